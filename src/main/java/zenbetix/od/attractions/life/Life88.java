/*
 * Shows one four-option question in lives mode, with the score, lives, question count and mode
 * taken from the intent extras. Each wrong option costs a life and one of the question's five
 * points. Loss ends the run on Victory_life when lives reach zero. The right option adds the
 * remaining points and jumps at random to one of three follow-up questions, passing every value
 * on. When the count reaches 41 on arrival, the run ends on Victory_life instead. In mode 1 the
 * option labels start blank and each is filled in only when pressed.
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

/**
 * One quiz level in lives mode. Score, lives, level count and mode come in through the intent
 * extras and are passed on to the next level or to Victory_life.
 */
public class Life88 extends Activity implements OnClickListener {

    Button option1, option2, option3, option4, back, help;
    TextView allPoints, answer, lifesCount;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints = 0;
    /**
     * Points still available for this question: 5, minus one for each wrong option or hint use.
     * For example, a miss plus the hint leaves 3 for the right answer.
     */
    int points = 5;
    int levels = 0;
    /**
     * The initial 3 is replaced in onCreate by the "name4" extra, which defaults to 0 when absent.
     */
    int lifes = 3;
    /**
     * Holds the random choice of the next question: 1, 2 or 3 after the right answer.
     */
    int nextlv = 0;
    /**
     * Mode flag from the extras. A value of 1 blanks the option labels, and it is forwarded
     * unchanged to every next screen.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life88);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        // Captured by the help listener below, which plays it on the hint button.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        Intent intent = getIntent();
        allPoints.setText(intent.getStringExtra("name"));
        playerPoints = intent.getIntExtra("name2", 0);
        // The lives label is set from the string extra "name3", while the count itself comes from
        // the int extra "name4". The label switches to the int count only after a miss.
        lifesCount.setText(intent.getStringExtra("name3"));
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // With the labels blanked, each listener writes its own label when pressed, so the player
        // sees an option's text only after choosing it.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Counts this question. At 41 the displayed score, numeric score and mode go to
        // Victory_life, and this screen finishes.
        levels = levels + 1;
        if (levels == 41) {
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        // Wrong option: reveals its label, turns red and becomes unclickable, so each option can
        // cost at most one life and one point.
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.naples);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                // Takes a life and shows the new count. Loss runs afterwards, so the zero check
                // sees the updated value; from 1 life, this tap ends the run.
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        option2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right option: this is the only listener that adds points and moves on to another
                // question.
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option2.setText(R.string.bologna);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                // Adds the points left, e.g. 4 after one miss.
                playerPoints += points;
                allPoints.setText("" + playerPoints);
                // Math.random() is in [0, 1), so the cast yields 0, 1 or 2 and nextlv becomes 1, 2
                // or 3. For example, 0.7 gives 2.1, which becomes 2, so nextlv is 3 and Life33
                // opens. The button is made unclickable first, so nextlv is added to only once.
                nextlv += 1 + (int) (Math.random() * 3);
                // Each branch forwards the score text and value, the lives label and count, the
                // question count and the mode; only the target class differs.
                if (nextlv == 1) {
                    Intent intent = new Intent(Life88.this, Life31.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent = new Intent(Life88.this, Life32.class);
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
                    Intent intent = new Intent(Life88.this, Life33.class);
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

        option3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.palermo);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        option4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.vicenza);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // Shows this question's hint and costs one point. Making the button unclickable keeps the
        // charge to one use, and the right answer disables it.
        help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.university_of_bologna);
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

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button, labelled no, only closes the dialog. The negative button, labelled
        // yes, finishes this screen without starting another activity.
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
                // Back opens Levels_lifes with no extras, so this run's score and lives are not
                // passed on.
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Called after every miss: at zero lives the run ends on Victory_life with the score so far.
     */
    private void Loss() {
        // The check is for exactly 0, and every miss lowers lives by one before this call.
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
