package zenbetix.od.attractions.flags.level_1;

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
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_flags;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_flag;

/**
 * Shows one flag question of the first series; each correct answer starts a fresh instance
 * carrying the score and counters in extras.
 */
public class Flags_1_1 extends Activity implements View.OnClickListener {

    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button option5;
    Button option6;
    Button option7;
    Button option8;
    Button option9;
    Button option10;
    Button option11;
    Button option12;
    Button help;
    Button back;
    TextView answer;
    TextView allPoints;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;

    int greencolor = Color.GREEN;//это цвета и не только:)
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    //имена переменных
    int playerPoints = 0;
    /**
     * Points still on offer for the current question; a new instance starts again at 5. Each wrong
     * pick and the hint take one off, so one wrong pick plus the hint leaves 3 for the correct
     * answer.
     */
    int points = 5;
    int levels = 0;
    int level = 0;
    int id_level = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_1_1);

        //скрываем строку состояния на этом активити
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        //кнопки
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        option5 = findViewById(R.id.option5);
        option6 = findViewById(R.id.option6);
        option7 = findViewById(R.id.option7);
        option8 = findViewById(R.id.option8);
        option9 = findViewById(R.id.option9);
        option10 = findViewById(R.id.option10);
        option11 = findViewById(R.id.option11);
        option12 = findViewById(R.id.option12);

        //рисунок
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        //подключение анимации
        final Animation anim8 =
                AnimationUtils.loadAnimation(this, R.anim.button_alpha);


        //кнопка назад
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        //кнопка помощь
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);




        //для сохранения очков
        allPoints = findViewById(R.id.allPoints);
        // The extra keys "name" to "name4" and "id_level" must match those written when this
        // screen or the next one is started; any missing int extra falls back to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // "name" carries the score as displayed text, while "name2" carries the same score as a
        // number.
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level",0);

        // высчитываем количество пройденных уровней для перехода к главному экрану после победы
        levels++;
        // levels counts every creation of a question screen across all series; on the 21st the
        // player goes to Victory_flag with the score.
        if(levels == 21) {
            //для перехода в main menu и сохранения очков
            Intent intent3 = new Intent(this, Victory_flag.class);
            intent3.putExtra("name", allPoints.getText().toString());
            intent3.putExtra("name2", playerPoints);
            intent3.putExtra("id_level",id_level);
            startActivity(intent3);//переходим в activity
            finish();//разрываем связь с предыдущей
        }


        //номер вопроса внутри этой серии
        level++;


        //первый уровень
        if(level == 1) {

            // Each question has its own image and its own group of four options; only the group
            // for the current level is made visible.
            imageView1.setVisibility(View.VISIBLE);

            //показываем кнопки
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            //фунуция для неправильного ответа на уровне 1
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Once clicked, a wrong option no longer responds, so it can cost a point only
                    // once.
                    v.setClickable(false);// выключаем кнопку для нажатия
                    option1.setText(R.string.belarus);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;//минус очко
                }
            });

            //фунуция для неправильного ответа на уровне 1
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    option2.setText(R.string.united_kingdom);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;//минус очко
                }
            });

            //фунуция для правильного ответа на уровне 1
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    // With the hint switched off after a correct answer, it can no longer be
                    // charged against a score that is already added.
                    help.setEnabled(false); // выключаем кнопку помощи
                    option3.setText(R.string.russia);
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);
                    // Adds whatever is left of the 5, after wrong picks and the hint, to the
                    // running total.
                    playerPoints += points;//прибавляет очки за правильный ответ

                    //делает подсчет очков
                    allPoints.setText(playerPoints + "");

                    //для перехода в следующий уровень
                    Intent intent2 = new Intent(Flags_1_1.this, Flags_1_1.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    // levels goes on as it is; the next instance adds its own screen to the count.
                    intent2.putExtra("name3", levels);
                    intent2.putExtra("name4", level);
                    intent2.putExtra("id_level",id_level);
                    startActivity(intent2);//переходим в activity
                    // Finishing here keeps only one question screen on the back stack.
                    finish();//разрываем связь с предыдущей
                }
            });

            //фунуция для неправильного ответа на уровне 1
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    option4.setText(R.string.france);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;//минус очко
                }
            });

        }

        //второй уровень
        if(level == 2) {

            imageView2.setVisibility(View.VISIBLE);

            //показываем кнопки
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            //фунуция для правильного ответа на уровне 2
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    help.setEnabled(false); // выключаем кнопку помощи
                    option5.setText(R.string.australia);
                    option5.setBackgroundColor(greencolor);
                    option5.setTextColor(blackcolor);
                    // Same scoring rule as question 1: what is left of the 5 is added.
                    playerPoints += points;//прибавляет очки за правильный ответ

                    //делает подсчет очков
                    allPoints.setText(playerPoints + "");

                    //для перехода в следующий уровень
                    Intent intent2 = new Intent(Flags_1_1.this, Flags_1_1.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("name3", levels);
                    intent2.putExtra("name4", level);
                    intent2.putExtra("id_level",id_level);
                    startActivity(intent2);//переходим в activity
                    finish();//разрываем связь с предыдущей
                }
            });

            //фунуция для неправильного ответа на уровне 2
            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    option6.setText(R.string.algeria);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;//минус очко
                }
            });

            //фунуция для неправильного ответа на уровне 2
            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    option7.setText(R.string.netherlands);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    points--;//минус очко
                }
            });

            //фунуция для неправильного ответа на уровне 2
            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    option8.setText(R.string.hungary);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;//минус очко
                }
            });
        }

        //третий уровень
        if(level == 3) {

            imageView3.setVisibility(View.VISIBLE);

            //показываем кнопки
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            //фунуция для неправильного ответа на уровне 3
            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    option9.setText(R.string.finland);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points--;//минус очко
                }
            });

            //фунуция для неправильного ответа на уровне 3
            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    option10.setText(R.string.belgium);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    points--;//минус очко
                }
            });

            //фунуция для неправильного ответа на уровне 3
            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    option11.setText(R.string.usa);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points--;//минус очко
                }
            });

            //фунуция для правильного ответа на уровне 3
            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);// выключаем кнопку для нажатия
                    help.setEnabled(false); // выключаем кнопку помощи
                    option12.setText(R.string.france);
                    option12.setBackgroundColor(greencolor);
                    option12.setTextColor(blackcolor);
                    // Third and last question of this series, scored the same way.
                    playerPoints += points;//прибавляет очки за правильный ответ

                    //делает подсчет очков
                    allPoints.setText(playerPoints + "");

                    //для перехода в следующий уровень (в следующую серию уровней)
                    Intent intent2 = new Intent(Flags_1_1.this, Flags_1_2.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("name3", levels);
                    intent2.putExtra("name4", level);
                    intent2.putExtra("id_level",id_level);
                    startActivity(intent2);//переходим в activity
                    finish();//разрываем связь с предыдущей
                }
            });

        }

        // The hint text depends on the current question number; the hint costs one point from this
        // question's remaining points.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 1) {
                    answer.setText(R.string.palace_bridge);
                }
                if (level == 2) {
                    answer.setText(R.string.australian_war_memorial);
                }
                if (level == 3) {
                    answer.setText(R.string.eiffel_tower);
                }

                // Making the hint unclickable after one use means it is charged at most once per
                // question.
                v.setClickable(false);// выключаем кнопку для нажатия
                help.setTextColor(graycolor);//изменяем цвет текста на более блеклый
                // anim8 is the button_alpha animation loaded earlier in onCreate and is final so
                // this listener can use it.
                help.startAnimation(anim8);//включаем анимацию
                points--; // минус одно очко
            }
        });
    }

    //поведение при нажатии Back
    @Override
    public void onBackPressed() {
        // Back opens a confirmation dialog instead of leaving at once.
        openQuitDialog();
    }

    //сообщение при выходе
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_1_1.this);

        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and only closes the dialog, so the player
        // stays on the question.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The negative button carries the "yes" label and closes this screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }
    /**
     * Only the back button is registered with this listener; any other id falls through with no
     * action.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                //возвращает к уровням
                Intent intent = new Intent(this,Levels_flags.class);
                startActivity(intent);//переходим в activity
                finish();//разрываем связь с предыдущей
                break;
        }

    }
}
