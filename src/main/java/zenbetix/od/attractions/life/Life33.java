/*
 * Shows a single four-option question of a lives-based quiz run, restoring the score, lives and
 * question count from the incoming Intent extras. A wrong tap removes a life and one point from
 * this question's reward, and the hint removes a point as well. The correct tap banks the
 * remaining reward and then picks Life71 or Life72 at random, passing the same extras forward. The
 * run ends at Victory_life once the question count hits 41 or lives fall to zero.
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

public class Life33 extends Activity implements View.OnClickListener {

    /**
     * Colours applied on taps: green for the right option, red for wrong ones, gray for the used
     * hint.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * points is this question's reward, starting at 5 and reduced by one per wrong tap or hint.
     * For example, two wrong taps followed by the correct one add 3 to playerPoints.
     */
    int playerPoints = 0;
    int points = 5;
    int levels = 0;
    int lifes = 3;
    /**
     * Kept at 0 before the roll, so the roll result is exactly 1 or 2.
     */
    int nextlv = 0;
    int lifes_mode = 0;

    Button option1, option2, option3, option4;
    Button back, help;
    TextView answer, allPoints, lifesCount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life33);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        // Final so the anonymous hint listener can use it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);

        // name and name3 are the score and lives as display text, while name2, name4 and name5 are
        // the numeric score, lives and questions played. Absent ints default to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // lifes_mode 1 hides every option label until its button is tapped.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Counts this question. At 41 the run finishes at Victory_life with the score and mode.
        levels++;
        if (levels == 41) {
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra ("name", allPoints.getText().toString());
            intent2.putExtra ("name2", playerPoints);
            intent2.putExtra ("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        // Wrong option: disabling clicks keeps a second tap from costing another life. The label
        // is revealed and marked red, a point and a life are removed, and Loss ends the run if no
        // lives remain.
        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.toronto);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points -= 1;
                lifes -= 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // Correct option here is option2. Tapping it locks the hint, colours the button green, and
        // adds the remaining reward to the score.
        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option2.setText(R.string.los_angeles);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);

                // The value in [1,3) truncates to 1 or 2. For example, 0.3 gives 1.6, which
                // becomes 1 and leads to Life71.
                nextlv = (int) (nextlv + ((Math.random() * 2) + 1));

                // Each branch forwards the display texts, numeric score, lives, level count and
                // mode, then finishes this screen.
                if (nextlv == 1) {
                    Intent lvl71 = new Intent(Life33.this, Life71.class);
                    lvl71.putExtra ("name", allPoints.getText().toString());
                    lvl71.putExtra ("name2", playerPoints);
                    lvl71.putExtra ("name3", lifesCount.getText().toString());
                    lvl71.putExtra ("name4", lifes);
                    lvl71.putExtra ("name5", levels);
                    lvl71.putExtra ("lifes_mode", lifes_mode);
                    startActivity(lvl71);
                    finish();
                }
                if (nextlv == 2) {
                    Intent lvl72 = new Intent(Life33.this, Life72.class);
                    lvl72.putExtra ("name", allPoints.getText().toString());
                    lvl72.putExtra ("name2", playerPoints);
                    lvl72.putExtra ("name3", lifesCount.getText().toString());
                    lvl72.putExtra ("name4", lifes);
                    lvl72.putExtra ("name5", levels);
                    lvl72.putExtra ("lifes_mode", lifes_mode);
                    startActivity(lvl72);
                    finish();
                }
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.dobrich);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points -= 1;
                lifes -= 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.vantaa);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points -= 1;
                lifes -= 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // Hint: shows the clue in the answer view, grays and animates the button, and takes one
        // point. Being unclickable afterwards, it can be charged only once.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText (R.string.hollywood_sign);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points -= 1;
            }
        });
    }

    /**
     * Back key opens a confirmation dialog instead of exiting.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // Choosing no just closes the dialog. Choosing yes, set as the negative button, finishes
        // this activity with nothing started after it.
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
     * The back button opens Levels_lifes with no extras, so the current run's state is left
     * behind.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Triggers only at exactly zero lives, handing the score text, score and mode to Victory_life
     * and finishing.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent intent = new Intent(this, Victory_life.class);
            intent.putExtra ("name", allPoints.getText().toString());
            intent.putExtra ("name2", playerPoints);
            intent.putExtra ("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
