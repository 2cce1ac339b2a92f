/*
 * Runs one quiz question in the lives game: four answer buttons with one correct answer, a hint
 * button and a back button. The score, lives and level count arrive as Intent extras from the
 * previous level. The click handlers change these values and pass them on under the same keys. A
 * right answer adds the remaining reward and moves at random to one of two follow-up levels. A
 * wrong answer costs a point and a life, and either zero lives or arriving as the 41st level opens
 * the result screen.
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

public class Life41 extends Activity implements View.OnClickListener {

    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button help;
    Button back;
    TextView allPoints;
    TextView lifesCount;


    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints = 0;
    /**
     * Reward for this question. It starts at 5 and drops by 1 for each wrong answer or hint, so
     * one wrong answer plus the hint leaves 3 to add.
     */
    int points = 5 ;
    int levels = 0;
    int lifes = 3;
    /**
     * Starts at 0 and gets one random step of 1 or 2 when the right answer is pressed; that value
     * picks the next level.
     */
    int nextlv = 0;
    /**
     * Read from the "lifes_mode" extra. A value of 1 blanks the answer labels, and the flag is
     * forwarded to every following screen.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life41);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer=findViewById(R.id.answer);
        option1=findViewById(R.id.option1);
        option2=findViewById(R.id.option2);
        option3=findViewById(R.id.option3);
        option4=findViewById(R.id.option4);
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back=findViewById(R.id.back);
        back.setOnClickListener(this);
        help=findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount=findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        // Score and lives are each read twice, as display text and as an int under separate keys.
        // The text fills the views and the ints drive the arithmetic; a missing int extra becomes
        // 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4",0);
        levels = intent.getIntExtra("name5",0);
        lifes_mode = intent.getIntExtra("lifes_mode",0);


        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("" );
            option3.setText("" );
            option4.setText("" );
        }

        // Counts this level as played, so a caller passing 40 makes this 41 and triggers the
        // result screen below.
        levels++;

        // finish() only schedules the close, so the rest of onCreate still runs after this branch.
        if (levels == 41) {Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }





        // Wrong answer: shows its label in red and makes this button unclickable so it cannot cost
        // a second life. It then takes one point and one life and lets Loss() end the game at
        // zero.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.shanghai);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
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
                // Adds whatever is left of the reward, for example 5 minus one wrong answer gives
                // 4.
                playerPoints += points;
                allPoints.setText(""+playerPoints);
                // Math.random() lies in [0,1), so this truncates a value in [1,3) to 1 or 2. For
                // example, 0.7 gives 2.4, which casts to 2 and opens Life62.
                nextlv += (int) ((Math.random() * (2)) + 1);
                if (nextlv == 1) {
                    // Passes the score and lives as both text and int, plus the incremented level
                    // count, so the next level starts from the same state.
                    Intent intent = new Intent(Life41.this,Life61.class);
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
                    Intent intent = new Intent(Life41.this,Life62.class);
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
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.cologne);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.edmonton);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        // Hint: shows a clue string, greys, animates and locks the button, and lowers the reward
        // by one point without touching lives.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.central_park);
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
                this);
        quitDialog.setTitle(R.string.exit);

        // The "no" choice is the positive button and does nothing except close the dialog. The
        // "yes" choice below finishes this screen without opening another.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Life41.this.finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View view) {

        // Only the back button is registered with this listener, so this single case covers every
        // call.
        switch (view.getId()) {
            case R.id.back:

                Intent intent = new Intent(Life41.this,Levels_lifes.class);

                startActivity(intent);
                finish();

                break;


        }


    }

    /**
     * Ends the run only when lives equal exactly 0, sending the score text, the score value and
     * the mode to Victory_life; otherwise it does nothing.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent intent = new Intent(Life41.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();

        }


    }

}
