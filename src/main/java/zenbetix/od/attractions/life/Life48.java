/*
 * Runs one question screen of a lives-based quiz with four answer buttons and a hint button.
 * onCreate reads the running score, lives, level count and mode from the launching Intent, then
 * checks the level limit. Wrong answers cost a life and a point of this question's value, and
 * Loss() ends the game at zero lives. The right answer (option3) adds the remaining value to the
 * score and starts Life79 with the same extras, the level count already raised. The hardware back
 * key asks before closing, while the on-screen back button returns to Levels_lifes.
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

public class Life48 extends Activity implements View.OnClickListener {
    Button back;
    Button help;
    Button option1, option2, option3, option4;
    TextView allPoints, lifesCount;
    TextView answer;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running total for the whole game; onCreate replaces it with the "name2" extra and passes it
     * to the next screen.
     */
    int playerPoints = 0;

    /**
     * Value of this question: starts at 5 and loses 1 per wrong answer and 1 for the hint, e.g.
     * one wrong plus the hint leaves 3 to add.
     */
    int points = 5;

    int levels = 0;
    /**
     * The 3 only holds until onCreate overwrites it with "name4", which defaults to 0 when the
     * extra is absent.
     */
    int lifes = 3;
    /**
     * Accumulates a random step on a correct answer to pick the next screen; it starts at 0 and is
     * added to only once per screen.
     */
    int nextlv = 0;

    /**
     * A value of 1 blanks all four answer labels, so an option's text only appears once it is
     * clicked.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life48);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();


        // Score and lives each arrive twice: as display text ("name", "name3") and as ints
        // ("name2", "name4"), and every exit writes both forms back the same way.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);

        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);

        levels = intent.getIntExtra("name5", 0);

        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Counts this screen as one more level; the raised value is what gets forwarded, so the
        // 41st screen reached triggers the end below.
        levels++;

        if (levels == 41) {
            Intent intent2 = new Intent(Life48.this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Disables this button after one press so a wrong answer cannot cost more than one
                // life and one point.
                v.setClickable(false);
                option1.setText(R.string.sevilla);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Must run after lifes is decremented, since Loss() checks the already-reduced
                // count.
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.porto);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Turns off the hint once the answer is found, so it cannot lower points
                // afterwards.
                help.setEnabled(false);
                option3.setText(R.string.venice);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                playerPoints += points;
                allPoints.setText("" + playerPoints);
                // Math.random() is below 1, so (int)(Math.random() * 1) is 0 and nextlv becomes 1,
                // which always matches the branch below.
                nextlv += 1 + (int) (Math.random() * (2 - 1));
                if (nextlv == 1) {
                    Intent intent = new Intent(Life48.this, Life79.class);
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
                option4.setText(R.string.berane);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.rialto_bridge);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                // The hint costs one point of this question's value but no life; the button stops
                // taking clicks after the first use.
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The positive button (labelled with R.string.no) only dismisses, and the negative one
     * (R.string.yes) closes the screen without opening another.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life48.this);
        quitDialog.setTitle(R.string.exit);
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


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(Life48.this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void Loss() {
        // Ends the game only when lifes equals exactly 0, forwarding the score and mode to
        // Victory_life.
        if (lifes == 0) {
            Intent intent = new Intent(Life48.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
