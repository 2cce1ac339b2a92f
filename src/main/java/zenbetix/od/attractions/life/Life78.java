/*
 * A single quiz question in a chain of levels played with a limited number of lives. onCreate
 * reads the running score, lives, level counter and mode from the incoming Intent extras, then
 * wires four answer buttons and a hint button to change that state. A wrong answer costs one life
 * and one point of this question's value, and Loss then checks whether the lives have run out. The
 * one correct button adds the remaining value to the score and starts Life28 or Life29 at random,
 * passing every value on under the same keys it read. Both running out of lives and passing the
 * level limit lead to Victory_life.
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

public class Life78 extends Activity implements View.OnClickListener {
    TextView answer;//Правильный ли ответ?
    Button option1, option2, option3, option4, back, help;
    int greencolor = Color.GREEN;//Зеленый
    int redcolor = Color.RED;//Красный
    int blackcolor = Color.BLACK;//Черный
    int graycolor = Color.GRAY;//Серый
    TextView allPoints;//Общие очки
    int playerPoints = 0;//Очки игрока
    /**
     * This is the value of this question. It starts at 5 and drops by 1 for each wrong answer or
     * hint, so a hint plus one wrong answer leaves 3 to add on a correct answer.
     */
    int points = 5;//Текущие очки
    int levels = 0;//Уровни
    TextView lifesCount;//Количество жизней в тектовом виде
    /**
     * This is replaced from "name4" in onCreate, so 3 only holds until then.
     */
    int lifes = 3;//Количество жизней
    int nextlv = 0;//Для выбора следующего уровня
    /**
     * This comes from the "lifes_mode" extra. It is forwarded unchanged to every next screen.
     */
    int lifes_mode = 0;//Режим жизней

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life78);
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
        // The score arrives twice: "name" is the display text and "name2" is the number used for
        // the arithmetic. Both are sent onward so the label and the value stay together.
        String allpoints = intent.getStringExtra("name");
        allPoints.setText(allpoints);
        playerPoints = intent.getIntExtra("name2", 0);
        String lifes_count = intent.getStringExtra("name3");
        lifesCount.setText(lifes_count);
        // If the "name4" extra is absent, lives become 0.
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
            Intent intent2 = new Intent(Life78.this, Victory_life.class);//Окно победы
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode",lifes_mode);
            startActivity(intent2);//Запуск окна победы
            finish();//Уничтожение окна
        }
        //Обработка нажатий на кнопки с ответом
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);//Неверный ответ
                // Disabling the pressed button stops the same wrong answer from costing a second
                // life or point.
                v.setClickable(false);
                option1.setText(R.string.odense);//Неверный ответ загорается красным
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points = points - 1;//Вычитание очков
                lifes = lifes - 1;//Вычитание жизней
                // Updating the text keeps the "name3" string that a later correct answer forwards
                // in step with lifes.
                lifesCount.setText(lifes + "");
                Loss();//Функция проверки на окончание жизней
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);//Правильный ответ
                v.setClickable(false);
                // The hint is disabled because the points are already banked and the next level is
                // being started.
                help.setEnabled(false);//Запрещает нажатие на подсказку
                option2.setText(R.string.anaheim);//Правильный ответ загорается зеленым
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                // For example, after one hint points is 4, so a score of 20 becomes 24.
                playerPoints = playerPoints + points;//Добавить очки к общим
                allPoints.setText(playerPoints + "");
                //Выбор следующего уровня
                nextlv = nextlv + (int) (Math.random() * 2 + 1);
                if (nextlv==1) {
                    // The next level receives the same keys this activity reads, so score, lives,
                    // level counter and mode carry over.
                    Intent chooseLife = new Intent(Life78.this, Life28.class);//Уровень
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
                    Intent chooseLife = new Intent(Life78.this, Life29.class);//Уровень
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
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);//Неверный ответ
                v.setClickable(false);
                option3.setText(R.string.vientiane);//Неверный ответ загорается красным
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points = points - 1;//Вычитание очков
                lifes = lifes - 1;//Вычитание жизней
                lifesCount.setText(lifes + "");
                Loss();//Функция проверки на окончание жизней
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);//Неверный ответ
                v.setClickable(false);
                option4.setText(R.string.gaborone);//Неверный ответ загорается красным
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
                // The hint costs a point of this question's value but no life. Making it
                // unclickable limits it to one use.
                answer.setText(R.string.disneyland_park);//Подсказка
                v.setClickable(false);
                help.setTextColor(graycolor);//Подсказка загорается серым
                help.startAnimation(buttonAnim);//Анимация кнопки
                points = points - 1;//Вычитание очков
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key asks for confirmation instead of closing at once.
        openQuitDialog();//При нажатии на кнопку "назад" открывается диалоговое окно
    }

    //Функция диалогового окна выхода из приложения
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button is labelled "no" and only dismisses the dialog. The negative button,
        // labelled "yes", finishes this activity without opening level selection.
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
    //Обработка нажатия на кнопку "назад"(возвращает на выбор уровней)
    @Override
    public void onClick(View v) {
        // Only the on-screen back button is routed here. It returns to Levels_lifes without
        // passing the score or lives.
        switch (v.getId()){
            case R.id.back:
                Intent backbtn = new Intent(Life78.this, Levels_lifes.class);
                startActivity(backbtn);
                finish();
                break;
        }
    }
    //Функция проверки на окончание жизней
    private void Loss() {
        // This is called after every wrong answer. Only a count of exactly zero ends the run,
        // which sends the same Victory_life screen used for a win, with the score and mode.
        if (lifes==0) {
            Intent intent = new Intent(Life78.this, Victory_life.class);//Окно поражения
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode",lifes_mode);
            startActivity(intent);//Запуск окна поражения
            finish();//Закрытие активити
        }
    }
}
