/*
 * Runs one picture question of a quiz chain, where each answered question restarts this activity
 * with updated counters passed through Intent extras. onCreate reads the running score and
 * counters, adds one to each counter, and uses the new question number (7, 8 or 9) to choose which
 * of three image-and-four-button blocks to reveal and wire up. Wrong picks and the help button
 * each take one point from a five-point budget for the screen. The correct pick adds what is left
 * of that budget to the total and enables Continue. Continue either relaunches this screen for the
 * next question or, after question 9, moves on to Main_4_4.
 */
package zenbetix.od.attractions.level_4;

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
 * The activity itself listens only for Continue and Back. The answer buttons and the help button
 * get their own anonymous listeners inside onCreate, so those handlers can use onCreate's local
 * animations.
 */
public class Main_4_3 extends AppCompatActivity implements  View.OnClickListener {

    TextView answer;
    TextView allPoints;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    Button back;
    Button contin;
    Button help;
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
    TextView descr1;
    TextView descr2;
    TextView descr3;
    TextView title1;
    TextView title2;
    TextView title3;

    /**
     * Colour constants used to mark picked buttons: green for the right answer, red for a wrong
     * one, black for their text, and gray for a used help button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score carried between screens as the int extra "name2". It changes only when the
     * correct answer is picked.
     */
    int playerPoints=0;
    /**
     * Points this question can still award. Every question runs in a new activity instance, so the
     * budget starts again at 5 for each one.
     */
    int points = 5;
    /**
     * Count of questions reached across the whole game. It is read from "name3" and passed
     * forward, and the game ends when it reaches 21.
     */
    int levels = 0;
    /**
     * Question selector read from "name4". After the increment, only 7, 8 and 9 reveal a question
     * block on this screen.
     */
    int level = 0;
    /**
     * The initial 4 is replaced in onCreate by the "id_level" extra, which reads as 0 when the
     * extra is absent.
     */
    int id_level = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_4_3);

        //полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        //анимация для ответа
        Animation alpha_trans = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        //кнопки
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);

        //анимация для вариантов ответа
        Animation alpha_trans2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        //кнопки
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);

        //анимация для вариантов ответа
        Animation alpha_trans3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        //кнопки
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);

        //анимация для вариантов ответа
        Animation alpha_trans4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        //кнопки
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);

        //анимация для вариантов ответа
        Animation alpha_trans5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        //описание
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);

        //анимация для описания
        Animation alpha_text = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        //названия достопремечательностей
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        //анимация для названий
        Animation alpha_text2 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        //картинки
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

        //названия достопремечательностей
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        //анимация для кнопок
        Animation alpha_button = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        //кнопки
        contin = findViewById(R.id.contin);
        // Continue and Back are routed to this activity's onClick(View), which tells them apart by
        // view id.
        contin.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        //количество очков для игрока
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        //получаем через интент количество очков, количество пройденных вопросов, номер уровня и id уровня
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // The visible score is taken as text from "name" and forwarded as text, while the int in
        // "name2" is the value that gets added to. The text is reset to the int only after a
        // correct answer.
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level",0);

        //подсчет номер вопроса
        levels = levels + 1;

        // Example: an incoming "name3" of 20 becomes 21 and opens Victory. finish() only asks for
        // the activity to close, so the setup below still runs for this instance.
        if (levels == 21) {
            //если номер вопроса равен 21, то открываем активити Victory
            Intent intent2 = new Intent(Main_4_3.this, Victory.class);
            // Victory receives only the score (as text and as an int) and id_level. The question
            // counters are not passed on.
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        //номер уровня
        level = level + 1;

        //блок для первого вопроса
        if(level == 7 ){

            // Example: an incoming "name4" of 6 becomes 7 and shows this first block. Each block
            // only reveals its own views and hides nothing belonging to the other blocks.
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на неверный ответ, показываем предупреждение, запрещаем повторное нажатие и уменьшаем очки на 1
                    answer.setText(R.string.wrong);
                    // v is the clicked button. Making it unclickable means each wrong option can
                    // cost a point only once.
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // Each wrong option in a block lowers the budget that a later correct pick
                    // will add. With three wrong options plus help, the budget cannot drop below 1
                    // before the right answer is chosen.
                    points = points - 1;
                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на неверный ответ, показываем предупреждение, запрещаем повторное нажатие и уменьшаем очки на 1
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на неверный ответ, показываем предупреждение, запрещаем повторное нажатие и уменьшаем очки на 1
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на верный ответ, разблокируем дальнейшие вопросы, показываем предупреждение, запрещаем повторное нажатие и прибавляем очки
                    answer.setText(R.string.right);
                    // Marking the correct button unclickable stops the budget from being added a
                    // second time. Disabling help stops it from being used once the score is
                    // banked.
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);

                    //анимация
                    answer.startAnimation(alpha_trans);
                    // Each view is given its own Animation instance, although all of them are
                    // loaded from the same button_trans resource.
                    option1.startAnimation(alpha_trans2);
                    option2.startAnimation(alpha_trans3);
                    option3.startAnimation(alpha_trans4);
                    option4.startAnimation(alpha_trans5);
                    descr1.startAnimation(alpha_text);
                    title1.startAnimation(alpha_text2);

                    //количество очков
                    playerPoints = playerPoints + points;
                    // Example: starting at 10, one wrong pick and one help use leave points at 3,
                    // so the total becomes 13. Wrong picks made after this still lower points, but
                    // the total is not recalculated.
                    allPoints.setText("" + playerPoints);
                }
            });
        }


        //блок для второго вопроса
        if(level == 8 ){

            // Second question block, shown when level is 8. Here option7 is the correct answer and
            // option5, option6 and option8 each cost a point.
            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на неверный ответ, показываем предупреждение, запрещаем повторное нажатие и уменьшаем очки на 1
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на неверный ответ, показываем предупреждение, запрещаем повторное нажатие и уменьшаем очки на 1
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на верный ответ, разблокируем дальнейшие вопросы, показываем предупреждение, запрещаем повторное нажатие и прибавляем очки
                    answer.setText(R.string.right);
                    // Same correct-answer handling as the first block, but it reveals descr2 and
                    // title2.
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option7.setBackgroundColor(greencolor);
                    option7.setTextColor(blackcolor);

                    //анимация
                    answer.startAnimation(alpha_trans);
                    option5.startAnimation(alpha_trans2);
                    option6.startAnimation(alpha_trans3);
                    option7.startAnimation(alpha_trans4);
                    option8.startAnimation(alpha_trans5);
                    descr2.startAnimation(alpha_text);
                    title2.startAnimation(alpha_text2);

                    //количество очков
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                }
            });
            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на неверный ответ, показываем предупреждение, запрещаем повторное нажатие и уменьшаем очки на 1
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
        }


        //блок для третьего вопроса
        if(level == 9 ){

            // Third question block, shown when level is 9. Here option10 is the correct answer,
            // and Continue then leads to Main_4_4 instead of repeating this screen.
            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на неверный ответ, показываем предупреждение, запрещаем повторное нажатие и уменьшаем очки на 1
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на верный ответ, разблокируем дальнейшие вопросы, показываем предупреждение, запрещаем повторное нажатие и прибавляем очки
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option10.setBackgroundColor(greencolor);
                    option10.setTextColor(blackcolor);

                    //анимация
                    answer.startAnimation(alpha_trans);
                    option9.startAnimation(alpha_trans2);
                    option10.startAnimation(alpha_trans3);
                    option11.startAnimation(alpha_trans4);
                    option12.startAnimation(alpha_trans5);
                    descr3.startAnimation(alpha_text);
                    title3.startAnimation(alpha_text2);

                    //количество очков
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                }
            });
            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на неверный ответ, показываем предупреждение, запрещаем повторное нажатие и уменьшаем очки на 1
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //если нажали на неверный ответ, показываем предупреждение, запрещаем повторное нажатие и уменьшаем очки на 1
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
        }


        //слушатель нажатия на кнопку help
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //помочь в определении достопремечательности на картинке
                if (level == 7) {
                    // Help shows the name of the pictured place in the answer view, picking the
                    // string by the current level. For any other level it changes no text but
                    // still takes a point.
                    answer.setText(R.string.palace_of_versailles);
                }
                if (level == 8) {
                    answer.setText(R.string.oxford_university);
                }
                if (level == 9) {
                    answer.setText(R.string.la_rotonda);
                }

                //запрещаем повторное нажатие и уменьшаем очки на 1
                v.setClickable(false);
                // v here is the help button itself. Making it unclickable and gray means help can
                // cost at most one point per question.
                help.setTextColor(graycolor);
                help.startAnimation(alpha_button);
                // Example: using help first and then picking correctly leaves points at 4, so the
                // total rises by 4 instead of 5.
                points = points - 1;
            }
        });
    }

    //если вызываем кнопку "назад" на телефоне, вызываем метод openQuitDialog()
    @Override
    public void onBackPressed() {
        // The device back key opens a confirmation dialog instead of closing the screen at once.
        openQuitDialog();
    }

    //диалог выхода: при подтверждении закрываем активити
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Main_4_3.this);
        quitDialog.setTitle(R.string.exit);
        // The positive slot is labelled with R.string.no and does nothing, so the dialog simply
        // closes and the quiz stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The negative slot, labelled R.string.yes, closes this activity without starting another
        // one, so the score is not passed anywhere.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    //слушатель нажатия на кнопки
    @Override
    public void onClick(View v) {
        // Only Continue and Back are registered with this listener. Clicks from any other view
        // fall through the switch without effect.
        switch (v.getId()) {
            //если нажимаем на кнопку "Continue"
            case R.id.contin:

                //если последний вопрос, открываем Main_4_4
                if (level == 9) {
                    // After the third question, Main_4_4 receives the same five extras so it can
                    // continue the score and counters. Both levels and level are already
                    // incremented for this screen.
                    Intent intent = new Intent(Main_4_3.this, Main_4_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                    // The break leaves the switch so the code below does not also relaunch this
                    // screen.
                    break;
                }

                //если следуещий вопрос, открываем Main_4_3
                Intent intent = new Intent(Main_4_3.this, Main_4_3.class);
                // Relaunches this same screen with the current counters. The next onCreate adds
                // one to them, so level 7 leads to question 8, and finish() keeps a single quiz
                // screen on the stack.
                intent.putExtra("name", allPoints.getText().toString());
                intent.putExtra("name2", playerPoints);
                intent.putExtra("name3", levels);
                intent.putExtra("name4", level);
                intent.putExtra("id_level", id_level);
                startActivity(intent);
                finish();
                break;
            //если нажимаем на кнопку "Back", открываем активити Levels
            case R.id.back:
                // Back opens Levels without any extras, so the score and counters for this run are
                // not carried there.
                Intent intent2 = new Intent(Main_4_3.this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
