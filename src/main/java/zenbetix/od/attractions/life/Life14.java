/*
 * A single lives-mode quiz question that reads the run's score, lives, question count and mode
 * from the Intent that started it. The player taps one of four options. option2 is right: it adds
 * what the question is still worth to the score and forwards the run to Life37 or Life38, picked
 * at random. option1, option3 and option4 are wrong, each costing a point and a life before Loss
 * checks for zero lives. Help shows a clue for a point, back opens Levels_lifes, and the system
 * back key asks before quitting.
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

public class Life14 extends Activity implements View.OnClickListener {
    TextView answer, allPoints, lifesCount;
    Button option1, option2, option3, option4, help, back;

    /**
     * levels tracks how many questions the run has answered and playerPoints its total. points is
     * this question's remaining value. onCreate replaces lifes and lifes_mode with values from the
     * Intent.
     */
    int nextlv, levels, playerPoints, points, lifes = 3, lifes_mode = 0;
    int greencolor, redcolor, blackcolor, graycolor;

    {
        // Each question begins at 5 points, reduced by one per wrong tap or hint use before a
        // right tap adds the remainder.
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

        setContentView(R.layout.activity_life14);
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


        // Read with the keys written when forwarding: "name"/"name3" give score and lives as text
        // for the labels, "name2"/"name4" the int values, "name5" the questions done. Int extras
        // default to 0 when absent.
        Intent intent = getIntent();
        String str = intent.getStringExtra("name");
        allPoints.setText(str);
        playerPoints = intent.getIntExtra("name2", 0);
        String str1 = intent.getStringExtra("name3");
        lifesCount.setText(str1);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // lifes_mode 1 hides every option label; a tapped option's handler then sets its text.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // Counts this question; an incoming count of 40 becomes 41 and triggers the Victory_life
        // screen with the current score.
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


                option1.setText(R.string.melbourne);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Loss is called after the label update, so it tests the new lives count.
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);

                option2.setText(R.string.new_york);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                // For instance, two wrong taps leave points at 3, turning a score of 12 into 15.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);

                // The random term is in [1,3), truncated to 1 or 2; 0.9 gives 2.8, then 2.
                nextlv = nextlv + ((int) (Math.random() * (1 + 1) + 1));

                if (nextlv == 1) {
                    // State is forwarded as text and as ints, with count and mode, and finish
                    // drops this answered question from the back stack.
                    Intent nextIntent = new Intent(Life14.this, Life37.class);
                    nextIntent.putExtra("name", allPoints.getText().toString());
                    nextIntent.putExtra("name2", playerPoints);
                    nextIntent.putExtra("name3", lifesCount.getText().toString());
                    nextIntent.putExtra("name4", lifes);
                    nextIntent.putExtra("name5", levels);
                    nextIntent.putExtra("lifes_mode", lifes_mode);
                    startActivity(nextIntent);
                    Life14.this.finish();
                }

                if (nextlv == 2) {
                    Intent nextIntent = new Intent(Life14.this, Life38.class);
                    nextIntent.putExtra("name", allPoints.getText().toString());
                    nextIntent.putExtra("name2", playerPoints);
                    nextIntent.putExtra("name3", lifesCount.getText().toString());
                    nextIntent.putExtra("name4", lifes);
                    nextIntent.putExtra("name5", levels);
                    nextIntent.putExtra("lifes_mode", lifes_mode);
                    startActivity(nextIntent);
                    Life14.this.finish();
                }

            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);


                option3.setText(R.string.manama);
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

                option4.setText(R.string.tehran);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        // Spending the hint takes a point, grays and animates the button, and makes it unclickable
        // afterwards.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.statue_of_liberty);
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
     * R.string.no has an empty handler, so the dialog closes and the question stays; R.string.yes
     * finishes this screen and opens nothing.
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
                Life14.this.finish();
            }
        });

        quitDialog.show();

    }

    /**
     * Registered only on back; starts Levels_lifes with no extras and finishes.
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
     * At zero lives, hands the score text, numeric score and mode to Victory_life and finishes.
     */
    private void Loss(){
        if (lifes == 0) {
            Intent nextIntent = new Intent(this, Victory_life.class);
            nextIntent.putExtra("name", allPoints.getText().toString());
            nextIntent.putExtra("name2", playerPoints);
            nextIntent.putExtra("lifes_mode", lifes_mode);
            startActivity(nextIntent);
            Life14.this.finish();
        }
    }
}
