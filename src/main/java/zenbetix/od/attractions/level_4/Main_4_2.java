/*
 * Runs one question of a three-question quiz series and carries the running state from screen to
 * screen through Intent extras. onCreate reads the score text ("name"), integer score ("name2"),
 * total-question counter ("name3"), in-series index ("name4") and "id_level". It increments both
 * counters, jumps to Victory at 21 answered questions, and otherwise shows the image and four
 * option buttons for question 4, 5 or 6. Wrong taps and the help button lower the question's
 * worth, and the correct tap adds what is left to the score. The continue button relaunches this
 * same activity with the updated extras until the index reaches 6, then moves on to Main_4_3.
 */
package zenbetix.od.attractions.level_4;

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

public class Main_4_2 extends AppCompatActivity implements  View.OnClickListener {

    /**
     * Shows "right" or "wrong" feedback after an option tap, or the hint text after help is used.
     */
    TextView answer;
    TextView descr1, descr2, descr3, title1, title2, title3;
    Button option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12, contin, back, help;
    ImageView imageView1, imageView2, imageView3;
    TextView allPoints;

    /**
     * Green marks the correct option and the enabled continue text, red marks wrong options, black
     * is their text and gray marks a used help button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Total score for the whole run, passed in and out as extra "name2"; only a correct-answer tap
     * changes it.
     */
    int playerPoints = 0;
    /**
     * Worth of the current question, reset to 5 each time the activity is created. Each wrong
     * option and help makes itself unclickable after one tap, so at most four deductions happen
     * before the correct tap. For example, two wrong taps plus help leave 5 - 3 = 2, and 2 is
     * added to playerPoints.
     */
    int points = 5;
    /**
     * Number of question screens shown across the run, carried as extra "name3"; reaching 21 after
     * the increment ends the run.
     */
    int levels = 0;
    /**
     * Index of the question inside the series, carried as extra "name4"; this screen only handles
     * the values 4, 5 and 6 after its increment.
     */
    int level = 0;
    /**
     * The initializer is overwritten in onCreate from the "id_level" extra (0 if absent) and then
     * passed on unchanged to the next screen.
     */
    int id_level = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_4_2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // anim through anim5 are separate instances loaded from the same resource, and the
        // correct-answer handlers start each one on a different view.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        // anim6 and anim7 fade in the description and title revealed by a correct answer; anim8
        // below plays on the help button when it is used.
        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        // Continue and back are handled by this class's onClick switch; help gets its own listener
        // at the end of onCreate.
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // The score reaches this screen twice: as display text in "name" and as an int in "name2".
        // Both are forwarded so the label and the arithmetic stay in step.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counted on every creation, so it tracks screens shown. Arriving with 20 gives 21, which
        // takes the Victory branch.
        levels++;

        // all questions answered: show the result screen
        if (levels == 21) {
            // finish() does not return from onCreate, so the setup below still runs on this
            // instance before it is destroyed.
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // The incoming value is the previous screen's index, so arriving with 4 shows question 5.
        // A value outside 4..6 matches none of the blocks below, so no options become visible or
        // get listeners.
        level++;

        // Question 4 uses imageView1 and option1..option4; option1 is the correct answer.
        if (level == 4) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Correct answer: disables itself so the score cannot be added twice, enables
            // continue, disables help, reveals the description and title, and animates the whole
            // option row.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);

                    // Adds the remaining worth and refreshes the label, which the next screen
                    // receives as "name".
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");
                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    // Only lowers the worth; the running score changes only when the correct
                    // option is tapped. Taps made after the correct answer still decrement points
                    // but no longer affect the score.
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
            option4.setOnClickListener(new View.OnClickListener() {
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

        // Question 5 uses imageView2 and option5..option8; option7 is the correct answer.
        if (level == 5) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            // Wrong option: marks itself red, becomes unclickable and costs one point of this
            // question's worth.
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
            // Same correct-answer steps as option1, revealing descr2 and title2 and animating
            // option5..option8.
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
                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);

                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");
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

        // Question 6 uses imageView3 and option9..option12; option10 is the correct answer.
        if (level == 6) {
            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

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
            // Same correct-answer steps, revealing descr3 and title3 and animating
            // option9..option12.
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
                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);

                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");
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

        // Help shows a hint string chosen by the current index into the feedback text, turns gray,
        // becomes unclickable and costs one point. The correct-answer handlers disable it, so it
        // cannot be used after scoring.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 4) answer.setText(R.string.tallinn_tv_tower);
                if (level == 5) answer.setText(R.string.chartres_cathedral);
                if (level == 6) answer.setText(R.string.bodiam_castle);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    /**
     * The system back key does not leave at once; it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and only dismisses the dialog; the negative
        // button carries "yes" and closes the activity.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contin:
                // At index 6 the series is done and control passes to Main_4_3. Otherwise this
                // activity relaunches itself, passing the current index (for example 4), which the
                // new instance increments to 5.
                if (level == 6) {
                    Intent intent = new Intent(this, Main_4_3.class);

                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);

                    startActivity(intent);
                    finish();
                    break;
                } else {
                    // Each question screen replaces the previous one because finish() follows
                    // startActivity, so the back stack holds no finished question screens.
                    Intent intent = new Intent(this, Main_4_2.class);

                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);

                    startActivity(intent);
                    finish();
                    break;
                }
            case R.id.back:
                // Returns to the level list without forwarding the score or counters, so that
                // progress is not passed on.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
