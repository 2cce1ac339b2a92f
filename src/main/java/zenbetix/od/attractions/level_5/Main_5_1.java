/*
 * Runs one round of a multiple-choice picture quiz. Each launch reads the running score and two
 * counters from its Intent and increments both counters. The round counter picks one of three
 * image-and-four-button question sets to show. Choosing a wrong option or the help button costs
 * one of the round's five points, and choosing the right option adds whatever remains to the
 * score, shows a description and enables the continue button. Continue relaunches this same
 * activity with the updated extras for the next question, hands off to Main_5_2 after the third,
 * and a launch that brings the overall counter to 21 starts Victory instead.
 */
package zenbetix.od.attractions.level_5;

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
 * Serves as the click listener only for the back and continue buttons; the option and help buttons
 * get their own anonymous listeners in onCreate, and all of them share this instance's fields.
 */
public class Main_5_1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * answer shows the right, wrong or hint text, allPoints shows the score as text, and descrN
     * with titleN is the description revealed after question N is answered right.
     */
    TextView descr1, descr2, descr3, title1, title2, title3, answer, allPoints;
    ImageView imageView1, imageView2, imageView3;
    /**
     * option1 to option4 belong to question 1, option5 to option8 to question 2, and option9 to
     * option12 to question 3.
     */
    Button option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11,
            option12, contin, back, help;

    /**
     * Green marks the right option and the enabled continue button, red marks a wrong option,
     * black is the text colour on a coloured option, and gray marks a used help button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total across rounds, received and passed on as the "name2" extra.
     */
    int playerPoints = 0;
    /**
     * Point budget for this round only: it starts at 5 in every new instance, loses 1 per wrong
     * option and per help use, and what is left is added on a right answer; for example one wrong
     * pick plus the help, then the right option, adds 5 - 1 - 1 = 3.
     */
    int points = 5;
    /**
     * Count of launches carried as "name3"; it is incremented once per launch and compared with
     * 21.
     */
    int levels = 0;
    /**
     * Which of the three questions this instance shows, carried as "name4"; an incoming 0 becomes
     * 1 after the increment.
     */
    int level = 0;
    /**
     * The initial 5 is replaced in onCreate by the "id_level" extra, which yields 0 when that
     * extra is absent.
     */
    int id_level = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_5_1);

        // Hides the status bar for this window so the quiz uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //загрузка текста
        answer = findViewById(R.id.answer);

        //анимация
        final Animation anim1 = AnimationUtils.loadAnimation(Main_5_1.this, R.anim.button_trans);

        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);

        // anim1 to anim5 each load the same button_trans resource into a separate Animation
        // object, one for each of the five views started together on a right answer.
        final Animation anim2 = AnimationUtils.loadAnimation(Main_5_1.this, R.anim.button_trans);

        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);

        final Animation anim3 = AnimationUtils.loadAnimation(Main_5_1.this, R.anim.button_trans);

        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);

        final Animation anim4 = AnimationUtils.loadAnimation(Main_5_1.this, R.anim.button_trans);

        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);

        final Animation anim5 = AnimationUtils.loadAnimation(Main_5_1.this, R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);

        // anim6 and anim7 both come from text_alpha and are played on the description and title
        // revealed by a right answer.
        final Animation anim6 = AnimationUtils.loadAnimation(Main_5_1.this, R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        final Animation anim7 = AnimationUtils.loadAnimation(Main_5_1.this, R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        // Played on the help button once it has been used.
        final Animation anim8 = AnimationUtils.loadAnimation(Main_5_1.this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        // Only back and contin are routed to this class's onClick; help and the option buttons
        // receive their own listeners further down.
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        //обновление загрузки текста
        allPoints = findViewById(R.id.allPoints);

        //получаем данные из интента
        Intent intent = getIntent();
        // "name" carries the score as display text; it is shown unchanged until a right answer
        // rewrites it from playerPoints.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // With no extras, as on a first entry, getIntExtra returns 0, so the score and both
        // counters start from zero.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Incrementing before the switch means a launch that receives 20 reaches 21 and goes to
        // Victory.
        levels++;

        //выбираем условие
        switch (levels) {
            // Only the value 21 has a case; every other value skips the switch and the round is
            // set up normally.
            case 21:
                // Victory receives the score text, the numeric score and id_level, but not the two
                // counters.
                Intent intent2 = new Intent(Main_5_1.this, Victory.class);
                intent2.putExtra("name", allPoints.getText().toString());
                intent2.putExtra("name2", playerPoints);
                intent2.putExtra("id_level", id_level);
                startActivity(intent2);
                // finish() closes the activity but does not leave onCreate, so the setup below
                // still runs for this instance.
                finish();
                break;
        }

        // Example: a first launch turns 0 into 1 and shows question 1; continue passes 1, and the
        // next instance turns it into 2, then 3.
        level++;

        // At most one of the three blocks below runs; it makes its image and four options visible
        // and gives them listeners, leaving the other sets untouched.
        if (level == 1) {
            //показываем картинку и варианты ответа
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Every wrong option follows this pattern: show the wrong text, turn the button red
            // and take one point from this round's budget.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.wrong);
                    // Disabling clicks on the tapped button means each wrong option can subtract a
                    // point at most once.
                    view.setClickable(false);
                    //окрашиваем кнопку
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    --points;
                }
            });

            // The right option for question 1: it enables continue, disables help, reveals the
            // first description and adds the remaining budget to the score.
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.right);
                    // Stops a second tap from adding the points again.
                    view.setClickable(false);
                    //активируем кнопку продолжить
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    //деактивируем кнопку помощи
                    help.setEnabled(false);
                    //показываем описание
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    //окрашиваем кнопку
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);

                    // All seven animations start at the same moment, each view using its own
                    // Animation object.
                    answer.startAnimation(anim1);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);

                    //добавляем очки игроку
                    playerPoints = playerPoints + points;

                    // This writes the new total. The text is what gets passed on under "name", so
                    // it must show the updated number before "continue" is pressed.
                    allPoints.setText(playerPoints + "");
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    //окрашиваем кнопку
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    --points;
                }
            });

            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    //окрашиваем кнопку
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    --points;
                }
            });
        }

        // Question 2, where option8 is the right answer and options 5 to 7 are wrong.
        if (level == 2) {
            //показываем картинку и варианты ответа
            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    //окрашиваем кнопку
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    --points;
                }
            });

            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    //окрашиваем кнопку
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    --points;
                }
            });

            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    //окрашиваем кнопку
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    --points;
                }
            });

            // The right option for question 2; it repeats the steps of option2 but reveals descr2
            // and title2.
            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    //активируем кнопку продолжить
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    //деактивируем кнопку помощи
                    help.setEnabled(false);
                    //показываем описание
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    //окрашиваем кнопку
                    option8.setBackgroundColor(greencolor);
                    option8.setTextColor(blackcolor);

                    answer.startAnimation(anim1);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);

                    //добавляем очки игроку
                    playerPoints = playerPoints + points;

                    allPoints.setText(playerPoints + "");
                }
            });
        }

        // Question 3, where option9 is the right answer and options 10 to 12 are wrong.
        if (level == 3) {
            //показываем картинку и варианты ответа
            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            // The right option for question 3; it repeats the same steps with descr3 and title3
            // and animates all four options of this set.
            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    //активируем кнопку продолжить
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    //деактивируем кнопку помощи
                    help.setEnabled(false);
                    //показываем описание
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    //окрашиваем кнопку
                    option9.setBackgroundColor(greencolor);
                    option9.setTextColor(blackcolor);

                    answer.startAnimation(anim1);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);

                    //добавляем очки игроку
                    playerPoints = playerPoints + points;

                    allPoints.setText(playerPoints + "");
                }
            });

            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    //окрашиваем кнопку
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    --points;
                }
            });

            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    //окрашиваем кнопку
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    --points;
                }
            });

            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //добавляем текст
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    //окрашиваем кнопку
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    --points;
                }
            });
        }

        // The help button can be used once per round: it shows the hint for the current question,
        // disables itself, turns gray, animates and costs one point.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //добавляем текст

                if (level == 1) {
                    answer.setText(R.string.mount_everest);
                }
                if (level == 2) {
                    answer.setText(R.string.tian_tan_buddha);
                }
                if (level == 3) {
                    answer.setText(R.string.angel_falls);
                }
                // Disabling clicks keeps the hint from costing more than one point per round.
                view.setClickable(false);
                //окрашиваем кнопку
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                --points;
            }
        });
    }

    /**
     * The system back key opens a confirmation dialog instead of leaving immediately.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The positive button, labelled with R.string.no, does nothing but close the dialog; the
     * negative button, labelled with R.string.yes, finishes the activity without passing the score
     * anywhere.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Main_5_1.this);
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

    /**
     * Handles the two buttons registered with this in onCreate, selected by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            //если кнопка "назад"
            case R.id.back:
                // Levels is started with no extras, so the score and counters of this run are not
                // passed along.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;

            //если кнопка "продолжить"
            case R.id.contin:

                //выбираем условие
                switch (level) {
                    // After the third question the same five extras go to Main_5_2 instead of to
                    // another instance of this class.
                    case 3:
                        Intent intent = new Intent(this, Main_5_2.class);
                        intent.putExtra("name", allPoints.getText().toString());
                        intent.putExtra("name2", playerPoints);
                        intent.putExtra("name3", levels);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                        break;

                    // For questions 1 and 2 this class relaunches itself; the next instance
                    // increments the passed level and shows the following question, and finish()
                    // keeps each finished question off the back stack.
                    default:
                        Intent intent3 = new Intent(this, Main_5_1.class);
                        intent3.putExtra("name", allPoints.getText().toString());
                        intent3.putExtra("name2", playerPoints);
                        intent3.putExtra("name3", levels);
                        intent3.putExtra("name4", level);
                        intent3.putExtra("id_level", id_level);
                        startActivity(intent3);
                        finish();
                        break;
                }

                // Ends the contin case so control does not fall out of the outer switch.
                break;
        }
    }
}
