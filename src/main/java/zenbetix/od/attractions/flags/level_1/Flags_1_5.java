/*
 * Runs one flag quiz question per activity instance, choosing among three questions (13 to 15) by
 * a counter read from the Intent and raised by one on each launch. The chosen question shows its
 * image and four option buttons. Each wrong option and the hint cost one of the screen's five
 * points, and the correct option adds what is left to the running score. A correct answer then
 * relaunches this activity, or after question 15 opens Flags_1_6. The score, both counters and
 * id_level are passed only as Intent extras, so each new instance rebuilds its state from what the
 * previous one sent, and a second counter opens Victory_flag once it reaches 21.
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

/**
 * Пятый зачёт в уровне 1
 */

public class Flags_1_5 extends Activity implements View.OnClickListener {

    /**
     * answer shows the right/wrong verdict or the hint text; allPoints shows the running score and
     * its text is forwarded as the "name" extra.
     */
    TextView allPoints, answer;
    /**
     * Only four of option49 to option60 are made visible and wired, depending on which question is
     * shown; the other eight get no listener here.
     */
    Button back, help, option49, option50, option51, option52, option53, option54, option55, option56, option57,
            option58, option59, option60;
    /**
     * Exactly one of these images is made visible, the one matching the current question.
     */
    ImageView imageView13, imageView14, imageView15;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total carried between screens through the "name2" extra; it changes here only when
     * the correct option is pressed.
     */
    int playerPoints = 0;
    /**
     * Points still available on this screen. Every wrong option and the hint take one, so one
     * wrong pick plus the hint leaves 5 - 2 = 3 to be added.
     */
    int points = 5;
    /**
     * Overall question counter ("name3"). It is raised on every launch and triggers the victory
     * screen at 21.
     */
    int levels = 0;
    /**
     * Question number ("name4"); after the increment in onCreate only the values 13, 14 and 15
     * select a question on this screen.
     */
    int level = 0;
    /**
     * The value 1 set here is replaced in onCreate by the "id_level" extra, which falls back to 0
     * when the extra is missing.
     */
    int id_level = 1;

