/*
 * Runs one screen of a picture quiz. Each launch reads the running score, an overall screen
 * counter and a question counter from the starting Intent, increments both counters, and shows the
 * question whose number is now 16, 17 or 18. A wrong option turns red and lowers this question's
 * prize by one, and so does using the hint. The right option adds the remaining prize to the score
 * and enables the continue button. Continue relaunches this activity for the next question, or
 * after question 18 forwards the same extras to Main_1_7; an overall counter of 21 starts Victory
 * instead, and back asks before leaving.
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
 * The activity itself listens only to the continue and back buttons; each answer option and the
 * hint button get their own anonymous listeners inside onCreate.
 */
public class Main_1_6 extends AppCompatActivity implements View.OnClickListener{
   /*
    Создаем (объявляем) переменные-объекты
     */
    Button option1,option2,option3,option4,
            option5,option6,option7,option8,
            option9,option10,option11, option12,back, contin, help;
    TextView descr1,descr2,descr3, answer, title1, title2, title3, allPoints;
    ImageView imageView1,imageView2,imageView3;
    int greencolor = Color.GREEN;//Зеленый цвет
    int redcolor = Color.RED;//Красный цвет
    int blackcolor = Color.BLACK;//Черный цвет
    int graycolor = Color.GRAY;//Серый цвет
    int playerPoints = 0;//Хранит очки
    /**
     * Prize for the single question this instance shows. Each question runs in a fresh instance,
     * so it starts at 5 again, and the most it can drop is 3 wrong taps plus the hint, leaving 1.
     */
    int points = 5;//Хранит количество очков уровня
    /**
     * Overall count of quiz screens, carried between activities under the extra key "name3".
     */
    int levels=0;//Итоговое количество пройденых уровней
    /**
     * Question counter, carried under the extra key "name4"; after the increment in onCreate only
     * 16, 17 and 18 show a question here.
     */
    int level=0;//Номер текущего вопроса
    /**
     * The default of 1 never survives, because onCreate overwrites it and getIntExtra falls back
     * to 0 when the extra is absent.
     */
    int id_level=1;//Индификатор уровня
    @Override
    protected void onCreate(Bundle savedInstanceState) {//Выполняется при каждом вызове из другого класса
        /*
       Вывод экрана Main_1_6(активность, представление), полный экран
        */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1_6);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

