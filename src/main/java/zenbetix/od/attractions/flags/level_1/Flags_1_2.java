/*
 * Runs one flag quiz round per launch. onCreate reads the running score and counters from the
 * launching Intent, advances them, and shows the image and four answer buttons for the round
 * number that results. Each wrong pick or use of the hint costs one point from this round's budget
 * of five. The right answer adds what is left to the score and relaunches this activity with the
 * updated counters, or moves on to Flags_1_3 after round 6. When the overall question counter
 * reaches 21, the score goes to Victory_flag instead. System back opens an exit dialog, while the
 * on-screen back button returns to Levels_flags.
 */
package zenbetix.od.attractions.flags.level_1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_flags;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_flag;

public class Flags_1_2 extends Activity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    TextView answer;
    Button option13;
    Button option14;
    Button option15;
    Button option16;

    Button option17;
    Button option18;
    Button option19;
    Button option20;

    Button option21;
    Button option22;
    Button option23;
    Button option24;

    TextView allPoints;
    /**
     * Running total carried between launches in the name2 extra; only a right answer changes it.
     */
    int playerPoints = 0;
    /**
     * Points this round can still earn. It starts at 5 on every launch because each round is a
     * fresh activity instance. Three wrong picks and the hint are the most that can be deducted,
     * each at most once, so a right answer adds at least 1.
     */
    int points = 5;
    /**
     * Count of questions across the whole quiz, passed as name3; reaching 21 on arrival ends the
     * quiz.
     */
    int levels = 0;
    /**
     * Round number passed as name4; after the increment in onCreate, the values 4 to 6 select
     * which question is shown.
     */
    int level = 0;
    ImageView imageView4;
    ImageView imageView5;
    ImageView imageView6;

    Button back;
    Button help;
    /**
     * Overwritten in onCreate from the id_level extra, which defaults to 0 when absent, and
     * forwarded unchanged to whichever screen comes next.
     */
    int id_level = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flags_1_2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option13 = findViewById(R.id.option13);
        option14 = findViewById(R.id.option14);
        option15 = findViewById(R.id.option15);
        option16 = findViewById(R.id.option16);

        option17 = findViewById(R.id.option17);
        option18 = findViewById(R.id.option18);
        option19 = findViewById(R.id.option19);
        option20 = findViewById(R.id.option20);

        option21 = findViewById(R.id.option21);
        option22 = findViewById(R.id.option22);
        option23 = findViewById(R.id.option23);
        option24 = findViewById(R.id.option24);

        imageView4 = findViewById(R.id.imageView4);
        imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);

        // Loaded once here and reused by the hint button's listener, which is why it is final.
        final Animation helpAnimation = AnimationUtils.loadAnimation(Flags_1_2.this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        // Only back uses the activity-level onClick; every other button gets its own anonymous
        // listener below.
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // allPoints starts out showing the incoming name extra, which is score text already
        // formatted by the previous screen.
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // Incremented before the check, so a caller passing name3 = 20 gets 21 here and triggers
        // the finish screen.
        levels++;
        if (levels == 21){
            Intent intent2 = new Intent(Flags_1_2.this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            // finish() does not return from onCreate, so the round setup below still runs for this
            // instance while Victory_flag starts.
            startActivity(intent2);
            finish();
        }
        // An incoming name4 of 3 becomes 4 and shows the first question on this screen. A right
        // answer passes level on unchanged, so the relaunched instance increments it again, to 5.
        level++;

        if (level == 4) {
            imageView4.setVisibility(View.VISIBLE);

            option13.setVisibility(View.VISIBLE);
            option14.setVisibility(View.VISIBLE);
            option15.setVisibility(View.VISIBLE);
            option16.setVisibility(View.VISIBLE);

            option13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    // Making the pressed button unclickable keeps a repeated tap from deducting
                    // the same mistake twice.
                    view.setClickable(false);
                    option13.setText(R.string.czech);
                    option13.setBackgroundColor(redcolor);
                    option13.setTextColor(blackcolor);
                    points--;
                }
            });

            option14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option14.setText(R.string.moldova);
                    option14.setBackgroundColor(redcolor);
                    option14.setTextColor(blackcolor);
                    points--;
                }
            });

            option15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    // Locking the hint here means nothing more can be deducted after scoring. For
                    // example, one wrong pick and no hint add 4 to playerPoints.
                    help.setEnabled(false);
                    option15.setText(R.string.ukraine);
                    option15.setBackgroundColor(greencolor);
                    option15.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                    // Relaunches this same activity for the next round, carrying the score,
                    // counters and id_level in the same extras that onCreate reads.
                    Intent intent = new Intent(Flags_1_2.this, Flags_1_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    // Ends this instance so finished rounds do not pile up on the back stack.
                    finish();
                }
            });

            option16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option16.setText(R.string.georgia);
                    option16.setBackgroundColor(redcolor);
                    option16.setTextColor(blackcolor);
                    points--;
                }
            });

        }
        // Same pattern as round 4: three wrong buttons that each cost a point, and one right
        // button that relaunches this activity.
        if (level == 5) {
            imageView5.setVisibility(View.VISIBLE);

            option17.setVisibility(View.VISIBLE);
            option18.setVisibility(View.VISIBLE);
            option19.setVisibility(View.VISIBLE);
            option20.setVisibility(View.VISIBLE);

            option17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option17.setText(R.string.vatican);
                    option17.setBackgroundColor(redcolor);
                    option17.setTextColor(blackcolor);
                    points--;
                }
            });

            option18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    help.setEnabled(false);
                    option18.setText(R.string.italy);
                    option18.setBackgroundColor(greencolor);
                    option18.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                    Intent intent = new Intent(Flags_1_2.this, Flags_1_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option19.setText(R.string.south_korea);
                    option19.setBackgroundColor(redcolor);
                    option19.setTextColor(blackcolor);
                    points--;
                }
            });

            option20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option20.setText(R.string.canada);
                    option20.setBackgroundColor(redcolor);
                    option20.setTextColor(blackcolor);
                    points--;
                }
            });

        }
        // Round 6 is the last round on this screen; its right answer hands over to Flags_1_3
        // instead of relaunching.
        if (level == 6) {
            imageView6.setVisibility(View.VISIBLE);

            option21.setVisibility(View.VISIBLE);
            option22.setVisibility(View.VISIBLE);
            option23.setVisibility(View.VISIBLE);
            option24.setVisibility(View.VISIBLE);

            option21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option21.setText(R.string.egypt);
                    option21.setBackgroundColor(redcolor);
                    option21.setTextColor(blackcolor);
                    points--;
                }
            });

            option22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option22.setText(R.string.albania);
                    option22.setBackgroundColor(redcolor);
                    option22.setTextColor(blackcolor);
                    points--;
                }
            });

            option23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option23.setText(R.string.denmark);
                    option23.setBackgroundColor(redcolor);
                    option23.setTextColor(blackcolor);
                    points--;
                }
            });

            option24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    help.setEnabled(false);
                    option24.setText(R.string.mexico);
                    option24.setBackgroundColor(greencolor);
                    option24.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                    // Level is still 6 when it is sent, so the next screen receives name4 = 6.
                    Intent intent = new Intent(Flags_1_2.this, Flags_1_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

        }

        // The hint shows a landmark clue for the current round at the cost of one point. It is
        // wired for every level, so it still deducts a point when level is outside 4 to 6 and no
        // clue text is set.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (level == 4) {
                    answer.setText(R.string.the_motherland_monument);
                }
                if (level == 5) {
                    answer.setText(R.string.colosseum);
                }
                if (level == 6) {
                    answer.setText(R.string.el_castillo);
                }
                // Setting clickable to false limits the hint to one use per round; the gray text
                // and alpha animation only mark that visually.
                view.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(helpAnimation);
                points--;
            }
        });

    }


    @Override
    public void onBackPressed() {

        // System back never leaves directly; it asks for confirmation first.
        openQuitDialog();

    }

    private void openQuitDialog() {

        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_1_2.this);

        quitDialog.setTitle(R.string.exit);

        // The positive slot holds the no label and does nothing beyond the dialog closing itself;
        // the negative slot holds yes and ends the activity.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Closes this screen without sending extras anywhere, so the current score and
                // counters are not passed on.
                finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back id is handled; any other view reaching this listener falls through with no
        // action.
        switch (v.getId()) {
            case R.id.back:
                // Starts the level list with no extras, so the score and counters are not carried
                // over.
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
