/*
 * Runs one quiz question in the lives mode as a full-screen activity with four answer buttons, a
 * hint button and a back button. onCreate reads the running score, lives and level count from the
 * launching intent, counts this question and wires the buttons: one option is right, and each of
 * the other three costs a life. A right answer adds the question's remaining points to the score
 * and passes the run on to one of two next-question activities picked at random. Losing the last
 * life, or reaching the level limit, opens Victory_life with the score, and finish() closes this
 * screen after each hand-off.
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life54 extends Activity implements OnClickListener {

    int greencolor=Color.GREEN;
    int redcolor=Color.RED;
    int blackcolor=Color.BLACK;
    int graycolor=Color.GRAY;
    int playerPoints=0;
    /**
     * Value of this question, starting at 5 and dropping by 1 for each wrong pick and for the
     * hint; a right answer after one wrong pick and the hint adds 5-1-1=3.
     */
    int points=5;
    int levels=0;
    /**
     * Overwritten from extra "name4" in onCreate, which yields 0 if the extra is absent, so the
     * initial 3 is never used.
     */
    int lifes=3;
    /**
     * Set only by the right-answer handler to 1 or 2, which selects the next level.
     */
    int nextlv=0;
    /**
     * When 1, the answer labels start blank and each label appears only once its button is tapped.
     */
    int lifes_mode=0;

    TextView answer;
    TextView allPoints;
    TextView lifesCount;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button help;
    Button back;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life54);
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

        // Score and lives each arrive twice: as display text in "name" and "name3", and as ints in
        // "name2" and "name4" for the arithmetic.
        Intent i = getIntent();
        String result= i.getStringExtra("name");
        allPoints.setText(result);
        playerPoints=i.getIntExtra("name2",0);
        String result3 = i.getStringExtra("name3");
        lifesCount.setText(result3);
        lifes=i.getIntExtra("name4", 0);
        levels=i.getIntExtra("name5", 0);
        lifes_mode=i.getIntExtra("lifes_mode", 0);
        if(lifes_mode==1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // At 41 the run ends as a win; finish() does not return, so the listeners below are still
        // set before the activity closes.
        levels++;
        if(levels==41) {
            Intent i3 = new Intent(this, Victory_life.class);
            i3.putExtra("name", allPoints.getText().toString());
            i3.putExtra("name2", playerPoints);
            i3.putExtra("lifes_mode", lifes_mode);
            startActivity(i3);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {

            // Wrong answer: shows the option's label in red, blocks a second tap on it, then costs
            // a point and a life before Loss() checks for the end of the run.
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option1.setText(R.string.slovenia);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option2.setText(R.string.uzbekistan);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {

            // Right answer: disables the hint so it cannot lower the points after scoring, then
            // adds the remaining points to the score.
            public void onClick(View view) {
                answer.setText(R.string.right);
                view.setClickable(false);
                help.setEnabled(false);
                option3.setText(R.string.spain);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                playerPoints+=points;
                allPoints.setText(""+playerPoints);
                // randomly pick one of the two following levels
                nextlv+=1+Math.random()*2;
                // The compound += truncates the double back to int. From 0, the value 1+r*2 with r
                // in [0,1) gives 1 (Life83) when r is below 0.5 and 2 (Life84) otherwise.
                if(nextlv==1){
                    Intent intent= new Intent(Life54.this, Life83.class);
                    // Forwards the same six extras this screen read, with the level count already
                    // raised, so the next question continues the run.
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if(nextlv==2){
                    Intent intent= new Intent(Life54.this, Life84.class);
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

        option4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option4.setText(R.string.estonia);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        help.setOnClickListener(new View.OnClickListener() {

            // Shows a clue in the answer text, greys and animates the button and costs a point; it
            // works once, because the button stops taking clicks.
            public void onClick(View view) {
                answer.setText(R.string.cave_of_altamira);
                view.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    public void onBackPressed (){
        openQuitDialog();
    }

    private void openQuitDialog(){
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life54.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and only closes the dialog; the negative
        // "yes" button finishes the activity without opening another screen.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Only the back button is registered with this listener; it returns to Levels_lifes.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {

            case R.id.back:
                Intent intent= new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;

        }
    }
    /**
     * Acts only when lives reach exactly 0. It sends the score text, the int score and the mode to
     * Victory_life; while lives remain, the player can try another option.
     */
    private void Loss() {
        if(lifes==0){
            Intent i1=new Intent(this,Victory_life.class);
            i1.putExtra("name", allPoints.getText().toString());
            i1.putExtra("name2", playerPoints);
            i1.putExtra("lifes_mode", lifes_mode);
            startActivity(i1);
            finish();
        }
    }
}
