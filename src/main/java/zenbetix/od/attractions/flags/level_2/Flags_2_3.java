/*
 * Runs one screen of a flag quiz whose question is picked by a step counter passed in the
 * launching Intent. Each launch reads the score, a total-question counter and a step counter from
 * extras, increments both counters, and shows the four-option group and image for step 7, 8 or 9.
 * A correct answer adds the remaining per-question budget to the score and starts a new activity
 * with the updated values: this same class after steps 7 and 8, Flags_2_4 after step 9. Wrong
 * picks and the hint each take one point from that budget. The system back key asks before
 * closing, while the on-screen back button returns to Levels_flags.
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

/**
 * The activity itself is the click listener only for the back button; every option and the hint
 * get their own anonymous listeners inside onCreate.
 */
public class Flags_2_3 extends Activity implements View.OnClickListener {

    /**
     * Options 25–28 belong to step 7, 29–32 to step 8 and 33–36 to step 9; onCreate makes only the
     * matching group of four visible and wires only that group.
     */
    Button option25, option26, option27, option28, option29, option30, option31, option32, option33, option34, option35, option36, help,
            back;

    TextView answer, allPoints;

    ImageView imageView7, imageView8, imageView9;

    /**
     * Feedback colours: green for the correct option, red for a wrong one, black text on both, and
     * gray for a used hint button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running score; its starting value is replaced in onCreate by the "name2" extra, and the
     * score travels to the next screen as both this int and its text form.
     */
    int playerPoints = 0;
    /**
     * Points still available for the current question. Each wrong pick and the hint cost one, and
     * each spent button is made unclickable, so at most three wrong picks plus the hint can be
     * spent, which leaves at least 1. For example, two wrong picks and then the right one add 3.
     * Every launch builds a new instance, so each question starts again at 5.
     */
    int points = 5;

