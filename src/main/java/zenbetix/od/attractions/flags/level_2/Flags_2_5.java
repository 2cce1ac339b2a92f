/*
 * Runs one question of a flag quiz, choosing among three questions (steps 13, 14 and 15) by a step
 * counter that arrives in the launching Intent along with the score and a round counter. onCreate
 * bumps both counters: the round counter sends the player to Victory_flag at 21, and the step
 * counter decides which flag image and which four answer buttons become visible and get listeners.
 * Each wrong button reveals its country in red and takes one point off the award for this
 * question; the help button shows a hint and also takes one. The right button adds what is left of
 * the award to the score, then starts either this activity again (steps 13 and 14) or Flags_2_6
 * (step 15) with the updated extras, and finishes.
 */
package zenbetix.od.attractions.flags.level_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

public class Flags_2_5 extends Activity implements View.OnClickListener{

    /**
     * back returns to Levels_flags through onClick; help shows a hint for the current step and can
     * be used once.
     */
    Button back, help;
    /**
     * The colours mark answers: green for the right one, red for wrong ones, black for their text,
     * and gray for a used help button.
     */
    int greencolor = android.graphics.Color.GREEN;
    int redcolor = android.graphics.Color.RED;
    int blackcolor = android.graphics.Color.BLACK;
    int graycolor = android.graphics.Color.GRAY;

    TextView allPoints;
    /**
     * Running score, read from the "name2" extra and raised only when the right answer is pressed.
     */
    int playerPoints=0;
    /**
     * Award for the current question: it starts at 5 and each wrong button and the help button
     * lower it by one, each at most once, so the lowest it can reach is 1 (three wrong plus help).
     */
    int points = 5;
    /**
     * Round counter from "name3"; onCreate adds one, and the value 21 triggers the victory screen.
     */
    int levels = 0;
    /**
     * Step counter from "name4"; after onCreate adds one, only 13, 14 or 15 show a question here.
     */
    int level = 0;
    int id_level = 2;

