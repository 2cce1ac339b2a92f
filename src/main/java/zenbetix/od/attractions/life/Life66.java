/*
 * Runs one quiz question in the lives mode; it shares the flow of the other question activities
 * but chooses among three follow-ups. Score, lives and question count come in as Intent extras.
 * The four answer buttons and the hint adjust this question's reward, the lives and the running
 * score. The correct answer banks the reward and forwards every value to a randomly chosen next
 * question, while Loss sends the player to the results screen when lives hit 0. Reaching the 41st
 * question also ends the run there.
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

public class Life66 extends Activity implements View.OnClickListener {
    /**
     * These views double as storage: the texts of allPoints and lifesCount are read back and
     * forwarded as the "name" and "name3" extras.
     */
    TextView answer, allPoints, lifesCount;
    Button option1, option2, option3, option4, back, help;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    int playerPoints = 0;
    /**
     * Per-question reward, reset to 5 for each new activity; two misses and the hint would leave 2
     * to bank.
     */
    int points = 5;
    int levels = 0;
    int lifes = 3;
    /**
     * Accumulator for the random pick; it is 0 when the correct button is first clicked, and that
     * button then becomes unclickable, so the pick happens once.
     */
    int nextlv = 0;
    /**
     * Mode flag passed along unchanged; the value 1 blanks the option labels until they are
     * clicked.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life66);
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
        // The int score is the one that is added to; the "name" text is only displayed until the
        // first correct answer rewrites it.
        playerPoints = intent.getIntExtra("name2", 0);
        String name3 = intent.getStringExtra("name3");
        lifesCount.setText(name3);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // Mode 1 hides all four labels, so the player sees a label only after clicking that
        // button.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Incremented before the check, so a count of 40 coming in makes this the 41st question
        // and diverts to Victory_life.
        levels ++;
        if (levels == 41) {
            Intent intent8= new Intent(Life66.this, Victory_life.class);
            intent8.putExtra("name", allPoints.getText().toString());
            intent8.putExtra("name2", playerPoints);
            intent8.putExtra("lifes_mode", lifes_mode);
            startActivity(intent8);
            finish();}

        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Only this button is disabled, so the other two wrong buttons can still each cost
                // a life and a reward point.
                v.setClickable(false);
                option1.setText(R.string.montenegro);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                // The label is rewritten from the int so that the "name3" text forwarded later
                // matches "name4".
                lifesCount.setText("" + lifes);
                // Checked immediately so that a third loss ends the run before any further click.
                Loss();
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Option 2 is the only handler that awards points and moves on; the other three
                // take lives.
                answer.setText(R.string.right);
                v.setClickable(false);
                // Turning the hint off here keeps it from lowering points after they have been
                // added.
                help.setEnabled(false);

                option2.setText(R.string.united_kingdom);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                // Adds whatever reward remains, for example 5 − 1 (one miss) = 4.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);

                // next lies in [1, 4), so 0 + next truncates to 1, 2 or 3, each mapped to one of
                // the three activities below; for example 3 × 0.9 + 1 = 3.7 truncates to 3, which
                // opens Life15.
                double next = 3 * Math.random() + 1;
                nextlv = (int) (nextlv + next);

                // The three targets receive identical extras, so any of them continues the same
                // run with the same question count.
                if (nextlv == 1) {
                    Intent intent2= new Intent(Life66.this, Life13.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("name3", lifesCount.getText().toString());
                    intent2.putExtra("name4", lifes);
                    intent2.putExtra("name5", levels);
                    intent2.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent2);
                    finish();}
                if (nextlv == 2) {
                    Intent intent3= new Intent(Life66.this, Life14.class);
                    intent3.putExtra("name", allPoints.getText().toString());
                    intent3.putExtra("name2", playerPoints);
                    intent3.putExtra("name3", lifesCount.getText().toString());
                    intent3.putExtra("name4", lifes);
                    intent3.putExtra("name5", levels);
                    intent3.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent3);
                    finish();}
                if (nextlv == 3) {
                    Intent intent4= new Intent(Life66.this, Life15.class);
                    intent4.putExtra("name", allPoints.getText().toString());
                    intent4.putExtra("name2", playerPoints);
                    intent4.putExtra("name3", lifesCount.getText().toString());
                    intent4.putExtra("name4", lifes);
                    intent4.putExtra("name5", levels);
                    intent4.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent4);
                    finish();}
            }
        });// option2
        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.germany);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.usa);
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
                // The hint replaces the verdict text and costs one reward point; it stays usable
                // until it or the correct answer is clicked.
                answer.setText(R.string.bodiam_castle);
                v.setClickable(false);
                // Graying the text and playing the alpha animation mark the hint as spent, since
                // only its clickability changes.
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnimation);
                points = points - 1;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through a confirmation dialog.
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life66.this);
        quitDialog.setTitle(R.string.exit);
        // Despite being the positive button, this one carries the "no" label; its empty handler
        // just dismisses the dialog.
        quitDialog.setPositiveButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // The "yes" label finishes this activity without opening another one.
        quitDialog.setNegativeButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        quitDialog.show();
    }
    /**
     * Registered only on the back button; it returns to the level list with no extras, dropping
     * the run's score and lives.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent= new Intent(Life66.this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    private void Loss() {
        // Lives only drop by 1 per click and this runs after each drop, so 0 is caught on the
        // click that reaches it.
        if (lifes == 0){

            // The results screen gets the score as text and int plus the mode, matching the
            // 41st-question exit in onCreate.
            Intent intent8= new Intent(Life66.this, Victory_life.class);
            intent8.putExtra("name", allPoints.getText().toString());
            intent8.putExtra("name2", playerPoints);
            intent8.putExtra("lifes_mode", lifes_mode);
            startActivity(intent8);
            finish();}
    }
}
