/*
 * Runs one multiple-choice quiz question in a lives-based run, taking the score, lives and
 * question count from the launching Intent. Each wrong option costs one life and one point from
 * this question's reward. Using the hint also costs one point, and a correct pick adds whatever
 * reward remains. After a correct answer the run moves at random to Life71 or Life72 with the
 * updated state in the same extras. When the 41st question is reached, or lives reach zero, the
 * run goes to Victory_life instead.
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

public class Life32 extends Activity implements View.OnClickListener {

    /**
     * Answer feedback colours: green marks the correct option, red a wrong one, and gray the spent
     * hint button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * playerPoints is the score carried through the run. points is what this question still pays:
     * it starts at 5 and drops by one for each wrong pick or hint. So a correct first try adds 5,
     * and a correct answer after the hint and one wrong pick adds 3.
     */
    int playerPoints = 0;
    int points = 5;
    int levels = 0;
    int lifes = 3;
    /**
     * nextlv starts at 0, so the single roll in the correct-answer handler yields exactly 1 or 2.
     */
    int nextlv = 0;
    int lifes_mode = 0;

    Button option1, option2, option3, option4;
    Button back, help;
    TextView answer, allPoints, lifesCount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life32);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        // The animation is final so that the anonymous help listener below can capture it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);

        // Extras from the previous screen: name is the score as shown text, name2 the numeric
        // score, name3 the lives text, name4 the lives count, and name5 the number of questions
        // already played. Missing int extras fall back to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // In lifes_mode 1 the options start blank, and each button shows its label only after it
        // is tapped.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // levels now counts this question as well. Reaching 41 ends the run at Victory_life, which
        // gets the score and mode but no lives.
        levels++;
        if (levels == 41) {
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra ("name", allPoints.getText().toString());
            intent2.putExtra ("name2", playerPoints);
            intent2.putExtra ("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        // Wrong answer: the button is made unclickable so a repeat tap cannot take a second life.
        // Its label is revealed, then it is marked red, and one point and one life are deducted
        // before Loss checks for zero lives.
        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.czech_slovakia);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points -= 1;
                lifes -= 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.austria_italy);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points -= 1;
                lifes -= 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // Correct answer: the hint is disabled so it can no longer reduce points. The remaining
        // reward is then added to the score and shown.
        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option3.setText(R.string.belarus_poland);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);

                // Math.random()*2+1 lies in [1,3), and the cast truncates it to 1 or 2. For
                // example, 0.7 gives 2.4, which becomes 2 and leads to Life72. Because the button
                // goes unclickable, this roll happens once.
                nextlv = (int) (nextlv + ((Math.random() * 2) + 1));

                // Both branches pass the same extras, including the already incremented levels,
                // which the next screen increments again.
                if (nextlv == 1) {
                    Intent lvl71 = new Intent(Life32.this, Life71.class);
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
                    Intent lvl72 = new Intent(Life32.this, Life72.class);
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

        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.russia_ukraine);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points -= 1;
                lifes -= 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // The hint shows its text in the answer view, grays out and animates the button, and costs
        // one point. The button is then unclickable, so the hint is charged only once.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText (R.string.augustow_canal);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points -= 1;
            }
        });
    }

    /**
     * The system back key asks for confirmation instead of leaving directly.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The positive button, labelled no, does nothing, so the dialog just closes and play
        // continues. The negative button, labelled yes, finishes the activity without opening
        // another screen.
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
     * The on-screen back button returns to Levels_lifes without any extras, so the run's score and
     * lives are not passed on.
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
     * Acts only when lives are exactly zero, sending the score text, numeric score and mode to
     * Victory_life and closing this question.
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
