/*
 * Handles one quiz question in lives mode where option3 is correct. onCreate restores the score,
 * lives, level count and mode from the Intent and raises the level count, ending the game at 41. A
 * correct answer adds what is left of the question's value to the score and randomly opens Life63,
 * Life64 or Life65, forwarding the same set of extras. Each wrong answer or hint use lowers that
 * value, and wrong answers also take a life, with Loss() switching to Victory_life at zero lives.
 * Back navigation goes through a confirmation dialog, or directly to Levels_lifes from the
 * on-screen button.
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

public class Life5 extends Activity implements View.OnClickListener {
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
     * Score carried between screens; onCreate reads it from "name2" and every exit writes it as
     * both int and text.
     */
    int playerPoints = 0;

    /**
     * Reward for this question, reduced from 5 by each wrong option and by the hint; with all
     * three wrong options and the hint used it reaches 1.
     */
    int points = 5;

    int levels = 0;
    /**
     * Replaced from "name4" on creation, defaulting to 0 if that extra is missing.
     */
    int lifes = 3;
    /**
     * Stays 0 until the correct answer, which adds a step of 1 to 3 that selects the next screen.
     */
    int nextlv = 0;

    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life5);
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


        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // playerPoints must be loaded here because the correct-answer handler adds to it and
        // forwards the sum.
        playerPoints = intent.getIntExtra("name2", 0);

        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);

        levels = intent.getIntExtra("name5", 0);

        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // Mode 1 hides the answer texts; each click handler then writes the option's text as it
        // marks it.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }


        // Incremented before the 41 check, so a count of 40 passed in reaches the limit here.
        levels++;

        // Goes to Victory_life with the score and mode only; lives are not forwarded on this path.
        if (levels == 41) {
            Intent intent2 = new Intent(Life5.this, Victory_life.class);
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
                // One deduction per wrong option, because the button stops taking clicks after
                // this.
                v.setClickable(false);
                option1.setText(R.string.marseille);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Called after the life is removed so the zero check sees the new count.
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.braga);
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
                // Disabling the hint here keeps its deduction from landing after points were
                // already added.
                help.setEnabled(false);
                option3.setText(R.string.mir);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // Adds the remaining value, e.g. 5 - 1 = 4 after one wrong click.
                playerPoints += points;
                allPoints.setText("" + playerPoints);
                // (int)(Math.random() * 3) gives 0, 1 or 2, so nextlv becomes 1, 2 or 3. For
                // example, 0.5 * 3 = 1.5 truncates to 1, so nextlv is 2 and Life64 opens.
                nextlv += 1 + (int) (Math.random() * (4 - 1));
                if (nextlv == 1) {
                    Intent intent = new Intent(Life5.this, Life63.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }

                // The three checks are separate ifs, but nextlv holds one value, so exactly one of
                // them starts an activity.
                if (nextlv == 2) {
                    Intent intent = new Intent(Life5.this, Life64.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }

                if (nextlv == 3) {
                    Intent intent = new Intent(Life5.this, Life65.class);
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
                option4.setText(R.string.edinburgh);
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
                answer.setText(R.string.mir_castle_complex);
                // Single-use hint that shows its text in the answer field and lowers the reward by
                // one without costing a life.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The dialog is built fresh on each back press; only the negative "yes" choice finishes the
     * screen.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life5.this);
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
        // Only the back button routes here, returning to Levels_lifes without passing the score.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(Life5.this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void Loss() {
        // Triggers only at exactly zero lives, sending the current score and mode to Victory_life.
        if (lifes == 0) {
            Intent intent = new Intent(Life5.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
