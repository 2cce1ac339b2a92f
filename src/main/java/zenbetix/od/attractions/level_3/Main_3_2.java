/*
 * Runs one question screen of quiz level 3, and the screen is relaunched once per question. Each
 * launch reads the score and two counters from the Intent, adds one to each counter, and shows one
 * of three question sets (level 4, 5 or 6), each with an image and four answer buttons. Wrong
 * answers and the hint each take one point off the question's 5; the right answer adds what is
 * left to the score and enables the continue button. Continue relaunches this activity with the
 * updated extras until level is 6, then hands them to Main_3_3; the total counter reaching 21
 * opens Victory instead.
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

public class Main_3_2 extends AppCompatActivity implements View.OnClickListener {

    //цвета
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    //очки

    int playerPoints = 0;
    /**
     * Points still available for the current question. The screen is rebuilt for every question,
     * so this restarts at 5 each time. Three wrong buttons and one hint can take off at most 4, so
     * a correct answer always adds at least 1.
     */
    int points = 5;

    //уровень

    int levels = 0;
    /**
     * Question index carried in the "name4" extra. Only the values 4, 5 and 6, reached after the
     * increment in onCreate, show a question on this screen.
     */
    int level = 0;
    /**
     * The initial 3 is overwritten in onCreate by the "id_level" extra, which becomes 0 when the
     * launching Intent lacks it.
     */
    int id_level = 3;

    //кнопки и тексты на экране

    TextView answer;
    /**
     * option1–option4 belong to level 4, option5–option8 to level 5 and option9–option12 to level
     * 6. Only the group for the current level is made visible and given listeners.
     */
    Button option1, option2, option3, option4;
    Button option5, option6, option7, option8;
    Button option9, option10, option11, option12;
    TextView descr1, descr2, descr3;
    /**
     * imageView1, imageView2 and imageView3 are shown for levels 4, 5 and 6 respectively.
     */
    ImageView imageView1, imageView2, imageView3;
    TextView title1, title2, title3;
    Button contin, back, help;
    TextView allPoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_3_2);

        //полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //текстовое поле ответов
        answer=findViewById(R.id.answer);

        //анимация
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        //кнопки вариантов ответов
        option1 = findViewById(R.id.option1);
        // anim through anim5 are separate Animation objects loaded from the same button_trans
        // resource. On a correct answer, the answer text and each of the four buttons of the
        // current group each start their own one.
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);

        //анимация
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        //кнопка вариантов ответов
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);

        //анимация
        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        //кнопки вариантов ответов
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);

        //анимация
        Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        //кнопки вариантов ответов
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);

        //анимация
        Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        //текстовое поле правил
        descr1=findViewById(R.id.descr1);
        descr2=findViewById(R.id.descr2);
        descr3=findViewById(R.id.descr3);

        //анимация
        Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        //текстовое поле заголовка
        title1=findViewById(R.id.title1);
        title2=findViewById(R.id.title2);
        title3=findViewById(R.id.title3);

        //анимация
        Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        //картинки
        imageView1=findViewById(R.id.imageView1);
        imageView2=findViewById(R.id.imageView2);
        imageView3=findViewById(R.id.imageView3);
        //текстовое поле заголовка
        title1=findViewById(R.id.title1);
        title2=findViewById(R.id.title2);
        title3=findViewById(R.id.title3);

        //анимация
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        //кнопки продолжения, вернуться, и помощи
        contin = findViewById(R.id.contin);
        // This activity handles continue and back itself through onClick(View); the answer buttons
        // and help get their own anonymous listeners further down.
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        //текстовое всех заработнных очков в игре
        allPoints=findViewById(R.id.allPoints);

        //присвоение текстового поле общих всех заработнных очков в игре
        allPoints=findViewById(R.id.allPoints);

        //получение
        Intent intent = getIntent();
        // The displayed score arrives as a string in "name", and the same score arrives as an int
        // in "name2". The text is shown until a correct answer replaces it with playerPoints.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // Every counter falls back to 0 when its extra is missing. A launch with no extras
        // therefore gives level 1, and no question group is shown.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);

        id_level = intent.getIntExtra("id_level", 0);

        // The total is incremented before the check, so a received 20 becomes 21 and jumps to
        // Victory with the score and id_level. finish() only schedules closing, so the rest of
        // onCreate still runs afterwards.
        levels = levels+1;
        if (levels == 21) {
            Intent intent2 = new Intent(Main_3_2.this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // The received level is incremented here, so a caller passing 3 gets the level 4 question,
        // 4 gets level 5 and 5 gets level 6.
        level=level+1;
        if (level == 4) {

            //включение уровня 4
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);

            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            //назначение нажатий на кнопки вариантов ответов
            option1.setOnClickListener(new View.OnClickListener() {
                // Each wrong button turns red, is made unclickable after its first press and takes
                // one point. This means repeated taps cannot lower the score further.
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points=points-1;
                }});

            option2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points=points-1;
                }});

            option3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points=points-1;
                }});

            // option4 is the correct answer for level 4. It enables continue, disables help and
            // reveals the explanation (descr1, title1). It then adds the remaining points; for
            // example, after one wrong answer and the hint, 5 - 2 = 3 is added to playerPoints.
            option4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);

                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    answer.startAnimation(anim);

                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);

                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);

                    playerPoints=playerPoints+points;
                    // The score label switches from the received text to the new int total. That
                    // text is what continue passes on as "name".
                    allPoints.setText("" + playerPoints);
                }});
        }

        if (level == 5) {

            //включение уровня 5
            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);

            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            //назначение нажатий на кнопки вариантов ответов
            option5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points=points-1;
                }});

            option6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points=points-1;
                }});

            // For level 5 the correct answer is option7, the third button. The other three in this
            // group deduct a point each.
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
                    answer.startAnimation(anim);

                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);

                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);

                    playerPoints=playerPoints+points;
                    allPoints.setText("" + playerPoints);
                }});

            option8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points=points-1;
                }});
        }

        if (level == 6) {

            //включение уровня 6
            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);

            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            //назначение нажатий на кнопки вариантов ответов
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

                    playerPoints=playerPoints+points;
                    allPoints.setText("" + playerPoints);
                }});

            option10.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    points=points-1;
                }});

            option11.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points=points-1;
                }});

            option12.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points=points-1;
                }});
        }

        // Help is wired for every level, but the hint text it sets depends on level. It can cost a
        // point only once, because it becomes unclickable after the first press. A correct answer
        // disables it before it can be used.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 4) {
                    answer.setText(R.string.great_barrier_reef);
                }
                if (level == 5) {
                    answer.setText(R.string.brest_fortress);
                }
                if (level == 6) {
                    answer.setText(R.string.shanghai_tower);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                // anim8 comes from button_alpha and is played only on the help button once the
                // hint has been taken.
                help.startAnimation(anim8);
                points=points-1;
            }});
    }

    //обработчик нажатий на кнопки кпк
    public void onClick(View v) {

        // Only contin and back use this listener. Any other view id falls through the switch and
        // does nothing.
        switch (v.getId()){
            case R.id.contin:
                // Level 6 is the last question handled here, so the already-incremented counters
                // go to Main_3_3. Otherwise this same activity is relaunched; its onCreate
                // increments level again, for example from 4 to 5.
                if (level == 6) {
                    // Переход на level_3_3
                    Intent intent = new Intent(Main_3_2.this, Main_3_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    // The counters are passed as they are now. The next screen does its own
                    // increment, so each question raises levels exactly once.
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                } else {
                    //Переход к следующему вопросу на Main_3_2
                    Intent intent = new Intent(Main_3_2.this, Main_3_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.back:
                //Возвращение в домашнее меню "Levels"
                Intent intent2 = new Intent(Main_3_2.this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key does not close the screen directly; it asks for confirmation first.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Main_3_2.this);
        quitDialog.setTitle(R.string.exit);

        // The positive slot carries the "no" label and an empty handler, so choosing it only
        // dismisses the dialog and keeps the question open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The negative slot carries the "yes" label and just finishes this activity, without
        // starting another screen or passing the score anywhere.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }
}
