/*
 * Runs one screen of a flag quiz. Each launch shows one of three questions, an image with four
 * answer buttons, picked by a step counter carried in Intent extras. A correct answer adds the
 * question's remaining points to the running score. It then relaunches this activity with the
 * counters, or opens Flags_4_2 after the third question. Wrong answers and the hint each cost a
 * point. A separate count of screens shown ends the run at Victory_flag when it reaches 21. Score,
 * counters and id_level pass between launches only through the extras name, name2, name3, name4
 * and id_level.
 */
package zenbetix.od.attractions.flags.level_4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_flags;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_flag;

public class Flags_4_1 extends Activity implements OnClickListener {
    TextView answer, allPoints;
    Button option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12;
    ImageView imageView1, imageView2, imageView3;
    Button back, help;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score for the whole run, loaded from the name2 extra in onCreate and raised only by
     * a correct answer.
     */
    int playerPoints = 0;
    /**
     * Points this question is still worth. Each launch makes a new instance, so it starts at 5 for
     * every question. Each wrong button and the hint take one off, and each of those works only
     * once, so a correct answer earns at least 5 - 4 = 1.
     */
    int points = 5;
    /**
     * Number of screens shown in this run, read from name3 and incremented once per onCreate.
     */
    int levels = 0;
    /**
     * Which question, 1 to 3, this screen shows. It is read from name4 and then incremented, so
     * the value passed on is the question just answered.
     */
    int level = 0;
    /**
     * Replaced in onCreate by the id_level extra, which defaults to 0 when absent, so this 4 lasts
     * only until then.
     */
    int id_level = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_4_1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        option5 = findViewById(R.id.option5);
        option6 = findViewById(R.id.option6);
        option7 = findViewById(R.id.option7);
        option8 = findViewById(R.id.option8);
        option9 = findViewById(R.id.option9);
        option10 = findViewById(R.id.option10);
        option11 = findViewById(R.id.option11);
        option12 = findViewById(R.id.option12);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        // Alpha animation played on the hint button once the hint has been used.
        final Animation buttonAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        // Only the back view uses the activity's own onClick; every other button gets its own
        // anonymous listener below.
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // The score arrives already formatted as text in the name extra and is shown as is, while
        // name2 carries the same score as an int for arithmetic.
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counts this screen. If the incoming count was 20, the run is over and the final score
        // and id_level go to Victory_flag. finish() only schedules the close, so the setup below
        // still runs for this instance.
        levels = levels + 1;
        if (levels == 21) {
            Intent intent2 = new Intent(Flags_4_1.this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Example: a first launch without name4 reads 0, which becomes 1 and shows question one.
        // Its correct button passes 1, so the next launch shows question two. A value outside 1 to
        // 3 matches none of the three blocks.
        level = level + 1;
        if (level == 1) {

            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // The correct choice reveals its label in green and disables the hint. It adds the
            // remaining points, then relaunches this same activity so the next onCreate moves to
            // the following question.
            option1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);

                    option1.setText(R.string.uae);
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);

                    // Example: after one wrong guess and the hint, points is 3, so a score of 10
                    // becomes 13.
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // Both the displayed text and the int score are passed, so the next screen can
                    // show the score and add to it.
                    Intent intent=new Intent(Flags_4_1.this, Flags_4_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            // Each wrong choice reveals its own label in red and stops further clicks on that
            // button, so it costs at most one point for this question.
            option2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option2.setText(R.string.syria);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);

                    points = points - 1;
                }
            });

            option3.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option3.setText(R.string.canada);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);

                    points = points - 1;
                }
            });

            option4.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option4.setText(R.string.croatia);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);

                    points = points - 1;
                }
            });
        }

        if (level == 2) {

            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option5.setText(R.string.moldova);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);

                    points = points - 1;
                }
            });

            // In question two the correct choice is the second of its four buttons. It relaunches
            // this activity, which then shows question three.
            option6.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);

                    option6.setText(R.string.germany);
                    option6.setBackgroundColor(greencolor);
                    option6.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    Intent intent=new Intent(Flags_4_1.this, Flags_4_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option7.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option7.setText(R.string.philippines);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);

                    points = points - 1;
                }
            });

            option8.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option8.setText(R.string.slovenia);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);

                    points = points - 1;
                }
            });
        }

        if (level == 3) {

            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option9.setText(R.string.chile);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);

                    points = points - 1;
                }
            });

            option10.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);

                    option10.setText(R.string.united_kingdom);
                    option10.setBackgroundColor(greencolor);
                    option10.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // After the third question the flow leaves this class for Flags_4_2, carrying
                    // level as 3 along with the screen count and score.
                    Intent intent=new Intent(Flags_4_1.this, Flags_4_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option11.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option11.setText(R.string.thailand);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);

                    points = points - 1;
                }
            });

            option12.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option12.setText(R.string.kyrgyzstan);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);

                    points = points - 1;
                }
            });
        }

        // The hint replaces the answer text with a clue for the current question and stops being
        // clickable, so it can be used once. It is then greyed and animated, and it costs one
        // point. A correct answer disables it, so it cannot be used after the question is solved.
        help.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (level == 1) {
                    answer.setText(R.string.musical_fountain);
                }

                if (level == 2) {
                    answer.setText(R.string.marienplatz);
                }

                if (level == 3) {
                    answer.setText(R.string.tower_bridge);
                }

                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnim);

                points = points - 1;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button, labelled with the no string, only dismisses the dialog. The
        // negative one, labelled yes, closes this screen without passing the score on.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back:
            Intent intent = new Intent(Flags_4_1.this, Levels_flags.class);
            startActivity(intent);
            finish();
        }
    }
}
