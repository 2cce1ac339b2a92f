/*
 * Runs one quiz question in the lives mode: score, lives and question count arrive as Intent
 * extras, the four answer buttons and the hint button change them, and the activity then passes
 * them on to the next question or to the results screen. onCreate reads the extras, increments the
 * question count and wires every listener. A wrong answer costs a life and one point of this
 * question's reward, and Loss checks whether lives have run out. The correct button banks the
 * remaining reward and picks one of two follow-up questions at random. The extra keys must match
 * what the next activity reads: "name"/"name2" carry the score as text and int, "name3"/"name4"
 * the lives, and "name5" the question count.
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

public class Life65 extends Activity implements View.OnClickListener {
    /**
     * answer shows the right/wrong verdict or the hint, while allPoints and lifesCount hold the
     * score and lives texts that are forwarded verbatim.
     */
    TextView answer, allPoints, lifesCount;
    Button option1, option2, option3, option4, back, help;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    int playerPoints = 0;
    /**
     * Reward for this question: it starts at 5 and drops by 1 per wrong answer or hint use, so one
     * miss plus the hint leaves 3 to bank.
     */
    int points = 5;
    int levels = 0;
    /**
     * Overwritten from the "name4" extra in onCreate; the 3 here is never used once an extra
     * arrives.
     */
    int lifes = 3;
    /**
     * Starts at 0, so the single random step in the correct-answer handler alone decides the next
     * question.
     */
    int nextlv = 0;
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life65);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        final Animation buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);

        Intent intent= getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // getIntExtra falls back to 0 when the key is absent, as do the lives, question count and
        // mode reads below.
        playerPoints = intent.getIntExtra("name2", 0);
        String name3 = intent.getStringExtra("name3");
        lifesCount.setText(name3);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // In mode 1 the options start blank; each handler writes its button's label only when that
        // button is clicked.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // The count includes this question, so arriving as the 41st goes straight to Victory_life,
        // passing only the score and the mode.
        levels ++;
        if (levels == 41) {
            Intent intent8= new Intent(Life65.this, Victory_life.class);
            intent8.putExtra("name", allPoints.getText().toString());
            intent8.putExtra("name2", playerPoints);
            intent8.putExtra("lifes_mode", lifes_mode);
            startActivity(intent8);
            finish();}

        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Disabling the clicked button stops the same wrong answer from costing twice, but
                // each of the three wrong buttons can still cost one life, up to three per
                // question.
                v.setClickable(false);
                option1.setText(R.string.edmonton);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                // The shown text is what gets forwarded as name3.
                lifesCount.setText("" + lifes);
                Loss();
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.havana);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });// option2
        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Disabling the hint once the reward is banked means a later hint can no longer
                // reduce points.
                help.setEnabled(false);

                option3.setText(R.string.chartres);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);

                // next lies in [1, 3), so truncating 0 + next gives 1 or 2; for example 2 × 0.7 +
                // 1 = 2.4 truncates to 2, which opens Life54.
                double next = 2 * Math.random() + 1;
                nextlv = (int) (nextlv + next);

                if (nextlv == 1) {
                    Intent intent2= new Intent(Life65.this, Life53.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    // Lives go out twice, as display text and as an int, because the receiver
                    // shows "name3" and counts down from "name4".
                    intent2.putExtra("name3", lifesCount.getText().toString());
                    intent2.putExtra("name4", lifes);
                    intent2.putExtra("name5", levels);
                    intent2.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent2);
                    finish();}
                if (nextlv == 2) {
                    Intent intent3= new Intent(Life65.this, Life54.class);
                    intent3.putExtra("name", allPoints.getText().toString());
                    intent3.putExtra("name2", playerPoints);
                    intent3.putExtra("name3", lifesCount.getText().toString());
                    intent3.putExtra("name4", lifes);
                    intent3.putExtra("name5", levels);
                    intent3.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent3);
                    finish();}
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.port_au_prince);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shows the hint in the verdict area at the cost of one reward point;
                // setClickable(false) stops it being charged again.
                answer.setText(R.string.chartres_cathedral);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnimation);
                points = points - 1;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key asks for confirmation instead of closing the question at once.
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life65.this);
        quitDialog.setTitle(R.string.exit);
        // The positive slot carries the "no" label and an empty handler, so the dialog only closes
        // and the question stays.
        quitDialog.setPositiveButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // The "yes" label sits in the negative slot; finishing here returns to whatever lies
        // beneath in the back stack.
        quitDialog.setNegativeButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        quitDialog.show();
    }
    /**
     * Only the back button is registered to this listener; it opens the level list without extras,
     * so the run's score and lives are not carried over.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent= new Intent(Life65.this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    private void Loss() {
        // Called after every single decrement, so it fires on exactly the click that brings lives
        // to 0.
        if (lifes == 0){

            // The results screen receives the score as text and int plus the mode, and no lives.
            Intent intent8= new Intent(Life65.this, Victory_life.class);
            intent8.putExtra("name", allPoints.getText().toString());
            intent8.putExtra("name2", playerPoints);
            intent8.putExtra("lifes_mode", lifes_mode);
            startActivity(intent8);
            finish();}
    }
}
