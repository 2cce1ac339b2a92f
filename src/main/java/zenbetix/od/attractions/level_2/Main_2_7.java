/*
 * Runs one quiz screen of the second level set. It shows question 19 or question 20 depending on
 * the counters carried in the launching Intent. onCreate reads the score text, the numeric score,
 * the screens-passed count and the question counter from extras, increments both counters, and
 * wires the four option buttons of the selected question. Each wrong option and the hint cost one
 * of the five points available on this screen, and the right option adds what remains to the
 * score. The continue handler either relaunches this activity for question 20 or moves on to
 * Main_2_1, carrying the score and screens-passed count forward as extras.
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
 * Handles taps on continue and back itself; the option and hint buttons get their own anonymous
 * listeners inside onCreate.
 */
public class Main_2_7 extends AppCompatActivity implements View.OnClickListener {

    /**
     * answer shows right/wrong feedback or the hint; the descr and title views ending in 1 belong
     * to question 19, those ending in 2 to question 20.
     */
    TextView answer, descr1, descr2, title1, title2;
    /**
     * option1 to option4 are the choices for question 19 and option5 to option8 those for question
     * 20; only the matching four are made visible and given listeners.
     */
    Button option1, option2, option3, option4, option5, option6, option7, option8;
    ImageView imageView1, imageView2;
    Button contin, back, help;
    /**
     * Displays the running score as text; that text, not playerPoints, is what gets forwarded
     * under the "name" extra.
     */
    TextView allPoints;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Accumulated score across screens, read from "name2" and increased once, when the right
     * option is chosen.
     */
    int playerPoints = 0;
    /**
     * Points still available for this question; starts at 5 on every launch and drops by one per
     * wrong option or hint use, so with one wrong tap and the hint a right answer adds 3.
     */
    int points = 5;
    /**
     * Screens passed so far, from "name3"; incremented on every launch and compared with 21 to
     * decide on the victory screen.
     */
    int levels = 0;
    /**
     * Question counter from "name4"; incremented on launch, so an incoming 18 selects question 19
     * and an incoming 19 selects question 20, while any other value wires no option at all.
     */
    int level = 0;
    /**
     * The initial 2 is replaced in onCreate by the "id_level" extra, which becomes 0 when the
     * extra is absent.
     */
    int id_level = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_2_7);

        //Полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Кнопки вопроса
        answer = findViewById(R.id.answer);
        // Each animated view gets its own Animation instance loaded from the resource; they are
        // all started together once the right answer is picked.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);

        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);

        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);

        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);

        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);

        // The text_alpha animations are used for the description and title revealed after a
        // correct answer.
        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);

        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);

        //Анимация кнопок помощи
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        // Only continue and back use the activity as listener, so onClick below sees just those
        // two ids.
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        //обработка очков с предыдущего уровня
        Intent intent = getIntent();
        // Extras arrive as "name" for the score text, "name2" for the score, "name3" for screens
        // passed and "name4" for the question counter; missing ints default to 0.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level",0);

        //количество пройденных уровней
        levels++;
        //переход на окно победы
        if (levels == 21){
            //Intent для перехода на экран с победой
            Intent intent2 = new Intent(this, Victory.class);
            //Передаем значения в следующую Activity
            intent2.putExtra("name", allPoints.getText().toString());
            // Victory receives the score text, score and id_level but no counters; a "name3" of 20
            // becomes 21 after the increment above and takes this branch.
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        //Вопросы
        level++;

        // Question 19: option2 is the right choice, options 1, 3 and 4 are wrong.
        if (level == 19) {
            //Начинаем показ картинки
            imageView1.setVisibility(View.VISIBLE);
            //вариант 1
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Отвечаем на вопрос
                    answer.setText(R.string.wrong);
                    // A wrong option disables only itself, so each wrong choice costs at most one
                    // point.
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            });
            //вариант 2
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Отвечаем на вопрос
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // A correct answer unlocks continue and disables the hint, so the hint can no
                    // longer lower points for this question.
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    //Блоки текста для показа
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    //Кноки закрашиваются
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);
                    //для перехода
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    //Блоки текста для показа
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    //Получаем очки
                    playerPoints = playerPoints + points;
                    // The label is rebuilt from the int score, e.g. a score of 10 plus the full 5
                    // shows 15, and this text is what continue forwards.
                    allPoints.setText(""+ playerPoints);
                }
            });
            //вариант 3
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Отвечаем на вопрос
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            });
            //вариант 4
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Отвечаем на вопрос
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Question 20 follows the same pattern with options 5 to 8; option7 is right and reveals
        // the second description and title.
        if (level == 20) {
            //Начинаем показ картинки
            imageView2.setVisibility(View.VISIBLE);
            //вариант 5
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Отвечаем на вопрос
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;
                }
            });
            //вариант 6
            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Отвечаем на вопрос
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;
                }
            });
            //вариант 7
            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Отвечаем на вопрос
                    answer.setText(R.string.right);
                    // Making the right option unclickable keeps the score from being added twice
                    // for one question.
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    //Блоки текста для показа
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option7.setBackgroundColor(greencolor);
                    option7.setTextColor(blackcolor);
                    //для перехода
                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    //Блоки текста для показа
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);
                    //Получаем очки
                    playerPoints = playerPoints + points;
                    // Same update as for question 19: the new score is shown and later forwarded
                    // as text.
                    allPoints.setText(""+ playerPoints);
                }
            });
            //вариант 8
            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Отвечаем на вопрос
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        //Подсказка
        help.setOnClickListener(new View.OnClickListener() {
            // The hint text replaces the answer feedback for whichever question is on screen.
            @Override
            public void onClick(View v) {
                //Выводим на экран подсказку к вопросу
                if(level==19) {
                    answer.setText(R.string.panama_canal);
                }

                if(level==20) {
                    answer.setText(R.string.odessa_opera);
                }
                // The hint can be taken once per launch: the button stops responding, turns gray,
                // and the deduction lowers what a correct answer will add.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });

    }

    //обработка кнопки назад
    @Override
    public void onBackPressed() {

        //Вызываем диалоговое окно
        openQuitDialog();

    }

    /**
     * Builds a confirmation in which the positive button shows the no string and only closes the
     * dialog, while the negative button shows the yes string and finishes this activity.
     */
    private void openQuitDialog()
    {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // Empty handler: the dialog closes by itself and the quiz stays as it was.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Ends this screen without forwarding the score or counters anywhere.
                finish();
            }
        });

        quitDialog.show();
    }

    //переход на следующий экран
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contin:

                // After question 20 control moves to Main_2_1 without the "name4" question
                // counter; otherwise this same activity is restarted with the current level, so
                // the next launch shows question 20.
                if (level == 20) {
                    //Intent отвечает умный переход на окно Main_2_1
                    Intent intent = new Intent(this, Main_2_1.class);
                    //Передаем значения в следующую Activity
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                } else {
                    //Intent отвечает умный переход на окно Main_2_7
                    Intent intent = new Intent(this, Main_2_7.class);
                    //Передаем значения в следующую Activity
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    // finish removes this instance, so the relaunch replaces this screen instead
                    // of stacking another copy on top of it.
                    finish();
                }
                break;
            //Обработка кликов кнопки для перехода на главный экран
            case R.id.back:
                // Returning to level selection attaches no extras, so the accumulated score is not
                // carried along.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
