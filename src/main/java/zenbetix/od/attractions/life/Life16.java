/*
 * Runs one question screen of the lives-based quiz, with the same flow as its sibling screens, but
 * here the first option is the right one. Score, lives, level count and hint mode come in through
 * intent extras and are sent on unchanged in form. A right answer adds the question's remaining
 * points and moves at random to one of three follow-up screens. Wrong answers each cost a point
 * and a life, using the hint costs a point, and reaching 0 lives or level 41 sends the player to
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

public class Life16 extends Activity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score: set from the int extra "name2" and increased only when the right option is
     * pressed.
     */
    int playerPoints = 0;
    /**
     * Value of this question: 5 at the start, minus 1 per wrong pick or hint use; for example, two
     * wrong picks leave 3 points to add on a right answer.
     */
    int points = 5;
    /**
     * Level count carried through the run as "name5"; onCreate adds one before any check or
     * hand-off.
     */
    int levels = 0;
    /**
     * Lives left; onCreate replaces this with "name4", which defaults to 0 when the extra is
     * missing.
     */
    int lifes = 3;
    /**
     * Random choice of the next screen, computed once, when the right answer is pressed.
     */
    int nextlv = 0;
    /**
     * Hint mode passed between screens as "lifes_mode"; 1 starts the answer buttons with empty
     * labels.
     */
    int lifes_mode = 0;
    TextView answer;
    Button back;
    Button help;
    TextView allPoints;
    TextView lifesCount;

    Button option3;
    Button option2;
    Button option1;
    Button option4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life16);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // подключаем раздел с текстом ответов и вариантами выбора
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        // Alpha animation for the hint button; final so the anonymous hint listener below can use
        // it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);


        back = findViewById(R.id.back);
        // The activity itself handles only the back button; the answer and hint buttons have their
        // own anonymous listeners.
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);


        //заносим данные о игроке
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // The score is kept both as text for the label ("name") and as an int for sums ("name2").
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        // Lives likewise arrive as text ("name3") for the label and as an int ("name4") for the
        // countdown.
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        //заносим данные о режиме подсказок
        if (lifes_mode == 1) {
            // With mode 1 the options show nothing until pressed; each handler writes its own
            // label, so only chosen options are revealed.
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Incremented on entry, so receiving 40 makes this 41 and moves straight to Victory_life
        // with the current score.
        levels++; //чтобы считать уровни
        //если это последний уровень
        if (levels == 41) {

            //переходим в активность победы
            Intent intent1 = new Intent(this, Victory_life.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("lifes_mode", lifes_mode);
            startActivity(intent1);
            finish();

        }

        // если выбираем первый - правельный вариант
        option1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // текст правельного/неправельного ответа и отключаем помощь
                answer.setText(R.string.right);
                // Disabling the right option keeps the random jump from running twice; the hint is
                // switched off because the question is answered.
                v.setClickable(false);
                help.setEnabled(false);
                // The label is set here so the right answer shows even when hint mode blanked it;
                // green marks it right.
                option1.setText(R.string.paris);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);

                //начисляем очки
                playerPoints = playerPoints + points;
                // отображаем количество очков
                allPoints.setText(playerPoints + "");


                //рандом для следующего левела
                nextlv = (int) (nextlv + ((Math.random() * 3) + 1));


                // Math.random()*3+1 lies in [1,4), so with nextlv starting at 0 the truncated sum
                // is 1, 2 or 3, each about a third of the time; e.g. 0.5*3+1 = 2.5 becomes 2 and
                // opens Life56.
                if (nextlv == 1) {
                    Intent intent = new Intent(Life16.this, Life55.class);
                    // The current label texts and fields are sent, so the next screen shows the
                    // new score and continues the incremented level count.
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
                    Intent intent = new Intent(Life16.this, Life56.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }

                // Exactly one of the three branches matches, because the truncated value can only
                // be 1, 2 or 3.
                if (nextlv == 3) {
                    Intent intent = new Intent(Life16.this, Life57.class);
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

        // если выбираем второй вариант
        option2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // текст правельного/неправельного ответа
                answer.setText(R.string.wrong);
                // отключаем нажатую кнопку
                v.setClickable(false);
                option2.setText(R.string.amsterdam);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);

                //вычитаем очки
                points = points - 1;
                //вычитаем жизни
                lifes = lifes - 1;
                // The lives label is refreshed from the int before Loss checks for exactly 0, e.g.
                // 1 life left becomes 0 here and ends the run.
                lifesCount.setText(lifes + "");


                // функция проигрыша
                Loss();
            }
        });

        // если выбираем третий вариант
        option3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // текст правельного/неправельного ответа
                answer.setText(R.string.wrong);
                // отключаем нажатую кнопку
                v.setClickable(false);
                // Each wrong option writes its own label, red on black text, so in hint mode it
                // shows only after being chosen.
                option3.setText(R.string.salto);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);

                //вычитаем очки
                points = points - 1;
                //вычитаем жизни
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");


                // функция проигрыша
                Loss();
            }
        });

        // если выбираем четвертый вариант вариант
        option4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // текст правельного/неправельного ответа
                answer.setText(R.string.wrong);
                // отключаем нажатую кнопку
                v.setClickable(false);
                option4.setText(R.string.vantaa);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);

                //вычитаем очки
                points = points - 1;
                //вычитаем жизни
                lifes = lifes - 1;
                // The same penalty applies as for the other wrong options: one point of the
                // question's worth and one life.
                lifesCount.setText(lifes + "");

                // функция проигрыша
                Loss();
            }
        });


        // подсказка
        help.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                // The hint swaps the answer text for a clue; the button becomes unclickable after
                // one use and the question's worth drops by 1.
                answer.setText(R.string.louvre);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);

                //вычитаем очки
                points = points - 1;
            }

        });

    }


    /**
     * The hardware back key shows a confirmation dialog rather than closing immediately.
     */
    @Override
    public void onBackPressed() {
        //если нажимаем клавишу "возврат на телефоне", то поп-ап діалог
        openQuitDialog();
    }

    //--------------------------------------------функция поп-ап дилаога
    private void openQuitDialog() {
        //создание объекта
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        //свойства
        quitDialog.setTitle(R.string.exit);
        //если не выходим
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            // The no button has an empty handler; the dialog closes and play continues.
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        //если выходим
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Answering yes finishes only this screen, without opening any other one.
                finish();
            }
        });
        quitDialog.show();
    }

    //--------------------------------------функции кнопок
    @Override
    public void onClick(View v) {
        // Only the back button was given this listener, so any other id falls to the empty
        // default.
        switch (v.getId()) {

            case R.id.back:
                // Goes back to Levels_lifes without extras, so the run's progress is not passed
                // along.
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;

            default:
                break;
        }
    }

    //-------------------------------функция проигрыша
    private void Loss() {
        // Called after each wrong answer; only exactly 0 lives triggers the hand-off of the final
        // score text, score value and hint mode to Victory_life.
        if (lifes == 0) {
            Intent intent1 = new Intent(this, Victory_life.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("lifes_mode", lifes_mode);
            startActivity(intent1);
            finish();
        }
    }

}
