/*
 * Runs one question of a picture quiz. Each launch shows one of three questions, picked by a step
 * counter passed in the intent. Each question shows an image and four answer buttons, and exactly
 * one button is correct. Every wrong answer or hint use takes one point off the question's value.
 * A correct answer adds the remaining value to the running score and enables the continue button.
 * Continue then relaunches this activity for the next question, or moves on to Main_3_5 after the
 * last one, passing the score and counters along as intent extras.
 */
package zenbetix.od.attractions.level_3;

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
 * The activity is its own click listener, but only for the continue and back buttons; the answer
 * and help buttons get separate anonymous listeners inside onCreate.
 */
public class Main_3_4 extends AppCompatActivity implements  View.OnClickListener{

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Total score carried between activities through the "name2" extra, and added to only when a
     * question is answered correctly.
     */
    int playerPoints = 0;
    /**
     * Value of the current question; a new activity instance always starts it at 5, so it resets
     * for each question.
     */
    int points = 5;
    /**
     * Count of questions visited, carried through "name3"; once it reaches 21 the Victory screen
     * is opened.
     */
    int levels=0;
    /**
     * Selects the question shown here, carried through "name4"; only 10, 11 and 12 match a
     * question block below.
     */
    int level = 0;
    /**
     * The initializer of 3 is always replaced in onCreate, because getIntExtra returns 0 when the
     * "id_level" extra is absent.
     */
    int id_level = 3;

    TextView answer, allPoints, descr1, descr2, descr3, title1, title2, title3;
    Button option1, option2, option3, option4,
            option5, option6, option7, option8,
            option9, option10, option11, option12;
    Button help, back, contin;
    ImageView imageView1, imageView2, imageView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_3_4);
        // Hides the status bar so the quiz layout fills the whole screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        //анимация для кнопки ответов
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        // The answer buttons are grouped by column: option1, option5 and option9 take the first
        // slot of questions 10, 11 and 12. The Animation objects anim2 to anim5 are separate
        // instances loaded from the same resource, so each of the four buttons in a row plays its
        // own copy.
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);

        //анимация для кнопки ответов
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);

        //анимация для кнопки ответов
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);

        //анимация для кнопки ответов
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);

        //анимация для кнопки ответов
        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);

        //анимация для текста описаний достопримечательностей
        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

       //анимация для заголовков описаний достопримечательностей
        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        //анимация для иконки подсказок
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        (contin = findViewById(R.id.contin)).setOnClickListener(this);
        (back = findViewById(R.id.back)).setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        //передача значений из одного класса в другой
        Intent intent = getIntent();
        // The score arrives twice, as display text under "name" and as an int under "name2". The
        // text is shown until the first correct answer rewrites the label from the int.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level",0);

        // The counter is raised before the check, so a caller that passes 20 triggers the Victory
        // screen here.
        levels++;
        if (levels==21){
            Intent intent5 = new Intent(this, Victory.class);
            intent5.putExtra("name", allPoints.getText().toString());
            intent5.putExtra("name2", playerPoints);
            intent5.putExtra("id_level", id_level);
            startActivity(intent5);
            // finish() only schedules the close; the rest of onCreate still runs for this instance
            // after Victory has been started.
            finish();
        }

        // Advancing the step here is what moves the quiz forward on each relaunch. For example, 9
        // passed in becomes 10 and shows the first question. A missing extra gives 1, which
        // matches no block, so no answer buttons are shown or wired.
        level++;
        // Only the image and buttons of the current question are made visible, so the other two
        // question sets stay hidden.
        if (level==10) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            //1 кнопка неверные варианты
            option1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            });
            //верный ответ
            option2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);
                    //подключение анимаций
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    // Example: with one wrong guess and one hint, points drops from 5 to 3, so 3
                    // is added to the running total.
                    playerPoints+=points;
                    allPoints.setText(playerPoints + "");
                }
            });
            //2 кнопка неверные варианты
            option3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            });
            //3 кнопка неверные варианты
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

        // Same pattern as question 10, but option7 is the correct answer and descr2 and title2 are
        // revealed.
        if (level==11) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            //1 кнопка неверные варианты
            option5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;
                }
            });
            //2 кнопка неверные варианты
            option6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;
                }
            });
            //верный ответ
            option7.setOnClickListener(new View.OnClickListener() {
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
                    //подключение анимаций
                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);
                    playerPoints+=points;
                    allPoints.setText(playerPoints + "");
                }
            });
            //3 кнопка неверные варианты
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

        // Same pattern again, with option10 as the correct answer and descr3 and title3 revealed.
        if (level==12) {
            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            //1 кнопка неверные варианты
            option9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points--;
                }
            });
            //верный ответ
            option10.setOnClickListener(new View.OnClickListener() {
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
                    //подключение анимаций
                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);
                    playerPoints+=points;
                    allPoints.setText(playerPoints + "");
                }
            });
            //2 кнопка неверные варианты
            option11.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points--;
                }
            });
            //3 кнопка неверные варианты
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

        // The hint text depends on the current question step. If level is outside 10 to 12, no
        // text is set, but the point is still deducted.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level==10){
                    answer.setText(R.string.fort_boyard);
                }
                if (level==11){
                    answer.setText(R.string.cube_house);
                }
                if (level==12){
                    answer.setText(R.string.golden_gates);
                }
                // Making help unclickable limits each question to one hint, and so to one point
                // lost on hints.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                // The hint cost is taken from the same value as wrong answers, so it lowers what a
                // later correct answer adds.
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key no longer closes the screen directly; the user must confirm in the
        // dialog first.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);

        quitDialog.setTitle(R.string.exit);

        // The button labelled with R.string.no is the positive button. Its empty handler just lets
        // the dialog close and keeps the quiz open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The button labelled with R.string.yes closes this activity without opening another
        // screen.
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
        // Only contin and back are registered with this listener; the answer and help buttons use
        // their own.
        switch (v.getId()) {
            case R.id.contin:


                // After the third question (step 12), control moves to Main_3_5, which receives
                // the same extras so score and counters keep accumulating.
                if (level==12){
                    Intent intent2 = new Intent(Main_3_4.this, Main_3_5.class);
                    intent2.putExtra("name",allPoints.getText().toString());
                    intent2.putExtra("name2",playerPoints);
                    intent2.putExtra("name3",levels);
                    intent2.putExtra("name4", level);
                    intent2.putExtra("id_level",id_level);
                    startActivity(intent2);
                    finish();
                    break;}
                else{

                    // Before step 12, the activity restarts itself with the current level. The new
                    // instance increments it, showing the next question with points reset to 5.
                    Intent intent2 = new Intent(Main_3_4.this, Main_3_4.class);
                    intent2.putExtra("name",allPoints.getText().toString());
                    intent2.putExtra("name2",playerPoints);
                    intent2.putExtra("name3",levels);
                    intent2.putExtra("name4", level);
                    intent2.putExtra("id_level",id_level);
                    startActivity(intent2);
                    finish();
                    break;}

            case R.id.back:
                // Returning to the level list passes no extras, so the score and counters are
                // dropped here.
                Intent intent3 = new Intent(Main_3_4.this, Levels.class);
                startActivity(intent3);
                finish();
                break;
            default:
                break;
        }
    }

}