    TextView answer;
    /**
     * onCreate makes only the image and the four buttons for the current step visible; for step 13
     * that is imageView13 and option49 to option52.
     */
    ImageView imageView13, imageView14, imageView15;
    Button option49, option50, option51, option52, option53, option54, option55, option56, option57, option58, option59, option60;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_2_5);

        // Hides the status bar so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option49 = findViewById(R.id.option49);
        option50 = findViewById(R.id.option50);
        option51 = findViewById(R.id.option51);
        option52 = findViewById(R.id.option52);
        option53 = findViewById(R.id.option53);
        option54 = findViewById(R.id.option54);
        option55 = findViewById(R.id.option55);
        option56 = findViewById(R.id.option56);
        option57 = findViewById(R.id.option57);
        option58 = findViewById(R.id.option58);
        option59 = findViewById(R.id.option59);
        option60 = findViewById(R.id.option60);

        imageView13 = findViewById(R.id.imageView13);
        imageView14 = findViewById(R.id.imageView14);
        imageView15 = findViewById(R.id.imageView15);

        // Declared final so the help listener can capture it; it plays when help is used.
        final Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        // help gets its listener at the end of onCreate, after the step blocks, because the hint
        // it shows depends on level.
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        // A missing extra falls back to 0 for each of these counters, which also replaces the
        // initial value 2 of id_level.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // The round is counted before anything else, so a caller passing 20 sends the player to
        // Victory_flag with the score and id_level. finish() does not return from onCreate, so the
        // rest of the setup still runs.
        levels += 1;
        if(levels == 21){
            Intent intent3 = new Intent(Flags_2_5.this, Victory_flag.class);
            intent3.putExtra("name", allPoints.getText().toString());
            intent3.putExtra("name2", playerPoints);
            intent3.putExtra("id_level", id_level);
            startActivity(intent3);
            finish();
        }

        // The step is incremented before the checks, so a caller passing 12 gets the step 13
        // question and a caller passing 14 gets step 15.
        level += 1;
        if(level == 13){
            imageView13.setVisibility(View.VISIBLE);
            option49.setVisibility(View.VISIBLE);
            option50.setVisibility(View.VISIBLE);
            option51.setVisibility(View.VISIBLE);
            option52.setVisibility(View.VISIBLE);

            // Right answer for step 13: disables help, shows the country in green, adds the
            // remaining award and moves on. For example, with one wrong guess first, points is 4
            // and a score of 20 becomes 24.
            option49.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    // The pressed button stops reacting so a second tap cannot add the award
                    // twice.
                    v.setClickable(false);
                    help.setEnabled(false);

                    option49.setText(R.string.ukraine);
                    option49.setBackgroundColor(greencolor);
                    option49.setTextColor(blackcolor);

                    playerPoints += points;

                    // The score is shown as plain text, and the next activity reads that text back
                    // from the "name" extra.
                    allPoints.setText(playerPoints + "");

                    // Relaunches this same activity with level still 13, so the next onCreate
                    // raises it to 14 and shows the next question.
                    Intent intent = new Intent(Flags_2_5.this, Flags_2_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            // Wrong answer: reveals the country in red, blocks further taps on this button and
            // lowers the award by one.
            option50.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option50.setText(R.string.greece);
                    option50.setBackgroundColor(redcolor);
                    option50.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option51.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option51.setText(R.string.vatican);
                    option51.setBackgroundColor(redcolor);
                    option51.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option52.setText(R.string.malta);
                    option52.setBackgroundColor(redcolor);
                    option52.setTextColor(blackcolor);

                    points -= 1;
                }
            });
        }

        // Step 14: the right answer is option56 and the other three buttons are wrong.
        if(level == 14){
            imageView14.setVisibility(View.VISIBLE);
            option53.setVisibility(View.VISIBLE);
            option54.setVisibility(View.VISIBLE);
            option55.setVisibility(View.VISIBLE);
            option56.setVisibility(View.VISIBLE);

            option53.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option53.setText(R.string.estonia);
                    option53.setBackgroundColor(redcolor);
                    option53.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option54.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option54.setText(R.string.philippines);
                    option54.setBackgroundColor(redcolor);
                    option54.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option55.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option55.setText(R.string.switzerland);
                    option55.setBackgroundColor(redcolor);
                    option55.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            // Same flow as the step 13 right answer, relaunching this activity so the next run
            // shows step 15.
            option56.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);

                    option56.setText(R.string.turkey);
                    option56.setBackgroundColor(greencolor);
                    option56.setTextColor(blackcolor);

                    playerPoints += points;

                    allPoints.setText(playerPoints + "");

                    Intent intent = new Intent(Flags_2_5.this, Flags_2_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
        }

        // Step 15: the right answer is option57 and the other three buttons are wrong.
        if(level == 15){
            imageView15.setVisibility(View.VISIBLE);
            option57.setVisibility(View.VISIBLE);
            option58.setVisibility(View.VISIBLE);
            option59.setVisibility(View.VISIBLE);
            option60.setVisibility(View.VISIBLE);

            option57.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);

                    option57.setText(R.string.greece);
                    option57.setBackgroundColor(greencolor);
                    option57.setTextColor(blackcolor);

                    playerPoints += points;

                    allPoints.setText(playerPoints + "");

                    // The last step here hands off to Flags_2_6 with level 15, so that activity
                    // receives 15 and increments it itself.
                    Intent intent = new Intent(Flags_2_5.this, Flags_2_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option58.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option58.setText(R.string.belarus);
                    option58.setBackgroundColor(redcolor);
                    option58.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option59.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option59.setText(R.string.moldova);
                    option59.setBackgroundColor(redcolor);
                    option59.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option60.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option60.setText(R.string.syria);
                    option60.setBackgroundColor(redcolor);
                    option60.setTextColor(blackcolor);

                    points -= 1;
                }
            });
        }

        // Hint button: picks the hint text by step, then disables itself, turns gray, fades and
        // costs one point of the award.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(level == 13) answer.setText(R.string.golden_gates);
                if(level == 14) answer.setText(R.string.republic_monument);
                if(level == 15) answer.setText(R.string.white_tower);
                // Making the button unclickable limits the hint to once per question, so it lowers
                // the award at most by one.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(alphaAnimation);
                points -= 1;
            }
        });

    }

    /**
     * Back is caught so the player confirms before leaving the quiz.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The button labelled "no" has an empty handler; the dialog closes and the question stays
        // as it was.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The button labelled "yes" finishes this activity without starting another one.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Flags_2_5.this.finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Only the back button is registered with this listener; it opens Levels_flags and closes the
     * question, so the score is not passed on.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                Intent intent1 = new Intent(this, Levels_flags.class);
                startActivity(intent1);
                finish();
                break;
        }
    }
}
