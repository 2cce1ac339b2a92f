/*
 * Runs one question of the lives-based quiz, reading score, lives, level counter and mode from the
 * launching Intent. Options 1 to 3 are wrong; each costs a life and a point of this round's
 * reward, then checks for game over through Loss. Option4 is right: it adds the remaining reward
 * to the score and forwards every value to Life63, Life64 or Life65, chosen at random. The hint
 * button trades one reward point for a clue, and a level count of 41 on entry ends the run on the
 * result screen.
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
 * The Activity itself listens only to the back button; the other buttons use inline listeners.
 */
public class Life6 extends Activity implements View.OnClickListener {
    /**
     * Red marks wrong picks, green the right one, and gray the used hint.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    TextView answer;
    int playerPoints = 0;
    /**
     * Per-question reward, starting at 5. Each wrong pick or hint use subtracts one, so two wrong
     * picks and the hint leave 2.
     */
    int points = 5;
    /**
     * Questions played so far, passed on under "name5" and incremented once per question.
     */
    int levels = 0;
    int lifes = 3;
    /**
     * Only the correct answer adds a random step to this zero-initialised value, so it holds 1, 2
     * or 3 when the next activity is chosen.
     */
    int nextlv = 0;
    /**
     * A value of 1 hides the option texts at start; each click then reveals its answer.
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
        setContentView(R.layout.activity_life6);
        // Requests a full-screen window without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        // Final so the anonymous hint listener can use it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById((R.id.help));
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);
        // Restores state handed over by the previous question: display strings under "name" and
        // "name3", int score and lives under "name2" and "name4". Absent int extras become 0.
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
        // Incremented before the limit test, so arriving with 40 triggers the result screen.
        levels++;
        // finish() does not leave onCreate; the code after this block still executes.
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
                    // Only the pressed button stops responding, so repeated taps on one wrong
                    // option cannot drain several lives.
                    view.setClickable(false);
                    option1.setText(R.string.colombia);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // Reward and lives drop together; the lives text is updated before Loss
                    // decides whether the run is over.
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
                    option2.setText(R.string.usa);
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
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option3.setText(R.string.china);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                    lifes--;
                    lifesCount.setText("" + lifes);
                    Loss();
                }
            });
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    // Locks the hint once the question is solved, so it cannot reduce a reward
                    // already added.
                    help.setEnabled(false);
                    option4.setText(R.string.egypt);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    // Example: one wrong pick earlier leaves points at 4, so the score rises by 4.
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // Math.random() is below 1, so the cast yields 1, 2 or 3, each about one third
                    // of the time.
                    final int next = (int) (Math.random() * 3 + 1);
                    // The correct button is disabled after this click, so nextlv is added to once
                    // and matches exactly one of the branches below.
                    nextlv = nextlv + next;
                    if (nextlv == 1) {
                        // Each branch passes the full state so the chosen question can continue
                        // the run.
                        Intent intent = new Intent(Life6.this, Life63.class);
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
                        Intent intent = new Intent(Life6.this, Life64.class);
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
                        Intent intent = new Intent(Life6.this, Life65.class);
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
            // Writes a clue into the answer text and costs one reward point. Disabling clicks
            // afterwards keeps the charge to a single point.
            help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.great_sphinx);
                    view.setClickable(false);
                    help.setTextColor(graycolor);
                    help.startAnimation(anim8);
                    points--;
                }
            });
        }
        /**
         * Routes the system back key to a confirmation dialog.
         */
        @Override
        public void onBackPressed () {
            openQuitDialog();
        }

        private void openQuitDialog () {
            AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
            quitDialog.setTitle(R.string.exit);
            // The positive button is labelled R.string.no and just dismisses the dialog; the
            // negative button, labelled R.string.yes, closes the activity.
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
         * The on-screen back button skips the dialog and goes directly to Levels_lifes.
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
     * Checked after each wrong answer. Only a lives value of exactly 0 ends the run, passing score
     * and mode to Victory_life.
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
