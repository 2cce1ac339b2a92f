/*
 * Runs one quiz screen about landmarks and moves the player through three questions in a row. Each
 * launch reads the running score and counters from Intent extras, raises both counters, and shows
 * the question picked by the new level value (13, 14 or 15) with four answer buttons. Wrong
 * answers and the hint each lower this question's reward, and the correct answer adds what is left
 * to the total. The continue button relaunches this activity with the updated extras until level
 * 15, then hands off to Main_4_6. Reaching 21 on the levels counter opens Victory instead.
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
 * Handles clicks on back and contin itself; the answer and help buttons get their own anonymous
 * listeners in onCreate.
 */
public class Main_4_5 extends AppCompatActivity implements View.OnClickListener {
    Button back, help, contin, option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12;
    TextView answer, allPoints, descr1, descr2, descr3, title1, title2, title3;
    ImageView imageView1, imageView2, imageView3;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints = 0; // общие баллы
    /**
     * Reward for the current question only: starts at 5 in each new instance, drops by 1 per wrong
     * tap or hint use, and is added to playerPoints on the correct tap (for example, one wrong tap
     * plus the hint leaves 3).
     */
    int points = 5; // сколько баллов получает за правильно решенную задачу
    int levels=0; // общий средний уровень игрока
    int level=0; // текущий уровень
    /**
     * The initial 4 is replaced in onCreate by the "id_level" extra, which falls back to 0 when
     * the extra is absent.
     */
    int id_level =4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_4_5);
        // Hides the status bar so the quiz fills the whole screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // Each animated view gets its own Animation instance, even where two instances are loaded
        // from the same resource, because the correct-answer handlers start them on several views
        // at once.
        final Animation text_trans = AnimationUtils.loadAnimation(this, R.anim.button_trans);
                option1 = findViewById(R.id.option1);
                option5 = findViewById(R.id.option5);
                option9 = findViewById(R.id.option9);
        final Animation button_trans2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
                option2 = findViewById(R.id.option2);
                option6 = findViewById(R.id.option6);
                option10 = findViewById(R.id.option10);
        final Animation button_trans3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
                option3 = findViewById(R.id.option3);
                option7 = findViewById(R.id.option7);
                option11 = findViewById(R.id.option11);
        final Animation button_trans4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
                option4 = findViewById(R.id.option4);
                option8 = findViewById(R.id.option8);
                option12 = findViewById(R.id.option12);
        final Animation button_trans5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
                descr1 = findViewById(R.id.descr1);
                descr2 = findViewById(R.id.descr2);
                descr3 = findViewById(R.id.descr3);
        final Animation text_alpha = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
                title1 = findViewById(R.id.title1);
                title2 = findViewById(R.id.title2);
                title3 = findViewById(R.id.title3);
        final Animation text_alpha2 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
                imageView1 = findViewById(R.id.imageView1);
                imageView2 = findViewById(R.id.imageView2);
                imageView3 = findViewById(R.id.imageView3);
                title1 = findViewById(R.id.title1);
                title2 = findViewById(R.id.title2);
                title3 = findViewById(R.id.title3);
        final Animation button_alpha = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                contin = findViewById(R.id.contin);
                contin.setOnClickListener(this);
                back = findViewById(R.id.back);
                back.setOnClickListener(this);
                help = findViewById(R.id.help);
                allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // Every piece of progress arrives through extras written by contin in onClick (or the
        // screen that opened this one), so the keys here must match the putExtra keys there.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name"); //  общие баллы
        // The score label starts with the incoming text as is; it is only rewritten from
        // playerPoints after a correct answer.
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counts one more screen reached overall; at 21 the game is won.
        levels=levels+1;
        if (levels==21){
            Intent intent2 = new Intent(this, Victory.class); // победа
            intent2.putExtra("name",  allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level",  id_level);
            // finish() only schedules the close, so the rest of onCreate still runs after Victory
            // is started.
            startActivity(intent2);
            finish();
        }



        // The incoming level is the one just completed, so adding 1 picks the question to show
        // here: 12 gives 13, 13 gives 14, 14 gives 15.
        level=level+1;
        // Only the image and the four buttons for the chosen question are made visible and given
        // listeners; buttons of the other two questions keep whatever visibility and listeners the
        // layout gives them.
        if (level==13){
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong); // неверный ответ
                    // Disabling the tapped button stops the same wrong answer from cutting the
                    // reward more than once.
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // With all three wrong answers tapped, the reward falls from 5 to 2 before the
                    // correct one is found.
                    points=points-1;
                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong); // неверный ответ
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points=points-1;
                }
            });
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong); // неверный ответ
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points=points-1;
                }
            });
            // Option 4 is the correct answer for question 13.
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);  // верный ответ
                    v.setClickable(false);
                    // The correct answer is what turns on the continue button, so the player
                    // cannot move ahead without answering correctly.
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    // Turns off the hint after the answer so it can no longer change the reward.
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    answer.startAnimation(text_trans);
                    option1.startAnimation(button_trans2);
                    option2.startAnimation(button_trans3);
                    option3.startAnimation(button_trans4);
                    option4.startAnimation(button_trans5);
                    descr1.startAnimation(text_alpha);
                    title1.startAnimation(text_alpha2);

                    // The reward is read at this moment; for example, a total of 20 with a reward
                    // of 4 becomes 24.
                    playerPoints = playerPoints+points; // количество баллов
                    // The label now shows the numeric total.
                    allPoints.setText(playerPoints + "");
                }
            });
        }



        // Question 14 uses options 5 to 8, and option 5 is the correct one.
        if (level==14){
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);
            // Same steps as the correct handler of question 13, but this one reveals descr2/title2
            // and animates options 5 to 8.
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);  // верный ответ
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option5.setBackgroundColor(greencolor);
                    option5.setTextColor(blackcolor);
                    answer.startAnimation(text_trans);
                    option5.startAnimation(button_trans2);
                    option6.startAnimation(button_trans3);
                    option7.startAnimation(button_trans4);
                    option8.startAnimation(button_trans5);
                    descr2.startAnimation(text_alpha);
                    title2.startAnimation(text_alpha2);
                    playerPoints = playerPoints+points; // количество баллов
                    allPoints.setText(playerPoints + "");
                }
            });
            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong); // неверный ответ
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points=points-1;
                }
            });
            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong); // неверный ответ
                    v.setClickable(false);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    points=points-1;
                }
            });
            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong); // неверный ответ
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points=points-1;
                }
            });
        }

        // Question 15 uses options 9 to 12, and option 11 is the correct one.
        if (level==15){
            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);
            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong); // неверный ответ
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points=points-1;
                }
            });
            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong); // неверный ответ
                    v.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    points=points-1;
                }
            });
            // Reveals descr3/title3 and animates options 9 to 12; after this answer, contin leads
            // to Main_4_6 instead of this screen.
            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);  // верный ответ
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option11.setBackgroundColor(greencolor);
                    option11.setTextColor(blackcolor);
                    answer.startAnimation(text_trans);
                    option9.startAnimation(button_trans2);
                    option10.startAnimation(button_trans3);
                    option11.startAnimation(button_trans4);
                    option12.startAnimation(button_trans5);
                    descr3.startAnimation(text_alpha);
                    title3.startAnimation(text_alpha2);
                    playerPoints = playerPoints+points; // количество баллов
                    allPoints.setText(playerPoints + "");
                }
            });
            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong); // неверный ответ
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points=points-1;
                }
            });
        }



        // The hint text is chosen from level, so one listener serves all three questions.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level==13) {
                    answer.setText(R.string.gomel_palace);  // подсказка
                }
                if (level==14) {
                    answer.setText(R.string.vorontsov_lighthouse);  // подсказка
                }
                if (level==15) {
                    answer.setText(R.string.centennial_hall);  // подсказка
                }
                // One hint per question: the button stops taking clicks and turns gray, so the
                // cost below is charged only once.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(button_alpha);
                // Using the hint costs one point of the reward, the same as a wrong answer.
                points=points-1;
            }
        });
    }














    // КНОПКА НАЗАД
    @Override
    public void onBackPressed() {
        // Asks for confirmation instead of closing the screen straight away.
        openQuitDialog(); // опрашиваем пользователя о выходе
    }

    /**
     * The labels are swapped on purpose: the positive button shows R.string.no and does nothing,
     * and the negative button shows R.string.yes and closes the screen.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // An empty handler: the dialog just closes and the quiz stays as it was.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes only this screen, without opening Levels the way the back button does.
                finish();
            }
        });
        quitDialog.show();
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id for the two buttons that use this activity as their listener.
        switch (v.getId()) {
            case R.id.back: {
                Intent intent2 = new Intent(this, Levels.class); // уровни
                // Leaves the level without passing any score extras, so the progress of this run
                // is not sent on.
                startActivity(intent2);
                finish();
                break;
            }
            case R.id.contin: {
                // After the last question (15), progress moves on to Main_4_6 with the same five
                // extras.
                if (level==15){
                    Intent intent = new Intent(this, Main_4_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                    // Without this break, the code would also run the relaunch below and start a
                    // second activity.
                    break;
                }
                // Otherwise this activity starts again with the current level, which the new
                // instance raises by 1 to show the next question; the new instance also starts
                // points at 5 again.
                Intent intent = new Intent(this, Main_4_5.class);
                intent.putExtra("name", allPoints.getText().toString()); // сумм бал
                intent.putExtra("name2", playerPoints);
                intent.putExtra("name3", levels);
                intent.putExtra("name4", level);
                intent.putExtra("id_level", id_level);
                startActivity(intent);
                finish();

                break;
            }
            default:
                break;
        }
    }






}
