/*
 * Runs one four-option question screen in a lives-based run, reading the score, lives,
 * screens-passed count and display mode from the launching Intent. A right pick adds the current
 * point value to the score and moves on to one of three follow-up screens chosen at random. A
 * wrong pick lowers the point value and the lives; reaching zero lives ends the run in
 * Victory_life. The help button shows a hint at the cost of one point. The same extras are written
 * forward, so each screen picks up where the last left off.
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
 * Registered as the click listener only for the back button; the answer buttons and help get their
 * own anonymous listeners in onCreate.
 */
public class Life82 extends Activity implements View.OnClickListener {

    /**
     * Fixed colours used to paint a clicked option green when right or red when wrong, and to grey
     * out the help button's text.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score, seeded from the "name2" extra and passed on unchanged in meaning to the next
     * screen or to Victory_life.
     */
    int playerPoints = 0;
    /**
     * Points this question is worth, starting at 5 and lowered by one for each wrong pick and for
     * using help; one miss plus help leaves 3 to add on a right answer.
     */
    int points=5;
    /**
     * Count of screens passed so far, read from "name5" and raised by one in onCreate before being
     * forwarded.
     */
    int levels=0;
    /**
     * Overwritten from the "name4" extra, which defaults to 0 when absent, so the initial 3 only
     * holds until onCreate runs.
     */
    int lifes=3;
    /**
     * Starts at 0 and is only added to on the right answer, so its value after that single
     * addition selects the next screen.
     */
    int nextlv=0;
    int lifes_mode=0;

    TextView allPoints;
    TextView lifesCount;
    Button back;
    Button help;
    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life82);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        final Animation buttonAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        // Extras carry the score as text ("name") and int ("name2"), the lives as text ("name3")
        // and int ("name4"), plus the passed-screens count and the mode flag.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5",0);
        lifes_mode=intent.getIntExtra("lifes_mode",0);

        // In mode 1 the four labels start blank; each one gets its answer text only when that
        // button is clicked.
        if (lifes_mode == 1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Incrementing before the check means the 41st screen reached in a run goes straight to
        // Victory_life.
        levels = levels + 1;
        // finish() does not return from onCreate, so the listeners below are still wired even when
        // this branch fires.
        if (levels==41){
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode",lifes_mode);
            startActivity(intent2);
            finish();
        }
        // The right answer; it marks itself green, freezes help and scores the remaining point
        // value.
        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.right);
                // Making the button unclickable keeps the score from being added more than once
                // and keeps nextlv from growing past 3.
                v.setClickable(false);
                help.setEnabled(false);
                option1.setText(R.string.hong_kong);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);
                // The compound assignment casts the double sum back to int by truncation: with
                // nextlv 0 and Math.random() 0.5, 1 + 1.5 = 2.5 becomes 2, picking Life92; results
                // always fall in 1 to 3.
                nextlv += 1 + (Math.random() * 3);
                if (nextlv == 1) {
                    Intent intent = new Intent(Life82.this, Life91.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    // Forwards the already-incremented count, so the next screen's own increment
                    // keeps the tally toward 41 consistent.
                    intent.putExtra("name5",levels);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent = new Intent(Life82.this, Life92.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5",levels);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 3) {
                    Intent intent = new Intent(Life82.this, Life93.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5",levels);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // A wrong answer; since it disables itself, each wrong button costs at most one life and
        // one point.
        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.tokyo);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes=lifes-1;
                lifesCount.setText(""+lifes);
                // The run ends only when the life count hits exactly zero; Victory_life receives
                // the score and mode but not the lives.
                if (lifes==0){
                    Intent intent = new Intent(Life82.this, Victory_life.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);

                option3.setText(R.string.maldonado);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes=lifes-1;
                lifesCount.setText(""+lifes);
                if (lifes==0){
                    Intent intent = new Intent(Life82.this, Victory_life.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.bangkok);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes=lifes-1;
                lifesCount.setText(""+lifes);
                if (lifes==0){
                    Intent intent = new Intent(Life82.this, Victory_life.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Shows a hint in the answer field and costs one point; setClickable(false) limits it to
        // one use, and a right answer disables it outright.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.tian_tan_buddha);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnim);
                points--;
            }
        });
    }

    /**
     * The system back key asks for confirmation instead of closing the screen at once.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life82.this);
        quitDialog.setTitle(R.string.exit);

        // The positive slot carries the "no" label and does nothing beyond letting the dialog
        // close, leaving the question in play.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The negative slot carries the "yes" label and finishes this screen without starting any
        // other.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The on-screen back button skips the dialog and returns straight to Levels_lifes,
            // dropping the current run's state.
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
