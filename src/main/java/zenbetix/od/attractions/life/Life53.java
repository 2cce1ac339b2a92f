/*
 * Runs one question of the lives-based quiz run. Its state arrives through Intent extras in
 * onCreate and leaves the same way. Option 4 is the right answer here, and the three wrong options
 * each cost a life and a point of reward. A right pick adds the remaining reward and moves at
 * random to Life83 or Life84. Running out of lives, or reaching question 41, sends the score to
 * Victory_life.
 */
package zenbetix.od.attractions.life;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life53 extends Activity implements OnClickListener {

    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button back;
    Button help;

    /**
     * Marking colours: green for the right pick, red for a wrong one, gray for the used hint
     * button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Score for the whole run as a number; allPoints holds the text form that is forwarded
     * separately.
     */
    int playerPoints = 0;
    TextView allPoints;
    TextView lifesCount;
    /**
     * Reward left for this question, starting at 5 and lowered by one for each wrong pick and for
     * the hint; three wrong picks leave 2.
     */
    int points = 5;

    /**
     * Questions reached so far, from "name5"; it gets one added below so the next screen receives
     * a count that includes this one.
     */
    int levels = 0;
    int lifes = 3;
    /**
     * Holds the random pick for the next screen; the right-answer handler adds to it once from 0.
     */
    int nextlv = 0;
    /**
     * When 1, the four option labels are cleared at start and filled in only by the click
     * handlers.
     */
    int lifes_mode = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life53);

        // fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        final Animation anim8 = AnimationUtils.loadAnimation(this,
                R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);

        // Values left out by the caller fall back to 0 for int extras, which means zero lives if
        // "name4" is missing.
        Intent intent = getIntent();
        // принимаем очки
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        //принимаем счет
        playerPoints = intent.getIntExtra("name2", 0);
        //принимаем жизни
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        //количество жизней
        lifes = intent.getIntExtra("name4", 0);
        //уровни
        levels = intent.getIntExtra("name5", 0);
        //режим жизней
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // The check runs after the increment, so a count of 40 from the previous screen becomes 41
        // and ends the run in Victory_life.
        levels++;
        if (levels == 41) {
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        // Если выбрали вариант 1
        option1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Wrong answer: the label is revealed in red and the button stops responding, so
                // one option can cost at most one life; then reward and lives each drop by one and
                // Loss decides whether the run is over.
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.tallinn);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // Если выбрали вариант 2
        option2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.kiev);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // Если выбрали вариант 3
        option3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.varna);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }

        });

        // Если выбрали вариант 4, возволяем перейти дальше и обновляем счет
        option4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Right answer: the hint is disabled, the reward is banked into the score and the
                // shown total is updated before the jump.
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option4.setText(R.string.istanbul);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                playerPoints += points;
                allPoints.setText("" + playerPoints);
                // Here the scale is 2, so the cast of a value in [1, 3) gives only 1 or 2; for
                // example 0.4 gives 1.8, which becomes 1 and picks Life83.
                nextlv += (int) (Math.random() * 2 + 1);

                if (nextlv == 1) {
                    // The next screen gets the score, lives and count under the keys onCreate
                    // reads, and this screen finishes so back does not lead here.
                    Intent intent = new Intent(Life53.this, Life83.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    Life53.this.startActivity(intent);
                    Life53.this.finish();
                    // переход в один из Live уровней
                }

                if (nextlv == 2) {
                    Intent intent = new Intent(Life53.this, Life84.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    Life53.this.startActivity(intent);
                    Life53.this.finish();
                    // переход в один из Live уровней
                }
            }
        });

        // Помощь
        help.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Using the hint shows a hint text, greys and animates the button, blocks repeat
                // clicks and costs one point of reward.
                answer.setText(R.string.republic_monument);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    /**
     * The back key is turned into a confirmation dialog.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);

        quitDialog.setTitle(R.string.exit);

        // The "no" label sits on the positive button, which only dismisses; the "yes" label on the
        // negative button closes this screen.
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
     * The back button leaves the run for Levels_lifes without any extras.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                Life53.this.finish();
                break;
        }
    }

    /**
     * Nothing happens while lives remain; at exactly 0 the score and mode go to Victory_life and
     * this screen closes.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent intent = new Intent(this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }

}
