/*
 * Presents a single four-choice question within a run that tracks lives, taking its score, lives,
 * progress count and mode from Intent extras. The third option is the right one: it adds the
 * question's remaining point value and opens one of three screens picked at random, forwarding all
 * run state. Each wrong option costs a life and a point, and the run jumps to Victory_life once
 * lives reach zero. Help reveals a hint for one point, and the back key asks before quitting.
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
 * Acts as click listener solely for the back button; every other button gets an inline listener
 * set up in onCreate.
 */
public class Life83 extends Activity implements View.OnClickListener {

    /**
     * Colours for marking a chosen option right (green) or wrong (red), with black text, and for
     * greying out used help.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Score of the whole run, loaded from "name2" and handed on to whichever screen comes next.
     */
    int playerPoints = 0;
    /**
     * Value of this question, reduced by each wrong choice and by help; two misses leave 3, which
     * is what a right answer then adds.
     */
    int points=5;
    /**
     * Screens completed so far; read from "name5", incremented once here, then forwarded.
     */
    int levels=0;
    /**
     * Replaced in onCreate by the "name4" extra, whose default is 0 if the launcher omitted it.
     */
    int lifes=3;
    /**
     * Holds the random follow-up pick; it changes only in the right answer's handler.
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
        setContentView(R.layout.activity_life83);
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
        // Text extras feed the on-screen labels directly, while the int extras feed the counters
        // used for arithmetic.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode=intent.getIntExtra("lifes_mode",0);

        // Mode 1 hides all option labels until each is clicked and its text is set.
        if (lifes_mode == 1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // The 41st screen of a run leads directly to Victory_life instead of showing a question.
        levels = levels + 1;
        // Calling finish() here does not stop onCreate, so the listener setup below still takes
        // place.
        if (levels==41){
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode",lifes_mode);
            startActivity(intent2);
            finish();
        }
        // A wrong choice; disabling the button means repeat taps cannot drain further lives or
        // points.
        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.turkey);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes=lifes-1;
                lifesCount.setText(""+lifes);
                // Only an exact drop to zero ends the run; the lives count itself is not passed to
                // Victory_life.
                if (lifes==0){
                    Intent intent = new Intent(Life83.this, Victory_life.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }

            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);

                option2.setText(R.string.south_korea);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes=lifes-1;
                lifesCount.setText(""+lifes);
                if (lifes==0){
                    Intent intent = new Intent(Life83.this, Victory_life.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // The right choice; help is disabled so no point can be lost after scoring.
        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option3.setText(R.string.venezuela);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // Adds whatever point value survived earlier misses and help, for example 5 with
                // no misses.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);
                // Math.random() yields [0,1), so 1 + r*3 lies in [1,4) and the implicit int cast
                // of the compound assignment yields 1, 2 or 3; r = 0.9 gives 3.7, truncated to 3,
                // opening Life36.
                nextlv += 1 + (Math.random() * 3);
                // Each branch sends the same extras and differs only in its target class.
                if (nextlv == 1) {
                    Intent intent = new Intent(Life83.this, Life34.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    // The count sent is already incremented, so the next screen adds one more on
                    // top of it.
                    intent.putExtra("name5",levels);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent = new Intent(Life83.this, Life35.class);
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
                    Intent intent = new Intent(Life83.this, Life36.class);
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
        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.norway);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes=lifes-1;
                lifesCount.setText(""+lifes);
                if (lifes==0){
                    Intent intent = new Intent(Life83.this, Victory_life.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Swaps the answer text for a hint and lowers the point value by one; the button then
        // stops responding to clicks.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.angel_falls);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnim);
                points--;
            }
        });

    }

    /**
     * Pressing the device back key opens a confirmation dialog rather than leaving.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life83.this);
        quitDialog.setTitle(R.string.exit);

        // "No" sits on the positive button and has an empty handler, so choosing it only closes
        // the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // "Yes" sits on the negative button and simply finishes this screen, with no result or
        // follow-up screen started.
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

            // Returns to Levels_lifes immediately, with no confirmation and without passing any
            // run state.
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
