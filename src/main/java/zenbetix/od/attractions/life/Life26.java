/*
 * Runs one quiz question in a lives-based run. It reads the running score, lives and question
 * count from the launching Intent, lets the player pick one of four answers, and passes the
 * updated state on to the next screen. A correct pick (option1 here) adds the question's remaining
 * value to the score and starts one of three follow-up question activities at random. A wrong pick
 * costs a life and one point of value, and Loss moves to the results screen when lives reach zero.
 * Using help also lowers the value. State moves between screens only through Intent extras, so
 * every screen must use the same keys.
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
 * The back button is routed through this class's onClick, while the answer and help buttons get
 * their own anonymous listeners in onCreate.
 */
public class Life26 extends Activity implements View.OnClickListener {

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
     * playerPoints is the accumulated score of the run, and only a correct answer changes it.
     */
    int playerPoints = 0;
    /**
     * The value of this question: it starts at 5 and drops by one for each wrong pick or help use,
     * so it is what a correct answer finally adds.
     */
    int points = 5;
    /**
     * Count of questions reached in the run; it comes from the "name5" extra and is incremented
     * once in onCreate.
     */
    int levels = 0;

    /**
     * Replaced in onCreate by the "name4" extra, which defaults to 0 when absent.
     */
    int lifes = 3;

    /**
     * Stays 0 until a correct answer sets it to 1, 2 or 3 to choose the follow-up activity.
     */
    int nextlv = 0;
    /**
     * Read from the "lifes_mode" extra and passed unchanged to every next screen; 1 means the
     * answer texts are hidden until pressed.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life26);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        // Declared final so the help listener below can capture it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        // Score and lives arrive twice: as display strings ("name", "name3") shown as-is on the
        // labels, and as ints ("name2", "name4") used for the arithmetic.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);

        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // In mode 1 the buttons start blank, and each listener writes its own answer text when
        // pressed, so a choice is revealed only by picking it.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // Counts this question: a caller sending 40 makes it 41, which sends the run to the
        // results screen below.
        levels++;

        // The results screen receives only the score text, the score int and the mode, not the
        // lives.
        if (levels == 41) {
            Intent intent2 = new Intent (Life26.this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v){
                answer.setText(R.string.right);
                // Locking the pressed button stops a second press from adding the points again,
                // and disabling help stops it from lowering the value after scoring.
                v.setClickable(false);
                help.setEnabled (false);
                option1.setText(R.string.moscow);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);
                // Example: after one wrong pick and one help use, points is 5-1-1=3, so 3 is added
                // here.
                playerPoints = playerPoints + points;
                allPoints.setText(playerPoints + "");
                // Math.random() lies in [0,1), so the added term lies in [1,4), and the cast
                // truncates the sum to 1, 2 or 3 while nextlv is still 0; a draw of 0.7 gives 3.1
                // and picks Life18.
                nextlv = (int)(nextlv + (Math.random() * 3 + 1)); //выбор случайного уровня от 1 до 3


                // 1
                if (nextlv == 1){
                    Intent intent = new Intent(Life26.this, Life16.class);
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
                    Intent intent = new Intent(Life26.this, Life17.class);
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
                    Intent intent = new Intent(Life26.this, Life18.class);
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


        option2.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v){
                // A wrong answer lowers lives and the question value but leaves the score
                // untouched; only this button is locked, so the other options can still be
                // pressed.
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.berlin);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");
                // Called after the label update, so the counter already shows the new value when
                // the results screen opens.
                Loss();
            }
        });


        option3.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v){
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.stockholm);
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
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.tokyo);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText(lifes + "");
                Loss();
            }
        });


        help.setOnClickListener(new View.OnClickListener()
        {
            // Shows a hint text and costs one point of the question value; locking the view limits
            // it to one use.
            public void onClick(View v){
                answer.setText(R.string.ostankino_tower);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points - 1;
            }
        });
    }

    /**
     * Replaces the system back behaviour with a confirmation dialog instead of closing at once.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);
        // The "no" label sits on the positive button and "yes" on the negative one, so only the
        // negative button closes the activity.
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
     * Only the back view is registered to this listener; it returns to Levels_lifes and finishes
     * this activity, discarding the run state.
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
     * Ends the run only when lifes is exactly 0; at any other value it does nothing and the
     * question stays open.
     */
    private void Loss(){
        if (lifes == 0) {
            Intent intent = new Intent(this, Victory_life.class);
            // These are the same extras as in the level-41 case, so the results screen receives
            // one format whether the run ends by losing all lives or by finishing the questions.
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
