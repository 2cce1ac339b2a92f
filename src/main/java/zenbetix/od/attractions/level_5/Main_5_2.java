/*
 * Runs one screen of a picture quiz. On each launch it advances the counters it receives through
 * intent extras, then shows one of three questions picked by the new level value (4, 5 or 6) and
 * wires four answer buttons and a hint button for it. Wrong answers and the hint each take one
 * from a per-question budget of 5. The correct answer adds what is left to the running score,
 * reveals a description and enables the continue button. Continue relaunches this same activity
 * for the next question, or moves on to Main_5_3 once level 6 is answered, carrying score and
 * counters in the same extras.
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

/**
 * Acts as the shared click listener only for the continue and back buttons; answer buttons and the
 * hint button get their own anonymous listeners in onCreate.
 */
public class Main_5_2 extends AppCompatActivity implements View.OnClickListener {

    TextView title1, title2, title3;
    TextView descr1, descr2, descr3;
    /**
     * Answer buttons come in groups of four per question: option1 to option4 serve level 4,
     * option5 to option8 level 5, and option9 to option12 level 6.
     */
    Button option1, option2, option3, option4, option5, option6, option7, option8,
    option9, option10, option11, option12;
    TextView answer, allPoints;
    ImageView imageView1, imageView2, imageView3;
    Button help, contin, back;
    /**
     * Green marks the correct answer and the enabled continue text, red marks a wrong answer,
     * black is the text colour on any marked button, and gray marks a used hint.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running score, carried between screens in the "name2" extra; it only changes when a correct
     * answer adds the remaining budget.
     */
    int playerPoints = 0;
    /**
     * Budget for the current question, reset to 5 on every activity creation because each question
     * is a fresh instance. Each of the three wrong buttons and the hint can deduct once, so the
     * lowest value when the correct button is tapped is 5 - 4 = 1.
     */
    int points = 5;

    /**
     * levels counts question screens and is compared with 21; level selects which question is
     * shown; id_level is passed on unchanged to the next screen or Victory, and its initial 5 is
     * replaced by the extra, which defaults to 0.
     */
    int levels = 0; int level = 0; int id_level = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_5_2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        // anim to anim5 are separate instances of the same resource, one each for the answer text
        // and the four buttons of the answered question.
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

        // anim6 and anim7 fade in the description and title revealed by a correct answer.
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

        // Used only on the hint button when it is tapped.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // Until a correct answer is given, the score label shows the text handed over in "name"
        // rather than a number computed here.
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        // Missing extras default to 0; a caller must pass level one below the wanted question (3,
        // 4 or 5), since level is incremented before the question is chosen.
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // After the last question the game moves on to the victory screen
        levels++;
        // Because levels is incremented first, a screen that arrives with 20 sends the score text,
        // total and id_level straight to Victory.
        if(levels == 21)
        {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }


            // Example: arriving with level 3 gives 4, which shows imageView1 and options 1 to 4
            // with option3 as the right answer.
            level++;
            if (level == 4)
            {
                imageView1.setVisibility(View.VISIBLE);

                option1.setVisibility(View.VISIBLE);
                option2.setVisibility(View.VISIBLE);
                option3.setVisibility(View.VISIBLE);
                option4.setVisibility(View.VISIBLE);
                // Each wrong handler turns its own button red and unclickable so a second tap
                // cannot deduct again; continue stays as it was, so the player keeps guessing.
                option1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        answer.setText(R.string.wrong);
                        v.setClickable(false);
                        option1.setBackgroundColor(redcolor);
                        option1.setTextColor(blackcolor);
                        points -= 1;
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
                        // Continue is enabled only in the three correct-answer handlers, and the
                        // hint is disabled here so it cannot reduce a budget that has already been
                        // added to the score.
                        answer.setText(R.string.right);
                        v.setClickable(false);
                        contin.setEnabled(true);
                        contin.setTextColor(greencolor);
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

                        // Example: with two wrong taps the budget is 3, so a score of 10 becomes
                        // 13 and the label now shows 13 instead of the passed-in text.
                        playerPoints += points;
                        allPoints.setText(playerPoints+"");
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

            // Second question: only option5 to option8 are wired here, and option8 is the right
            // answer.
            if (level == 5) {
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
                        answer.setText(R.string.wrong);
                        v.setClickable(false);
                        option7.setBackgroundColor(redcolor);
                        option7.setTextColor(blackcolor);
                        points -= 1;
                    }
                });
                option8.setOnClickListener(new View.OnClickListener() {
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

                        playerPoints += points;
                        allPoints.setText(playerPoints+"");
                    }
                });


            }

            // Third and last question of this screen: option10 is the right answer, and continuing
            // from here leads to Main_5_3.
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

                        playerPoints += points;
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


        // Shows the hint string for whichever question is active in the answer field; the three
        // level checks mirror the three question blocks above. The button turns gray and
        // unclickable after one use, so it deducts at most one point per question.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 4) answer.setText(R.string.palace_of_the_parlament);
                if (level == 5) answer.setText(R.string.endless_bridge);
                if (level == 6) answer.setText(R.string.tianmen_mountain);
                v.setClickable(false); help.setTextColor(graycolor); help.startAnimation(anim8); points -= 1;
            }
        });


    }

    @Override
    public void onBackPressed() {
        // The back key does not leave directly; it asks for confirmation first.
        openQuitDialog();
    }
    private void openQuitDialog()
    {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(Main_5_2.this);
        quitDialog.setTitle(R.string.exit);
        // The button labelled "no" does nothing beyond closing the dialog, while "yes" finishes
        // only this activity without opening another screen.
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
        switch (v.getId()) {

            case R.id.contin:
                // At level 6 the next class receives level 6 as it stands; otherwise this activity
                // relaunches itself with level unchanged, and its onCreate increments it to the
                // next question.
                if (level == 6)
                {
                    Intent intent = new Intent(this, Main_5_3.class);
                    // The score label text is sent as "name" so the next screen can display it
                    // before its own first correct answer.
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    // Finishing after starting the next screen keeps only one question screen of
                    // this quiz in the back stack.
                    finish();
                }
                else
                {
                    // Reached for levels 4 and 5; levels and level are passed unchanged because
                    // the new instance increments both itself.
                    Intent intent = new Intent(this, Main_5_2.class);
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
                // Returns to the level list without passing any extras, so the score built up in
                // this run is not carried there.
                Intent intent2 = new Intent(this, Levels.class);startActivity(intent2);finish(); break;
            default:
                break;

        }
    }
}
