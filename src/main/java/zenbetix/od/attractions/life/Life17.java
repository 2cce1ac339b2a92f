/*
 * Runs one question of the lives-based quiz, with four answer buttons, a hint button and a back
 * button. Score, lives and level count come in through Intent extras from the previous screen. The
 * third option is the right answer: it adds the question's remaining points to the score and jumps
 * at random to Life55, Life56 or Life57, passing every extra along. Each wrong option costs a
 * point and a life, and Loss sends the run to Victory_life once lives reach zero. Reaching level
 * 41 ends the run the same way.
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

public class Life17 extends Activity implements View.OnClickListener {

    TextView answer;
    Button option1, option2, option3, option4, help, back;
    TextView allPoints, lifesCount;
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK, graycolor = Color.GRAY;
    /**
     * points is what a right answer earns on this screen; it starts at 5 and drops by one per
     * wrong pick or hint use. nextlv holds the random jump target. playerPoints, lifes, levels and
     * lifes_mode are overwritten from the Intent in onCreate.
     */
    int playerPoints = 0, points = 5, levels = 0, lifes = 3, nextlv = 0, lifes_mode=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life17);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        // Loaded once here so the hint listener can play it on the help button.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        // Extras come in pairs: name and name3 are display strings shown as they are, while name2
        // and name4 are the int values the arithmetic uses. The previous screen has to keep each
        // pair in agreement. A missing int extra reads as 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);

        String name3 = intent.getStringExtra("name3");
        lifesCount.setText(name3);
        lifes = intent.getIntExtra("name4", 0);

        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // In this mode the options start blank, and a clicked button fills in its own label
        // through setText in its listener.
        if (lifes_mode==1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // The incoming count is the number of questions already done, so incrementing counts this
        // one, and this incremented value is what gets passed forward. At 41 the score goes to
        // Victory_life instead.
        levels++;
        if (levels == 41) {
            Intent i = new Intent(Life17.this, Victory_life.class);
            i.putExtra("name", allPoints.getText().toString());
            i.putExtra("name2", playerPoints);
            i.putExtra("lifes_mode", lifes_mode);
            startActivity(i);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                // Disabling only the clicked button stops the same wrong answer from costing a
                // second life; the other buttons stay clickable.
                view.setClickable(false);
                option1.setText(R.string.podgorica);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                // Lowers the reward for a later right answer, for example from 5 to 4.
                points--;
                lifes--;
                lifesCount.setText(lifes + "");
                // Runs after the decrement so that the zero check sees the new count.
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option2.setText(R.string.zagreb);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(lifes + "");
                Loss();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.right);
                view.setClickable(false);
                // Locks the hint once the answer is scored, so it can no longer lower points.
                help.setEnabled(false);
                option3.setText(R.string.pisa);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // Adds whatever is left of points. Starting from 5, one wrong pick and one hint
                // leave 3, so a score of 10 becomes 13.
                playerPoints = playerPoints + points;
                allPoints.setText(playerPoints + "");
                // The compound assignment truncates the double sum back to int. Math.random() lies
                // in [0,1), so 1 + random*3 lies in [1,4) and nextlv becomes 1, 2 or 3. A random
                // value of 0.5 gives 2.5, stored as 2, which leads to Life56. The button is made
                // unclickable first, so this runs once and exactly one branch below fires.
                nextlv += 1 + Math.random() * 3;
                if (nextlv == 1) {
                    Intent i = new Intent(Life17.this, Life55.class);
                    i.putExtra("name", allPoints.getText().toString());
                    i.putExtra("name2", playerPoints);
                    i.putExtra("name3", lifesCount.getText().toString());
                    i.putExtra("name4", lifes);
                    i.putExtra("name5", levels);
                    i.putExtra("lifes_mode", lifes_mode);
                    startActivity(i);
                    finish();
                }
                if (nextlv == 2) {
                    Intent i = new Intent(Life17.this, Life56.class);
                    i.putExtra("name", allPoints.getText().toString());
                    i.putExtra("name2", playerPoints);
                    i.putExtra("name3", lifesCount.getText().toString());
                    i.putExtra("name4", lifes);
                    i.putExtra("name5", levels);
                    i.putExtra("lifes_mode", lifes_mode);
                    startActivity(i);
                    finish();
                }
                if (nextlv == 3) {
                    Intent i = new Intent(Life17.this, Life57.class);
                    i.putExtra("name", allPoints.getText().toString());
                    i.putExtra("name2", playerPoints);
                    i.putExtra("name3", lifesCount.getText().toString());
                    i.putExtra("name4", lifes);
                    i.putExtra("name5", levels);
                    i.putExtra("lifes_mode", lifes_mode);
                    startActivity(i);
                    finish();
                }
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option4.setText(R.string.tokyo);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(lifes + "");
                Loss();
            }
        });

        // Shows the hint in the verdict line, then greys out the button and makes it unclickable
        // after one use; each use costs one point of the reward.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.leaning_tower_of_pisa);
                view.setClickable(false);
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

    /**
     * The positive button, labelled R.string.no, has an empty listener and only dismisses the
     * dialog; the negative button, labelled R.string.yes, closes this screen.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Only the back button is registered with this listener. It returns to Levels_lifes and closes
     * the question, and the run's state is not passed along.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent i = new Intent(Life17.this, Levels_lifes.class);
                startActivity(i);
                finish();
                break;
        }
    }

    /**
     * Fires only when lives are exactly zero. It passes the score text, the int score and the
     * mode; lives and level count are not passed on.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent i = new Intent(Life17.this, Victory_life.class);
            i.putExtra("name", allPoints.getText().toString());
            i.putExtra("name2", playerPoints);
            i.putExtra("lifes_mode", lifes_mode);
            startActivity(i);
            finish();
        }
    }
}
