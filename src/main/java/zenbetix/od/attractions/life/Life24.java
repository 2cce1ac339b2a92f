/*
 * Runs one four-choice quiz question in the lives game. It reads the score, lives, question count
 * and mode handed over by the previous screen, lets the player tap options, and passes the same
 * values on. A correct tap adds the current question value to the score and opens one of three
 * follow-up question screens at random. Each wrong tap lowers both the question value and the
 * lives, and reaching zero lives opens the result screen. The hint button shows a clue at the cost
 * of one point, and the fields below are the state all these click handlers share.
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

public class Life24 extends Activity implements View.OnClickListener{
    int greencolor= Color.GREEN;
    int redcolor= Color.RED;
    int blackcolor= Color.BLACK;
    int graycolor= Color.GRAY;
    /**
     * Score carried from question to question; it is read from the incoming intent and only grows
     * on a correct answer.
     */
    int playerPoints=0;
    /**
     * Value of this question: it starts at 5 and drops by 1 for each wrong tap and for the hint,
     * so a correct answer after one hint and one mistake adds 3.
     */
    int points=5;
    /**
     * Count of questions reached; the incoming value is raised by one in onCreate and forwarded as
     * is to the next screen.
     */
    int levels=0;
    /**
     * Lives left; overwritten from the intent, which yields 0 when the extra is absent.
     */
    int lifes=3;
    /**
     * Starts at 0 and is set once, on the correct tap, to a value from 1 to 3 that picks the next
     * screen.
     */
    int nextlv=0;
    /**
     * A value of 1 blanks the option labels until they are tapped; it is read from and forwarded
     * through every intent.
     */
    int lifes_mode=0;

    Button option1, option2, option3, option4;
    TextView answer, allPoints, lifesCount;
    Button back, help;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life24);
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
        // Extras travel in pairs: "name" and "name3" hold the score and lives as display text,
        // "name2" and "name4" hold them as ints, and "name5" holds the question count; every
        // outgoing intent reuses these keys.
        Intent intent= getIntent();
        String name= intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints= intent.getIntExtra("name2",0);
        String name3= intent.getStringExtra("name3");
        lifesCount.setText(name3);
        lifes= intent.getIntExtra("name4",0);
        levels= intent.getIntExtra("name5",0);
        lifes_mode= intent.getIntExtra("lifes_mode", 0);
        // In this mode the buttons start empty, and each click handler writes its own label back
        // when tapped, so answers are only revealed by choosing them.
        if (lifes_mode==1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // This screen counts as one more question; if 40 had already been passed, the run ends
        // here and goes straight to the result screen with the score.
        levels++;
        if(levels==41) {
            Intent intent2 = new Intent(Life24.this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped button and the hint are disabled, which stops a second award for
                // the same answer or a hint after it is shown.
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option1.setText(R.string.machu_picchu);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);
                playerPoints= playerPoints+points;
                // The next intent reads this text, which by then is the new score.
                allPoints.setText("" + playerPoints);
                // Math.random()*3+1 lies in [1, 4), and since nextlv is still 0 the cast gives 1,
                // 2 or 3 with equal chance, so exactly one branch below runs.
                nextlv=(int)(nextlv+(Math.random()*3+1));
                if (nextlv==1){
                    // Forwards the new score, the unchanged lives and the question count, then
                    // finishes so this question does not stay in the back stack.
                    Intent intent= new Intent(Life24.this, Life66.class);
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
                    Intent intent= new Intent(Life24.this, Life67.class);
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
                    Intent intent= new Intent(Life24.this, Life68.class);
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
                // A wrong tap disables only that button, so the player can still try the others,
                // each try costing a life and a point of question value.
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.montevideo);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // Called after the life is taken so the zero check sees the new count.
                Loss();
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.sao_paulo);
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
                option4.setText(R.string.rosario);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the clue in the answer field; the hint button becomes unclickable, so its
                // point can only be lost once.
                answer.setText(R.string.machu_picchu_d);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The system back key asks for confirmation instead of closing at once.
        openQuitDialog();
    }
    private void openQuitDialog() {
        android.app.AlertDialog.Builder quitDialog= new android.app.AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and does nothing beyond closing the dialog;
        // the negative "yes" button finishes this screen without opening another one.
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
        // Only the back button is registered with this listener; it starts the level list and
        // closes this question.
        switch (v.getId()){
            case R.id.back: {
                Intent intent = new Intent(Life24.this, Levels_lifes.class);
                startActivity(intent);
                finish();
            }
            break;

        }
    }
    private void Loss(){
        // Only an exact zero ends the run; the score goes to the result screen in both text and
        // int form, as it does after the 41st question.
        if (lifes == 0) {
            Intent intent = new Intent(Life24.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
