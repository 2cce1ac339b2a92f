/*
 * Runs one question of a lives-based quiz run: onCreate reads the score, lives, question count and
 * mode from the launching Intent, then wires four answer buttons, a help button and a back button.
 * Option 2 is the right answer here. Wrong picks and the hint each lower this question's reward,
 * and wrong picks also cost a life. The right pick adds the reward and jumps at random to Life1,
 * Life2 or Life3, passing the whole state on. Reaching question 41 or running out of lives hands
 * the score to Victory_life instead.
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

public class Life52 extends Activity implements OnClickListener {

    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button back;
    Button help;

    /**
     * Colours used to mark picked buttons: green for the right option, red for wrong ones and gray
     * for a used help button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Numeric running score for the whole run, carried between screens under "name2"; its text
     * copy in allPoints travels separately under "name".
     */
    int playerPoints = 0;
    TextView allPoints;
    TextView lifesCount;
    /**
     * Reward this question still offers. Each wrong pick and the hint take one off before a right
     * pick adds it, so one wrong pick plus help adds 5 - 1 - 1 = 3.
     */
    int points = 5;

    /**
     * Count of questions reached in this run, read from "name5" and raised by one in onCreate
     * before being passed on.
     */
    int levels = 0;
    int lifes = 3;
    /**
     * Random step that picks the next screen; it starts at 0, so the single add in the
     * right-answer handler gives its final value.
     */
    int nextlv = 0;
    /**
     * Mode flag from the caller; when it is 1, option labels start blank and each shows its text
     * only once clicked.
     */
    int lifes_mode = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life52);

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

        // Every value below comes from the previous screen; a missing int extra reads as 0, so a
        // launch without "name4" starts with no lives.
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

        // The count includes this screen, so a run arriving with 40 reaches 41 here and goes
        // straight to Victory_life with its score and mode.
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
                // Wrong pick: the button shows its label and turns red, then stops taking clicks
                // so the same option cannot be charged twice; it costs a point of reward and a
                // life, and Loss then checks for the end of the run.
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.madrid);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // Если выбрали вариант 2, возволяем перейти дальше и обновляем счет
        option2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Right pick: help is disabled, the remaining reward is added to the running score
                // and the shown total is refreshed before moving on.
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option2.setText(R.string.kiev);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                playerPoints += points;
                allPoints.setText("" + playerPoints);
                // Math.random() is in [0, 1), so times 3 plus 1, cast to int, gives 1, 2 or 3; for
                // example 0.7 gives 3.1, which becomes 3 and picks Life3.
                nextlv += (int) (Math.random() * 3 + 1);

                if (nextlv == 1) {
                    // Each branch forwards the full state under the same keys onCreate reads, with
                    // levels already counting this screen, then finishes so this screen is not
                    // returned to.
                    Intent intent = new Intent(Life52.this, Life1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    Life52.this.startActivity(intent);
                    Life52.this.finish();
                    // переход в один из Live уровней
                }

                if (nextlv == 2) {
                    Intent intent = new Intent(Life52.this, Life2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    Life52.this.startActivity(intent);
                    Life52.this.finish();
                    // переход в один из Live уровней
                }

                if (nextlv == 3) {
                    Intent intent = new Intent(Life52.this, Life3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    Life52.this.startActivity(intent);
                    Life52.this.finish();
                    // переход в один из Live уровней
                }
            }
        });

        // Если выбрали вариант 3
        option3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.shang);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }

        });

        // Если выбрали вариант 4
        option4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.poznan);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

// Помощь
        help.setOnClickListener(new OnClickListener() {
            // The hint text goes into the answer field, the button greys, animates and stops
            // taking clicks, and one point comes off this question's reward.
            public void onClick(View v) {
                answer.setText(R.string.golden_gates);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    /**
     * The back key asks before leaving instead of closing at once.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);

        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and does nothing, so the dialog just closes;
        // the negative "yes" button finishes this screen without opening another.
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
     * Only the on-screen back button is routed here; it opens Levels_lifes with no extras, so the
     * run's score and lives are not passed on.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                Life52.this.finish();
                break;
        }
    }

    /**
     * Ends the run only when lives reach exactly 0, sending the score text, score and mode to
     * Victory_life; for example, arriving with 1 life, one wrong pick leaves 0 and ends it.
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
