/*
 * Runs one multiple-choice question about a landmark picture and leads the player through three
 * such questions before moving to the next screen. Each question runs in a new instance of this
 * activity, which reads the running score, the question counter "level" and the overall counter
 * "levels" from the intent extras and shows the matching picture and four answer buttons. Wrong
 * answers and the hint each lower the points still available for the current question. The correct
 * answer adds those points to the score and enables the continue button. Continue starts another
 * instance with the same extras, or Main_2_2 after the third question.
 */
package zenbetix.od.attractions.level_2;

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
 * The activity is also the click listener for the back and continue buttons, while the answer and
 * hint buttons get their own anonymous listeners in onCreate.
 */
public class Main_2_1 extends AppCompatActivity implements View.OnClickListener
{

    Button back, help, contin;
    TextView allPoints;
    ImageView imageView1, imageView2, imageView3;
    TextView title1, title2, title3;
    TextView descr1, descr2, descr3;
    Button option1, option2, option3, option4;
    Button option5, option6, option7, option8;
    Button option9, option10, option11, option12;

    TextView answer;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running score carried between screens through the "name2" extra and only increased when a
     * correct answer is pressed.
     */
    int playerPoints = 0;
    /**
     * Points still available for the current question: it starts at 5 in each new instance, and
     * every wrong answer and the hint take one off. Each of those buttons makes itself
     * unclickable, so with three wrong options and one hint a correct answer is worth at least 1.
     */
    int points = 5;
    /**
     * Overall question counter, read from "name3" and increased once per instance, so it counts
     * every question screen shown.
     */
    int levels = 0;
    /**
     * Selects which of the three questions this instance shows: read from "name4" and increased in
     * onCreate, so a missing extra gives question 1.
     */
    int level = 0;
    /**
     * Passed on to Main_2_2 and Victory; the starting 2 is replaced by the "id_level" extra, or by
     * 0 when that extra is missing.
     */
    int id_level = 2; //id для экрана Victory


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_2_1);

        //полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //ответ
        //анимация на ответ
        answer = findViewById(R.id.answer);
        // The same animation resource is loaded into several Animation objects so that each
        // animated view gets its own instance.
        Animation answerAnim = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        //анимация на кнопки
        Animation buttonAnim1 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        //анимация на кнопки
        Animation buttonAnim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        //анимация на кнопки
        Animation buttonAnim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        //анимация на кнопки
        Animation buttonAnim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        //описание дост-ей
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        //анимация описаний
        Animation descrAnim = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        //заголовки дост-ей
        title1 = findViewById(R.id. title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        //анимация на заголовки
        Animation titleAnim = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        //изображения
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        // Played on the hint button when it is pressed.
        Animation helpAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        // Only back and continue go to this class's onClick; the hint button gets its own listener
        // at the end of onCreate.
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        //получение данных
        Intent intent = getIntent();
        // The "name" extra holds the score as display text and is shown until a correct answer
        // replaces it with playerPoints.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // Default 0 for each extra means a first launch with no extras starts at zero score and
        // question 1.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        //победа
        levels++;
        // The counter is increased before the check, so an incoming value of 20 starts Victory
        // with the current score text, the numeric score and id_level. The rest of onCreate still
        // runs after finish() is called.
        if(levels == 21)
        {
            Intent intent2 = new Intent(this, Victory.class);

            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);

            startActivity(intent2);

            finish();
        }

        //уровни
        level++;
        // After the increase, level is 1, 2 or 3 and picks one block below. Each block shows one
        // picture with its own four buttons (options 1-4, 5-8 or 9-12) and wires their listeners.
        // Any other value shows no question.
        if(level == 1)
        {
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // A wrong answer shows the "wrong" text, colours the button red, blocks further clicks
            // on it so it is counted only once, and lowers the available points.
            option1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);

                    points--;
                }
            });
            //неверный вариант
            option2.setOnClickListener(new View.OnClickListener()
            {
                //неверный вариант
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);

                    points--;
                }
            });
            //верный вариант
            option3.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.right);

                    // Blocking the correct button stops the same points being added to the score
                    // twice.
                    v.setClickable(false);

                    // Continue is enabled here and the hint is disabled, so the player can move on
                    // only after answering correctly.
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);

                    help.setEnabled(false);

                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);

                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);

                    //анимации
                    answer.startAnimation(answerAnim);
                    // Each answer button of the current question replays the button animation, and
                    // the title and description fade in.
                    option1.startAnimation(buttonAnim1);
                    option2.startAnimation(buttonAnim2);
                    option3.startAnimation(buttonAnim3);
                    option4.startAnimation(buttonAnim4);
                    descr1.startAnimation(descrAnim);
                    title1.startAnimation(titleAnim);

                    // Example: with one wrong answer and the hint used, points is 5 - 1 - 1 = 3,
                    // so 3 is added and the label shows the new total.
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });
            //неверный вариант
            option4.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);

                    points--;
                }
            });
        }
        // Second question: option6 is the correct button, and the picture, title and description
        // with index 2 are used.
        if(level == 2)
        {
            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            //неверный вариант
            option5.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);

                    points--;
                }
            });
            //верный вариант
            option6.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.right);

                    v.setClickable(false);

                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);

                    help.setEnabled(false);

                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);

                    option6.setBackgroundColor(greencolor);
                    option6.setTextColor(blackcolor);

                    //анимации
                    answer.startAnimation(answerAnim);
                    option5.startAnimation(buttonAnim1);
                    option6.startAnimation(buttonAnim2);
                    option7.startAnimation(buttonAnim3);
                    option8.startAnimation(buttonAnim4);
                    descr2.startAnimation(descrAnim);
                    title2.startAnimation(titleAnim);

                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });
            //неверный вариант
            option7.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);

                    points--;
                }
            });
            //неверный вариант
            option8.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);

                    points--;
                }
            });
        }
        // Third question: option12 is the correct button. After it, continue leads to Main_2_2
        // instead of another question on this screen.
        if(level == 3)
        {
            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            //неверный вариант
            option9.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);

                    points--;
                }
            });
            //неверный вариант
            option10.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);

                    points--;
                }
            });
            //неверный вариант
            option11.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);

                    points--;
                }
            });
            //верный вариант
            option12.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.right);

                    v.setClickable(false);

                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);

                    help.setEnabled(false);

                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);

                    option12.setBackgroundColor(greencolor);
                    option12.setTextColor(blackcolor);

                    //анимации
                    answer.startAnimation(answerAnim);
                    option9.startAnimation(buttonAnim1);
                    option10.startAnimation(buttonAnim2);
                    option11.startAnimation(buttonAnim3);
                    option12.startAnimation(buttonAnim4);
                    descr3.startAnimation(descrAnim);
                    title3.startAnimation(titleAnim);

                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });
        }

        // The hint shows a landmark text chosen by the current level and can be used once, because
        // it makes itself unclickable. It costs one point unless the correct answer was already
        // given, which disables the button.
        help.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(level == 1)
                {
                    answer.setText(R.string.el_castillo);
                }
                if(level == 2)
                {
                    answer.setText(R.string.moses_bridge);
                }
                if(level == 3)
                {
                    answer.setText(R.string.big_ben);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(helpAnim);

                // This decrement only matters if it happens before the correct answer, because
                // points are added to the score at that moment.
                points--;
            }
        });
    }

    /*-----------------------кнопка Назад-----------------------*/

    public void onBackPressed()
    {
        // The system back key does not leave directly; it asks for confirmation first.
        openQuitDialog();
    }

    /**
     * The dialog's positive button carries the "no" label and only closes the dialog. The negative
     * button carries the "yes" label and finishes this activity without opening another screen.
     */
    private void openQuitDialog()
    {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(Main_2_1.this);

        quitDialog.setTitle(R.string.exit);
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Handles the two buttons registered with this class: back returns to Levels and drops the
     * current progress, and continue moves to the next question.
     */
    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.back:
                Intent intent2 = new Intent(this, Levels.class);

                startActivity(intent2);

                finish();

                break;
            case R.id.contin:
                // After the third question, the score text, score, both counters and id_level go
                // to Main_2_2. level is passed as 3 here, and Main_2_2 decides what to do with it.
                if(level == 3)
                {
                    Intent intent = new Intent(this, Main_2_2.class);

                    //передача данных
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);

                    startActivity(intent);

                    finish();
                }
                else
                {
                    // Earlier questions restart this same activity with the current level. The new
                    // instance's onCreate increases it, so level 1 leads to question 2. Finishing
                    // keeps only one question screen on the back stack.
                    Intent intent = new Intent(this, Main_2_1.class);

                    //передача данных
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);

                    startActivity(intent);

                    finish();
                }
        };
    }
}
