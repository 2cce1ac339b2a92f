/*
 * Runs one question screen of a lives-based quiz run: four answer buttons, of which only the third
 * is right, plus a hint button, a back button and score and lives labels. The run's state arrives
 * in intent extras (score text and value, lives text and value, level count, hint mode). The click
 * handlers change that state and pass it on in the same extras to the next screen. A right answer
 * adds this question's remaining points and jumps at random to one of two follow-up screens. Each
 * wrong answer costs a point and a life, and losing the last life, like reaching level 41, opens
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

public class Life15 extends Activity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score, replaced in onCreate by the "name2" extra and raised only by a right answer.
     */
    int playerPoints = 0;
    /**
     * What this question is still worth: starts at 5 and loses 1 for each wrong pick and for the
     * hint, so one hint plus one wrong answer leaves 3 to add on a right answer.
     */
    int points = 5;
    /**
     * Questions reached so far in the run, read from "name5" and incremented once in onCreate
     * before being passed on.
     */
    int levels = 0;
    /**
     * Lives left; the initializer is overwritten by the "name4" extra, which gives 0 when the
     * extra is absent.
     */
    int lifes = 3;
    /**
     * Next-screen pick; it is assigned only once, because the right-answer button makes itself
     * unclickable.
     */
    int nextlv = 0;
    /**
     * Hint mode from the "lifes_mode" extra; value 1 blanks the answer labels, and the value is
     * forwarded unchanged to each following screen.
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
        setContentView(R.layout.activity_life15);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // подключаем раздел с текстом ответов и вариантами выбора
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        // Fade animation played on the hint button when it is used; it is final so the anonymous
        // hint listener can capture it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);


        back = findViewById(R.id.back);
        // Only the back button is routed to this activity's own onClick; the answer and hint
        // buttons get anonymous listeners below.
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);


        //заносим данные о игроке
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // The score label shows the "name" text, while arithmetic uses this int from "name2", so
        // senders pass both forms of the same score.
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        // Lives also come in two forms: display text from "name3" and this int from "name4".
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        //заносим данные о режиме подсказок
        if (lifes_mode == 1) {
            // In mode 1 the labels start blank, and each handler below writes its own label when
            // pressed, so a label appears only for a choice already made.
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // The counter is bumped on entry, so a screen that receives 40 counts itself as 41 and
        // hands off at once to Victory_life with the current score.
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

        // если выбираем первый вариант
        option1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // текст правельного/неправельного ответа
                answer.setText(R.string.wrong);
                // отключаем нажатую кнопку
                v.setClickable(false);
                // The label is written here so it shows even in hint mode, and red marks it wrong;
                // clickable was cleared just above so the same wrong choice cannot cost a second
                // life.
                option1.setText(R.string.amsterdam);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);

                //вычитаем очки
                points = points - 1;
                //вычитаем жизни
                lifes = lifes - 1;
                // The lives label is rebuilt from the int, then Loss ends the run only at exactly
                // 0, for example when 1 life left drops to 0 on this pick.
                lifesCount.setText(lifes + "");

                // функция проигрыша
                Loss();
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
                option2.setText(R.string.minsk);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);

                //вычитаем очки
                points = points - 1;
                //вычитаем жизни
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");


                // функция проигрыша
                Loss();
            }
        });

        // если выбираем третий - правельный вариант
        option3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // текст правельного/неправельного ответа и отключаем помощь
                answer.setText(R.string.right);
                // Making the right answer unclickable stops nextlv from advancing twice and a
                // second screen from starting; the hint is disabled because the question is
                // solved.
                v.setClickable(false);
                help.setEnabled(false);
                option3.setText(R.string.moscow);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);

                //начисляем очки
                playerPoints = playerPoints + points;
                // отображаем количество очков
                allPoints.setText(playerPoints + "");


                //рандом для следующего левела
                nextlv = (int) (nextlv + ((Math.random() * 2) + 1));


                // Math.random()*2+1 lies in [1,3), so added to nextlv's starting 0 and truncated
                // it gives 1 or 2 with about equal chance, e.g. 0.7*2+1 = 2.4 becomes 2, which
                // picks Life38.
                if (nextlv == 1) {
                    Intent intent = new Intent(Life15.this, Life37.class);
                    // Extras are rebuilt from the current views and fields, so the next screen
                    // gets the updated score and the level count already incremented here.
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
                    Intent intent = new Intent(Life15.this, Life38.class);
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

        // если выбираем четвертый вариант вариант
        option4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // текст правельного/неправельного ответа
                answer.setText(R.string.wrong);
                // отключаем нажатую кнопку
                v.setClickable(false);
                option4.setText(R.string.athens);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);

                //вычитаем очки
                points = points - 1;
                //вычитаем жизни
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");

                // функция проигрыша
                Loss();
            }
        });


        // подсказка
        help.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {
                // The hint replaces the answer text and can be used once; it lowers this
                // question's worth by one point but costs no life.
                answer.setText(R.string.red_square);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);

                //вычитаем очки
                points = points - 1;
            }

        });

    }


    /**
     * The back key asks for confirmation instead of closing the screen at once.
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
            // The button labelled no does nothing, so the dialog just closes and the question
            // stays open.
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        //если выходим
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            // Only the yes button finishes the screen; no new screen is started, so whatever
            // activity lies beneath in the stack is shown.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    //--------------------------------------функции кнопок
    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener; the default branch covers any other
        // view that is given it.
        switch (v.getId()) {

            case R.id.back:
                // Opens Levels_lifes with no extras, so the run's score and lives are not carried
                // over.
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
        // The check is for equality with 0, so the run ends on the pick that takes lives from 1 to
        // 0; Victory_life then gets the score text and value and the hint mode.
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
