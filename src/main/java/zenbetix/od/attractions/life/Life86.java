/*
 * Runs one question of a lives-based quiz as an activity. onCreate reads the running score, lives,
 * question count and mode from the launching intent, shows them, and wires four answer buttons
 * plus a hint button. Each wrong pick shows its label in red, lowers this question's reward by one
 * and takes a life; at zero lives the score goes to Victory_life. The correct pick (option3) shows
 * in green, adds the remaining reward and passes all state on to Life7 or Life8, chosen at random.
 * The question count goes up on entry, and reaching 41 also leads to Victory_life.
 */
package zenbetix.od.attractions.life;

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
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

/**
 * The activity is the listener only for the back button; the answer and hint buttons get their own
 * anonymous listeners.
 */
public class Life86 extends Activity implements View.OnClickListener {

    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button back;
    Button help;

    TextView allPoints;
    TextView lifesCount;

    /**
     * Colours mark revealed answers: green for the right one, red for wrong ones, black for their
     * text, gray for a spent hint.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Total score carried between questions as the int extra "name2"; allPoints shows it as text.
     */
    int playerPoints = 0;
    /**
     * Reward for this question: it starts at 5, and each wrong pick or hint use lowers it by one
     * before the right answer adds what is left.
     */
    int points = 5;
    /**
     * Questions counted so far, carried as "name5" and raised once per question in onCreate.
     */
    int levels = 0;

    /**
     * Replaced from "name4" in onCreate, so the initial 3 only holds before that.
     */
    int lifes = 3;

    /**
     * Stays 0 until the single roll in the correct-answer handler, which makes it 1 or 2.
     */
    int nextlv = 0;

    /**
     * A value of 1 hides the answer labels until a button is pressed.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life86);

        //скрываем строку уведомлений
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        // The hint listener captures this animation and plays it on the hint button.
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        // Only this button uses the activity as its listener, so onClick below handles just this
        // id.
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();
        // Score and lives arrive twice, as display text ("name", "name3") and as ints ("name2",
        // "name4"); the text is shown as it is, while the ints drive the arithmetic and are shown
        // again after each change.
        allPoints.setText(intent.getStringExtra("name"));
        playerPoints = intent.getIntExtra("name2", 0);

        lifesCount.setText(intent.getStringExtra("name3"));
        lifes = intent.getIntExtra("name4", 0);

        levels = intent.getIntExtra("name5", 0);

        // Without the extra the mode is 0 and the labels stay visible.
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // спрятать имена кнопок
        if (lifes_mode == 1){
            // With the labels cleared, each handler writes its own label when pressed, so the
            // player sees only the answers already tried.
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        //если конец игры
        levels += 1;
        // This question is now counted: arriving with "name5" = 40 gives 41, and the score goes to
        // Victory_life.
        if (levels == 41){
            Intent intent2 = new Intent(Life86.this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                answer.setText(R.string.wrong);
                // The pressed button stops responding, so a second press cannot take another life
                // or point.
                view.setClickable(false);
                option1.setText(R.string.bangladesh);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                // From 5, one wrong pick leaves 4 for the correct answer.
                points = points - 1;

                //считаем оставшиеся жизни
                // если жизней больше одной, игра продолжается
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");
                // если жизнь кончилaсь
                if (lifes == 0){
                    Intent intent = new Intent(Life86.this, Victory_life.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }


            }
        });


        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.philippines);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points = points - 1;

                //считаем оставшиеся жизни, но игра продолжается
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");

                // если жизнь кончилaсь
                if (lifes == 0){
                    Intent intent = new Intent(Life86.this, Victory_life.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }

            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // option3 holds the correct answer; disabling help stops the hint from cutting a
                // reward already paid.
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option3.setText(R.string.china);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // Adds what is left of the reward, for example one wrong pick plus the hint gives
                // 5 - 1 - 1 = 3.
                playerPoints = playerPoints + points;
                allPoints.setText(playerPoints + "");

                // nextlv is 0 here, so this truncates 1 plus a random value in [0, 2): 1 when the
                // random part is below 1, otherwise 2, each about half the time.
                nextlv = (int) (nextlv + 1 + (Math.random() * 2));
                if (nextlv == 1){

                    Intent intent = new Intent(Life86.this, Life7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    // Lives go on both as text and as int, and levels goes on already raised, so
                    // the next question keeps the count.
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();

                }

                if (nextlv == 2){

                    Intent intent = new Intent(Life86.this, Life8.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();

                }

            }
        });


        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.cyprus);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points = points - 1;

                //считаем оставшиеся жизни
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");

                // если жизнь кончилaсь
                if (lifes == 0){
                    Intent intent = new Intent(Life86.this, Victory_life.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }

            }
        });


        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The hint shows a clue text, is marked spent, and costs one point of this
                // question's reward but no life.
                answer.setText(R.string.tianmen_mountain);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points - 1;


            }
        });



    }

    // закрыть приложение
    public void onBackPressed() {
        // The back key does not leave at once; it asks first.
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life86.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button has the "no" label and does nothing, so the dialog just closes; the
        // negative "yes" button finishes the activity.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }


    // интент, при нажатии на кнопку назад
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Returns to the level list without extras, so this run's score and lives are not
                // passed on.
                Intent intent = new Intent(this, Levels_lifes.class);

                startActivity(intent);
                finish();
                break;
        }
    }
}
