/*
 * Runs one quiz level in which the fourth of four answer buttons is scored as correct. Score,
 * lives, the levels counter and the mode come in as intent extras and go out under the same keys.
 * Each of the three wrong buttons costs a life and one point of the level reward, with Loss()
 * ending the run at zero lives. The right answer adds the remaining reward and always opens
 * Life94. The forty-first level, or zero lives, opens Victory_life.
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

public class Life3 extends Activity implements OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    Button option1, option2, option3, option4;
    TextView answer;
    TextView lifesCount; //количество жизней
    TextView allPoints; //очки игрока

    int playerPoints = 0; // здесь будут храниться очки игрока
    /**
     * Level reward: wrong picks and the hint each take one point before the right answer adds the
     * rest, so 5 - 2 = 3 after two wrong picks.
     */
    int points = 5;

    int levels = 0;

    int lifes = 3; // количество жизней

    /**
     * Set by the correct-answer handler; its roll can only give 1 here.
     */
    int nextlv = 0; // переменная для смены уровней

    int lifes_mode = 0; // сохраняем вход в режим жизни или испытание

    Button back;
    Button help;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life3);

        // Полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4); // верно

        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        // "name" and "name3" hold the score and lives as display strings, while "name2", "name4"
        // and "name5" hold the ints for score, lives and levels; absent ints read as 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);

        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);

        lifes = intent.getIntExtra("name4", 0);

        levels = intent.getIntExtra("name5", 0);

        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Labels are set from string resources in the handlers, so blank buttons reveal their text
        // only after being pressed.
        if(lifes_mode == 1) //убираем надписи с кнопок для режима "Испытание"
        {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // считаем уровни пройденные
        levels++;
        // Counts this screen; on the forty-first it ends the run. finish() does not stop onCreate,
        // so the listeners below are still attached.
        if (levels == 41) {
            Intent intent666 = new Intent(Life3.this, Victory_life.class);
            intent666.putExtra("name", allPoints.getText().toString());
            intent666.putExtra("name2", playerPoints);
            intent666.putExtra("lifes_mode", lifes_mode); //передаем режим
            startActivity(intent666);
            finish();
        }

        // The pressed button is made unclickable so it cannot charge a second life, and it is
        // shown on red.
        option1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);

                v.setClickable(false);
                option1.setText(R.string.volgograd);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;

                lifes--;
                lifesCount.setText("" + lifes);

                // With 3 lives carried in, picking all three wrong buttons reaches 0 and ends the
                // run here.
                Loss();

            }
        });

        option2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);

                v.setClickable(false);
                option2.setText(R.string.acropolis);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;

                lifes--;
                lifesCount.setText("" + lifes);

                Loss();
            }
        });

        option3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);

                v.setClickable(false);
                option3.setText(R.string.beijing);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;

                lifes--;
                lifesCount.setText("" + lifes);

                Loss();
            }
        });

        option4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.right);

                v.setClickable(false);
                // The hint is disabled so it cannot take points after the reward is counted.
                help.setEnabled(false);
                option4.setText(R.string.odessa);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);

                // The remaining reward is added, e.g. the full 5 when no hint or wrong pick was
                // used.
                playerPoints += points;
                allPoints.setText(playerPoints + "");

                // Меняем уровень
                nextlv = (int) (nextlv + (Math.random() * 1 + 1));

                // Math.random() * 1 + 1 lies in [1, 2), so the cast always gives 1 and Life94 is
                // always opened next, with the same extras as received plus the new score.
                if (nextlv == 1) { // переходим на следующий уровень
                    Intent intent6 = new Intent(Life3.this, Life94.class);
                    intent6.putExtra("name", allPoints.getText().toString());
                    intent6.putExtra("name2", playerPoints);
                    intent6.putExtra("name3", lifesCount.getText().toString());
                    intent6.putExtra("name4", lifes);
                    intent6.putExtra("name5", levels);
                    intent6.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent6);
                    finish();
                }

            }
        });

        // The hint shows its text in the answer line and costs one point; it becomes unclickable,
        // so it is charged once.
        help.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.potemkin_stairs);

                v.setClickable(false);
                help.setTextColor(graycolor);

                help.startAnimation(anim8);

                points--;
            }
        });
    }

    // Действия при нажатии клавиши назад
    public void onBackPressed() {
        openQuitDialog();
    }

    // диалог выхода
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life3.this);
        quitDialog.setTitle(R.string.exit);

        // The R.string.no button has an empty handler and only closes the dialog; the R.string.yes
        // button finishes the level without opening another screen.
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

    // События при нажатии кнопки
    @Override
    public void onClick(View v) {

        // по id определеяем нажатую кнопку
        switch (v.getId()) {
            case R.id.back:
                // Levels_lifes is opened with no extras, so this run's score and lives are left
                // behind.
                Intent intent = new Intent(Life3.this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * After every wrong pick: only when lifes is exactly 0 does it send the score string, the int
     * score and the mode to Victory_life and finish.
     */
    private void Loss() {
        if (lifes == 0) {

            Intent intent6 = new Intent(Life3.this, Victory_life.class);
            intent6.putExtra("name", allPoints.getText().toString());
            intent6.putExtra("name2", playerPoints);
            intent6.putExtra("lifes_mode", lifes_mode); //передаем режим
            startActivity(intent6);
            finish();
        }
    }

}