      /*
      Создаем анимацию: плавное появление для вариантов ответов
      */
        answer = findViewById(R.id.answer);
        // Five separate button_trans instances are loaded so that the answer line and the four
        // options can each run their own copy. anim6 and anim7 (text_alpha) are for the
        // description and title, and anim8 (button_alpha) is for the used hint button. The
        // anonymous listeners can use these locals because they are never reassigned.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById((R.id.option9));
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById((R.id.option6));
        option10 = findViewById((R.id.option10));
        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById((R.id.option8));
        option12 = findViewById(R.id.option12);
        Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById((R.id.descr2));
        descr3 = findViewById((R.id.descr3));
        Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        title2 = findViewById((R.id.title2));
        title3 = findViewById(R.id.title3);
        Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById((R.id.imageView2));
        imageView3 = findViewById((R.id.imageView3));
/*
 Создаем анимацию: плавное появление для кнопок
 */
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById((R.id.title3));
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        /*
        Получаем очки и номера уровней из другого класса (активности)
         */
        allPoints =findViewById(R.id.allPoints);
        allPoints =findViewById(R.id.allPoints);
        Intent intent = getIntent();
        // The score arrives twice: as display text under "name", shown unchanged until a correct
        // answer rewrites it, and as an int under "name2".
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level",0);
        // The incoming count includes earlier screens, so an incoming 20 becomes 21 here and
        // triggers the hand-off below.
        levels++;
        if(levels==21){
            // Victory receives the score text, the numeric score and id_level, but not the
            // counters.
            Intent intent2 = new Intent(Main_1_6.this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }
        // An incoming level of 15 becomes 16 and shows the first question; a relaunch from
        // continue passes 16, which becomes 17, and so on.
        level++;

        // Only the image and the four options of the current question are made visible, and only
        // their listeners are attached; a level outside 16 to 18 shows no question.
        if (level == 16) {//Описываем отображение первого вопроса
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // A wrong choice disables only the tapped button, so each wrong option can cost at
            // most one point.
            option1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }
            });
            // The correct choice enables continue, disables the hint and reveals this question's
            // title and description.
            option3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);

                    // The answer line, all four options and the revealed text replay their fade-in
                    // animations together.
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);

                    // Example: two wrong taps leave points at 3, so a score of 10 becomes 13.
                    playerPoints+=points;
                    // The int is concatenated to a string first, because TextView.setText(int)
                    // would treat a bare int as a string resource id.
                    allPoints.setText(""+playerPoints);
                }
            });
            option4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            });
        }
            // Same pattern for the second question, where option6 is the correct one.
            if (level == 17) {//Описываем отображение второго вопроса
                imageView2.setVisibility(View.VISIBLE);
                option5.setVisibility(View.VISIBLE);
                option6.setVisibility(View.VISIBLE);
                option7.setVisibility(View.VISIBLE);
                option8.setVisibility(View.VISIBLE);

                option5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        answer.setText(R.string.wrong);
                        v.setClickable(false);
                        option5.setBackgroundColor(redcolor);
                        option5.setTextColor(blackcolor);
                        points--;
                    }
                });
                option6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        answer.setText(R.string.right);
                        v.setClickable(false);
                        contin.setEnabled(true);
                        contin.setTextColor(greencolor);
                        help.setEnabled(false);
                        descr2.setVisibility(View.VISIBLE);
                        title2.setVisibility(View.VISIBLE);
                        option6.setBackgroundColor(greencolor);
                        option6.setTextColor(blackcolor);

                        answer.startAnimation(anim);
                        option5.startAnimation(anim2);
                        option6.startAnimation(anim3);
                        option7.startAnimation(anim4);
                        option8.startAnimation(anim5);
                        descr2.startAnimation(anim6);
                        title2.startAnimation(anim7);

                        playerPoints+=points;
                        allPoints.setText(""+playerPoints);

                    }
                });
                option7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        answer.setText(R.string.wrong);
                        v.setClickable(false);
                        option7.setBackgroundColor(redcolor);
                        option7.setTextColor(blackcolor);
                        points--;
                    }
                });
                option8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        answer.setText(R.string.wrong);
                        v.setClickable(false);
                        option8.setBackgroundColor(redcolor);
                        option8.setTextColor(blackcolor);
                        points--;
                    }
                });
                }
        // Same pattern for the third question, where option9, the first of its four options, is
        // the correct one.
        if (level == 18) {//Описываем отображение третьего вопроса
            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option9.setBackgroundColor(greencolor);
                    option9.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);

                    playerPoints+=points;
                    allPoints.setText(""+playerPoints);
                }
            });
            option10.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    points--;
                }
            });
            option11.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points--;
                }
            });
            option12.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        /*
         Pеализуем подсказку возвращая правильный ответ на экран.
         */
                  help.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {
                          // The hint writes the correct answer's text for whichever question is
                          // showing into the same line used for right and wrong feedback.
                          if (level == 16) {
                              answer.setText(R.string.louvre);
                          }
                          if (level == 17) {
                              answer.setText(R.string.leaning_tower_of_pisa);
                          }
                          if (level == 18) {
                              answer.setText(R.string.statue_of_christ_the_redeemer);
                          }
                          // Disabling clicks makes the hint usable once per question, and the grey
                          // text and anim8 mark it as spent.
                          v.setClickable(false);
                          help.setTextColor(graycolor);
                          help.startAnimation(anim8);
                          // Using the hint costs the same single point as a wrong answer.
                          points--;
                      }
                  });
    }
    /*
   Переопределяем поведение кнопки назад
    */
    @Override
    public void onBackPressed() {
        // System back no longer closes the screen directly; it opens a confirmation dialog first.
        openQuitDialog();
    }
    /*
     Выйти из игры
     */
    private void openQuitDialog() {
        // The dialog's positive slot carries the "no" label, and its empty listener only lets the
        // dialog close. The negative slot carries "yes" and finishes this activity without
        // starting any other screen.
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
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
    /*
  Обработчик нажатия на кнопки
   */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Continue is only enabled by a correct answer, so by this point the score already
            // includes this question's points.
            case R.id.contin:
                // Level 18 is the last question of this screen, so the counters move on to
                // Main_1_7, which receives the current level and levels values.
                if (level == 18) {
                    Intent intent1 = new Intent(Main_1_6.this, Main_1_7.class);
                    intent1.putExtra("name",allPoints.getText().toString());
                    intent1.putExtra("name2",playerPoints);
                    intent1.putExtra("name3",levels);
                    intent1.putExtra("name4",level);
                    intent1.putExtra("id_level",id_level);
                    startActivity(intent1);
                    finish();
                } else {
                    // For questions 16 and 17 this activity starts a fresh copy of itself with the
                    // updated extras; the new copy increments level again to reach the next
                    // question. finish() removes the old copy, so the back stack does not grow
                    // with each question.
                    Intent intent = new Intent(Main_1_6.this, Main_1_6.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.back:
                // Levels is started without any extras, so the score and counters gathered so far
                // are not passed on.
                Intent intent2 = new Intent(Main_1_6.this, Levels.class);
                startActivity(intent2);
                finish();
                break;

        }
    }
}
