/*
 * Runs one multiple-choice question in the lives-based quiz chain, taking the score, lives and
 * level count from the launching Intent and passing them to the next level. The second button is
 * correct: it adds the points this question still holds and moves at random to Life48 or Life49.
 * Each wrong button costs a point and a life, and Loss() sends the run to Victory_life when lives
 * hit zero. The help button reveals a hint for one point; the back button returns to Levels_lifes,
 * and the system back key asks first.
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

public class Life39 extends Activity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    TextView lifesCount;
    TextView allPoints;
    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button back;
    Button help;
    /**
     * Overwritten from "name2" in onCreate; the 0 only remains when that extra is missing.
     */
    int playerPoints = 0;
    /**
     * Per-question value: starts at 5 and drops by one for each wrong option and for the hint, so
     * three wrong taps plus help leave 1.
     */
    int points = 5;
    int levels = 0;
    int lifes = 3;
    /**
     * Kept at 0 until the correct answer, so one addition yields 1 or 2.
     */
    int nextlv = 0;
    /**
     * Mode flag forwarded unchanged; 1 hides the option texts until each is tapped.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life39);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);
        // Same extra keys as the other levels: "name"/"name3" hold the score and lives as strings,
        // "name2"/"name4" as ints, "name5" the level count.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        if (lifes_mode == 1) {
            option1.setText(""); option2.setText(""); option3.setText(""); option4.setText("");
        }

        // Increment happens before forwarding, so the next level receives the count including this
        // one; reaching 41 sends the score and mode to Victory_life.
        levels++;
        if (levels == 41) {
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the tapped option stops a second tap from taking another life.
                answer.setText(R.string.wrong); v.setClickable(false);
                option1.setText(R.string.paraguay);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(lifes + "");
                // Runs after lives are lowered, so the third wrong answer from 3 lives ends the
                // run immediately.
                Loss();
            }

        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right); v.setClickable(false);
                help.setEnabled(false);
                option2.setText(R.string.panama);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                // With 20 points, one wrong tap and the hint (worth 3), the total becomes 23,
                // displayed so the next level can read it as text.
                playerPoints = playerPoints + points;
                allPoints.setText(playerPoints + "");
                // randomly pick one of the two next levels
                nextlv += (Math.random() * 2 + 1);
                // Casting the sum of 0 and a value in [1, 3) gives 1 or 2 evenly, selecting Life48
                // or Life49; both branches forward identical extras.
                if (nextlv == 1) {
                    Intent intent = new Intent(Life39.this, Life48.class);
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
                    Intent intent = new Intent(Life39.this, Life49.class);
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
                answer.setText(R.string.wrong); v.setClickable(false);
                option3.setText(R.string.turkey);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(lifes + "");
                Loss();
            }

        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong); v.setClickable(false);
                option4.setText(R.string.albania);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(lifes + "");
                Loss();
            }

        });
        // Shows the hint string for one point; unclickable afterwards, so the point is taken once.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.panama_canal);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }
    @Override
    public void onBackPressed (){
        openQuitDialog();
    }
    /**
     * The "yes" label sits on the negative button and finishes the activity; "no" does nothing, so
     * the dialog closes and play continues.
     */
    private void openQuitDialog(){
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this) ;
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
    /**
     * Only the back button is routed here; it opens Levels_lifes without the run's score or lives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Triggers only at exactly zero lives, passing the score text, score value and mode, but not
     * the remaining lives or level count.
     */
    private void Loss(){
        if (lifes == 0){
            Intent intent = new Intent(this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
