/*
 * Runs one quiz question per activity instance: onCreate reads the running score and two counters
 * from the launching intent, bumps both, and shows the question block (image plus four option
 * buttons) matching the new level value of 16, 17 or 18. Each option and the hint get their own
 * click listener. Wrong picks and the hint lower the per-question reward held in points, while the
 * right pick adds what is left of it to playerPoints and unlocks continue. Continue relaunches
 * this same activity with the updated counters until level reaches 18, then hands them to
 * Main_5_7; the levels counter reaching 21 instead sends the score to Victory.
 */
package zenbetix.od.attractions.level_5;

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

public class Main_5_6 extends AppCompatActivity implements View.OnClickListener {

    /**
     * The answer and four option animations are loaded from button_trans, description and title
     * from text_alpha, and the hint from button_alpha. The option animations map to button
     * positions, so firstOptionAnim drives option1, option5 or option9 depending on which question
     * is shown.
     */
    Animation answerAnim;
    Animation helpAnim;
    Animation firstOptionAnim;
    Animation secondOptionAnim;
    Animation thirdOptionAnim;
    Animation fourthOptionAnim;
    Animation descrAnim;
    Animation titleAnim;

    Button contin;
    Button back;
    Button help;

    TextView answer;
    /**
     * Twelve option buttons in three groups of four: option1 to option4 belong to question 16,
     * option5 to option8 to question 17, and option9 to option12 to question 18. Only the group
     * for the current level is made visible and given listeners.
     */
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button option5;
    Button option6;
    Button option7;
    Button option8;
    Button option9;
    Button option10;
    Button option11;
    Button option12;
    /**
     * descrN, titleN and imageViewN belong to the Nth question of this activity. The image appears
     * with the question, while the description and title appear only after its right answer.
     */
    TextView descr1;
    TextView descr2;
    TextView descr3;
    TextView title1;
    TextView title2;
    TextView title3;
    TextView allPoints;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running total carried between screens under the extra "name2"; it changes only on a right
     * answer, by the points left at that moment.
     */
    int playerPoints = 0;
    /**
     * Reward for the current question. It starts at 5 in every new instance and drops by one per
     * wrong option or hint use. Each of those buttons stops being clickable after one click, so
     * three wrong options plus the hint leave 5-4=1.
     */
    int points = 5;
    /**
     * levels and level are handed through the intent as "name3" and "name4", and each is
     * incremented once per onCreate. level picks the question, and levels triggers the victory
     * screen at 21.
     */
    int levels = 0;
    int level = 0;
    /**
     * The initial 5 is replaced in onCreate by the "id_level" extra, which falls back to 0 if
     * absent.
     */
    int id_level = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_5_6);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        answerAnim = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        firstOptionAnim = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        secondOptionAnim = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        thirdOptionAnim = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        fourthOptionAnim = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        descrAnim = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        titleAnim = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        helpAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);

        Intent intent = getIntent();
        // The score arrives twice: as display text under "name" for allPoints and as an int under
        // "name2". Both are written back out when moving on.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counters are bumped before use, so an incoming level of 15 shows question 16, and the
        // value passed on to the next screen is the one just shown.
        levels++;

        // After the last question the player is sent to the victory screen
        if (levels == 21) {
            Intent intentWin = new Intent(this, Victory.class);
            intentWin.putExtra("name", allPoints.getText().toString());
            intentWin.putExtra("name2", playerPoints);
            intentWin.putExtra("id_level", id_level);
            startActivity(intentWin);
            finish();
        }


        level++;

        // At most one of the three blocks matches. A level outside 16 to 18 leaves every option
        // hidden and without a listener.
        if (level == 16) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
            // Right answer for question 16. Making the button unclickable means the award is added
            // once. Continue is enabled, the hint is disabled, the description and title are
            // revealed and the animations replay. Example: after one wrong pick and the hint,
            // 5-2=3 points are added.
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
                    answer.startAnimation(answerAnim);
                    option1.startAnimation(firstOptionAnim);
                    option2.startAnimation(secondOptionAnim);
                    option3.startAnimation(thirdOptionAnim);
                    option4.startAnimation(fourthOptionAnim);
                    descr1.startAnimation(descrAnim);
                    title1.startAnimation(titleAnim);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });
            // Wrong answer: the button stops being clickable after the first click, so each wrong
            // option costs at most one point.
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

        // Question 17: option6 is the right answer, and option5, option7 and option8 act as wrong
        // options in the same way as in question 16.
        if (level == 17) {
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
                    points--;
                }
            });
            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option6.setBackgroundColor(greencolor);
                    option6.setTextColor(blackcolor);
                    answer.startAnimation(answerAnim);
                    // Animations follow position, so option5 takes firstOptionAnim just as option1
                    // does in question 16.
                    option5.startAnimation(firstOptionAnim);
                    option6.startAnimation(secondOptionAnim);
                    option7.startAnimation(thirdOptionAnim);
                    option8.startAnimation(fourthOptionAnim);
                    descr2.startAnimation(descrAnim);
                    title2.startAnimation(titleAnim);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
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
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;
                }
            });
        }


        // Question 18: option10 is right, and each of the other three deducts one point at most
        // once.
        if (level == 18) {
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
                    answer.startAnimation(answerAnim);
                    option9.startAnimation(firstOptionAnim);
                    option10.startAnimation(secondOptionAnim);
                    option11.startAnimation(thirdOptionAnim);
                    option12.startAnimation(fourthOptionAnim);
                    descr3.startAnimation(descrAnim);
                    title3.startAnimation(titleAnim);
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

        // The hint costs one point
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint string is picked by the same level value that chose the visible
                // question. Outside 16 to 18 no text is set, but the point is still deducted.
                if (level == 16) {
                    answer.setText(R.string.mir_mine);

                }
                if (level == 17) {
                    answer.setText(R.string.verzasca);

                }
                if (level == 18) {
                    answer.setText(R.string.waitomo_caves);
                }
                // Making the hint unclickable after one use caps its cost at one point, and the
                // gray text marks it as used. A right answer also disables it, so it cannot lower
                // points after the award.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(helpAnim);
                points--;
            }
        });


    }

    @Override
    public void onBackPressed() {
        // The back key does not leave directly; it opens a confirmation dialog first.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The labels are crossed: the positive button shows the "no" string and only dismisses the
        // dialog, while the negative button shows "yes" and finishes the activity without
        // launching another one.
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

    @Override
    public void onClick(View v) {
        Intent intent;
        Intent intent2;
        switch (v.getId()) {
            case R.id.contin:
                // At the third question the counters go to Main_5_7. Otherwise this activity
                // relaunches itself with them, and its onCreate increments level again to show the
                // next question, for example 16 becomes 17.
                if (level == 18) {
                    intent = new Intent(this, Main_5_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    // finish() removes this instance, so the back stack does not keep one copy per
                    // question.
                    finish();
                } else {
                    intent = new Intent(this, Main_5_6.class);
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
                // Returning to the level list passes no extras, so the score and counters of this
                // run are not carried there.
                intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;

        }
    }
}
