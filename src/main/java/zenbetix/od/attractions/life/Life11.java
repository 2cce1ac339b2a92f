/*
 * Runs a mid-run quiz question in a fullscreen screen, restoring score, lives, level count and
 * mode from the Intent extras written by the previous question. A wrong option turns red, costs
 * one life and one point of this question's five-point value, updates the lives display and lets
 * Loss() end the run at zero lives. The correct option credits the remaining value and forwards
 * the updated state to one of two randomly chosen next screens. A one-time hint costs a point, and
 * back actions either confirm quitting or return to level selection.
 */
package zenbetix.od.attractions.life;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life11 extends Activity implements OnClickListener {

    TextView answer;
    TextView allPoints;
    TextView lifesCount;
    Button help;


    Button back;

    Button option1;
    Button option2;
    Button option3;
    Button option4;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * These defaults are overwritten in onCreate from the Intent, except points and nextlv, which
     * reset for each question.
     */
    int playerPoints = 0;
    int points = 5;
    int levels = 0;
    int lifes = 3;
    int nextlv = 0;
    int lifes_mode = 0;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life11);
        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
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
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        // Score, lives and level arrive both as displayed strings and as ints; the strings refill
        // the TextViews and the ints drive the game logic.
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        // If "name4" is absent, lifes becomes 0, and the first wrong tap would make it -1, which
        // Loss() does not treat as zero.
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode",0);

        if (lifes_mode==1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Increments the counter carried from the previous screen; when it reaches 41 the run goes
        // straight to the result screen without waiting for an answer.
        levels=levels+1;
        if(levels == 41){
            Intent openVN = new Intent(Life11.this, Victory_life.class);

            openVN.putExtra("name", allPoints.getText().toString());
            openVN.putExtra("name2", playerPoints);
            openVN.putExtra("lifes_mode", lifes_mode);

            startActivity(openVN);
            finish();
        }

        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // In the hidden-label mode this reveals the tapped option's text along with the
                // red marking.
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.balti);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);

                points = points - 1;
                // Lives persist across screens, so a player arriving with 1 life loses the run on
                // this first wrong tap.
                lifes = lifes - 1;

                lifesCount.setText("" + lifes);

                Loss();

            }
        });

        option2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.tskhinvali);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);

                points = points - 1;
                lifes = lifes - 1;

                lifesCount.setText("" + lifes);

                Loss();
            }
        });

        option3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only this handler awards points; it also disables the hint so the score cannot
                // be reduced after it is credited.
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option3.setText(R.string.kiev);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);

                // Example: after one wrong tap, 5 - 1 = 4 points are added to playerPoints.
                playerPoints = playerPoints + points;

                allPoints.setText("" + playerPoints);

                // Math.random()*2+1 is in [1, 3), so the cast gives 1 or 2 and one of the two
                // branches below is chosen.
                nextlv = (int)(nextlv + (Math.random()*2+1));
                if(nextlv==1){
                    Intent openVN = new Intent(Life11.this, Life44.class);
                    // Uses the same extra keys this screen reads in onCreate, keeping the chain of
                    // question screens consistent.
                    openVN.putExtra("name", allPoints.getText().toString());
                    openVN.putExtra("name2", playerPoints);
                    openVN.putExtra("name3", lifesCount.getText().toString());
                    openVN.putExtra("name4", lifes);
                    openVN.putExtra("name5", levels);
                    openVN.putExtra("lifes_mode", lifes_mode);

                    startActivity(openVN);
                    finish();
                }
                if(nextlv==2){
                    Intent openVN = new Intent(Life11.this, Life45.class);
                    openVN.putExtra("name", allPoints.getText().toString());
                    openVN.putExtra("name2", playerPoints);
                    openVN.putExtra("name3", lifesCount.getText().toString());
                    openVN.putExtra("name4", lifes);
                    openVN.putExtra("name5", levels);
                    openVN.putExtra("lifes_mode", lifes_mode);

                    startActivity(openVN);
                    finish();
                }

            }
        });

        option4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.brest);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);

                points = points - 1;
                lifes = lifes - 1;

                lifesCount.setText("" + lifes);

                Loss();

            }
        });

        // The hint text replaces the answer label; the button then grays out, animates and stops
        // accepting taps.
        help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.the_motherland_monument);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points - 1;

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation rather than closing immediately.
        openQuitDialog();
    }

    private void openQuitDialog() {
        final AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);


        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Confirming closes only this screen; no score is passed on.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Life11.this.finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        Intent openStartingPoint;

        switch (v.getId()){

            // Leaves the current run and opens level selection, discarding the carried score and
            // lives.
            case R.id.back:
                openStartingPoint = new Intent(this,Levels_lifes.class);
                startActivity(openStartingPoint);
                finish();
                break;

            case R.id.help:
                break;
        }

    }
    /**
     * Called after each wrong answer; when lives have reached zero it passes the final score text,
     * score int and mode to the result screen and closes this question.
     */
    private void Loss(){
        if (lifes == 0){
            Intent openVN = new Intent(this, Victory_life.class);
            openVN.putExtra("name", allPoints.getText().toString());
            openVN.putExtra("name2", playerPoints);
            openVN.putExtra("lifes_mode", lifes_mode);
            startActivity(openVN);
            finish();
        }
    }
}
