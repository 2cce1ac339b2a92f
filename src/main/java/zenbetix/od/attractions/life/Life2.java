/*
 * One quiz question in the lives-based run: it restores score, lives and question count from the
 * launching intent and lets the player tap one of four options. Option1 is the only right answer.
 * It adds this question's remaining points to the score and always moves on to Life94, carrying
 * the state in intent extras. Each wrong option costs a life and a point of this question's award,
 * and the hint costs a point only. Running out of lives, or arriving as the 41st question, sends
 * the state to Victory_life.
 */
package zenbetix.od.attractions.life;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life2 extends Activity implements OnClickListener{

    Button option1,option2,option3,option4, back, help;
    TextView allPoints, answer, lifesCount;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints = 0;
    /**
     * Award still available for this question, starting at 5; two wrong taps leave 3 for the right
     * answer.
     */
    int points = 5;
    int levels=0;
    int lifes=3;
    /**
     * Holds the sum drawn by the right-answer listener; here it can only become 1.
     */
    int nextlv=0;
    /**
     * A value of 1 hides the option labels until each is tapped.
     */
    int lifes_mode=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life2);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // *** полноэкранный режим ***

        //Связывание кнопок, полей ответа и текста заодно

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha); // подсказка прозрачность
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // The numeric score comes from "name2", while "name" carries the same score as label text.
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        // Lives are read as an int from "name4" for counting; "name3" holds the text shown in the
        // label.
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Clearing the labels in this mode hides the choices; each listener sets its own text back
        // when tapped.
        if (lifes_mode ==1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        //Если пройдены все уровни
        levels = levels+1;
        // levels is incremented before this check, so an incoming count of 40 ends the run here
        // instead of showing the question.
        if (levels==41){
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2",playerPoints);
            intent2.putExtra("lifes_mode",lifes_mode);
            startActivity(intent2);
            finish();
        }

        //выбор вариантов ответа и закрепление поля ответа за ОТВЕТОМ
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Stops the hint from being used, and costing a point, once the answer is found.
                help.setEnabled(false);
                //выбор кнопок работает, меняя их на ответ
                option1.setText(R.string.canberra);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);
                // The remaining award goes into the total, for example 4 after one wrong tap.
                playerPoints+=points;
                allPoints.setText(""+playerPoints);

                // рандомизатор
                nextlv+=1 + (int) (Math.random() * 1);
                if(nextlv==1) {
                    // The six extras match what onCreate reads, and levels already includes this
                    // question.
                    Intent intent = new Intent(Life2.this, Life94.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });
        option2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // A wrong option disables itself before showing its label in red, so each wrong
                // option can cost a life at most once.
                v.setClickable(false);
                //выбор кнопок работает, меняя их на ответ
                option2.setText(R.string.bologna);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                //отнимаем жизнь
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        option3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                //выбор кнопок работает, меняя их на ответ
                option3.setText(R.string.izmir);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                //отнимаем жизнь
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        option4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                //выбор кнопок работает, меняя их на ответ
                option4.setText(R.string.hamburg);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                //отнимаем жизнь
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint reveals an extra clue, disables itself and greys out, costing one point
                // but no life.
                answer.setText(R.string.australian_war_memorial);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;

            }
        });

    }

    public void onBackPressed() {
        // The system back key shows a confirmation dialog rather than closing the screen.
        openQuitDialog();
    }

    //Диалог подтверждения выхода
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life2.this);
        quitDialog.setTitle(R.string.exit);

        // This button uses the "no" string and only closes the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Закрываем окно
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming closes the screen without opening any other.
                finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The back button returns to Levels_lifes; the score and lives of this run are not passed
        // on.
        switch (v.getId()){
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    //Если осталось нуль жизней =)

    private void Loss() {
        // общее кол-во жизней =0
        if(lifes==0){
            // Once lives reach exactly zero, the result screen gets the score text, the numeric
            // score and the mode, as in the level-cap case.
            Intent intent = new Intent(this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2",playerPoints);
            intent.putExtra("lifes_mode",lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
