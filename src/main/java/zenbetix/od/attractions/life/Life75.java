/*
 * Runs one question screen of a lives-based quiz with four answer buttons, a hint button, a back
 * button, and score and lives counters. onCreate takes the running score, lives, level count and
 * mode from the launching Intent, counts this level, and wires the listeners. A wrong pick costs a
 * life and one point of this question's reward, and Loss ends the run at zero lives. The correct
 * pick adds the remaining reward to the score and hands all the state to Life39. Reaching level 41
 * also ends the run at Victory_life.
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

import zenbetix.od.attractions.R;

public class Life75 extends Activity implements View.OnClickListener {

    Button option1, option2, option3, option4, back, help;
    TextView answer, allPoints, lifesCount;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total for the whole run, replaced on entry by the "name2" extra; allPoints shows the
     * same value as text.
     */
    int playerPoints = 0;
    /**
     * Reward for this question. It starts at 5 and drops by 1 per wrong pick or hint, so one wrong
     * pick plus the hint leaves 3 to award.
     */
    int points = 5;
    /**
     * Number of questions reached in this run, read from "name5" and then counted up for this
     * screen.
     */
    int levels = 0;
    /**
     * The default of 3 is overwritten by the "name4" extra, which falls back to 0 if absent.
     */
    int lifes = 3;
    /**
     * Integer used to choose the next screen after a correct answer.
     */
    int nextlv = 0;
    /**
     * When 1, the answer labels start blank and are only filled in once clicked.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life75);

        // Hides the status bar so the quiz uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 =  findViewById(R.id.option2);
        option3 =  findViewById(R.id.option3);
        option4 =  findViewById(R.id.option4);

        final Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help =  findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        lifesCount = findViewById(R.id.lifesCount);
        allPoints =  findViewById(R.id.allPoints);

        // "name" and "name3" are display strings for score and lives, shown as-is; "name2" and
        // "name4" are the int values. The handlers later rewrite both forms so they stay in step.
        Intent intent = getIntent();
        String s = intent.getStringExtra("name");
        allPoints.setText(s);
        playerPoints = intent.getIntExtra("name2", 0);
        s = intent.getStringExtra("name3");
        lifesCount.setText(s);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        if (lifes_mode == 1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Counted on entry and then forwarded, so each later screen adds one more. On the step
        // that makes it 41, the run finishes at Victory_life with the score and mode only.
        levels++;
        if (levels == 41){
            Intent intento = new Intent(this, zenbetix.od.attractions.Victory_life.class);
            intento.putExtra("name", allPoints.getText().toString());
            intento.putExtra("name2", playerPoints);
            intento.putExtra("lifes_mode", lifes_mode );
            startActivity(intento);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Making the tapped button unclickable stops the same wrong answer from being
                // charged twice.
                v.setClickable(false);
                option1.setText(R.string.yerevan);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points = points - 1;
                // The lives text is rewritten from the int before Loss checks it.
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.kathmandu);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Disabling the hint once the answer is right stops later hint taps from changing
                // the reward.
                help.setEnabled(false);
                option3.setText(R.string.wroclaw);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // Adds whatever is left of this question's reward, between 5 and the value reduced
                // by earlier mistakes and the hint.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);
                // Compound assignment truncates the double to int. Math.random() is in [0,1), so 1
                // + it always truncates to 1, and from 0 the first correct tap always leads to
                // Life39.
                nextlv += 1 + (Math.random() * 1);
                if (nextlv == 1){
                    // Forwards every value under the same keys onCreate reads, so the next screen
                    // restores the run.
                    Intent intent = new Intent(Life75.this, zenbetix.od.attractions.life.Life39.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    // Finishing removes this question from the back stack.
                    finish();
                }
            }
        });


        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.houston);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // Shows the hint text in the answer view at the cost of one reward point. The button
        // becomes unclickable, so it charges only once.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.centennial_hall);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(alphaAnimation);
                points = points - 1;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving the screen directly.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button, labelled with R.string.no, has an empty listener and only
        // dismisses. The negative one, labelled yes, finishes the screen.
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
        // Only the back button is registered with this listener. It opens Levels_lifes with no
        // extras, so the run's score and lives are not carried over.
        switch (v.getId()) {
            case R.id.back:

                final Intent intent = new Intent(this, zenbetix.od.attractions.Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Called by each wrong-answer handler after lives are decremented. Only an exact 0 ends the
     * run, sending the display score, int score and mode to Victory_life.
     */
    private void Loss (){
        if (lifes == 0){
            Intent intento = new Intent(this, zenbetix.od.attractions.Victory_life.class);
            intento.putExtra("name", allPoints.getText().toString());
            intento.putExtra("name2", playerPoints);
            intento.putExtra("lifes_mode", lifes_mode );
            startActivity(intento);
            finish();
        }
    }
}
