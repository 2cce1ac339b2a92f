/*
 * Runs one multiple-choice question of the lives game in which the third option is the right
 * answer. The run starts here with 3 lives, a score of 0 and a level count of 0; of the intent
 * extras, only lifes_mode is read. Each wrong option costs a life and lowers this question's worth
 * by one, and the hint also costs a point. A right answer adds the remaining worth to the score
 * and passes score, lives and level count to one of three randomly chosen next questions. Running
 * out of lives, or the back button, leaves the run.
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

public class Life30 extends Activity implements View.OnClickListener{
    TextView answer, allPoints, lifesCount;
    Button help, option1, option2, option3, option4, back;
    /**
     * points is this question's worth: it starts at 5 and loses one per wrong pick or hint. For
     * example, two misses plus the hint leave 5 - 2 - 1 = 2 to bank.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK, graycolor = Color.GRAY, points = 5, levels = 0;
    /**
     * playerPoints is the running score and lifes the remaining lives. nextlv stays 0 until the
     * right answer draws the next question.
     */
    int playerPoints = 0, lifes = 3, nextlv = 0, lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life30);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        // Alpha animation played on the hint button once it is used. It is final so the hint
        // listener below can capture it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        Intent intent=getIntent();

        // With lifes_mode 1 the option labels start blank, and each one shows its name only after
        // it is tapped. A missing extra reads as 0, so the labels stay as laid out.
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // This question counts as one more level. Since levels starts at 0 here it becomes 1, and
        // that value is forwarded as name5.
        levels++;

        if (levels == 41) {
            Intent intent1 = new Intent(Life30.this, Victory_life.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("lifes_mode", lifes_mode);
            startActivity(intent1);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                // The tapped option stops responding, so the same wrong pick cannot cost a second
                // life.
                view.setClickable(false);
                option1.setText(R.string.peru);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(lifes + "");
                // Loss() leaves the run only when this miss brought lifes to 0, which here takes
                // the third miss.
                Loss();
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option2.setText(R.string.montenegro);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(lifes + "");
                Loss();
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.right);
                view.setClickable(false);
                // Disabling help after a right answer stops the hint from lowering points that are
                // already banked.
                help.setEnabled(false);
                option3.setText(R.string.usa);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // The banked worth is at least 2 here, because a third miss ends the run before
                // the right answer can be tapped.
                playerPoints += points;
                allPoints.setText(playerPoints + "");
                // pick the next level at random
                nextlv += (1 + Math.random()*3);
                // The += compound assignment truncates the double to int, so 1 + [0,3) becomes 1,
                // 2 or 3; for example, 1 + 0.7*3 = 3.1 becomes 3. Because nextlv starts at 0,
                // exactly one branch below runs.
                if (nextlv == 1) {
                    // Every branch forwards score and lives both as display text and as int, plus
                    // the level count and the mode, so the next question can resume the run.
                    Intent intent = new Intent(Life30.this, Life1.class);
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
                    Intent intent = new Intent(Life30.this, Life2.class);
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
                    Intent intent = new Intent(Life30.this, Life3.class);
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
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option4.setText(R.string.namibia);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(lifes + "");
                Loss();
            }
        });
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.antelope_canyon);
                // The hint replaces the answer label and costs one point, and making help
                // unclickable charges it only once.
                view.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key asks before leaving instead of finishing at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life30.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and has an empty handler, so it only
        // dismisses the dialog; the negative "yes" button finishes the activity.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only the back button uses this listener. It returns to level selection without
        // forwarding the score.
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent(Life30.this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    /**
     * Sends the score and mode to the results screen and finishes once lifes equals 0.
     */
    private void Loss(){
        if (lifes == 0) {
            Intent intent = new Intent(Life30.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