    /**
     * Order matters: the extras are read and both counters raised before the question blocks test
     * level, and the hint listener reads level later, at click time.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_1_5);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option49 = findViewById(R.id.option49);
        option50 = findViewById(R.id.option50);
        option51 = findViewById(R.id.option51);
        option52 = findViewById(R.id.option52);
        option53 = findViewById(R.id.option53);
        option54 = findViewById(R.id.option54);
        option55 = findViewById(R.id.option55);
        option56 = findViewById(R.id.option56);
        option57 = findViewById(R.id.option57);
        option58 = findViewById(R.id.option58);
        option59 = findViewById(R.id.option59);
        option60 = findViewById(R.id.option60);

        imageView13 = findViewById(R.id.imageView13);
        imageView14 = findViewById(R.id.imageView14);
        imageView15 = findViewById(R.id.imageView15);

        // The fade animation is played on the hint button once the hint has been used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // A missing int extra reads as 0, so a first launch without extras would start with level
        // 1 and show no question.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Raised once per screen shown. It is sent on unchanged in the next Intent, and the next
        // instance raises it again.
        levels++;
        // Example: an incoming "name3" of 20 becomes 21 here, so Victory_flag receives the current
        // score text, the integer score and id_level.
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // An incoming "name4" of 12 becomes 13 and shows the first question of this screen. Each
        // relaunch passes the raised value, so the following instance shows 14.
        level++;
        if (level == 13) {
            imageView13.setVisibility(View.VISIBLE);
            option49.setVisibility(View.VISIBLE);
            option50.setVisibility(View.VISIBLE);
            option51.setVisibility(View.VISIBLE);
            option52.setVisibility(View.VISIBLE);

            // The wrong options all follow one pattern: show the verdict, lock the button, show
            // the country name on a red background, and deduct one point.
            option49.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Making the pressed button unclickable means a second press on the same wrong
                    // option cannot deduct another point.
                    v.setClickable(false);
                    option49.setText(R.string.kazakhstan);
                    option49.setBackgroundColor(redcolor);
                    option49.setTextColor(blackcolor);
                    // There is no lower bound. Three wrong picks plus the hint leave 5 - 4 = 1
                    // point for the correct answer.
                    points--;
                }
            });

            option50.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option50.setText(R.string.czech);
                    option50.setBackgroundColor(redcolor);
                    option50.setTextColor(blackcolor);
                    points--;
                }
            });

            option51.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option51.setText(R.string.syria);
                    option51.setBackgroundColor(redcolor);
                    option51.setTextColor(blackcolor);
                    points--;
                }
            });

            option52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // Disabling the hint before the screen changes means it cannot still reduce
                    // points after the answer has been scored.
                    help.setEnabled(false);
                    option52.setText(R.string.france);
                    option52.setBackgroundColor(greencolor);
                    option52.setTextColor(blackcolor);
                    // Adds whatever the wrong picks and the hint have left. With no mistakes the
                    // full 5 points are added.
                    playerPoints += points;
                    // This text becomes the score string passed on in "name".
                    allPoints.setText("" + playerPoints);

                    // Relaunching this activity with the current level lets the next instance
                    // raise it to 14 and show the next question.
                    Intent intent = new Intent(Flags_1_5.this, Flags_1_5.class);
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

        // Same layout as question 13. Here the correct option is option55, and it also relaunches
        // this activity.
        if (level == 14) {
            imageView14.setVisibility(View.VISIBLE);
            option53.setVisibility(View.VISIBLE);
            option54.setVisibility(View.VISIBLE);
            option55.setVisibility(View.VISIBLE);
            option56.setVisibility(View.VISIBLE);

            option53.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option53.setText(R.string.serbia);
                    option53.setBackgroundColor(redcolor);
                    option53.setTextColor(blackcolor);
                    points--;
                }
            });

            option54.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option54.setText(R.string.belarus);
                    option54.setBackgroundColor(redcolor);
                    option54.setTextColor(blackcolor);
                    points--;
                }
            });

            option55.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option55.setText(R.string.netherlands);
                    option55.setBackgroundColor(greencolor);
                    option55.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);

                    Intent intent = new Intent(Flags_1_5.this, Flags_1_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option56.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option56.setText(R.string.greece);
                    option56.setBackgroundColor(redcolor);
                    option56.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Last question on this screen. Its correct option hands control to the next screen
        // instead of relaunching this one.
        if (level == 15) {
            imageView15.setVisibility(View.VISIBLE);
            option57.setVisibility(View.VISIBLE);
            option58.setVisibility(View.VISIBLE);
            option59.setVisibility(View.VISIBLE);
            option60.setVisibility(View.VISIBLE);

            option57.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option57.setText(R.string.poland);
                    option57.setBackgroundColor(redcolor);
                    option57.setTextColor(blackcolor);
                    points--;
                }
            });

            option58.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option58.setText(R.string.chile);
                    option58.setBackgroundColor(greencolor);
                    option58.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);

                    // The next screen receives level 15 and the counters through the same extra
                    // keys, so it can go on from where this one stopped.
                    Intent intent = new Intent(Flags_1_5.this, Flags_1_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option59.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option59.setText(R.string.ukraine);
                    option59.setBackgroundColor(redcolor);
                    option59.setTextColor(blackcolor);
                    points--;
                }
            });

            option60.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option60.setText(R.string.belgium);
                    option60.setBackgroundColor(redcolor);
                    option60.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // The hint is wired for every level. Its text depends on level at click time, and the
        // deduction happens even when no question matched.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 13) {
                    answer.setText(R.string.fort_boyard);
                }
                if (level == 14) {
                    answer.setText(R.string.cube_house);
                }
                if (level == 15) {
                    answer.setText(R.string.moai);
                }
                // Making the hint unclickable after one use means each screen can charge at most
                // one point for it.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                // The hint costs the same single point as a wrong option.
                points--;
            }
        });

    }

    /**
     * The system back key does not close the screen at once; it asks the player to confirm first.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The buttons are placed in swapped slots: the positive slot holds the "no" label and only
     * dismisses, while the negative slot holds "yes" and finishes the activity.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }


    /**
     * Handles only the on-screen back button, the single view registered with this activity as its
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Returns to the level list and finishes this screen. The score shown here is not
                // passed along.
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
