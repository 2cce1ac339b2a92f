/*
 * Runs one screen of a three-question picture quiz. Each screen shows the question picked by a
 * counter passed in through the Intent. onCreate reads the score and counters from the Intent
 * extras, reveals that question's picture and four answer buttons, and attaches listeners. Wrong
 * answers and the help button each lower a per-question point reserve, and the correct answer adds
 * what is left to the total. The continue button then either restarts this same activity for the
 * next question or, after the third, moves to Main_1_2, forwarding the same extras each time.
 */
package zenbetix.od.attractions.level_1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory;

/**
 * One layout holds all three questions, and the fields are shared by the anonymous click handlers
 * created in onCreate. The activity itself listens only for the continue and back buttons.
 */
public class Main_1_1 extends AppCompatActivity implements View.OnClickListener {

    ImageView imageView1, imageView2, imageView3;
    Button option1, option2, option3, option4;
    Button option5, option6, option7, option8;
    Button option9, option10, option11, option12;
    Button back, contin, help;
    TextView answer, descr1, descr2, descr3, allPoints, title1, title2, title3;

    /**
     * Colours applied to buttons: green marks the correct answer and the unlocked continue button,
     * red marks a wrong answer, black is the text colour on marked buttons, and gray marks a used
     * help button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score, restored from the "name2" extra and forwarded under the same key.
     */
    int playerPoints = 0;
    /**
     * Point reserve for the current question, starting at 5 on every launch. Each wrong button and
     * the hint take one point, and each can be pressed only once. At most four points are lost
     * before the correct answer, so a question adds between 1 and 5 to the score.
     */
    int points = 5;
    /**
     * Count of question screens shown, read from "name3" and raised by one in each onCreate.
     */
    int levels = 0;
    /**
     * Selects which of the three questions this launch shows. It arrives as 0 for the first
     * question and is raised to 1 before use.
     */
    int level = 0;
    /**
     * Passed through unchanged. The initializer is replaced by the "id_level" extra, which
     * defaults to 0 when the extra is absent.
     */
    int id_level = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.activity_main_1_1);
        // Делаем полный экран
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Анимация для textView "ответ"
        answer = findViewById(R.id.answer);
        // Five separate instances of the same button animation are loaded, one for each of the
        // answer label and the four answer buttons started together on a correct answer.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        // XML первых кнопок каждого вопроса
        option1 = findViewById(R.id.option1);
        // option1, option5 and option9 are the first buttons of questions 1, 2 and 3. The same
        // numbering pattern holds for the second, third and fourth buttons.
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        // XML вторых кнопок каждого вопроса
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        // XML третьих кнопок каждого вопроса
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        // XML четвертых кнопок каждого вопроса
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        // Анимация для описаний. XML текстовых описаний
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        // The fade animation for the description, with its twin below for the title of the
        // answered question.
        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        // XML текстовых заголовков
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        // XML картинок
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        // Повторно получаем заголовки
            title1 = findViewById(R.id.title1);
            title2 = findViewById(R.id.title2);
            title3 = findViewById(R.id.title3);
        //Анимация для кнопки "Помощь"
            final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        //XML кнопки Продолжить
        contin = findViewById(R.id.contin);
        // Continue and back go through the activity's own onClick switch, while help gets a
        // dedicated listener further down.
        contin.setOnClickListener(this);
        //XML кнопки Назад
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        //XML кнопки Помощь
        help = findViewById(R.id.help);
        // XML общего количества очков игрока
        allPoints = findViewById(R.id.allPoints);

        // XML отображения количества все очков
        allPoints = findViewById(R.id.allPoints);
        //Передаем полученное значение для отображения всех очков игрока
        Intent intent = getIntent();
        // The "name" extra is shown as-is in the score view until the first correct answer
        // replaces it with the numeric total.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        //Передаем число для отображения всех очков игрока
        playerPoints = intent.getIntExtra("name2", 0);
        // Получение значения завершенных уровней
        levels = intent.getIntExtra("name3", 0);
        // Получение значения текущего уровня
        level = intent.getIntExtra("name4", 0);
        // Получение значения количества завершенных уровней для вывода
        id_level = intent.getIntExtra("id_level", 0);
        // Проверка количества завершенных уровней
        levels++;
        // Example: an incoming count of 20 becomes 21 here, and the victory screen is started with
        // the displayed text, the score and id_level.
        if (levels == 21) {
        Intent intent2 = new Intent(this, Victory.class);
        // Передаем всего имени и очков
        intent2.putExtra("name", allPoints.getText().toString());
        //Передаем числа для отображения всех очков игрока
        intent2.putExtra("name2", playerPoints);
        // Передаем значение количества завершенных уровней для вывода
        intent2.putExtra("id_level", id_level);
        // Запуск окна победы
        startActivity(intent2);
        // Закрываем текущее окно
        finish();
        }
        // Проверка на действие при первом уровне
        level++;
        // Question 1: only its picture and buttons option1 to option4 are made visible. option1 is
        // the correct answer.
        if (level == 1) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Correct answer for question 1. It unlocks continue, disables help, reveals and
            // animates the description and title, and adds the remaining reserve to the score.
            // Example: with 250 points, one wrong pick and the hint, 250 + 3 = 253 is shown.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    // Making the pressed button unclickable stops a second press from adding the
                    // reserve to the score again.
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    // Disabling help once the answer is found keeps the hint from lowering a
                    // reserve that has already been paid out.
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);
                    // Анимация надписи ответ
                    answer.startAnimation(anim);
                    // Анимация кнопки правильного ответа
                    option1.startAnimation(anim2);
                    // Анимация кнопок неправильных ответов
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    // Анимация описания
                    descr1.startAnimation(anim6);
                    // Анимация заголовка
                    title1.startAnimation(anim7);
                    // Производим подсчет очков
                    playerPoints = playerPoints + points;
                    // Вывод всех очков
                    allPoints.setText(playerPoints + "");

                }
            });
            // Wrong answer: the button turns red and is made unclickable, so it costs exactly one
            // point.
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    // This lowers only the reserve for this question. The running score is
                    // unchanged until the correct answer is pressed.
                    points--;
                }
            });
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            });
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Проверка на действие при втором уровне
        if (level == 2) {
            // Question 2 uses picture 2 and buttons option5 to option8. option7 is the correct
            // answer.
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;
                }
            });
            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;
                }
            });
            // Correct answer for question 2, handled the same way as question 1 but revealing
            // descr2 and title2.
            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option7.setBackgroundColor(greencolor);
                    option7.setTextColor(blackcolor);
                    // Анимация надписи ответ
                    answer.startAnimation(anim);
                    // Анимация кнопок ответов
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    // Анимация описания
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);
                    // Производим подсчет очков
                    playerPoints = playerPoints + points;
                    // Вывод всех очков
                    allPoints.setText(playerPoints + "");
                }
            });
            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Проверка на действие при третьем уровне
        if (level == 3) {
            // Question 3 uses picture 3 and buttons option9 to option12. option10 is the correct
            // answer.
            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);
            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points--;
                }
            });
            // Correct answer for question 3. After this, continue leads out of this activity
            // instead of reloading it.
            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option10.setBackgroundColor(greencolor);
                    option10.setTextColor(blackcolor);
                    // Анимация надписи ответ
                    answer.startAnimation(anim);
                    // Анимация кнопок ответов
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    // Анимация описания
                    descr3.startAnimation(anim6);
                    // The title uses its own animation instance, separate from the one running on
                    // the description.
                    title3.startAnimation(anim7);
                    // Производим подсчет очков
                    playerPoints = playerPoints + points;
                    // Вывод всех очков
                    allPoints.setText(playerPoints + "");
                }
            });
            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points--;
                }
            });
            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Действие кнопки "Помощь"
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint string shown in the answer label depends on which question this launch
                // is displaying.
                if (level == 1) {
                    answer.setText(R.string.palace_bridge);
                }
                if (level == 2) {
                    answer.setText(R.string.australian_war_memorial);
                }
                if (level == 3) {
                    answer.setText(R.string.potemkin_stairs);
                }
                // Making the button unclickable limits the hint penalty to one point per question.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                // The hint costs one point from the reserve, the same as a wrong answer.
                points--;
            }
        });

    }
    // Изменяем действие физической кнопки "Назад"
    @Override
    public void onBackPressed() {
        // Вызываем диалоговое окно
        openQuitDialog();
    }

    // Диалоговое окно выхода
    private void openQuitDialog() {
        // Asks before leaving. The positive slot carries the "no" label and only dismisses the
        // dialog, while the negative slot carries "yes" and finishes the activity without starting
        // another screen.
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // Действие кнопки нет
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Действие кнопки да
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Закрываем текущее окно
                finish();
            }
        });
        quitDialog.show();
    }


    // Действие кнопок назад и продолжить
    @Override
    public void onClick(View v) {

        // Only continue and back are registered with this listener. Other ids fall through to
        // default.
        switch (v.getId()) {
            // Both branches forward the same five extras. Only the target differs: a new Main_1_1
            // for questions 1 and 2, so the next onCreate raises level to 2 and then 3, or
            // Main_1_2 once level is 3.
            case R.id.contin:
                // Переход к следующему окну после последнего вопроса
                if (level == 3) {
                    // Запуск желаемого окна
                    Intent intent = new Intent(this, Main_1_2.class);
                    // Передаем всего имени и очков
                    intent.putExtra("name", allPoints.getText().toString());
                    //Передаем числа для отображения всех очков игрока
                    intent.putExtra("name2", playerPoints);
                    // Передаем значение завершенных уровней
                    intent.putExtra("name3", levels);
                    // Передаем значение текущих уровней
                    intent.putExtra("name4", level);
                    // Передаем значение количества завершенных уровней для вывода
                    intent.putExtra("id_level", id_level);
                    // Запуск следующего окна
                    startActivity(intent);
                    // Закрываем текущее окно
                    finish();
                }
                // Продолжить прохождение вопросов в этом окне
                else {
                    // Запуск желаемого окна
                    Intent intent = new Intent(this, Main_1_1.class);
                    // Передаем всего имени и очков
                    intent.putExtra("name", allPoints.getText().toString());
                    //Передаем числа для отображения всех очков игрока
                    intent.putExtra("name2", playerPoints);
                    // Передаем значение завершенных уровней
                    intent.putExtra("name3", levels);
                    // Передаем значение текущих уровней
                    intent.putExtra("name4", level);
                    // Передаем значение количества завершенных уровней для вывода
                    intent.putExtra("id_level", id_level);
                    // Запуск окна со следующим вопросом
                    startActivity(intent);
                    // Закрываем текущее окно
                    finish();
                }
                break;
            // Returns to the level list with a plain Intent, so no score or counters are passed
            // along.
            case R.id.back:
                // Возврат в основной уровень при нажатии кнопки
                    Intent intent2 = new Intent(this, Levels.class);
                    // Запуск основного окна
                    startActivity(intent2);
                    // Закрываем окно с вопросами
                    finish();
                break;
            // Never reached by the two registered buttons.
            default:
                break;
        }
    }
}
