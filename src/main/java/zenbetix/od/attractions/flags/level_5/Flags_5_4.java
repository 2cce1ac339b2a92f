/*
 * Runs three questions of a picture quiz, one per activity instance, and passes the score along
 * through intent extras. onCreate reads the running score and two counters from the launching
 * intent and increments both counters. The question counter picks which of three
 * image-and-four-button groups to show and wire up. A wrong pick lowers the value of the current
 * question, and so does the help hint. A right pick adds what is left of that value to the total
 * and relaunches this class with the updated extras. After the third question it launches
 * Flags_5_5 instead. A separate check sends the player to Victory_flag once the run counter
 * reaches 21.
 */
package zenbetix.od.attractions.flags.level_5;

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

public class Flags_5_4 extends Activity implements View.OnClickListener {
    //color
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    //points and levels
    int playerPoints = 0;
    /**
     * Reward for the current question. Every new instance starts it at 5, and each wrong button or
     * help use takes 1 from it before a right answer adds it to playerPoints.
     */
    int points = 5;
    /**
     * Count of questions reached across the whole run, carried in the "name3" extra. The victory
     * check in onCreate compares it after it has been incremented.
     */
    int levels = 0;
    /**
     * Selects which question this instance shows, carried in the "name4" extra. It is incremented
     * before the checks, so an incoming 9 shows question 10.
     */
    int level = 0;
    /**
     * The field initializer is replaced in onCreate by the "id_level" extra, which defaults to 0
     * when the extra is absent.
     */
    int id_level = 5;

    //texts
    TextView answer;
    /**
     * First shows the "name" extra, then shows the score after a right answer. That text is what
     * the next instance receives as "name".
     */
    TextView allPoints;

    //buttons
    Button option37;
    Button option38;
    Button option39;
    Button option40;

    Button option41;
    Button option42;
    Button option43;
    Button option44;

    Button option45;
    Button option46;
    Button option47;
    Button option48;

    /**
     * back is handled by this activity's onClick. help gets its own listener further down.
     */
    Button back;
    Button help;

