/*
 * Presents one four-choice question of the lives-based run, using the same Intent extras for
 * score, lives, question count and mode as the neighbouring question activities. Here option4 is
 * the correct answer: it adds the question's remaining value to the score and continues to Life16,
 * Life17 or Life18 at random. Options 1 to 3 each cost a life and one point of value. The help
 * button shows a hint for one point of value. Loss sends the run to the results screen once lives
 * hit zero, and reaching question 41 does the same.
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
 * Only the back button uses this class as its listener; each answer and the help button get an
 * anonymous listener in onCreate.
 */
public class Life27 extends Activity implements View.OnClickListener {

    Button option1;
    Button option2;
    Button option3;
    Button option4;

    TextView allPoints;
    TextView answer;

    TextView lifesCount;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;

    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    Button back;
    Button help;

    /**
     * Running score for the whole run; it changes only when the correct option is pressed.
     */
    int playerPoints = 0;
    /**
     * The question's current value: 5 at the start and one less for each wrong pick or help use,
     * so a correct answer after two wrong picks adds 3.
     */
    int points = 5;
    int levels = 0;

    /**
     * Overwritten in onCreate from the "name4" extra, with 0 as the default.
     */
    int lifes = 3;

    /**
     * Zero until the correct answer draws the next question number from 1 to 3.
     */
    int nextlv = 0;
    /**
     * Mode flag from the "lifes_mode" extra; value 1 hides the option labels, and it is forwarded
     * to whichever screen comes next.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life27);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        // Final so the help listener can start this alpha animation on press.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        // The labels are filled straight from the string extras, while the counters used in the
        // arithmetic come from the int extras with the same meaning.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);

        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Blank labels in mode 1; pressing an option writes its answer text, so the player sees a
        // choice only after committing to it.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // Incremented before the check, so a count of 40 from the previous screen ends the run
        // here.
        levels++;

        // The run is complete after 41 questions, and only the score and mode go to the results
        // screen.
        if (levels == 41) {
            Intent intent2 = new Intent (Life27.this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v){
                answer.setText(R.string.wrong);
                // Only the pressed option is locked; the other options stay active, so the player
                // can keep guessing while lives remain.
                v.setClickable(false);
                option1.setText(R.string.nitra);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");
                // Checked after the lives label is updated, so a zero is shown before the results
                // screen starts.
                Loss();
            }
        });


        option2.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v){
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.oran);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");
                Loss();
            }
        });


        option3.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v){
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.cairo);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");
                Loss();
            }
        });


        option4.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v){
                answer.setText(R.string.right);
                // Locking this button and disabling help make the score gain happen once and fix
                // the question value at its current amount.
                v.setClickable(false);
                help.setEnabled (false);
                option4.setText(R.string.jerusalem);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                playerPoints = playerPoints + points;
                allPoints.setText(playerPoints + "");
                // The random term falls in [1,4), and truncation after adding to a zero nextlv
                // gives 1, 2 or 3; for example a draw of 0.2 gives 1.6, so Life16 opens.
                nextlv = (int)(nextlv + (Math.random() * 3 + 1)); //выбор случайного уровня от 1 до 3

                // 1
                if (nextlv == 1){
                    Intent intent = new Intent(Life27.this, Life16.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }

                // 2
                if (nextlv == 2){
                    Intent intent = new Intent(Life27.this, Life17.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }

                // 3
                if (nextlv == 3){
                    Intent intent = new Intent(Life27.this, Life18.class);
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


        help.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v){
                // The hint costs one point of value even if the player never answers correctly;
                // the button is locked after one use.
                answer.setText(R.string.western_wall);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points - 1;
            }
        });
    }

    /**
     * Pressing the system back key opens the quit dialog instead of leaving at once.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);
        // The positive button is labelled "no" and only dismisses the dialog; the negative "yes"
        // button finishes the activity.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() { //Кнопка нет, ниче не делаем

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() { //Кнопка выйти, выходим из приложения
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Leaving through the back button returns to Levels_lifes without passing any of the run's
     * score or lives.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Acts only at exactly zero lives and passes the same extras as the level-41 path.
     */
    private void Loss(){
        if (lifes == 0) {
            Intent intent = new Intent(this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
