/*
 * Shows one four-choice quiz question, with option4 as the right answer, using the same flow as
 * the other life screens but reading only lifes_mode from the incoming intent. The score therefore
 * starts at 0, lives at 3 and the level count at 1 here. A wrong pick costs a life and a point of
 * the question's reward, and Loss moves to Victory_life at zero lives. The right pick adds the
 * reward and continues at random to Life4, Life5 or Life6, carrying the state in extras.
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

public class Life40 extends Activity implements View.OnClickListener {

    TextView answer, allPoints, lifesCount;
    Button option1, option2, option3, option4, back, help;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Nothing read from the intent replaces this, so the run's score starts from 0 on this screen.
     */
    int playerPoints = 0;
    /**
     * Reward for this question: 5, minus 1 for each wrong pick or hint use.
     */
    int points = 5;
    int levels = 0;
    /**
     * Kept at its initial 3 because this screen does not read the "name4" extra, so three wrong
     * picks end the run.
     */
    int lifes = 3;
    /**
     * Receives the random pick of 1 to 3 that chooses Life4, Life5 or Life6.
     */
    int nextlv = 0;
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life40);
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

        // Only lifes_mode is taken from the intent; allPoints and lifesCount keep the layout's
        // text until an answer updates them, and that text is what gets forwarded as "name" and
        // "name3".
        Intent intent = getIntent();

        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // A value of 1 blanks the labels, and each handler restores its own label when tapped.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // levels goes from 0 to 1 here, and that 1 is sent on as "name5".
        levels++;
        if (levels == 41) {
            Intent intent2 = new Intent(Life40.this, Victory_life.class);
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
                // Each wrong button disables only itself, so the other choices stay available.
                v.setClickable(false);
                option1.setText(R.string.budapest);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Loss checks for zero only after the decrement, so the third wrong pick (3, 2, 1,
                // 0) ends the run.
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.vienna);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.saint_petersburg);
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
                answer.setText(R.string.right);
                v.setClickable(false);
                // The hint is switched off once the question is answered, so it cannot reduce a
                // reward that has already been paid.
                help.setEnabled(false);
                option4.setText(R.string.odessa);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                // Adds the remaining reward, e.g. 4 if the hint was used once.
                playerPoints += points;
                allPoints.setText("" + playerPoints);

                // Math.random()*3+1 falls in [1,4), and the int compound assignment truncates it
                // to 1, 2 or 3; since nextlv starts at 0, one branch below always matches, e.g.
                // 0.9*3+1 = 3.7 gives 3 and leads to Life6.
                nextlv += (Math.random() * 3 + 1);

                if (nextlv == 1) {
                    // The next screen reads these five extras and lifes_mode to continue with the
                    // same score, lives and level count.
                    Intent intent = new Intent(Life40.this, Life4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    // The finish call stops back navigation from returning to this answered
                    // question.
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent = new Intent(Life40.this, Life5.class);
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
                    Intent intent = new Intent(Life40.this, Life6.class);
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

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clue replaces the verdict text, works once because the hint then stops being
                // clickable, and costs one point.
                answer.setText(R.string.odessa_opera);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key opens a confirmation instead of leaving at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life40.this);
        quitDialog.setTitle(R.string.exit);

        // The R.string.no button only dismisses the dialog; the R.string.yes button closes the
        // screen.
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
        // Only the on-screen back button registers this listener; it leads to Levels_lifes and
        // closes the question.
        switch (v.getId()) {

            case R.id.back:
                Intent intent = new Intent(Life40.this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * At exactly 0 lives, opens Victory_life with the score text, the numeric score and
     * lifes_mode, then closes this screen.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent intent = new Intent(Life40.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
