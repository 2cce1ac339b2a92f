/*
 * Presents one quiz question in lives mode, where option1 is the correct answer and the other
 * three each cost a life. The score, lives, level count and mode come in through Intent extras in
 * onCreate and go out unchanged in form to the next screen. A correct click adds the question's
 * remaining value to the score and starts Life79. A wrong click lowers the lives and the value,
 * then Loss() sends the game to Victory_life if no lives remain. Reaching level 41 also goes to
 * Victory_life, and the back paths either ask first or return to Levels_lifes.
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

public class Life49 extends Activity implements View.OnClickListener {
    Button back;
    Button help;
    Button option1, option2, option3, option4;
    TextView allPoints, lifesCount;
    TextView answer;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Game-wide score, taken from "name2" and added to only by the correct answer here.
     */
    int playerPoints = 0;

    /**
     * Points this question can still award: 5 minus one per wrong option and one for the hint, so
     * at least 1 remains if the correct answer is clicked.
     */
    int points = 5;

    int levels = 0;
    /**
     * Overwritten from "name4" in onCreate; the field value is only a starting default.
     */
    int lifes = 3;
    /**
     * Starts at 0; the random step added on a correct answer decides which screen follows.
     */
    int nextlv = 0;

    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life49);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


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
        Intent intent = getIntent();


        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);

        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);

        levels = intent.getIntExtra("name5", 0);

        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // In mode 1 the answer labels start empty and each handler fills in its own text when
        // clicked.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }


        // Raised before the check and forwarded, so the count grows by one on each question
        // screen.
        levels++;

        // The 41st screen goes straight to Victory_life with the current score; the listeners
        // below are still attached.
        if (levels == 41) {
            Intent intent2 = new Intent(Life49.this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Stops the hint from deducting once the answer has been found.
                help.setEnabled(false);
                option1.setText(R.string.kazakhstan);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);
                // Adds what is left of this question's value, e.g. after two wrong clicks 5 - 2 =
                // 3 points are added.
                playerPoints += points;
                allPoints.setText("" + playerPoints);
                // Math.random() * (2 - 1) is below 1 and truncates to 0, so nextlv becomes 1 and
                // the Life79 branch runs.
                nextlv += 1 + (int) (Math.random() * (2 - 1));
                if (nextlv == 1) {
                    Intent intent = new Intent(Life49.this, Life79.class);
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


        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Making the wrong button unclickable keeps repeated taps from draining lives.
                v.setClickable(false);
                option2.setText(R.string.russia);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Checks lives after the decrement, so the third wrong answer of a three-life game
                // ends here.
                Loss();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.belarus);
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
                option4.setText(R.string.ukraine);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the hint text in the answer field and charges one point;
                // setClickable(false) makes the hint single-use.
                answer.setText(R.string.baikonur_cosmodrome);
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
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life49.this);
        // The button placement is swapped from the labels: "no" is positive and does nothing,
        // "yes" is negative and finishes.
        quitDialog.setTitle(R.string.exit);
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
        // Only the back button is registered with this listener; the other buttons use their own
        // anonymous listeners.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(Life49.this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void Loss() {
        // Uses an exact match on 0, so the game ends at the moment lives reach zero.
        if (lifes == 0) {
            Intent intent = new Intent(Life49.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
