/*
 * Runs one screen of a flag quiz: the incoming intent carries the score text, the running score
 * and two counters, and onCreate increments both counters. The first counter decides whether to
 * jump to the victory screen. The second picks which of three flag questions to reveal and wire
 * up. A wrong answer or a use of help lowers the value of the current question, and the right
 * answer adds what is left to the score. The right answer then restarts this same activity for the
 * next question, or moves on to Flags_4_4 after the third. Every extra passed forward uses the
 * same keys read here, so the screens form a chain that carries the state between them.
 */
package zenbetix.od.attractions.flags.level_4;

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
 * Each instance handles exactly one question; all state that must outlive it travels in intent
 * extras rather than fields.
 */
public class Flags_4_3 extends Activity implements View.OnClickListener {

    /**
     * Shows right/wrong feedback, or the hint text when help is used.
     */
    TextView answer;
    /**
     * Four answer buttons per question: 25 to 28 belong to question 7, 29 to 32 to question 8, and
     * 33 to 36 to question 9.
     */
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


    /**
     * One flag image per question, made visible alongside its matching four buttons.
     */
    ImageView imageView7;
    ImageView imageView8;
    ImageView imageView9;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    Button back;
    Button help;
    TextView allPoints;

    /**
     * Running total carried between screens through the "name2" extra.
     */
    int playerPoints = 0;
    /**
     * Worth of the current question; a fresh activity starts it at 5, and each wrong pick or help
     * use subtracts one.
     */
    int points = 5;
    /**
     * Count of screens played, carried through "name3"; reaching 21 after the increment sends the
     * player to the victory screen.
     */
    int levels = 0;
    /**
     * Selects the question shown, carried through "name4" and incremented before use.
     */
    int level = 0;
    /**
     * Passed straight through to the next screen and to the victory screen; the value read from
     * the intent replaces this initializer, falling back to 0.
     */
    int id_level = 4;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_4_3);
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


        // Loaded once and declared final so the help listener below can capture it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        // "name" holds the displayed score as text, while "name2" holds the same score as an int.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Incremented before the check, so arriving with "name3" equal to 20 triggers the victory
        // screen.
        levels++;
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Incremented before choosing, so an intent carrying 6 shows question 7, and one carrying
        // 8 shows question 9.
        level++;
        if (level == 7) {
            imageView7.setVisibility(View.VISIBLE);
            option25.setVisibility(View.VISIBLE);
            option26.setVisibility(View.VISIBLE);
            option27.setVisibility(View.VISIBLE);
            option28.setVisibility(View.VISIBLE);

            // The correct answer for question 7.
            option25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);

                    // Disabling both this button and help keeps the score from being added twice
                    // or the hint from costing points after the answer.
                    view.setClickable(false);
                    help.setEnabled(false);

                    option25.setText(R.string.australia);
                    option25.setBackgroundColor(greencolor);
                    option25.setTextColor(blackcolor);

                    // Each answer button is made unclickable after one tap and help after one use,
                    // so at most four deductions happen. The smallest award is therefore 1: three
                    // wrong picks plus help gives 5 - 4 = 1.
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);

                    // Restarts this activity with the current level; its own increment turns 7
                    // into 8. The points field is not passed, so the next question starts again at
                    // 5.
                    Intent intent = new Intent(Flags_4_3.this, Flags_4_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            // Wrong answers reveal the country name in red, lock the button, and cost one point
            // from this question without changing the score yet.
            option26.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);

                    option26.setText(R.string.finland);
                    option26.setBackgroundColor(redcolor);
                    option26.setTextColor(blackcolor);

                    // Only the question value drops here; playerPoints changes only when the right
                    // answer is chosen.
                    points--;
                }
            });

            option27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);

                    option27.setText(R.string.serbia);
                    option27.setBackgroundColor(redcolor);
                    option27.setTextColor(blackcolor);

                    points--;
                }
            });

            option28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);

                    option28.setText(R.string.hungary);
                    option28.setBackgroundColor(redcolor);
                    option28.setTextColor(blackcolor);

                    points--;
                }
            });
        }

        // Question 8; the correct answer is option32.
        if (level == 8) {
            imageView8.setVisibility(View.VISIBLE);
            option29.setVisibility(View.VISIBLE);
            option30.setVisibility(View.VISIBLE);
            option31.setVisibility(View.VISIBLE);
            option32.setVisibility(View.VISIBLE);

            option29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);

                    option29.setText(R.string.egypt);
                    option29.setBackgroundColor(redcolor);
                    option29.setTextColor(blackcolor);

                    points--;
                }
            });

            option30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);

                    option30.setText(R.string.panama);
                    option30.setBackgroundColor(redcolor);
                    option30.setTextColor(blackcolor);

                    points--;
                }
            });

            option31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);

                    option31.setText(R.string.antarctica);
                    option31.setBackgroundColor(redcolor);
                    option31.setTextColor(blackcolor);

                    points--;
                }
            });

            // Correct answer for question 8, which forwards level 8 so the restarted screen shows
            // question 9.
            option32.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);

                    view.setClickable(false);
                    help.setEnabled(false);

                    option32.setText(R.string.germany);
                    option32.setBackgroundColor(greencolor);
                    option32.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);

                    Intent intent = new Intent(Flags_4_3.this, Flags_4_3.class);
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

        // Question 9, the last one handled by this activity; the correct answer is option34.
        if (level == 9) {
            imageView9.setVisibility(View.VISIBLE);
            option33.setVisibility(View.VISIBLE);
            option34.setVisibility(View.VISIBLE);
            option35.setVisibility(View.VISIBLE);
            option36.setVisibility(View.VISIBLE);

            option33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);

                    option33.setText(R.string.portugal);
                    option33.setBackgroundColor(redcolor);
                    option33.setTextColor(blackcolor);

                    points--;
                }
            });

            option34.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);

                    view.setClickable(false);
                    help.setEnabled(false);

                    option34.setText(R.string.france);
                    option34.setBackgroundColor(greencolor);
                    option34.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);

                    // Hands off to Flags_4_4 with level still 9, leaving that screen to apply its
                    // own increment.
                    Intent intent = new Intent(Flags_4_3.this, Flags_4_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option35.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);

                    option35.setText(R.string.norway);
                    option35.setBackgroundColor(redcolor);
                    option35.setTextColor(blackcolor);

                    points--;
                }
            });

            option36.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);

                    view.setClickable(false);

                    option36.setText(R.string.mexico);
                    option36.setBackgroundColor(redcolor);
                    option36.setTextColor(blackcolor);

                    points--;
                }
            });
        }

        // The hint shown depends on the current level; for any other level no text is set, but the
        // point is still deducted.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (level == 7) {
                    answer.setText(R.string.sydney_opera_house);
                }
                if (level == 8) {
                    answer.setText(R.string.neuschwanstein_castle);
                }
                if (level == 9) {
                    answer.setText(R.string.notre_dame_de_paris);
                }
                // Locking the help button limits the hint to one deduction per question.
                view.setClickable(false);

                help.setTextColor(graycolor);
                help.startAnimation(anim8);

                // Lowers the value of the current question just like a wrong answer, so a correct
                // answer after the hint earns at most 4.
                points--;
            }
        });
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog instead of closing straight
     * away.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {

        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The button labelled "no" has an empty handler; pressing it only dismisses the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The button labelled "yes" closes this screen without starting another one.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Flags_4_3.this.finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Handles only the back button, which is the one control wired to the activity itself as
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Returns to the level list and finishes this screen; the score and counters are
                // not passed along.
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
