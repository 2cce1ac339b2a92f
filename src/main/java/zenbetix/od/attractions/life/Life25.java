/*
 * Presents one four-choice quiz question in the lives game, with the fourth option as the right
 * one. It takes the score, lives, question count and mode from the incoming intent, and a correct
 * tap adds the remaining question value and moves on to one of three question screens picked at
 * random. Wrong taps each cost a life and a point of question value, and hitting zero lives leads
 * to the result screen. Using the hint costs one point, and the fields below hold the state the
 * click handlers share.
 */
package zenbetix.od.attractions.life;

import android.app.Activity;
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

public class Life25 extends Activity implements View.OnClickListener{
    int greencolor= Color.GREEN;
    int redcolor= Color.RED;
    int blackcolor= Color.BLACK;
    int graycolor= Color.GRAY;
    /**
     * Running score; it arrives through the intent and increases only when the right option is
     * tapped.
     */
    int playerPoints=0;
    /**
     * Points this question is still worth: 5 minus one per wrong tap and per hint, so two mistakes
     * leave 3 to add.
     */
    int points=5;
    /**
     * Questions reached so far; onCreate adds one to the incoming count and the next screen
     * receives that value.
     */
    int levels=0;
    /**
     * Remaining lives, taken from the intent, where a missing extra reads as 0.
     */
    int lifes=3;
    /**
     * Zero until the right answer is tapped, then 1, 2 or 3 to choose which screen follows.
     */
    int nextlv=0;
    /**
     * When 1, the option labels start empty and are filled in only as they are tapped.
     */
    int lifes_mode=0;
    Button option1, option2, option3, option4;
    TextView answer, allPoints, lifesCount;
    Button back, help;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life25);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer=findViewById(R.id.answer);
        option1 =findViewById(R.id.option1);
        option2 =findViewById(R.id.option2);
        option3 =findViewById(R.id.option3);
        option4 =findViewById(R.id.option4);
        final Animation anim8= AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back=findViewById(R.id.back);
        back.setOnClickListener(this);
        help=findViewById(R.id.help);
        allPoints =findViewById(R.id.allPoints);
        lifesCount=findViewById(R.id.lifesCount);
        allPoints =findViewById(R.id.allPoints);
        // "name" and "name3" carry score and lives as text for the counters, while "name2",
        // "name4" and "name5" carry score, lives and question count as ints.
        Intent intent= getIntent();
        String name= intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints= intent.getIntExtra("name2",0);
        String name3= intent.getStringExtra("name3");
        lifesCount.setText(name3);
        lifes= intent.getIntExtra("name4",0);
        levels= intent.getIntExtra("name5",0);
        lifes_mode= intent.getIntExtra("lifes_mode", 0);
        // Blanking here hides every answer; each handler sets its own button's label, so only
        // tapped options become visible.
        if (lifes_mode==1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // Raising the count marks this question as reached; arriving with 40 already done means
        // the run is complete, so the result screen opens at once.
        levels++;
        if(levels==41) {
            Intent intent2 = new Intent(Life25.this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrong choice: that button stops responding, the rest stay open, and the question
                // value and lives each drop by one.
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.nepal);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Runs after the decrement, so a tap that takes the last life ends the run at
                // once.
                Loss();
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.china);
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
                option3.setText(R.string.australia);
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
                // The tapped option and the hint are disabled so the points cannot be earned twice
                // and the clue cannot be bought after the answer is out.
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option4.setText(R.string.norway);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                playerPoints= playerPoints+points;
                // The intents below read the score that was just set here.
                allPoints.setText("" + playerPoints);
                // The random part falls in [1, 4) and nextlv starts at 0, so truncation yields 1,
                // 2 or 3, each about a third of the time, and one branch below fires.
                nextlv=(int)(nextlv+(Math.random()*3+1));
                if (nextlv==1){
                    // Passes the updated score, the current lives and the question count on, and
                    // closes this screen so it is not returned to.
                    Intent intent= new Intent(Life25.this, Life66.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv==2){
                    Intent intent= new Intent(Life25.this, Life67.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv==3){
                    Intent intent= new Intent(Life25.this, Life68.class);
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
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clue replaces the answer text; making the button unclickable keeps the point
                // charge to a single use.
                answer.setText(R.string.kjeragbolten);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Pressing the device back key opens a confirmation dialog rather than leaving directly.
        openQuitDialog();
    }
    private void openQuitDialog() {
        android.app.AlertDialog.Builder quitDialog= new android.app.AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The "no" label sits on the positive button and only closes the dialog; "yes", on the
        // negative button, finishes this screen without starting another.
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
        // Only the back button is wired to this listener; it opens the level list and finishes
        // this question.
        switch (v.getId()){
            case R.id.back: {
                Intent intent = new Intent(Life25.this, Levels_lifes.class);
                startActivity(intent);
                finish();
            }
            break;

        }
    }
    private void Loss(){
        // Fires only when lives are exactly zero, sending the score as text and as an int to the
        // result screen, just as the 41st question does.
        if (lifes == 0) {
            Intent intent = new Intent(Life25.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
