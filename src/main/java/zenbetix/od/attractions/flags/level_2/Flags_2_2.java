/*
 * Runs three flag-quiz questions inside one activity class, relaunching itself with updated extras
 * after each correct pick. onCreate reads the running score, the question counter and the question
 * index from the launching intent, advances both counters, and shows only the image and four
 * buttons for the new index (4, 5 or 6). Wrong buttons lock themselves and cut the reward for the
 * current question. The correct button adds what is left of the reward and starts either a new
 * copy of this activity or Flags_2_3 after the last question. A counter reaching 21 sends the
 * score to Victory_flag instead.
 */
package zenbetix.od.attractions.flags.level_2;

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

public class Flags_2_2 extends Activity implements View.OnClickListener {

    Button option13, option14, option15, option16;
    Button option17, option18, option19, option20;
    Button option21, option22, option23, option24;
    Button back, help;

    TextView allPoints, answer;
    ImageView imageView4, imageView5, imageView6;

    /**
     * Colours applied to answer buttons: green marks the correct pick, red a wrong one, and gray
     * greys out the used hint button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running total carried between questions through the "name2" extra; it grows only when a
     * correct button is pressed.
     */
    int playerPoints = 0;
    /**
     * Reward still available for the current question. Each wrong button and the hint can fire
     * once, so with three wrong buttons and one hint the lowest it can reach is 5 - 4 = 1.
     */
    int points = 5;
    /**
     * Count of questions reached across the whole quiz, passed on as "name3"; it is compared
     * against 21 to detect the end.
     */
    int levels = 0;
    /**
     * Question index passed on as "name4"; after incrementing it selects which of the three
     * question blocks is shown.
     */
    int level = 0;
    /**
     * The default of 2 is overwritten in onCreate by the "id_level" extra, which itself falls back
     * to 0 when absent.
     */
    int id_level = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_2_2);

        // Hides the status bar so the quiz uses the whole screen.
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

        Animation buttonAlpha = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // The score label is shown from the "name" string extra, while the numeric score comes
        // separately from "name2"; both are written together when moving on, so they stay in step.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counts this screen as one more question before the end check, so a caller passing 20
        // triggers the victory screen.
        levels++;

        // When the 21st question is reached, the text score, numeric score and id_level are handed
        // to Victory_flag and this activity is finished.
        if (levels==21) {
            Intent intent1 = new Intent(Flags_2_2.this, Victory_flag.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("id_level", id_level);
            startActivity(intent1);
            finish();
        }

        // The caller passes the index of the previous question, e.g. 3 arrives and becomes 4,
        // showing the first block below. An incoming value other than 3, 4 or 5 leaves every block
        // hidden.
        level++;

        // Question 4: only this image and its four buttons are made visible. option14 is the
        // correct answer; the other three deduct from the reward.
        if (level == 4) {
            imageView4.setVisibility(View.VISIBLE);
            option13.setVisibility(View.VISIBLE);
            option14.setVisibility(View.VISIBLE);
            option15.setVisibility(View.VISIBLE);
            option16.setVisibility(View.VISIBLE);

            option13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Disabling the pressed button stops the same wrong answer from deducting
                    // twice.
                    v.setClickable(false);
                    option13.setText(R.string.malaysia);
                    option13.setBackgroundColor(redcolor);
                    option13.setTextColor(blackcolor);
                    // Lowers the reward the correct answer will add later, so each mistake costs
                    // one point.
                    points--;
                }
            });

            option14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // Once answered, the hint is disabled so it cannot cut the reward after the
                    // score is already added.
                    help.setEnabled(false);
                    option14.setText(R.string.belgium);
                    option14.setBackgroundColor(greencolor);
                    option14.setTextColor(blackcolor);
                    // Adds the remaining reward, e.g. two wrong picks then the right one gives
                    // playerPoints + 3.
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                    // Restarts this same activity with the current counters. The new instance
                    // increments level again, so it shows question 5, and finish() removes this
                    // one from the back stack.
                    Intent intent = new Intent(Flags_2_2.this, Flags_2_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option15.setText(R.string.poland);
                    option15.setBackgroundColor(redcolor);
                    option15.setTextColor(blackcolor);
                    points--;
                }
            });

            option16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option16.setText(R.string.latvia);
                    option16.setBackgroundColor(redcolor);
                    option16.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Question 5: option20 is the correct answer and leads to question 6 by the same
        // self-relaunch.
        if (level == 5) {
            imageView5.setVisibility(View.VISIBLE);
            option17.setVisibility(View.VISIBLE);
            option18.setVisibility(View.VISIBLE);
            option19.setVisibility(View.VISIBLE);
            option20.setVisibility(View.VISIBLE);

            option17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option17.setText(R.string.belarus);
                    option17.setBackgroundColor(redcolor);
                    option17.setTextColor(blackcolor);
                    points--;
                }
            });

            option18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option18.setText(R.string.bahamas);
                    option18.setBackgroundColor(redcolor);
                    option18.setTextColor(blackcolor);
                    points--;
                }
            });

            option19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option19.setText(R.string.panama);
                    option19.setBackgroundColor(redcolor);
                    option19.setTextColor(blackcolor);
                    points--;
                }
            });

            option20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option20.setText(R.string.united_kingdom);
                    option20.setBackgroundColor(greencolor);
                    option20.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                    Intent intent = new Intent(Flags_2_2.this, Flags_2_2.class);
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

        // Question 6, the last one here: option21 is the correct answer and hands over to the next
        // activity instead of relaunching this one.
        if (level == 6) {
            imageView6.setVisibility(View.VISIBLE);
            option21.setVisibility(View.VISIBLE);
            option22.setVisibility(View.VISIBLE);
            option23.setVisibility(View.VISIBLE);
            option24.setVisibility(View.VISIBLE);

            option21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option21.setText(R.string.united_kingdom);
                    option21.setBackgroundColor(greencolor);
                    option21.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                    // Passes level 6 on to Flags_2_3, which continues the counters from where this
                    // screen stops.
                    Intent intent = new Intent(Flags_2_2.this, Flags_2_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option22.setText(R.string.haiti);
                    option22.setBackgroundColor(redcolor);
                    option22.setTextColor(blackcolor);
                    points--;
                }
            });

            option23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option23.setText(R.string.denmark);
                    option23.setBackgroundColor(redcolor);
                    option23.setTextColor(blackcolor);
                    points--;
                }
            });

            option24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option24.setText(R.string.norway);
                    option24.setBackgroundColor(redcolor);
                    option24.setTextColor(blackcolor);
                    points--;
                }
            });

        }

        // The hint listener is attached regardless of the question, and the text it shows depends
        // on level at the time of the click.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each hint text matches one question block. With any other level no text is set,
                // but the point is still deducted.
                if (level == 4) {
                    answer.setText(R.string.atomium);
                }
                if (level == 5) {
                    answer.setText(R.string.sherlock_holmes_museum);
                }
                if (level == 6) {
                    answer.setText(R.string.big_ben);
                }
                // The hint can be used only once per question, so it costs at most one point.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAlpha);
                // Applies the hint's cost to the reward of the current question, not to the
                // running total.
                points--;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with a confirmation dialog, so the quiz is not left
        // by accident.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_2_2.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button is labelled "no" and only closes the dialog, leaving the quiz where
        // it was.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The negative button is labelled "yes" and finishes this activity without saving or
        // passing on the score.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }

    public void onClick(View v) {
        // Shared listener; only the back view is registered with it, so only that id is handled.
        switch (v.getId()) {
            case R.id.back:
                // Returns to the level list without any extras, so the score from this run is not
                // passed back.
                Intent intentBack = new Intent(this, Levels_flags.class);
                startActivity(intentBack);
                finish();
                break;
        }
    }

}
