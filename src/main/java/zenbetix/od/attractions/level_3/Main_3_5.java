/*
 * Runs one picture quiz round that shows one of three images with four answer buttons, choosing
 * the image from the round counter that arrives in the launching Intent. onCreate reads the score
 * text, score and counters from the Intent extras and increments both counters. It starts Victory
 * once the overall counter reaches 21, and it wires the button group for round 13, 14 or 15. Each
 * wrong pick or hint costs one of the round's five points, and the right pick adds what is left to
 * the score and enables Continue. Continue relaunches this same activity, or Main_3_6 after round
 * 15, so all progress passes between rounds only through Intent extras.
 */
package zenbetix.od.attractions.level_3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory;

public class Main_3_5 extends AppCompatActivity implements View.OnClickListener{
    /**
     * The twelve answer buttons form three groups of four, one per round: option1-4 for round 13,
     * option5-8 for 14 and option9-12 for 15. Only the current round's group is made visible and
     * given listeners.
     */
    Button contin, back, help, option1, option2, option3, option4, option5, option6, option7, option8, option9,
            option10, option11, option12;
    TextView allPoints, answer, descr1, descr2, descr3, title1, title2, title3;
    ImageView imageView1, imageView2, imageView3;
    /**
     * Green marks the right answer and the enabled Continue text, red marks a wrong pick, black is
     * the text colour on a marked button, and gray marks a used hint.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total carried between screens in the "name2" extra, and added to once per round when
     * the right option is picked.
     */
    int playerPoints = 0;
    /**
     * Award for this round, reset to 5 on every launch because each round is a fresh instance.
     * Before the right pick, up to three wrong picks and one hint can each take a point, so the
     * award added is between 1 and 5. For example, one wrong pick plus the hint gives 3.
     */
    int points = 5;
    /**
     * Overall count of rounds played, carried in "name3" and incremented on each launch; it ends
     * the game when it reaches 21.
     */
    int levels = 0;
    /**
     * Round number carried in "name4" and incremented on each launch; only the values 13, 14 and
     * 15 show an image and buttons here.
     */
    int level = 0;
    /**
     * The value 3 is replaced in onCreate by the "id_level" extra, or 0 if that extra is absent.
     * It is then passed on unchanged to Victory and to the next round.
     */
    int id_level = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.activity_main_3_5);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        // These Animation locals are captured by the anonymous listeners below, so they must stay
        // effectively final.
        Animation answer_a = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        // Each button column gets its own Animation instance: option_a1 plays on the first button
        // of whichever group is active, and the same pattern holds for option_a2 through
        // option_a4.
        Animation option_a1 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        Animation option_a2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        Animation option_a3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        Animation option_a4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        // text_a and text_c load the same resource as two instances, one for the description and
        // one for the title, so both can play at once.
        Animation text_a = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        Animation text_c = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        // Plays on the hint button after it is used.
        Animation button_a = AnimationUtils.loadAnimation(this, R.anim.button_alpha);


        // Only Continue and back are routed to this activity's onClick; the answer buttons and the
        // hint get their own anonymous listeners.
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        // Every numeric extra defaults to 0 when absent, so a launch without extras starts at
        // round 1, shows no image, and never reaches the round 13-15 wiring.
        Intent intent = this.getIntent();
        final String name = intent.getStringExtra("name");
        // Shows the score text handed over by the previous screen until the first right answer
        // replaces it with the new total.
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // For example, arriving with 20 makes this 21 and triggers the Victory handoff below.
        levels++;

        // Execution continues past finish(), so the round wiring below still runs on this closing
        // screen.
        if (levels == 21) {
            Intent intent1 = new Intent(Main_3_5.this, Victory.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("id_level", id_level);
            startActivity(intent1);
            finish();
        }

        // For example, arriving with 12 makes this 13 and shows the first image with option1-4.
        level++;
        if (level == 13){
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Each wrong pick disables only the tapped button, so the same wrong option cannot
            // cost a point twice.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            });

            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            });

            // The right pick enables Continue, disables the hint, reveals this image's title and
            // description, and animates the whole group.
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    answer.startAnimation(answer_a);
                    option1.startAnimation(option_a1);
                    option2.startAnimation(option_a2);
                    option3.startAnimation(option_a3);
                    option4.startAnimation(option_a4);
                    descr1.startAnimation(text_a);
                    title1.startAnimation(text_c);

                    // For example, with a score of 10 and one wrong pick, the points are 4, so the
                    // total becomes 14. The label then shows the bare number.
                    playerPoints = playerPoints+points;
                    allPoints.setText(""+playerPoints);
                }
            });
        }

        if (level == 14){
            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            // In round 14 the right answer is option7, not the fourth button as in round 13.
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;
                }
            });

            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;
                }
            });

            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option7.setBackgroundColor(greencolor);
                    option7.setTextColor(blackcolor);
                    answer.startAnimation(answer_a);
                    option5.startAnimation(option_a1);
                    option6.startAnimation(option_a2);
                    option7.startAnimation(option_a3);
                    option8.startAnimation(option_a4);
                    descr2.startAnimation(text_a);
                    title2.startAnimation(text_c);

                    playerPoints = playerPoints+points;
                    allPoints.setText(""+playerPoints);
                }
            });

            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        if (level == 15){
            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            // In round 15 the right answer is option10.
            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points--;
                }
            });

            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option10.setBackgroundColor(greencolor);
                    option10.setTextColor(blackcolor);
                    answer.startAnimation(answer_a);
                    option9.startAnimation(option_a1);
                    option10.startAnimation(option_a2);
                    option11.startAnimation(option_a3);
                    option12.startAnimation(option_a4);
                    descr3.startAnimation(text_a);
                    title3.startAnimation(text_c);

                    playerPoints = playerPoints+points;
                    allPoints.setText(""+playerPoints);
                }
            });

            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points--;
                }
            });

            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Shows the answer's name for the current round as a hint, at the cost of one point. It
        // then becomes unclickable, so it can be used at most once per round.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 13) answer.setText(R.string.republic_monument);
                if (level == 14) answer.setText(R.string.cave_of_altamira);
                if (level == 15) answer.setText(R.string.sagano_bamboo_forest);

                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(button_a);

                points--;
            }
        });



    }

    /**
     * The back key asks for confirmation instead of leaving the round at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button is labelled with the "no" string and only dismisses the dialog,
        // while the negative button, labelled "yes", closes the screen.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Continue is enabled only after the right pick, so this path runs only once the round's
        // points have been added.
        switch (v.getId()){
            case R.id.contin:
                // After the last round in this group, the same five extras go to Main_3_6, which
                // carries the counters forward.
                if (level == 15) {
                    Intent intent = new Intent(Main_3_5.this, Main_3_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                    break;
                }

                // For any other round, a new instance of this class is started with the
                // incremented counters. It increments them again, so for example finishing 13
                // leads to round 14.
                Intent intent = new Intent(Main_3_5.this, Main_3_5.class);
                intent.putExtra("name", allPoints.getText().toString());
                intent.putExtra("name2", playerPoints);
                intent.putExtra("name3",levels);
                intent.putExtra("name4", level);
                intent.putExtra("id_level",id_level);
                startActivity(intent);
                finish();
                break;

            // Returns to Levels without any extras, so the score and counters of this run are not
            // passed on.
            case R.id.back:
                Intent intent2 = new Intent(Main_3_5.this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }

}