    /**
     * One image per question. Only the image for the selected level is made visible here.
     */
    ImageView imageView10;
    ImageView imageView11;
    ImageView imageView12;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_5_4);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//фулл скрин

        //text
        answer = findViewById(R.id.answer);

        //buttons
        option37 = findViewById(R.id.option37);
        option38 = findViewById(R.id.option38);
        option39 = findViewById(R.id.option39);
        option40 = findViewById(R.id.option40);

        option41 = findViewById(R.id.option41);
        option42 = findViewById(R.id.option42);
        option43 = findViewById(R.id.option43);
        option44 = findViewById(R.id.option44);

        option45 = findViewById(R.id.option45);
        option46 = findViewById(R.id.option46);
        option47 = findViewById(R.id.option47);
        option48 = findViewById(R.id.option48);

        //imageView
        imageView10 = findViewById(R.id.imageView10);
        imageView11 = findViewById(R.id.imageView11);
        imageView12 = findViewById(R.id.imageView12);

        // Declared final so the anonymous help listener can start the same animation.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        //buttons
        back = findViewById(R.id.back);
        // Routes back taps to the switch in onClick at the end of the class.
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        //names
        allPoints = findViewById(R.id.allPoints);
        // Extras written by the previous question screen, or by whatever screen starts the run.
        // Missing int extras default to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // Running total carried from earlier questions. It starts at 0 when the extra is absent.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        //номер уровня для перехода
        levels++;

        //переход на следущую активити при окончании всех игр
        if (levels == 21) {
            // Reached only when the incoming "name3" was 20. finish() does not return, so the rest
            // of onCreate still runs after this activity is started.
            Intent intent3 = new Intent(this, Victory_flag.class);
            intent3.putExtra("name", allPoints.getText().toString());//считываем заголовок
            intent3.putExtra("name2", playerPoints);//сохраняем очки
            intent3.putExtra("id_level", id_level);//сохраняем уровень
            startActivity(intent3);
            finish();
        }

        //номер вопроса для проведения игры
        level++;

        //Waitomo Caves
        if (level == 10) {
            // Question shown when the incoming level was 9. For any value other than 9, 10 or 11,
            // nothing in this method makes a question group visible or sets its listeners.
            imageView10.setVisibility(View.VISIBLE);
            option37.setVisibility(View.VISIBLE);
            option38.setVisibility(View.VISIBLE);
            option39.setVisibility(View.VISIBLE);
            option40.setVisibility(View.VISIBLE);

            // The one button in this group that counts as correct. It is the only one that adds
            // points and moves to the next screen.
            option37.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);//отправляем надпись что вы ответили правильно
                    v.setClickable(false);
                    help.setEnabled(false);
                    option37.setText(R.string.new_zealand);
                    option37.setBackgroundColor(greencolor);
                    option37.setTextColor(blackcolor);
                    // Adds whatever value is left. For example, after two wrong picks and one
                    // hint, points is 5 - 1 - 1 - 1 = 2, so the total rises by 2.
                    playerPoints += points;//сохраняем очки
                    allPoints.setText("" + playerPoints);//выкладываем очки

                    //переход на следующую активити
                    Intent intent = new Intent(Flags_5_4.this, Flags_5_4.class);
                    intent.putExtra("name", allPoints.getText().toString());//сохраняем заголовок
                    intent.putExtra("name2", playerPoints);//сохраняем очки
                    intent.putExtra("name3", levels);//сохраняем уровень
                    intent.putExtra("name4", level);//сохраняем играущее поле
                    intent.putExtra("id_level", id_level);//сохраняем уровень
                    startActivity(intent);

                    // Closes the current instance so the quiz does not build a stack of question
                    // screens.
                    finish();
                }
            });
            // A wrong button takes 1 from the reward. Because it makes itself unclickable, each
            // wrong button can cost at most once.
            option38.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);//отправляем надпись что вы ответили не правильно
                    v.setClickable(false);
                    option38.setText(R.string.czech);
                    option38.setBackgroundColor(redcolor);
                    option38.setTextColor(blackcolor);
                    points -= 1;//уменьшаем номер очков
                }
            });
            option39.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);//отправляем надпись что вы ответили не правильно
                    v.setClickable(false);
                    option39.setText(R.string.cyprus);
                    option39.setBackgroundColor(redcolor);
                    option39.setTextColor(blackcolor);
                    points -= 1;//уменьшаем номер очков
                }
            });
            option40.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);//отправляем надпись что вы ответили не правильно
                    v.setClickable(false);
                    option40.setText(R.string.kyrgyzstan);
                    option40.setBackgroundColor(redcolor);
                    option40.setTextColor(blackcolor);
                    points -= 1;//уменьшаем номер очков
                }
            });
        }

        //Terrace unkai
        if (level == 11) {
            // Second question, shown when the incoming level was 10.
            imageView11.setVisibility(View.VISIBLE);
            option41.setVisibility(View.VISIBLE);
            option42.setVisibility(View.VISIBLE);
            option43.setVisibility(View.VISIBLE);
            option44.setVisibility(View.VISIBLE);

            option41.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);//отправляем надпись что вы ответили не правильно
                    v.setClickable(false);
                    option41.setText(R.string.honduras);
                    option41.setBackgroundColor(redcolor);
                    option41.setTextColor(blackcolor);
                    points -= 1;//уменьшаем номер очков
                }
            });
            option42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);//отправляем надпись что вы ответили не правильно
                    v.setClickable(false);
                    option42.setText(R.string.georgia);
                    option42.setBackgroundColor(redcolor);
                    option42.setTextColor(blackcolor);
                    points -= 1;//уменьшаем номер очков
                }
            });
            option43.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);//отправляем надпись что вы ответили не правильно
                    v.setClickable(false);
                    option43.setText(R.string.norway);
                    option43.setBackgroundColor(redcolor);
                    option43.setTextColor(blackcolor);
                    points -= 1;//уменьшаем номер очков
                }
            });
            option44.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);//отправляем надпись что вы ответили правильно
                    v.setClickable(false);
                    // Disabling help at this point stops a hint tap between the correct answer and
                    // the screen change from lowering points.
                    help.setEnabled(false);
                    option44.setText(R.string.japan);
                    option44.setBackgroundColor(greencolor);
                    option44.setTextColor(blackcolor);
                    playerPoints += points;//сохраняем очки
                    // The total is written to the label before being read back as the "name"
                    // extra, so the title shown next is the score.
                    allPoints.setText("" + playerPoints);//выкладываем очки

                    //переход на следующую активити
                    Intent intent = new Intent(Flags_5_4.this, Flags_5_4.class);
                    intent.putExtra("name", allPoints.getText().toString());//сохраняем заголовок
                    intent.putExtra("name2", playerPoints);//сохраняем очки
                    intent.putExtra("name3", levels);//сохраняем уровень
                    intent.putExtra("name4", level);//сохраняем играущее поле
                    intent.putExtra("id_level", id_level);//сохраняем уровень
                    startActivity(intent);

                    finish();
                }
            });
        }

        //Odesa Catacombs
        if (level == 12) {
            // Third question, shown when the incoming level was 11.
            imageView12.setVisibility(View.VISIBLE);
            option45.setVisibility(View.VISIBLE);
            option46.setVisibility(View.VISIBLE);
            option47.setVisibility(View.VISIBLE);
            option48.setVisibility(View.VISIBLE);

            option45.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);//отправляем надпись что вы ответили не правильно
                    v.setClickable(false);
                    option45.setText(R.string.colombia);
                    option45.setBackgroundColor(redcolor);
                    option45.setTextColor(blackcolor);
                    points -= 1;//уменьшаем номер очков
                }
            });
            option46.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);//отправляем надпись что вы ответили не правильно
                    v.setClickable(false);
                    option46.setText(R.string.latvia);
                    option46.setBackgroundColor(redcolor);
                    option46.setTextColor(blackcolor);
                    points -= 1;//уменьшаем номер очков
                }
            });
            option47.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);//отправляем надпись что вы ответили не правильно
                    v.setClickable(false);
                    option47.setText(R.string.bulgaria);
                    option47.setBackgroundColor(redcolor);
                    option47.setTextColor(blackcolor);
                    points -= 1;//уменьшаем номер очков
                }
            });
            option48.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);//отправляем надпись что вы ответили правильно
                    v.setClickable(false);
                    help.setEnabled(false);
                    option48.setText(R.string.ukraine);
                    option48.setBackgroundColor(greencolor);
                    option48.setTextColor(blackcolor);
                    playerPoints += points;//сохраняем очки
                    allPoints.setText("" + playerPoints);//выкладываем очки

                    //переход на следующую активити
                    Intent intent = new Intent(Flags_5_4.this, Flags_5_5.class);
                    intent.putExtra("name", allPoints.getText().toString());//сохраняем заголовок
                    intent.putExtra("name2", playerPoints);//сохраняем очки
                    intent.putExtra("name3", levels);//сохраняем уровень
                    intent.putExtra("name4", level);//сохраняем играущее поле
                    intent.putExtra("id_level", id_level);//сохраняем уровень
                    startActivity(intent);

                    finish();
                }
            });
        }

        // The hint text depends on the level at the moment of the tap. Only one of the three
        // branches can match, because level does not change within an instance.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 10) {
                    answer.setText(R.string.waitomo_caves);//отправляем надпись о том где эта достопримечательность находится
                }
                if (level == 11) {
                    answer.setText(R.string.terrace_unkai);//отправляем надпись о том где эта достопримечательность находится
                }
                if (level == 12) {
                    answer.setText(R.string.odessa_catacombs);//отправляем надпись о том где эта достопримечательность находится
                }

                // After one use the help button stays unclickable, so the hint costs exactly 1
                // point per question. With three wrong picks plus the hint, a right answer still
                // adds 5 - 4 = 1.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points -= 1;//уменьшаем номер очков
            }
        });
    }

    //кнопка которая не дает вернуться назад
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with a confirmation, so the system back key never
        // closes the quiz directly.
        openQuitDialog();
    }

    //диалоговое окно которое предлагает выйти из игры или нет
    private void openQuitDialog() {
        // Built and shown on each back press. Neither button saves the score or counters.
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);
        // The positive slot carries the "no" label. Its empty handler just lets the dialog dismiss
        // and the quiz continue.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The "yes" choice only finishes this activity. Unlike the on-screen back button, it does
        // not start Levels_flags.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener. Any other id falls through to the
        // empty default.
        switch (v.getId()) {
            case R.id.back:
                // Returns to the level list, and finish() drops the current question together with
                // its unsaved score.
                Intent intent2 = new Intent(this, Levels_flags.class);//возвращаемя на созданные уровни
                startActivity(intent2);
                finish();
                break;
            default:
                break;
        }

    }
}
