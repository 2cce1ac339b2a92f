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

/**
 * One quiz level of the lives mode. Score, lives and level count arrive as intent extras and are
 * passed on the same way to the next level or to Victory_life, so the key names must match across
 * all levels.
 */
public class Life77 extends Activity implements View.OnClickListener {
    TextView answer;//Правильный ли ответ?
    Button option1, option2, option3, option4, back, help;
    int greencolor = Color.GREEN;//Зеленый
    int redcolor = Color.RED;//Красный
    int blackcolor = Color.BLACK;//Черный
    int graycolor = Color.GRAY;//Серый
    TextView allPoints;//Общие очки
    int playerPoints = 0;//Очки игрока
    /**
     * Points this question is worth. Each wrong answer or hint use takes one off, so after the
     * hint and three misses it reaches 1 and can go negative if play continues.
     */
    int points = 5;//Текущие очки
    int levels = 0;//Уровни
    TextView lifesCount;//Количество жизней в тектовом виде
    /**
     * Lives left. This is overwritten from "name4" in onCreate, where a missing extra gives 0, not
     * 3.
     */
    int lifes = 3;//Количество жизней
    /**
     * Random step toward the next level. It starts at 0 and is only raised on a correct answer,
     * giving 1 or 2 there.
     */
    int nextlv = 0;//Для выбора следующего уровня
    int lifes_mode = 0;//Режим жизней

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life77);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//Делает игру полноэкранной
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
        //Передача очков и жизней на данный уровень
        Intent intent = getIntent();
        // The score text and the score number travel separately as "name" and "name2". The text is
        // shown until a correct answer rewrites it from playerPoints.
        String allpoints = intent.getStringExtra("name");
        allPoints.setText(allpoints);
        playerPoints = intent.getIntExtra("name2", 0);
        String lifes_count = intent.getStringExtra("name3");
        lifesCount.setText(lifes_count);
        // If "name4" is absent, lifes becomes 0 and the first wrong answer takes it to -1, so Loss
        // never fires.
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode",0);
        //В зависимости от режима игры меняются кнопки
        if (lifes_mode==1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        //Если уровней 40
        levels = levels + 1;
        if (levels==41){
            Intent intent2 = new Intent(Life77.this, Victory_life.class);//Окно победы
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode",lifes_mode);
            startActivity(intent2);//Запуск окна победы
            // finish does not stop onCreate, so the listeners below are still set up on the
            // closing screen.
            finish();//Уничтожение окна
        }
        //Обработка нажатий на кнопки с ответом
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);//Неверный ответ
                // Only the pressed button is locked. The other wrong buttons still cost a life
                // each.
                v.setClickable(false);
                option1.setText(R.string.guangzhou);//Неверный ответ загорается красным
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points = points - 1;//Вычитание очков
                lifes = lifes - 1;//Вычитание жизней
                // This updates lifesCount, so "name3" sent onward carries the current count.
                lifesCount.setText(lifes + "");
                Loss();//Функция проверки на окончание жизней
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);//Неверный ответ
                v.setClickable(false);
                option2.setText(R.string.trujillo);//Неверный ответ загорается красным
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points = points - 1;//Вычитание очков
                lifes =lifes - 1;//Вычитание жизней
                lifesCount.setText(lifes + "");
                Loss();//Функция проверки на окончание жизней
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The correct answer for this level is option3.
                answer.setText(R.string.right);//Правильный ответ
                v.setClickable(false);
                // Locking the hint here stops a hint press after the answer from lowering points.
                help.setEnabled(false);//Запрещает нажатие на подсказку
                option3.setText(R.string.berlin);//Правильный ответ загорается зеленым
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // Example: with the hint used and one miss, 5 - 1 - 1 = 3 points are added.
                playerPoints = playerPoints + points;//Добавить очки к общим
                allPoints.setText(playerPoints + "");
                //Выбор следующего уровня
                nextlv = nextlv + (int) (Math.random() * 2 + 1);
                // A result of 1 goes to Life28 and a result of 2 goes to Life29. Both send the
                // same extras, including the already incremented levels.
                if (nextlv==1) {
                    Intent chooseLife = new Intent(Life77.this, Life28.class);//Уровень
                    chooseLife.putExtra("name", allPoints.getText().toString());
                    chooseLife.putExtra("name2", playerPoints);
                    chooseLife.putExtra("name3", lifesCount.getText().toString());
                    chooseLife.putExtra("name4", lifes);
                    chooseLife.putExtra("name5", levels);
                    chooseLife.putExtra("lifes_mode", lifes_mode);
                    startActivity(chooseLife);
                    finish();
                }
                if (nextlv==2) {
                    Intent chooseLife = new Intent(Life77.this, Life29.class);//Уровень
                    chooseLife.putExtra("name", allPoints.getText().toString());
                    chooseLife.putExtra("name2", playerPoints);
                    chooseLife.putExtra("name3", lifesCount.getText().toString());
                    chooseLife.putExtra("name4", lifes);
                    chooseLife.putExtra("name5", levels);
                    chooseLife.putExtra("lifes_mode", lifes_mode);
                    startActivity(chooseLife);
                    finish();
                }
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);//Неверный ответ
                v.setClickable(false);
                option4.setText(R.string.asuncion);//Неверный ответ загорается красным
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points = points - 1;//Вычитание очков
                lifes = lifes - 1;//Вычитание жизней
                lifesCount.setText(lifes + "");
                Loss();//Функция проверки на окончание жизней
            }
        });
        //Обработка нажатия на подсказку
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.brandenburg_gate);//Подсказка
                // The hint can be used once per level, and it costs one point but no life.
                v.setClickable(false);
                help.setTextColor(graycolor);//Подсказка загорается серым
                help.startAnimation(buttonAnim);//Анимация кнопки
                points = points - 1;//Вычитание очков
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key asks for confirmation instead of closing right away.
        openQuitDialog();//При нажатии на кнопку "назад" открывается диалоговое окно
    }

    //Функция диалогового окна выхода из приложения
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The labels are crossed on purpose. The positive button shows "no" and does nothing, and
        // the negative button shows "yes" and closes the level.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this activity is finished. The level-select screen is not started here,
                // unlike the on-screen back button.
                finish();
            }
        });
        quitDialog.show();
    }
    //Обработка нажатия на кнопку "назад"(возвращает на выбор уровней)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                // The run state is not passed on, so going back to level select drops the score
                // and lives.
                Intent backbtn = new Intent(Life77.this, Levels_lifes.class);
                startActivity(backbtn);
                finish();
                break;
        }
    }
    //Функция проверки на окончание жизней
    private void Loss() {
        // This checks for exactly 0, so a start from a missing "name4" extra goes below zero
        // without ending the game.
        if (lifes==0) {
            // The loss also opens Victory_life with the same extras, so that screen serves as both
            // the win and the loss window.
            Intent intent = new Intent(Life77.this, Victory_life.class);//Окно поражения
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode",lifes_mode);
            startActivity(intent);//Запуск окна поражения
            finish();//Закрытие активити
        }
    }
}
