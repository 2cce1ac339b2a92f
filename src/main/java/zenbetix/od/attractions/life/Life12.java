/*
 * One quiz question in a lives-based run. It restores the score, lives, question count and mode
 * from the launching Intent, then waits for a tap on one of four options. Tapping option1 banks
 * the question's remaining points and forwards the state to Life44 or Life45, chosen at random. A
 * wrong option costs a point and a life, and Loss ends the run at zero lives. The help button
 * shows a clue for a point; back returns to Levels_lifes, and the system back key asks first.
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

public class Life12 extends Activity implements View.OnClickListener {
    TextView answer, allPoints, lifesCount;
    Button option1, option2, option3, option4, help, back;

    /**
     * levels counts questions answered in the run and playerPoints is the running score. points is
     * what this question is still worth. The starting values of lifes and lifes_mode are replaced
     * in onCreate by Intent extras.
     */
    int nextlv, levels, playerPoints, points, lifes = 3, lifes_mode = 0;
    int greencolor, redcolor, blackcolor, graycolor;

    {
        // Each question starts worth 5 points; wrong taps and the hint each remove one before a
        // correct tap banks the rest.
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

        setContentView(R.layout.activity_life12);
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


        // These are the same keys this screen writes when forwarding: "name" and "name3" hold
        // score and lives as display text, "name2" and "name4" as ints, and "name5" the question
        // count; missing ints read as 0.
        Intent intent = getIntent();
        String str = intent.getStringExtra("name");
        allPoints.setText(str);
        playerPoints = intent.getIntExtra("name2", 0);
        String str1 = intent.getStringExtra("name3");
        lifesCount.setText(str1);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // In lifes_mode 1 the labels start blank, and a tapped option gets its label filled in
        // from resources.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // This question is counted here; an incoming "name5" of 40 becomes 41, which sends the
        // score to Victory_life.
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
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);


                option1.setText(R.string.washington);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);
                // For example, after one wrong tap and the hint, points is 3, so a score of 20
                // becomes 23.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);

                // Math.random() lies in [0,1), so this lies in [1,3) and truncates to 1 or 2; 0.7
                // gives 2.4, then 2.
                nextlv = nextlv + ((int) (Math.random() * (1 + 1) + 1));

                if (nextlv == 1) {
                    // The forward passes the updated score and lives as text and as ints, and
                    // finishing removes this answered question from the back stack.
                    Intent nextIntent = new Intent(Life12.this, Life44.class);
                    nextIntent.putExtra("name", allPoints.getText().toString());
                    nextIntent.putExtra("name2", playerPoints);
                    nextIntent.putExtra("name3", lifesCount.getText().toString());
                    nextIntent.putExtra("name4", lifes);
                    nextIntent.putExtra("name5", levels);
                    nextIntent.putExtra("lifes_mode", lifes_mode);
                    startActivity(nextIntent);
                    Life12.this.finish();
                }

                if (nextlv == 2) {
                    Intent nextIntent = new Intent(Life12.this, Life45.class);
                    nextIntent.putExtra("name", allPoints.getText().toString());
                    nextIntent.putExtra("name2", playerPoints);
                    nextIntent.putExtra("name3", lifesCount.getText().toString());
                    nextIntent.putExtra("name4", lifes);
                    nextIntent.putExtra("name5", levels);
                    nextIntent.putExtra("lifes_mode", lifes_mode);
                    startActivity(nextIntent);
                    Life12.this.finish();
                }

            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);

                option2.setText(R.string.copenhagen);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Called after the lives label is updated, so Loss checks the decremented count.
                Loss();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);


                option3.setText(R.string.bucharest);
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
                answer.setText(R.string.wrong);
                v.setClickable(false);


                option4.setText(R.string.vienna);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // The hint shows a clue, grays and animates the button, costs one point, and then stops
        // the button from being clicked again.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.the_pentagon);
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
     * The R.string.no button has an empty handler, so the dialog closes and play continues;
     * R.string.yes finishes the screen without opening another.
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
                Life12.this.finish();
            }
        });

        quitDialog.show();

    }

    /**
     * Only the back button uses this listener; it opens Levels_lifes without passing any run
     * state.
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
     * At exactly zero lives, sends the score text, numeric score and mode to Victory_life and
     * finishes.
     */
    private void Loss(){
        if (lifes == 0) {
            Intent nextIntent = new Intent(this, Victory_life.class);
            nextIntent.putExtra("name", allPoints.getText().toString());
            nextIntent.putExtra("name2", playerPoints);
            nextIntent.putExtra("lifes_mode", lifes_mode);
            startActivity(nextIntent);
            Life12.this.finish();
        }
    }
}