    /**
     * Counts questions answered across the whole quiz; it reaches the victory screen at 21.
     */
    int levels = 0;
    /**
     * Step within this group of screens; after the increment in onCreate it selects the question:
     * 7, 8 or 9.
     */
    int level = 0;
    /**
     * The initializer of 2 never takes effect: onCreate overwrites it with the "id_level" extra,
     * which defaults to 0 if absent.
     */
    int id_level = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_2_3);
        // Hides the status bar so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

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

        // Played once on the hint button when the hint is used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);

        // All progress state comes from the launching Intent; with no extras, the score, both
        // counters and id_level all start at 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counts this screen as one more question. If the incoming value was 20, it becomes 21 and
        // the victory screen is opened with the current score and id_level.
        levels++;

        if (levels == 21) {
            Intent intent2 = new Intent(Flags_2_3.this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            // finish() does not leave onCreate, so the setup below still runs before this activity
            // is destroyed.
            startActivity(intent2);
            finish();
        }

        // An incoming 6 becomes 7 and shows the first question of this class. A value that lands
        // outside 7–9 makes no option group visible here.
        level++;

        if (level == 7) {
            imageView7.setVisibility(View.VISIBLE);
            option25.setVisibility(View.VISIBLE);
            option26.setVisibility(View.VISIBLE);
            option27.setVisibility(View.VISIBLE);
            option28.setVisibility(View.VISIBLE);

            // Wrong answer: shows the verdict, reveals the option's label, marks it red, blocks a
            // second tap on it, and costs one point.
            option25.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option25.setText(R.string.iraq);
                    option25.setBackgroundColor(redcolor);
                    option25.setTextColor(blackcolor);
                    points -= 1;

                }
            });
            option26.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option26.setText(R.string.tunisia);
                    option26.setBackgroundColor(redcolor);
                    option26.setTextColor(blackcolor);
                    points -= 1;

                }
            });
            // Correct answer for step 7. The hint is disabled first so no later tap can deduct
            // from a score that is already banked.
            option27.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option27.setText(R.string.peru);
                    option27.setBackgroundColor(greencolor);
                    option27.setTextColor(blackcolor);
                    // Adds whatever budget is left, e.g. 5 if no mistakes were made, or 4 after
                    // using the hint.
                    playerPoints += points;
                    allPoints.setText(playerPoints + "");
                    // Starts this same class again. The already incremented level (7) is passed
                    // on, so the new instance raises it to 8 and shows the next question with a
                    // fresh budget of 5.
                    Intent intent = new Intent(Flags_2_3.this, Flags_2_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    // Removes this screen so back navigation does not return to an answered
                    // question.
                    finish();
                }
            });
            option28.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option28.setText(R.string.venezuela);
                    option28.setBackgroundColor(redcolor);
                    option28.setTextColor(blackcolor);
                    points -= 1;
                }
            });
        }
        // Step 8 uses the same pattern with options 29–32, where option30 is correct.
        if (level == 8) {
            imageView8.setVisibility(View.VISIBLE);
            option29.setVisibility(View.VISIBLE);
            option30.setVisibility(View.VISIBLE);
            option31.setVisibility(View.VISIBLE);
            option32.setVisibility(View.VISIBLE);

            option29.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option29.setText(R.string.spain_portugal);
                    option29.setBackgroundColor(redcolor);
                    option29.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            option30.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option30.setText(R.string.belarus_poland);
                    option30.setBackgroundColor(greencolor);
                    option30.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(playerPoints + "");
                    // Like step 7, this passes level 8 back to this class, which raises it to 9.
                    Intent intent = new Intent(Flags_2_3.this, Flags_2_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option31.setText(R.string.sweden_norway);
                    option31.setBackgroundColor(redcolor);
                    option31.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            option32.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option32.setText(R.string.russia_ukraine);
                    option32.setBackgroundColor(redcolor);
                    option32.setTextColor(blackcolor);
                    points -= 1;
                }
            });
        }
        // Last step of this class; option36 is correct and moves on to a different activity.
        if (level == 9) {
            imageView9.setVisibility(View.VISIBLE);
            option33.setVisibility(View.VISIBLE);
            option34.setVisibility(View.VISIBLE);
            option35.setVisibility(View.VISIBLE);
            option36.setVisibility(View.VISIBLE);

            option33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option33.setText(R.string.jamaica);
                    option33.setBackgroundColor(redcolor);
                    option33.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            option34.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option34.setText(R.string.spain);
                    option34.setBackgroundColor(redcolor);
                    option34.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            option35.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option35.setText(R.string.kazakhstan);
                    option35.setBackgroundColor(redcolor);
                    option35.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            option36.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option36.setText(R.string.usa);
                    option36.setBackgroundColor(greencolor);
                    option36.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(playerPoints + "");
                    // After step 9 the quiz continues in Flags_2_4, which receives level 9 along
                    // with the score and question count.
                    Intent intent = new Intent(Flags_2_3.this, Flags_2_4.class);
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

        // The hint shows a text clue for the current step in the answer view, grays and animates
        // the button, disables it, and costs one point from the budget.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one of these matches, because level is fixed for the life of this instance.
                // At any other level, tapping still costs a point but no clue text is shown.
                if (level == 7) {
                    answer.setText(R.string.machu_picchu_d);
                }
                if (level == 8) {
                    answer.setText(R.string.augustow_canal);
                }
                if (level == 9) {
                    answer.setText(R.string.hollywood_sign);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points -= 1;
            }
        });
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * Builds and shows the quit confirmation. Progress is held only in Intent extras, so
     * confirming loses the current run.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_2_3.this);
        quitDialog.setTitle(R.string.exit);

        // The positive slot carries the "no" label and does nothing; the dialog simply closes.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The negative slot carries the "yes" label and finishes this activity.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Handles only the back button, since that is the only view registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Returns to the level list without passing score or counters, so that progress is
                // not carried over.
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
