/*
 * One quiz question in the lives-based run: it restores the running score, lives and question
 * count from the launching intent, then lets the player tap one of four options and passes the
 * updated state to the next screen through intent extras. Option3 is the only right answer. It
 * adds this question's remaining points to the score and opens one of three randomly chosen next
 * questions. Each wrong option or use of the hint takes a point off this question, and wrong
 * options also cost a life. The listeners all share the points, lifes and playerPoints fields, so
 * the order of taps decides the award, and losing the last life or reaching the level cap sends
 * the state to Victory_life instead.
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

public class Life19 extends Activity implements OnClickListener{

    Button option1,option2,option3,option4, back, help;
    TextView allPoints, answer, lifesCount;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total for the whole run; read from the "name2" extra and forwarded under the same
     * key.
     */
    int playerPoints = 0;
    /**
     * Points this question can still award; it starts at 5 and drops by one per wrong tap or hint
     * use, so one wrong tap plus the hint leaves 3 to add on the right answer.
     */
    int points = 5;
    /**
     * Number of questions answered so far, read from "name5" and incremented once in onCreate
     * before being forwarded.
     */
    int levels=0;
    int lifes=3;
    /**
     * Receives the random draw in the right-answer listener; starting from 0 it becomes 1, 2 or 3
     * after that single click, which picks the next screen.
     */
    int nextlv=0;
    /**
     * When this is 1 the option labels start blank, and each option shows its text only after it
     * is tapped.
     */
    int lifes_mode=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life19);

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
        // The score arrives twice: as display text under "name" for the label and as a number
        // under "name2" for arithmetic.
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        // Lives come the same way, as text under "name3" for the label and as an int under "name4"
        // for counting.
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Each listener writes its own answer text back on tap, so clearing the labels here hides
        // the choices until then.
        if (lifes_mode ==1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        //Если пройдены все уровни
        levels = levels+1;
        // Because the counter is incremented first, this fires when the incoming value is 40,
        // ending the run at the result screen with score text, numeric score and mode but no
        // lives.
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
                answer.setText(R.string.wrong);
                // The tapped wrong option disables itself, so its penalty cannot be taken twice,
                // and then shows its label in red.
                v.setClickable(false);
                //выбор кнопок работает, меняя их на ответ
                option1.setText(R.string.edinburgh);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                // A wrong tap lowers both this question's award and the shared life count, and
                // only then does Loss check for zero.
                points--;
                //отнимаем жизнь
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        option2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                //выбор кнопок работает, меняя их на ответ
                option2.setText(R.string.luanda);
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
                answer.setText(R.string.right);
                v.setClickable(false);
                // Disabling the hint after the right answer stops it from taking another point.
                help.setEnabled(false);
                //выбор кнопок работает, меняя их на ответ
                option3.setText(R.string.london);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // Adds whatever points remain, for example 5 on a first-try answer or 4 after one
                // wrong tap.
                playerPoints+=points;
                allPoints.setText(""+playerPoints);
                // рандомизатор
                nextlv+=1 + (int) (Math.random() * 3);
                if(nextlv==1) {
                    // Each branch forwards the same six extras, with levels already incremented,
                    // so the next screen continues the count.
                    Intent intent = new Intent(Life19.this, Life73.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if(nextlv==2) {
                    Intent intent = new Intent(Life19.this, Life74.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if(nextlv==3) {
                    Intent intent = new Intent(Life19.this, Life75.class);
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
        option4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                //выбор кнопок работает, меняя их на ответ
                option4.setText(R.string.haifa);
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
                // The hint shows an extra clue, disables itself and costs one point from this
                // question but no life.
                answer.setText(R.string.sherlock_holmes_museum);
                v.setClickable(false);
                help.setTextColor(graycolor);
                // anim8 is loaded once in onCreate and is final so this listener can capture it.
                help.startAnimation(anim8);
                points--;

            }
        });

    }

    public void onBackPressed() {
        // The system back key asks for confirmation instead of leaving straight away.
        openQuitDialog();
    }

    //Диалог подтверждения выхода
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life19.this);
        quitDialog.setTitle(R.string.exit);

        // This button uses the "no" string and does nothing, so the dialog just closes and play
        // continues.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Закрываем окно
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming ends this screen without starting another one.
                finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; it returns to Levels_lifes and
        // drops the current run's state.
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
            // Only a life count of exactly zero ends the run; the result screen gets the same
            // three extras as in the level-cap case.
            Intent intent = new Intent(this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2",playerPoints);
            intent.putExtra("lifes_mode",lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
