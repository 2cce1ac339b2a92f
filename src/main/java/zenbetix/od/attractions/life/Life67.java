/*
 * Runs one multiple-choice question in the lives game mode; option4 is the correct answer, and
 * option1 to option3 are wrong. onCreate restores score, lives, level count and mode from the
 * launching Intent and counts this screen as one more level. It then wires up the answer, help and
 * back buttons. A wrong answer costs a point and a life, and reaching zero lives ends the run
 * through Loss. A right answer adds the remaining points and forwards all state to one of three
 * question screens chosen at random.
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

public class Life67 extends Activity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints = 0;
    /**
     * Reward for this question, starting at 5. Each wrong click and the help button subtract one,
     * and a correct answer adds whatever is left to playerPoints.
     */
    int points = 5;
    int levels = 0;
    /**
     * The default of 3 is replaced in onCreate by the "name4" extra, which becomes 0 when that
     * extra is missing.
     */
    int lifes = 3;
    Button help;
    Button back;
    TextView allPoints;
    TextView lifesCount;
    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    /**
     * Target chosen on a correct answer: 1 starts Life13, 2 starts Life14 and 3 starts Life15.
     */
    int nextlv = 0;
    /**
     * Carried unchanged through every Intent this screen starts. A value of 1 hides the option
     * labels until they are clicked.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_life67);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        final Animation buttonAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        // Reads the state passed by the previous question. "name" and "name3" are display strings
        // shown as they are, while "name2", "name4" and "name5" hold the numbers this screen
        // changes, each 0 when absent.
        Intent intent = getIntent();
        String AllPoints = intent.getStringExtra("name");
        allPoints.setText(AllPoints);
        playerPoints = intent.getIntExtra("name2", 0);
        String lifesPointer = intent.getStringExtra("name3");
        lifesCount.setText(lifesPointer);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Clears all four labels so the choices start blank. Each click handler writes its own
        // label when pressed, which reveals only the options the player tries.
        if (lifes_mode == 1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }


        // Incremented on entry, so the count includes this question. For example, arriving with
        // "name5" = 40 gives 41, which sends the score and mode, but not lives, to Victory_life.
        levels++;
        if (levels == 41) {

            Intent intent3 = new Intent(this, Victory_life.class);
            intent3.putExtra("name", allPoints.getText().toString());
            intent3.putExtra("name2", playerPoints);
            intent3.putExtra("lifes_mode", lifes_mode);
            startActivity(intent3);
            finish();
        }

        // Wrong answer: the button stops taking clicks, shows its label in red and takes one point
        // and one life. The shown count is updated before Loss checks for zero.
        option1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option1.setText(R.string.krasnodar);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(String.valueOf(lifes));
                // Runs after the decrement, so the check sees the new life count; with lifes at 1
                // this click brings it to 0 and ends the run.
                Loss();
            }

        });

        option2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option2.setText(R.string.krakow);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(String.valueOf(lifes));
                Loss();
            }

        });

        option3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option3.setText(R.string.liege);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(String.valueOf(lifes));
                Loss();
            }

        });

        option4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Correct answer: help is disabled so it can no longer lower the points already
                // added below.
                answer.setText(R.string.right);
                view.setClickable(false);
                help.setEnabled(false);
                option4.setText(R.string.versailles);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                // For example, one wrong click plus one use of help leaves points at 5 - 1 - 1 =
                // 3, so playerPoints grows by 3.
                playerPoints = playerPoints + points;
                allPoints.setText(String.valueOf(playerPoints));
                // The compound assignment narrows the double sum to int by truncation.
                // Math.random() lies in [0, 1), so from 0 the result is 1, 2 or 3; for example,
                // 0.5 gives 2.5, which truncates to 2 and starts Life14.
                nextlv += (Math.random() * 3) + 1;
                // Each branch passes the same extras that onCreate reads, including the already
                // incremented levels, so the next question continues the same run.
                if (nextlv == 1) {
                    Intent intent = new Intent(Life67.this, Life13.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent = new Intent(Life67.this, Life14.class);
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
                    Intent intent = new Intent(Life67.this, Life15.class);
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

        // Shows a hint in the answer view, disables further clicks on itself, greys its text,
        // plays the alpha animation and costs one point of this question's reward.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.palace_of_versailles);
                view.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnim);
                points--;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The hardware back key asks for confirmation instead of closing the screen at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The button labelled with R.string.no has an empty handler, so pressing it only dismisses
        // the dialog and the question stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The button labelled with R.string.yes finishes this activity without starting another
        // screen or passing on the score.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener. It returns to
        // Levels_lifes without any extras, so the current run's score and lives are dropped.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Ends the run when lives reach exactly 0, sending the score text, score value and mode to
     * Victory_life. At any other count it does nothing and the question stays open.
     */
    private void Loss() {
        if (lifes==0){
            Intent intent = new Intent(this, Victory_life.class);
            intent.putExtra("name",allPoints.getText().toString());
            intent.putExtra("name2",playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }

}
