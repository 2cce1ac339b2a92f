/*
 * Runs one question screen of a lives-based quiz with four answer buttons, a hint, a back button,
 * and score and lives counters. onCreate restores the run's score, lives, level count and mode
 * from the launching Intent, counts this level, and attaches listeners. Each of the three wrong
 * buttons costs a life and one reward point, and ends the run at Victory_life itself when lives
 * hit zero. The correct button adds the remaining reward and randomly continues to Life28 or
 * Life29 with the updated state. Reaching level 41 also ends the run.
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

import zenbetix.od.attractions.R;

public class Life76 extends Activity implements View.OnClickListener {

    Button option1, option2, option3, option4, back, help;
    TextView answer, allPoints, lifesCount;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score for the whole run, replaced by the "name2" extra. allPoints holds its text
     * form.
     */
    int playerPoints = 0;
    /**
     * Reward for this question. Each wrong pick or the hint subtracts 1, so two wrong picks leave
     * 3 to award.
     */
    int points = 5;
    int levels = 0;
    /**
     * The default of 3 is replaced by the "name4" extra, which defaults to 0 when missing.
     */
    int lifes = 3;
    /**
     * Holds the randomly chosen next-screen index after a correct answer.
     */
    int nextlv = 0;
    /**
     * Mode flag from the Intent. A value of 1 hides the answer labels until each is clicked.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life76);

        // Full-screen flag hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 =  findViewById(R.id.option2);
        option3 =  findViewById(R.id.option3);
        option4 =  findViewById(R.id.option4);

        final Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help =  findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        lifesCount = findViewById(R.id.lifesCount);
        allPoints =  findViewById(R.id.allPoints);

        // Score and lives arrive both as display strings ("name", "name3") and as ints ("name2",
        // "name4"). Both forms are updated together later.
        Intent intent = getIntent();
        String s = intent.getStringExtra("name");
        allPoints.setText(s);
        playerPoints = intent.getIntExtra("name2", 0);
        s = intent.getStringExtra("name3");
        lifesCount.setText(s);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // In mode 1 the buttons start empty, and each click handler writes its own label,
        // revealing it only after the pick.
        if (lifes_mode == 1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Counted here and forwarded unchanged, so the next screen adds its own step. Once it
        // reaches 41, the run is finished at Victory_life.
        levels++;
        if (levels == 41){
            Intent intento = new Intent(this, zenbetix.od.attractions.Victory_life.class);
            intento.putExtra("name", allPoints.getText().toString());
            intento.putExtra("name2", playerPoints);
            intento.putExtra("lifes_mode", lifes_mode );
            startActivity(intento);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // The clicked wrong answer becomes unclickable, so it can cost a life only once.
                v.setClickable(false);
                option1.setText(R.string.skopje);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                // Lives are compared with exactly 0. Only the display score, int score and mode go
                // to Victory_life; lives and level count are not forwarded.
                if (lifes == 0){
                    Intent intento = new Intent(Life76.this, zenbetix.od.attractions.Victory_life.class);
                    intento.putExtra("name", allPoints.getText().toString());
                    intento.putExtra("name2", playerPoints);
                    intento.putExtra("lifes_mode", lifes_mode );
                    startActivity(intento);
                    // Finishing keeps this question off the back stack.
                    finish();
                }
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Turning the hint off after the right answer stops it from changing the reward
                // afterwards.
                help.setEnabled(false);
                option2.setText(R.string.rotterdam);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                // The reward left after mistakes and the hint is added, e.g. 5 with no mistakes,
                // or 4 after one wrong pick.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);
                // Compound assignment truncates 1 + a value in [0,2) to 1 or 2. For example,
                // random 0.3 gives 1.6, which becomes 1 and leads to Life28, while 0.7 gives 2.4,
                // which becomes 2 and leads to Life29.
                nextlv += 1 + (Math.random() * 2);
                if (nextlv == 1){
                    // Every run value is passed under the same keys onCreate reads, so the next
                    // screen continues the run.
                    Intent intent = new Intent(Life76.this, zenbetix.od.attractions.life.Life28.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode );
                    startActivity(intent);
                    finish();
                }
                // Both checks run, but a single tap sets nextlv to either 1 or 2, so exactly one
                // branch starts a screen.
                if (nextlv == 2){
                    Intent intent = new Intent(Life76.this, zenbetix.od.attractions.life.Life29.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode );
                    startActivity(intent);
                    finish();
                }
            }
        });


        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the answer as wrong, reveals its label and takes a life, just as the first
                // option does.
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.akureyri);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                if (lifes == 0){
                    Intent intento = new Intent(Life76.this, zenbetix.od.attractions.Victory_life.class);
                    intento.putExtra("name", allPoints.getText().toString());
                    intento.putExtra("name2", playerPoints);
                    intento.putExtra("lifes_mode", lifes_mode );
                    startActivity(intento);
                    finish();
                }
            }
        });


        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.haifa);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText("" + lifes);
                // At zero lives, this wrong answer ends the run with the current score.
                if (lifes == 0){
                    Intent intento = new Intent(Life76.this, zenbetix.od.attractions.Victory_life.class);
                    intento.putExtra("name", allPoints.getText().toString());
                    intento.putExtra("name2", playerPoints);
                    intento.putExtra("lifes_mode", lifes_mode );
                    startActivity(intento);
                    finish();
                }
            }
        });

        // The hint writes its text into the answer view and costs one reward point. The button
        // becomes unclickable so it charges only once.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.erasmus_bridge);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(alphaAnimation);
                points = points - 1;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // A back press opens a confirmation dialog instead of leaving at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button, labelled R.string.no, only dismisses. The negative button, labelled
        // yes, closes this screen.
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
        // This listener serves only the back button. It opens Levels_lifes without extras, so the
        // current run's state is not passed on.
        switch (v.getId()) {
            case R.id.back:

                final Intent intent = new Intent(this, zenbetix.od.attractions.Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
