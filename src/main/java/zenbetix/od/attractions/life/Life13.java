/*
 * Runs one quiz question for the lives mode, rebuilding the run's score, lives, question count and
 * mode from the incoming Intent. Four option buttons wait for a tap. option4 is the winning
 * choice: it adds the question's remaining points and hands the state on to Life37 or Life38 at
 * random. The other three each remove a point and a life and call Loss, which ends the run when no
 * lives remain. A help button trades a point for a clue, the back button leads to Levels_lifes,
 * and the system back key opens a quit dialog.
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

public class Life13 extends Activity implements View.OnClickListener {
    TextView answer, allPoints, lifesCount;
    Button option1, option2, option3, option4, help, back;

    /**
     * playerPoints is the run's score, levels the count of questions answered, and points this
     * question's current value. The Intent overwrites the lifes and lifes_mode initial values.
     */
    int nextlv, levels, playerPoints, points, lifes = 3, lifes_mode = 0;
    int greencolor, redcolor, blackcolor, graycolor;

    {
        // points is reset to 5 for every question; each wrong answer or hint lowers it by one
        // before a correct answer adds what is left.
        nextlv = 0;
        greencolor = Color.GREEN;
        redcolor = Color.RED;
        blackcolor = Color.BLACK;
        graycolor = Color.GRAY;
        levels = 0;
        playerPoints = 0;
        points = 5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_life13);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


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


        // The keys match the ones used when forwarding below. "name" and "name3" are the score and
        // lives as label text, "name2" and "name4" the same as ints, and "name5" the number of
        // questions done. An absent int extra becomes 0.
        Intent intent = getIntent();
        String str = intent.getStringExtra("name");
        allPoints.setText(str);
        playerPoints = intent.getIntExtra("name2", 0);
        String str1 = intent.getStringExtra("name3");
        lifesCount.setText(str1);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // With lifes_mode 1, all four labels start empty, and a tapped button gets its label only
        // in its handler.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // After the increment, a run that arrives with 40 questions reaches 41 and is routed to
        // Victory_life with its score.
        levels++;
        if (levels == 41) {
            Intent nextIntent = new Intent(this, Victory_life.class);
            nextIntent.putExtra("name", allPoints.getText().toString());
            nextIntent.putExtra("name2", playerPoints);
            nextIntent.putExtra("lifes_mode", lifes_mode);
            startActivity(nextIntent);
            finish();

        }

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);


                option1.setText(R.string.naples);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Loss runs after the label update and sees the already decremented lives value.
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);

                option2.setText(R.string.gdansk);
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
                answer.setText(R.string.wrong);
                v.setClickable(false);


                option3.setText(R.string.sofia);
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
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);

                option4.setText(R.string.brussels);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                // Example: with no wrong taps and no hint, points is still 5, so a score of 35
                // becomes 40.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);

                // Math.random() is below 1, so the sum is in [1,3) and the cast yields 1 or 2; 0.3
                // gives 1.6, then 1.
                nextlv = nextlv + ((int) (Math.random() * (1 + 1) + 1));

                if (nextlv == 1) {
                    // Both branches forward score and lives as text and as ints with count and
                    // mode, then finish, so this answered screen leaves the back stack.
                    Intent nextIntent = new Intent(Life13.this, Life37.class);
                    nextIntent.putExtra("name", allPoints.getText().toString());
                    nextIntent.putExtra("name2", playerPoints);
                    nextIntent.putExtra("name3", lifesCount.getText().toString());
                    nextIntent.putExtra("name4", lifes);
                    nextIntent.putExtra("name5", levels);
                    nextIntent.putExtra("lifes_mode", lifes_mode);
                    startActivity(nextIntent);
                    Life13.this.finish();
                }

                if (nextlv == 2) {
                    Intent nextIntent = new Intent(Life13.this, Life38.class);
                    nextIntent.putExtra("name", allPoints.getText().toString());
                    nextIntent.putExtra("name2", playerPoints);
                    nextIntent.putExtra("name3", lifesCount.getText().toString());
                    nextIntent.putExtra("name4", lifes);
                    nextIntent.putExtra("name5", levels);
                    nextIntent.putExtra("lifes_mode", lifes_mode);
                    startActivity(nextIntent);
                    Life13.this.finish();
                }

            }
        });

        // The clue costs one point, grays and animates the help button, and leaves it unclickable
        // afterwards.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.atomium);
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
     * The R.string.no button does nothing beyond the dialog closing; R.string.yes finishes this
     * screen and starts nothing else.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }

        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Life13.this.finish();
            }
        });

        quitDialog.show();

    }

    /**
     * back is the only view registered here; it starts Levels_lifes without extras and finishes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case (R.id.back): {
                Intent nextIntent = new Intent(this, Levels_lifes.class);
                startActivity(nextIntent);
                finish();
                break;
            }
        }

    }

    /**
     * When lives equal zero, the score text, score and mode go to Victory_life and this screen
     * finishes.
     */
    private void Loss(){
        if (lifes == 0) {
            Intent nextIntent = new Intent(this, Victory_life.class);
            nextIntent.putExtra("name", allPoints.getText().toString());
            nextIntent.putExtra("name2", playerPoints);
            nextIntent.putExtra("lifes_mode", lifes_mode);
            startActivity(nextIntent);
            Life13.this.finish();
        }
    }
}
