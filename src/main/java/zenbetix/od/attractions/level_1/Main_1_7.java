/*
 * Runs a two-question picture quiz whose question is picked from counters carried in the launching
 * Intent. onCreate reads the score and counters, increments them, and jumps to Victory once the
 * question count reaches 21. Otherwise a level of 19 shows the first image with options 1 to 4,
 * and a level of 20 shows the second image with options 5 to 8. Each wrong pick or hint takes one
 * point from a per-question budget, and the right pick adds what is left to the score and turns on
 * the continue button. Continue relaunches this activity for the next question or moves on to
 * Main_1_1 after question 20, always passing the score and counters forward.
 */
package zenbetix.od.attractions.level_1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory;

/**
 * Handles clicks only for contin and back here; the option and help buttons get their own
 * anonymous listeners in onCreate.
 */
public class Main_1_7 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Feedback colours: green marks the right answer and the continue text, red a wrong answer,
     * black the answered option's text, and gray a used hint.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    TextView allPoints;
    /**
     * Running score carried between screens through the "name2" extra.
     */
    int playerPoints = 0;
    /**
     * Per-question budget that resets to 5 with each new instance; at level 19 the worst case is
     * three wrong picks plus the hint, which leaves 1 point to add.
     */
    int points = 5;
    /**
     * Counts questions shown across the run; when it reaches 21, onCreate sends the player to
     * Victory.
     */
    int levels = 0;
    /**
     * Selects the question; only the values 19 and 20 make any option buttons visible or
     * clickable.
     */
    int level = 0;
    /**
     * Not used for any decision here, only forwarded to Victory and the next screen.
     */
    int id_level = 1;

    Button option1, option2, option3, option4, option5, option6, option7, option8, contin, back, help;
    ImageView imageView1, imageView2;
    TextView descr1, descr2, answer, title1, title2;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1_7);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        // anim to anim5 are separate Animation objects loaded from the same resource, one for each
        // of the five views animated together when the right answer is picked.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);

        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        // Extras: "name" is the score text, "name2" the score, "name3" the question count and
        // "name4" the level; missing ints fall back to 0, so id_level becomes 0 rather than the
        // field's 1.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Incrementing before the check means arriving with "name3" equal to 20 gives 21 and goes
        // straight to Victory with the score and id_level.
        levels++;
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            // finish() only schedules the close, so onCreate keeps running below; with a level
            // other than 19 or 20, no question is shown.
            finish();
        }

        // Arriving with "name4" of 18 gives 19, the first question; a relaunch from contin that
        // passes 19 gives 20, the second.
        level++;
        if (level == 19) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Each wrong option makes itself unclickable after one tap, so it can cost at most one
            // point.
            option1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            });
            option2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }
            });
            // Option 3 is the right answer. Example: after one wrong pick and the hint, points is
            // 3, so a score of 40 becomes 43 and is written to allPoints.
            option3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    // Disabling help here means the hint can no longer be used to lower points
                    // after the score has been added.
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);

                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);

                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);

                    playerPoints = playerPoints + points;

                    allPoints.setText(playerPoints + "");
                }
            });
            option4.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Mirrors the level-19 setup for the second question, with option 8 as the right answer
        // and descr2 and title2 revealed.
        if (level == 20) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;
                }
            });
            option6.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;
                }
            });
            option7.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    points--;
                }
            });
            option8.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);

                    option8.setBackgroundColor(greencolor);
                    option8.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);

                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);

                    playerPoints = playerPoints + points;

                    allPoints.setText(playerPoints + "");
                }
            });
        }

        // The hint shows the answer text for the current level, makes itself unclickable after one
        // use, grays out and fades, and costs one point.
        help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(level == 19) {
                    answer.setText(R.string.sherlock_holmes_museum);
                }
                if(level == 20) {
                    answer.setText(R.string.colosseum);
                }
                v.setClickable(false);

                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    /**
     * The back key asks before leaving instead of closing the screen directly.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The positive button is labelled with R.string.no and does nothing, so the dialog just
        // closes and the quiz stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The button labelled with R.string.yes finishes this activity without starting another
        // one, so no score is passed on.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Reached only for contin and back, the two buttons registered with this activity as their
     * listener.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contin:
                // Level 20 is this screen's last question, so control goes to Main_1_1; "name4" is
                // not sent there.
                if (level == 20) {
                    Intent intent = new Intent(this, Main_1_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                else {
                    // Relaunches this activity with the current level so the new onCreate moves on
                    // to the next question; the new instance starts with points at 5 again.
                    Intent intent = new Intent(this, Main_1_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.back:
                // Returns to the level list without extras, so the score from this run is not
                // carried there.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
