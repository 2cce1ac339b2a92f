/*
 * Runs the flag questions numbered 7 to 9 of a quiz, using this one activity for all three.
 * onCreate reads the score and two counters from the launching intent, raises both counters, and
 * then shows and wires only the image and four answer buttons of the current question. A correct
 * answer adds the points still on offer to the score. It then starts a fresh copy of this
 * activity, or the next activity after question 9, and passes the counters along. Wrong answers
 * and the hint lower the points on offer, the back button returns to the level list, and the
 * system back key asks before closing.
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

public class Flags_1_3 extends Activity implements View.OnClickListener {
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Total score carried between screens through the "name2" extra.
     */
    int playerPoints = 0;
    /**
     * Points the current question is worth, reset to 5 in each new instance. Every wrong answer or
     * hint use takes one away. Each of the three wrong buttons and the hint stop responding after
     * one click, so the lowest value reachable is 5 - 3 - 1 = 1.
     */
    int points = 5;
    /**
     * Count of question screens across the whole quiz, read from "name3" and raised once per
     * creation; reaching 21 opens the victory screen.
     */
    int levels = 0;
    /**
     * Question number within this run, read from "name4" and raised before the branches below; the
     * values 7, 8 and 9 decide which question is shown.
     */
    int level = 0;
    /**
     * Passed on unchanged to the next screen and to Victory_flag; the initial 1 is always replaced
     * by the intent value, which falls back to 0.
     */
    int id_level = 1;
    TextView allPoints;
    TextView answer;
    ImageView imageView7;
    ImageView imageView8;
    ImageView imageView9;
    Button back;
    Button help;
    Button option25;
    Button option26;
    Button option27;
    Button option28;
    Button option29;
    Button option30;
    Button option31;
    Button option32;
    Button option33;
    Button option34;
    Button option35;
    Button option36;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_1_3);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option25 = findViewById(R.id.option25);
        option26 = findViewById(R.id.option26);
        option27 = findViewById(R.id.option27);
        option28 = findViewById(R.id.option28);
        option29 = findViewById(R.id.option29);
        option30 = findViewById(R.id.option30);
        option31 = findViewById(R.id.option31);
        option32 = findViewById(R.id.option32);
        option33 = findViewById(R.id.option33);
        option34 = findViewById(R.id.option34);
        option35 = findViewById(R.id.option35);
        option36 = findViewById(R.id.option36);
        imageView7 = findViewById(R.id.imageView7);
        imageView8 = findViewById(R.id.imageView8);
        imageView9 = findViewById(R.id.imageView9);
        // Final so the hint listener can capture it; it is played on the help button when the hint
        // is used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // These extras come either from the previous question screen or from this activity
        // restarting itself after a right answer.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // Each missing extra falls back to 0, so a bare intent gives level 1, which matches none
        // of the question branches.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // Both counters rise on every creation, so each restart moves one step on. For example,
        // name3 = 5 and name4 = 6 give levels 6 and question 7.
        levels++;

        // On the 21st screen the victory activity receives the score text, the numeric score and
        // id_level.
        if (levels == 21) {
            Intent intent2 = new Intent(Flags_1_3.this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }


        level++;
        // Only the branch matching level gets its image and buttons made visible and its listeners
        // attached, so one question is active per instance.
        if (level == 7) {
            imageView7.setVisibility(View.VISIBLE);
            option25.setVisibility(View.VISIBLE);
            option26.setVisibility(View.VISIBLE);
            option27.setVisibility(View.VISIBLE);
            option28.setVisibility(View.VISIBLE);
            // Right answer for question 7: shows the country in green and disables the hint. It
            // adds the remaining points, so one earlier wrong guess turns a score of 10 into 14.
            // It then restarts this activity, handing over level 7 so the next onCreate raises it
            // to 8.
            option25.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option25.setText(R.string.netherlands);
                    option25.setBackgroundColor(greencolor);
                    option25.setTextColor(blackcolor);
                    playerPoints += points;
                    // The text form of the score is what the next screen displays, since it is
                    // passed as "name".
                    allPoints.setText("" + playerPoints);
                    Intent i = new Intent(Flags_1_3.this, Flags_1_3.class);
                    i.putExtra("name", allPoints.getText().toString());
                    i.putExtra("name2", playerPoints);
                    i.putExtra("name3", levels);
                    i.putExtra("name4", level);
                    i.putExtra("id_level", id_level);
                    startActivity(i);
                    finish();
                }
            });
            // Wrong answer: shows the country in red, disables only this button and costs one
            // point, so the question stays open for another try.
            option26.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option26.setText(R.string.france);
                    option26.setBackgroundColor(redcolor);
                    option26.setTextColor(blackcolor);
                    points--;
                }
            });
            option27.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option27.setText(R.string.spain);
                    option27.setBackgroundColor(redcolor);
                    option27.setTextColor(blackcolor);
                    points--;
                }
            });
            option28.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option28.setText(R.string.turkey);
                    option28.setBackgroundColor(redcolor);
                    option28.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Question 8, where option30 is the right answer and restarts this activity to reach
        // question 9.
        if (level == 8) {
            imageView8.setVisibility(View.VISIBLE);
            option29.setVisibility(View.VISIBLE);
            option30.setVisibility(View.VISIBLE);
            option31.setVisibility(View.VISIBLE);
            option32.setVisibility(View.VISIBLE);
            option29.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option29.setText(R.string.hungary);
                    option29.setBackgroundColor(redcolor);
                    option29.setTextColor(blackcolor);
                    points--;
                }
            });
            option30.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option30.setText(R.string.usa);
                    option30.setBackgroundColor(greencolor);
                    option30.setTextColor(blackcolor);
                    // Same scoring as question 7: the score grows by whatever the wrong guesses
                    // and hint left of the 5 points.
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                    Intent i = new Intent(Flags_1_3.this, Flags_1_3.class);
                    i.putExtra("name", allPoints.getText().toString());
                    i.putExtra("name2", playerPoints);
                    i.putExtra("name3", levels);
                    i.putExtra("name4", level);
                    i.putExtra("id_level", id_level);
                    startActivity(i);
                    finish();
                }
            });
            option31.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option31.setText(R.string.turkey);
                    option31.setBackgroundColor(redcolor);
                    option31.setTextColor(blackcolor);
                    points--;
                }
            });
            option32.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option32.setText(R.string.belarus);
                    option32.setBackgroundColor(redcolor);
                    option32.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Question 9, the last one this activity handles.
        if (level == 9) {
            imageView9.setVisibility(View.VISIBLE);
            option33.setVisibility(View.VISIBLE);
            option34.setVisibility(View.VISIBLE);
            option35.setVisibility(View.VISIBLE);
            option36.setVisibility(View.VISIBLE);
            option33.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option33.setText(R.string.czech);
                    option33.setBackgroundColor(redcolor);
                    option33.setTextColor(blackcolor);
                    points--;
                }
            });
            option34.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option34.setText(R.string.germany);
                    option34.setBackgroundColor(redcolor);
                    option34.setTextColor(blackcolor);
                    points--;
                }
            });
            // Right answer for the last question here: instead of restarting, it moves on to
            // Flags_1_4 and carries level 9 and the counters with it.
            option35.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option35.setText(R.string.egypt);
                    option35.setBackgroundColor(greencolor);
                    option35.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                    Intent i = new Intent(Flags_1_3.this, Flags_1_4.class);
                    i.putExtra("name", allPoints.getText().toString());
                    i.putExtra("name2", playerPoints);
                    i.putExtra("name3", levels);
                    i.putExtra("name4", level);
                    i.putExtra("id_level", id_level);
                    startActivity(i);
                    finish();
                }
            });
            option36.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option36.setText(R.string.congo);
                    option36.setBackgroundColor(redcolor);
                    option36.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // The hint writes a clue for the current level into the answer text. Because the button
        // stops being clickable after one use, it can cost at most one point per screen. The gray
        // text and animation mark it as used.
        help.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (level == 7) {
                    answer.setText(R.string.moses_bridge);
                }
                if (level == 8) {
                    answer.setText(R.string.antelope_canyon);
                }
                if (level == 9) {
                    answer.setText(R.string.pyramid_of_cheops);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_1_3.this);
        quitDialog.setTitle(R.string.exit);

        // The button labelled no has an empty handler, so choosing it only closes the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The button labelled yes finishes this activity without starting another screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }


    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any other id falls through
        // with no effect.
        switch (v.getId()) {
            case R.id.back:
                // Returns to the level list without passing the score. Finishing here keeps this
                // question off the back stack.
                Intent intent = new Intent(Flags_1_3.this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }

    }
}
