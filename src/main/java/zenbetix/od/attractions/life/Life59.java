/*
 * Runs one question of the lives-based quiz. onCreate restores score, lives, level counter and
 * mode from the launching Intent's extras, then wires four answer buttons, a hint button and a
 * back button. Three answers are wrong, and each costs one life and one point of this round's
 * reward. Option3 is right: it adds the remaining reward to the score and hands all state to one
 * of three randomly chosen next-question activities. Loss ends the run on the result screen when
 * lives reach zero, and a level counter reaching 41 does the same at startup.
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
 * Implements View.OnClickListener only for the back button; the answer and hint buttons get their
 * own anonymous listeners.
 */
public class Life59 extends Activity implements View.OnClickListener {
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    TextView answer;
    int playerPoints = 0;
    /**
     * Reward for this question, starting at 5 and lowered by one per wrong answer or hint use. One
     * wrong pick plus the hint leaves 3 to add on a correct answer.
     */
    int points = 5;
    /**
     * Count of questions answered so far, carried between activities under the "name5" extra.
     */
    int levels = 0;
    int lifes = 3;
    /**
     * Sum of random steps that starts at 0; only the correct answer adds to it, so it ends at 1, 2
     * or 3 and selects the next activity.
     */
    int nextlv = 0;
    /**
     * When 1, the option buttons start with empty text, so each answer is only revealed once it is
     * clicked.
     */
    int lifes_mode = 0;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button back;
    Button help;
    TextView allPoints;
    TextView lifesCount;
    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_life59);
        // Hides the status bar so the quiz layout fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        // Loaded once here and declared final so the hint listener below can capture it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById((R.id.help));
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);
        // Extras come from the previous question. "name" and "name3" are the display texts of
        // score and lives, and "name2" and "name4" the matching ints; missing int extras default
        // to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        String name1 = intent.getStringExtra("name3");
        lifesCount.setText(name1);
        lifes = intent.getIntExtra("name4",0);
        levels = intent.getIntExtra("name5",0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        if (lifes_mode == 1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // Counts this question before the limit check, so the 41st question launched goes straight
        // to the result screen.
        levels++;
        // finish() only schedules closing the activity; onCreate carries on past this block.
        if (levels == 41) {
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name",allPoints.getText().toString());
            intent2.putExtra("name2",playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    // Disables only the clicked button, so each wrong option can cost at most one
                    // life.
                    view.setClickable(false);
                    option1.setText(R.string.riga);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // Lowers reward and lives together, then refreshes the counter text before
                    // Loss checks for zero.
                    points--;
                    lifes--;
                    lifesCount.setText("" + lifes);
                    Loss();
                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option2.setText(R.string.uman);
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
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    // After a correct answer the hint can no longer lower a reward that has
                    // already been paid.
                    help.setEnabled(false);
                    option3.setText(R.string.thessaloniki);
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);
                    // Example: with no mistakes and no hint, 5 is added; after two wrong picks, 3
                    // is added.
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // Math.random() lies in [0,1), so times 3 plus 1, truncated, gives 1, 2 or 3
                    // with equal chance.
                    final int next = (int) (Math.random() * 3 + 1);
                    // nextlv starts at 0 and this button becomes unclickable, so nextlv equals
                    // next here and exactly one branch below runs.
                    nextlv = nextlv + next;
                    if (nextlv == 1) {
                        // Every branch forwards the same extras so the next question can restore
                        // score, lives, level count and mode.
                        Intent intent = new Intent(Life59.this, Life76.class);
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
                        Intent intent = new Intent(Life59.this, Life77.class);
                        intent.putExtra("name",allPoints.getText().toString());
                        intent.putExtra("name2",playerPoints);
                        intent.putExtra("name3",lifesCount.getText().toString());
                        intent.putExtra("name4",lifes);
                        intent.putExtra("name5",levels);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }
                    if (nextlv == 3) {
                        Intent intent = new Intent(Life59.this, Life78.class);
                        intent.putExtra("name",allPoints.getText().toString());
                        intent.putExtra("name2",playerPoints);
                        intent.putExtra("name3",lifesCount.getText().toString());
                        intent.putExtra("name4",lifes);
                        intent.putExtra("name5",levels);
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
                    option4.setText(R.string.rostov_on_don);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                    lifes--;
                    lifesCount.setText("" + lifes);
                    Loss();
                }
            });
            // Shows a clue in the answer text, greys and animates the button, and costs one point
            // of this question's reward. The button is made unclickable so the hint charges only
            // once.
            help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.white_tower);
                    view.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    points--;
                }
            });
        }
        /**
         * The back key asks for confirmation instead of closing straight away.
         */
        @Override
        public void onBackPressed () {
            openQuitDialog();
        }

        private void openQuitDialog () {
            AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
            quitDialog.setTitle(R.string.exit);
            // The positive button carries the R.string.no label and only closes the dialog. The
            // negative button, labelled R.string.yes, finishes the activity.
            quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
            quitDialog.show();
        }
        /**
         * Handles the on-screen back button, which returns to the level list without showing the
         * quit dialog.
         */
        public void onClick (View v){
            switch (v.getId()) {
                case R.id.back:
                    Intent intent = new Intent(this, Levels_lifes.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    /**
     * Called after every wrong answer. The run ends only when lives equal exactly 0, sending the
     * score text, points and mode to Victory_life.
     */
    private void Loss(){
        if (lifes == 0){
            Intent intent = new Intent(this, Victory_life.class);
            intent.putExtra("name",allPoints.getText().toString());
            intent.putExtra("name2",playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();;
        }
    }
}
