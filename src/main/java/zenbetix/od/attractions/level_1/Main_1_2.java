/*
 * Runs one quiz question in a chain of Android screens, choosing which of three questions to show
 * from a counter passed in the starting Intent. onCreate reads the running score and two counters
 * from the extras and increments both counters. It then either hands off to Victory when the
 * screen counter reaches 21, or wires up the four answer buttons of question 4, 5 or 6. Each wrong
 * answer and the hint cost one point from a per-question budget of five, and the right answer adds
 * what is left to the total and enables the continue button. Continue relaunches this activity
 * with the updated extras until the question counter reaches 6, then moves on to Main_1_3.
 */
package zenbetix.od.attractions.level_1;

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

public class Main_1_2 extends AppCompatActivity implements View.OnClickListener {

    Button contin, help, back;
    Button option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12;
    TextView descr1, descr2, descr3, title1, title2, title3, answer, allPoints;
    ImageView imageView1, imageView2, imageView3;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * points is the budget for the current question. It starts at 5 and drops by one for each
     * wrong option or hint use. Each of those buttons makes itself unclickable after one tap, so
     * at most four deductions happen before the right answer, and the award is between 1 and 5.
     * playerPoints is the running total, levels counts screens played across the chain, and level
     * selects which question is shown.
     */
    int playerPoints = 0, points = 5, levels = 0, level = 0, id_level = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1_2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        // anim through anim5 are separate instances of the same button_trans resource. They are
        // started together on the answer label and on the four option buttons of whichever
        // question gets solved.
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
        // anim6 and anim7 fade in the description and title that appear once the right answer is
        // picked.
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
        // anim8 plays on the hint button when it is used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        // Only contin and back route to this activity's own onClick; the options and help get
        // their own anonymous listeners below.
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        // help is not registered with this class's onClick; its listener is attached after the
        // question setup.
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);

        // name carries the score text shown in allPoints, name2 the numeric total, name3 the
        // screen counter and name4 the question counter. Missing int extras default to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // An incoming 20 becomes 21 here, and the score text, total and id_level are passed to
        // Victory. finish() does not return, so the rest of onCreate still runs on this instance.
        levels++;
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // An incoming 3 becomes 4, and each continue passes the new value on, so successive
        // launches show questions 4, 5 and 6. Any other value leaves every option button as the
        // layout defines it and attaches no option listeners.
        level++;
        if (level == 4) {
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Wrong option: shows the wrong message, turns this button red and disables only this
            // button, so a second tap cannot cost another point.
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

            // Right option for question 4: enables contin, disables the hint, reveals the first
            // description and title, and adds the remaining budget. For example, one wrong tap
            // plus one hint leave 5 - 2 = 3 to add to playerPoints.
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);

                    v.setClickable(false);

                    // contin is enabled here and in the other two right-answer handlers only, so
                    // continuing normally requires solving the question.
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);

                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);

                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);

                    // All six views animate at once: the answer label, the four options and then
                    // the revealed text below.
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);

                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);

                    playerPoints += points;
                    // From here on, allPoints shows the numeric total. Before a correct answer it
                    // still shows the text carried in the name extra.
                    allPoints.setText("" + playerPoints);
                }
            });
        }

        // Question 5 uses the second image, options 5 to 8, and the second description and title.
        // Option 8 is the right one.
        if (level == 5) {
            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            // Each wrong option for question 5 behaves like those of question 4: it shows the
            // wrong message, turns red, disables itself and costs one point.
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
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);

                    points--;
                }
            });

            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same award rule as question 4. The award is taken from points at the moment
                    // of the tap, so later taps on the remaining wrong options no longer change
                    // the total.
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

                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });
        }

        // Question 6 uses the third image and options 9 to 12. Here option 10 is the right one,
        // not the fourth button as in the other two questions.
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

            // Right option for question 6: it unlocks contin and reveals the third description and
            // title. After this, contin leads to Main_1_3.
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

                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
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

        // Hint: shows the clue string for the current question, then greys itself, disables itself
        // and costs one point. It is attached for any level, but only levels 4 to 6 set any text.
        // A right answer disables it through setEnabled(false).
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (level == 4) {
                    answer.setText(R.string.great_wall_of_china);
                }
                if (level == 5) {
                    answer.setText(R.string.mir_castle_complex);
                }
                if (level == 6) {
                    answer.setText(R.string.great_sphinx);
                }

                v.setClickable(false);

                help.setTextColor(graycolor);
                help.startAnimation(anim8);

                points--;
            }
        });
    }

    /**
     * The system back key asks for confirmation instead of closing the screen at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The positive button is labelled no and has an empty handler, so it only dismisses the
     * dialog. The negative button is labelled yes and finishes this screen without starting
     * another one.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);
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

    /**
     * back returns to Levels and drops the score and counters. contin forwards all five extras
     * with the already-incremented counters, so the next screen increments them again.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.contin:
                // At level 6 the third question is done, and the chain moves to Main_1_3 with the
                // same extras. Otherwise a fresh Main_1_2 shows the next question. In both cases
                // finish() removes this instance, so one screen is left per question instead of a
                // growing back stack.
                if (level == 6) {
                    Intent intent = new Intent(this, Main_1_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                    break;
                } else {
                    Intent intent = new Intent(this, Main_1_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                    break;
                }
        }
    }
}
