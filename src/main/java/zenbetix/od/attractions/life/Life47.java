/*
 * Shows one quiz question in lives mode, with the correct answer on option4. Score, lives and
 * level count come in through Intent extras, are changed by taps on the answer and hint buttons,
 * and go out again either to a randomly chosen next question or to Victory_life. A wrong tap takes
 * a life and shrinks the reward, a hint shrinks it too, and the right tap pays out whatever reward
 * is left.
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

public class Life47 extends Activity implements View.OnClickListener {

    TextView answer;
    Button option1, option2, option3, option4, back, help;
    TextView allPoints, lifesCount;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints = 0;
    /**
     * This question's payout; each wrong answer and the hint take one away, so it ranges from 5
     * down to 1 over the three wrong options, or down to 1 with the hint and all three.
     */
    int points = 5;
    int levels = 0;
    int lifes = 3;
    /**
     * Sum of random picks; only one right-answer tap can happen, so after it the value is 1, 2 or
     * 3.
     */
    int nextlv = 0;
    /**
     * A value of 1 hides the option labels until each button is tapped.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life47);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        Animation anim8 = AnimationUtils.loadAnimation(this,
                R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);

        // "name" and "name3" are display strings for the score and lives labels, and "name2" and
        // "name4" are their int counterparts; the int defaults of 0 apply when an extra is absent.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // Raises the forwarded level count by one for this screen; at 41 the run ends and the
        // result screen opens, although onCreate still goes on to set up the buttons.
        levels += 1;
        if (levels == 41) {
            Intent intent88 = new Intent(this, Victory_life.class);
            intent88.putExtra("name", allPoints.getText().toString());
            intent88.putExtra("name2", playerPoints);
            intent88.putExtra("lifes_mode", lifes_mode);
            startActivity(intent88);
            finish();
        }

        // Wrong answer: it reveals its label in red, stops accepting taps so one option cannot
        // take more than one life, and updates the lives label before checking for the end of the
        // run.
        option1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                answer.setText(R.string.wrong);

                v.setClickable(false);
                option1.setText(R.string.aarhus);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                // Leaves the question open unless this tap brought lives to zero.
                Loss();
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                answer.setText(R.string.wrong);

                v.setClickable(false);
                option2.setText(R.string.paris);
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

                answer.setText(R.string.wrong);

                v.setClickable(false);
                option3.setText(R.string.glasgow);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });
        // Correct answer: it turns green, stops the hint from changing the reward, and credits the
        // remaining points.
        option4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                answer.setText(R.string.right);

                v.setClickable(false);
                help.setEnabled(false);
                option4.setText(R.string.odessa);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                // With the hint used and two wrong answers, 5 - 1 - 2 = 2 points are added here.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);

                // Pick one of the next levels at random
                final int max = 3;
                final int min = 1;
                // The cast truncates 1 + [0, 3) to 1, 2 or 3; for example, a random value of 0.4
                // gives 2.2, which becomes 2 and leads to Life59.
                int randNum = (int) (min + Math.random() * max);
                nextlv += randNum;

                // Each branch sends the same extras that onCreate reads, so the next screen
                // continues the run; only the target class differs.
                if (nextlv == 1) {
                    Intent intent = new Intent(Life47.this, Life58.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    Life47.this.finish();
                }
                if (nextlv == 2) {
                    Intent intent = new Intent(Life47.this, Life59.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    Life47.this.finish();
                }
                if (nextlv == 3) {
                    Intent intent = new Intent(Life47.this, Life69.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    Life47.this.finish();
                }
            }
        });
        // The hint writes a clue into the answer field, greys out and animates the button, and
        // costs one reward point; because it becomes unclickable, that cost is paid only once.
        help.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                answer.setText(R.string.duke_de_richelieu);

                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points - 1;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The "no" label sits on the positive button and only closes the dialog; "yes" on the negative
     * button finishes this screen without opening another.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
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
        // Only the back button routes here; it returns to Levels_lifes and drops this question.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Runs after every wrong answer but acts only when lives equal exactly zero, passing the score
     * text, score and mode to the result screen.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent intent88 = new Intent(this, Victory_life.class);
            intent88.putExtra("name", allPoints.getText().toString());
            intent88.putExtra("name2", playerPoints);
            intent88.putExtra("lifes_mode", lifes_mode);
            startActivity(intent88);
            finish();
        }
    }
}
