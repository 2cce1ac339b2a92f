/*
 * Runs one screen of a flag quiz that shows one of two questions and scores the answer; a round
 * counter passed in through the launching intent chooses the question. onCreate reads the score
 * text, score, question count, round and group id from the extras. It then increments both
 * counters and either hands off to the victory screen when the count reaches 21, or wires the four
 * answer buttons and the hint for round 19 or 20. A right answer adds the points left on this
 * screen and launches the next screen with the updated extras, so state travels only through
 * intents. The back key asks before closing, while the on-screen back button returns to the level
 * list.
 */
package zenbetix.od.attractions.flags.level_3;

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
 * One instance handles one question; each move forward starts a new instance and finishes this
 * one, so every field starts over on each screen.
 */
public class Flags_3_7 extends Activity implements View.OnClickListener {

    /**
     * answer shows the right/wrong verdict or the hint text; allPoints shows the score, and its
     * text is forwarded as the "name" extra.
     */
    TextView answer, allPoints;
    Button option73, option74, option75, option76, option77, option78, option79, option80, back, help;
    ImageView imageView19, imageView20;
    /**
     * Red marks wrong picks, green the right pick, and gray a used hint.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK, graycolor = Color.GRAY;
    /**
     * points is what this screen can still award: it starts at 5 and drops by one per wrong pick
     * or hint use. playerPoints is the running total, levels counts questions reached so far, and
     * level selects which question this screen shows.
     */
    int playerPoints = 0, points = 5, levels = 0, level = 0;
    /**
     * The default 3 is replaced in onCreate by the id_level extra, which falls back to 0 when
     * absent.
     */
    int id_level = 3;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_3_7);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option73 = findViewById(R.id.option73);
        option74 = findViewById(R.id.option74);
        option75 = findViewById(R.id.option75);
        option76 = findViewById(R.id.option76);

        option77 = findViewById(R.id.option77);
        option78 = findViewById(R.id.option78);
        option79 = findViewById(R.id.option79);
        option80 = findViewById(R.id.option80);

        imageView19 = findViewById(R.id.imageView19);
        imageView20 = findViewById(R.id.imageView20);

        // Loaded once so the hint handler can reuse it to animate the hint button.
        final Animation buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        // Only the back button uses the activity itself as its listener; the answer and hint
        // buttons get their own handlers below.
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        // Each numeric extra falls back to 0 when missing, so a launch without them starts at zero
        // score, count and round.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = (intent.getIntExtra("name2", 0));
        levels = (intent.getIntExtra("name3", 0));
        level = (intent.getIntExtra("name4", 0));
        id_level = (intent.getIntExtra("id_level", 0));

        // The count is incremented before the check, so an incoming count of 20 becomes 21 and
        // sends the player to the victory screen with the current score text, score and group id.
        levels++;
        if (levels == 21) {
            Intent intent1 = new Intent(Flags_3_7.this, Victory_flag.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("id_level", id_level);
            startActivity(intent1);
            Flags_3_7.this.finish();
        }

        // The round is also incremented first: an incoming round of 18 shows question 19, and 19
        // shows question 20. Any other value leaves both question blocks unset, so no option or
        // picture is made visible or wired here.
        level++;
        if (level == 19) {
            imageView19.setVisibility(View.VISIBLE);

            option73.setVisibility(View.VISIBLE);
            option74.setVisibility(View.VISIBLE);
            option75.setVisibility(View.VISIBLE);
            option76.setVisibility(View.VISIBLE);

            // Each wrong option reveals its label in red, makes itself unclickable so it can cost
            // a point only once, and lowers points by one.
            option73.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option73.setText(R.string.israel);
                    option73.setBackgroundColor(redcolor);
                    option73.setTextColor(blackcolor);
                    --points;
                }
            });

            option74.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option74.setText(R.string.china);
                    option74.setBackgroundColor(redcolor);
                    option74.setTextColor(blackcolor);
                    --points;
                }
            });

            option75.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // Disabling the hint after a right answer keeps a later hint tap from
                    // overwriting the verdict or lowering points.
                    help.setEnabled(false);
                    option75.setText(R.string.poland);
                    option75.setBackgroundColor(greencolor);
                    option75.setTextColor(blackcolor);
                    // Adds what is left of points: after one wrong pick and a hint, 5 - 2 = 3 is
                    // added; with all three wrong options and the hint used, the minimum of 1 is
                    // added.
                    playerPoints = playerPoints + points;
                    // The text shown and the value sent forward match.
                    allPoints.setText("" + playerPoints);
                    // Relaunches this same activity with round 19 passed back, so the new instance
                    // increments it to 20 and shows the second question, with its points field
                    // back at 5.
                    Intent intent = new Intent(Flags_3_7.this, Flags_3_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    Flags_3_7.this.finish();
                }
            });

            option76.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option76.setText(R.string.italy);
                    option76.setBackgroundColor(redcolor);
                    option76.setTextColor(blackcolor);
                    --points;
                }
            });
        }

        if (level == 20) {
            imageView20.setVisibility(View.VISIBLE);

            option77.setVisibility(View.VISIBLE);
            option78.setVisibility(View.VISIBLE);
            option79.setVisibility(View.VISIBLE);
            option80.setVisibility(View.VISIBLE);

            option77.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option77.setText(R.string.vietnam);
                    option77.setBackgroundColor(redcolor);
                    option77.setTextColor(blackcolor);
                    --points;
                }
            });

            option78.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option78.setText(R.string.usa);
                    option78.setBackgroundColor(greencolor);
                    option78.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // Moves on to Flags_3_1 with the score, score text, question count and group
                    // id, but no round extra.
                    Intent intent = new Intent(Flags_3_7.this, Flags_3_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    Flags_3_7.this.finish();
                }
            });

            option79.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option79.setText(R.string.turkey);
                    option79.setBackgroundColor(redcolor);
                    option79.setTextColor(blackcolor);
                    --points;
                }
            });

            option80.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option80.setText(R.string.greece);
                    option80.setBackgroundColor(redcolor);
                    option80.setTextColor(blackcolor);
                    --points;
                }
            });
        }

        // The hint shows a clue for the current round, makes itself unclickable so it is charged
        // only once, grays and animates the button, and costs one point.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 19)
                    answer.setText(R.string.centennial_hall);
                if (level == 20)
                    answer.setText(R.string.disneyland_park);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnimation);
                --points;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key opens a confirmation instead of closing at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The positive slot carries the "no" label and does nothing, so the dialog just closes and
        // the quiz stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int arg1) {
            }
        });

        // The negative slot carries the "yes" label and finishes this activity without opening
        // another screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Flags_3_7.this.finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so any other id falls through the
        // switch with no effect.
        switch (v.getId()) {
            case R.id.back:
                // Goes to the level list and finishes this screen, so the current question is
                // dropped from the back stack.
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;

        }

    }
}
