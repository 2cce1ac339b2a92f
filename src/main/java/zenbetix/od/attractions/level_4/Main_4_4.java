/*
 * Runs one screen of a picture quiz where the player picks one of four answer buttons. onCreate
 * reads the running score and the two counters from the launching Intent, increments both counters
 * and shows one of three questions according to the new question counter. Each wrong pick or hint
 * lowers the reward for the current question, and a right pick adds the remaining reward to the
 * score. Continue starts either a fresh copy of this activity or Main_4_5, passing the updated
 * values in the same extras, so all progress lives in Intent extras rather than in stored state.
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

public class Main_4_4 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Green marks the right pick and the enabled continue button, red marks a wrong pick, black is
     * the text colour on a marked option, and gray marks a used hint.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK, graycolor = Color.GRAY;
    TextView answer, allPoints, descr1, descr2, descr3, title1, title2, title3;
    ImageView imageView1, imageView2, imageView3;
    Button back, help, contin, option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12;
    /**
     * points is the reward for the current question: it starts at 5 and drops by one per wrong
     * pick or hint. The id_level default of 4 is replaced in onCreate by the extra, which falls
     * back to 0.
     */
    int playerPoints = 0, points = 5, levels = 0, level = 0, id_level = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_4_4);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // The same resource is loaded into separate Animation objects so that each view started
        // together in the right-answer handler gets its own instance. The anonymous listeners
        // capture these effectively final locals.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);

        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);

        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);

        Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);

        Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);

        Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // Extras: "name" holds the score as display text, "name2" the score as an int, "name3" the
        // count of screens played and "name4" the question index, each defaulting to 0 when
        // absent.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // levels counts screens across launches. When the incremented value reaches 21, the score
        // text, score and id_level are handed to Victory instead of another question.
        levels += 1;

        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            // finish() does not leave onCreate, so the setup below still runs on this instance
            // before it is destroyed.
            finish();
        }

        // After the increment, only the values 10, 11 and 12 show a question on this screen. For
        // example, an incoming "name4" of 10 becomes 11 and reveals imageView2 with option5 to
        // option8.
        level += 1;

        // For question 10, option1 is the right answer and option2 to option4 are wrong.
        if (level == 10) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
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

                    // Each wrong option can be clicked only once and the hint only once, so three
                    // wrong picks plus the hint leave 5 - 4 = 1 point. Two wrong picks with no
                    // hint add 3 points.
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });

            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points -= 1;
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points -= 1;
                }
            });

            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points -= 1;
                }
            });
        }

        // For question 11, option7 is the right answer and option5, option6 and option8 are wrong.
        if (level == 11) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points -= 1;
                }
            });

            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points -= 1;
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
                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);

                    // As with question 10, the reward added ranges from 5 down to 1, depending on
                    // wrong picks and hint use.
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });

            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points -= 1;
                }
            });
        }

        // For question 12, option10 is the right answer and option9, option11 and option12 are
        // wrong.
        if (level == 12) {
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
                    points -= 1;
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
                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);

                    // This question is the last handled here, so the score added now is the one
                    // continue passes on to Main_4_5.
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
                    points -= 1;
                }
            });

            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points -= 1;
                }
            });
        }

        // The hint shows a question-specific string in the answer view. It is registered for every
        // level value, but only 10, 11 or 12 change the text.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 10) {
                    answer.setText(R.string.st_peter_basilica);
                }
                if (level == 11) {
                    answer.setText(R.string.rice_terraces);
                }
                if (level == 12) {
                    answer.setText(R.string.the_motherland_calls);
                }
                // Making the hint unclickable limits it to one use, and so to a one-point cost per
                // screen. A right answer also disables it through setEnabled(false).
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                // The hint costs one point even if the question is answered afterwards.
                points -= 1;
            }
        });
    }

    /**
     * The system back key does not close the screen directly; it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and only lets the dialog close, so the quiz
        // stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Закрываем окно
            }
        });

        // The negative button carries the "yes" label and finishes this activity without starting
        // another one.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Закрываем экран
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Handles only back and contin, the two buttons registered with this listener in onCreate.
     * Every other click falls to the default branch and does nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                // Back returns to the level list and finishes this screen, discarding the score
                // gathered here.
                intent = new Intent(this, Levels.class);
                startActivity(intent);
                finish();
                break;
            case R.id.contin:
                // Question 12 is the last one handled by this class, so continue moves on to
                // Main_4_5 with the current score text, score, both counters and id_level.
                if (level == 12) {
                    intent = new Intent(this, Main_4_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                } else {
                    // For questions 10 and 11, continue relaunches this activity with the same
                    // extras. Its onCreate increments both counters again and so shows the next
                    // question.
                    intent = new Intent(this, Main_4_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
