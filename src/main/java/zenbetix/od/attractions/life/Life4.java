/*
 * Runs one four-choice quiz question, with option2 as the right answer, inside a chain of question
 * screens that pass the running state along as intent extras. onCreate reads the score, lives,
 * level count and lifes_mode from the incoming intent, then attaches a listener to each button. A
 * wrong pick costs a life and one point of this question's reward, and Loss ends the run on
 * Victory_life once lives reach zero. The right pick adds the remaining reward and passes the
 * state to Life63, Life64 or Life65, chosen at random.
 */
package zenbetix.od.attractions.life;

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
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life4 extends Activity implements View.OnClickListener {

    TextView answer, allPoints, lifesCount;
    Button option1, option2, option3, option4, back, help;

    /**
     * Colours for marking tapped buttons: green for the right answer, red for wrong ones, black
     * for their text and gray for a used hint.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running total for the whole run; onCreate replaces it with the "name2" extra, and a right
     * answer adds points to it.
     */
    int playerPoints = 0;
    /**
     * Reward for this question: it starts at 5 and drops by 1 for each wrong pick or hint use, so
     * one wrong pick plus the hint leaves 3 to add.
     */
    int points = 5;
    int levels = 0;
    /**
     * onCreate replaces this with the "name4" extra, which falls back to 0 when the extra is
     * absent.
     */
    int lifes = 3;
    /**
     * Starts at 0 and receives the random pick of 1 to 3 that chooses the next screen.
     */
    int nextlv = 0;
    /**
     * When 1, the answer labels are hidden until tapped; it is forwarded unchanged to every
     * following screen.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life4);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);

        // The extras carry the score both as display text ("name", "name3") and as numbers
        // ("name2", "name4", "name5"); the text goes straight into the views and the numbers into
        // fields.
        Intent intent = getIntent();
        String Name = intent.getStringExtra("name");
        allPoints.setText(Name);

        playerPoints = intent.getIntExtra("name2", 0);

        String name3 = intent.getStringExtra("name3");
        lifesCount.setText(name3);

        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);

        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Each answer handler writes its own label back when tapped, so in this mode an answer is
        // only revealed by picking it.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Adds this screen to the incoming count, so a run that arrives with 40 reaches 41 here
        // and goes to Victory_life instead of asking.
        levels++;
        if (levels == 41) {
            Intent intent2 = new Intent(Life4.this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Only the tapped wrong button is disabled, so the player can keep guessing among
                // the rest while lives remain.
                v.setClickable(false);
                option1.setText(R.string.usa);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Loss runs after the decrement, so with 3 lives the third wrong pick (3, 2, 1, 0)
                // ends the run.
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Disabling the hint once the question is answered keeps it from lowering a reward
                // that has already been paid.
                help.setEnabled(false);
                option2.setText(R.string.china);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                // Adds whatever reward is left, for example the full 5 when there was no wrong
                // pick and no hint.
                playerPoints += points;
                allPoints.setText("" + playerPoints);

                // Math.random()*3+1 lies in [1,4), and the compound assignment truncates it to the
                // int 1, 2 or 3; because nextlv starts at 0, exactly one of the branches below
                // runs, e.g. a random value of 0.5 gives 2.5, which becomes 2 and leads to Life64.
                nextlv += (Math.random() * 3 + 1);

                if (nextlv == 1) {
                    // Every branch forwards the same extras; levels already includes this screen,
                    // so the next screen's own increment counts one more.
                    Intent intent = new Intent(Life4.this, Life63.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    // Closing this screen keeps back navigation from returning to a question that
                    // has already been answered.
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent = new Intent(Life4.this, Life64.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 3) {
                    Intent intent = new Intent(Life4.this, Life65.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.czech);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.vietnam);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint swaps the verdict text for a clue, can be used only once, and costs one
                // point of the reward.
                answer.setText(R.string.great_wall_of_china);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life4.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button, labelled with R.string.no, does nothing, so the dialog closes and
        // play continues; the negative R.string.yes button closes the screen.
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
        // Only the back button is routed here, through back.setOnClickListener(this); it opens
        // Levels_lifes and closes this question.
        switch (v.getId()) {

            case R.id.back:
                Intent intent2 = new Intent(Life4.this, Levels_lifes.class);
                startActivity(intent2);
                finish();
                break;
        }
    }

    /**
     * Called after every wrong pick and ends the run only when lives are exactly 0, passing the
     * score as text and as a number plus lifes_mode, but not the lives.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent intent = new Intent(Life4.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
