/*
 * One level of the lives quiz: four answer buttons, of which only option3 is right, plus a hint
 * that lowers the reward. Progress (score, lives, level count, mode) is read from the launching
 * Intent, changed by clicks and passed on as the same extras. A right answer adds the question's
 * remaining value and moves to one of three levels chosen at random. Losing the last life or
 * reaching the 41st level sends the player to Victory_life with the final score.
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
 * Implements OnClickListener only to handle the back button; answers and hint use inline
 * listeners.
 */
public class Life35 extends Activity implements View.OnClickListener {
    Button back, option1, option2, option3, option4, help;
    TextView answer, allPoints, lifesCount;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Total score of the run, replaced in onCreate by the "name2" extra.
     */
    int playerPoints = 0;
    /**
     * Value of this question: each wrong choice or hint takes one, and a right answer adds what is
     * left. For example, a hint then the right answer adds 4.
     */
    int points = 5;
    int levels = 0;
    /**
     * The 3 is overwritten by "name4", which falls back to 0 when absent.
     */
    int lifes = 3;
    /**
     * Set only in the right-answer handler, where it becomes 1, 2 or 3.
     */
    int nextlv = 0;
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life35);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        // Used only by the hint listener; capturing it requires that it is never reassigned.
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);

        // The score is carried both as text for display ("name") and as an int for arithmetic
        // ("name2"), and lives likewise ("name3" and "name4"); the next screen expects the same
        // keys.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // Blank labels hide the choices in this mode; a click writes back the chosen button's
        // name.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // After this, levels includes the current question and is what gets forwarded.
        levels++;

        // The 41st level ends the run without play. The rest of onCreate still runs after
        // finish(), which only schedules closing.
        if (levels == 41) {
            Intent intent1 = new Intent(this, Victory_life.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("lifes_mode", lifes_mode);
            startActivity(intent1);
            finish();
        }


        // A wrong click makes the button unclickable so it is charged only once, reveals the place
        // name on red, costs one point of value and one life, and then calls Loss.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                answer.setText(getString(R.string.wrong));
                view1.setClickable(false);
                option1.setText(getString(R.string.yerevan));
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;

                // Keeps the lives text in step with the int before it can be forwarded as "name3".
                lifesCount.setText(String.valueOf(lifes));
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                answer.setText(getString(R.string.wrong));
                view1.setClickable(false);
                option2.setText(getString(R.string.shanghai));
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;

                lifesCount.setText(String.valueOf(lifes));
                Loss();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                answer.setText(getString(R.string.right));
                view1.setClickable(false);
                // Disabling the hint stops any further cut to the value after scoring.
                help.setEnabled(false);
                option3.setText(getString(R.string.himeji));
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // With no mistakes and no hint, 5 is added.
                playerPoints = playerPoints + points;
                allPoints.setText(String.valueOf(playerPoints));
                // Pick one of the three following levels at random
                nextlv = nextlv + (int) (1 + Math.random() * (3));


                // The roll 1 + 3·Math.random() is cast down to 1, 2 or 3; for example, r = 0.9
                // gives 3.7, then 3, which opens Life87. Only one branch can match.
                if (nextlv == 1) {
                    Intent intent1 = new Intent(Life35.this, Life85.class);
                    // Forwards the updated score, lives, level count and mode under the keys read
                    // in onCreate.
                    intent1.putExtra("name", allPoints.getText().toString());
                    intent1.putExtra("name2", playerPoints);
                    intent1.putExtra("name3", lifesCount.getText().toString());
                    intent1.putExtra("name4", lifes);
                    intent1.putExtra("name5", levels);
                    intent1.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent1);
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent1 = new Intent(Life35.this, Life86.class);
                    intent1.putExtra("name", allPoints.getText().toString());
                    intent1.putExtra("name2", playerPoints);
                    intent1.putExtra("name3", lifesCount.getText().toString());
                    intent1.putExtra("name4", lifes);
                    intent1.putExtra("name5", levels);
                    intent1.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent1);
                    finish();
                }
                if (nextlv == 3) {
                    Intent intent1 = new Intent(Life35.this, Life87.class);
                    intent1.putExtra("name", allPoints.getText().toString());
                    intent1.putExtra("name2", playerPoints);
                    intent1.putExtra("name3", lifesCount.getText().toString());
                    intent1.putExtra("name4", lifes);
                    intent1.putExtra("name5", levels);
                    intent1.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent1);
                    finish();
                }
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                answer.setText(getString(R.string.wrong));
                view1.setClickable(false);
                option4.setText(getString(R.string.alma_ata));
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(String.valueOf(lifes));
                Loss();
            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the hint text. The button then greys, animates and becomes unclickable, so
                // the one-point charge happens once, and lives are untouched.
                answer.setText(getString(R.string.himeji_castle));
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back opens the quit prompt rather than leaving directly.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(getString(R.string.exit));
        // The "no" text is on the positive button, which only dismisses; the "yes" text is on the
        // negative button, which finishes.
        String yes_string = getString(R.string.no);
        quitDialog.setPositiveButton(yes_string, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        String no_string = getString(R.string.yes);
        quitDialog.setNegativeButton(no_string, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Quitting here passes nothing on, so the run's progress is lost.
                Life35.this.finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view wired to this listener.
        switch (v.getId()) {
            case R.id.back:
                // Returns to the level list and drops this run's score and lives.
                Intent intent1 = new Intent(this, Levels_lifes.class);
                startActivity(intent1);
                finish();
                break;
        }
    }

    /**
     * Game over happens only when lives reach exactly 0, for example after two wrong clicks when 2
     * lives were carried in. Only the score and mode go to Victory_life.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent intent1 = new Intent(this, Victory_life.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("lifes_mode", lifes_mode);
            startActivity(intent1);
            finish();
        }

    }
}
