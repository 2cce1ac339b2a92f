/*
 * Runs one quiz question in a lives-based run: four answer buttons, of which only option4 is
 * right, plus a hint button and a back button. The running score, lives, question count and mode
 * arrive as Intent extras and are updated in the fields. A wrong tap costs a life and one point of
 * this question's reward, and the hint costs one point. A right tap adds the remaining reward and
 * opens one of three follow-up question screens at random. Reaching 41 questions or 0 lives sends
 * the player to Victory_life instead.
 */
package zenbetix.od.attractions.life;

import android.annotation.SuppressLint;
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

public class Life84 extends Activity implements View.OnClickListener {

    TextView answer, allPoints;
    TextView lifesCount;
    Button option1, option2, option3, option4;
    Button back, help;
    /**
     * Answer feedback colours: red marks a wrong pick, green the right one, gray a used hint, and
     * black is the text colour on marked buttons.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * points is this question's reward. It starts at 5 and drops by one per miss or hint, so after
     * one miss and the hint a right answer adds 3. playerPoints, lifes, levels and lifes_mode are
     * replaced by Intent extras in onCreate. nextlv starts at 0 for each new screen.
     */
    int playerPoints = 0, points = 5, levels = 0, lifes = 3, nextlv = 0,lifes_mode=0;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life84);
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

        // The previous screen passes the score as display text ("name") and as an int ("name2"),
        // and the lives the same way ("name3", "name4"). The label text and the int counters are
        // kept separately from here on.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        // When the extra is absent, lives and the question count default to 0.
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode=intent.getIntExtra("lifes_mode",0);

        // In mode 1 the buttons start blank; each click handler writes its own label only when
        // that button is tapped.
        if(lifes_mode==1){
             option1.setText("");
             option2.setText("");
             option3.setText("");
             option4.setText("");
        }

        // levels counts the questions in this run, including the current one. It is forwarded
        // as-is, so each screen adds its own step. The 41st screen opens the results at once and
        // finishes, though the listeners below are still set.
        levels++;
        if (levels == 41) {
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode",lifes_mode);
            startActivity(intent2);
            finish();}

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Turning off clickability after the first tap makes each button count once, so it
                // cannot take a second life or point.
                v.setClickable(false);
                option1.setText(R.string.antwerp);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                // The miss lowers the reward a later right answer can earn, and also costs a life.
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // At exactly zero lives the run ends. Victory_life receives only the score, its
                // text and the mode, not lives or the question count.
                if (lifes==0){
                    Intent intent2 = new Intent(Life84.this, Victory_life.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent2);
                    finish(); }
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.saint_petersburg);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                if (lifes==0){
                    Intent intent2 = new Intent(Life84.this, Victory_life.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent2);
                    finish(); }

            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.washington);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                if (lifes==0){
                    Intent intent2 = new Intent(Life84.this, Victory_life.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent2);
                    finish(); }
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Once answered, the hint is disabled so it cannot lower points after they have
                // been added.
                help.setEnabled(false);
                option4.setText(R.string.bucharest);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                // Adds what is left of this question's reward to the run total, for example 20 + 4
                // = 24 after one miss.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);
                // Randomly pick the next level (1..3)
                nextlv=nextlv+ (int) (1 + (Math.random() * 3));
                    // The draw above yields 1, 2 or 3: for example, 0.7 × 3 = 2.1, plus 1 gives
                    // 3.1, which truncates to 3 and opens Life36. nextlv is 0 on entry and the
                    // button accepts one tap, so the sum equals the single draw.
                    if (nextlv == 1) {
                        Intent intent2 = new Intent(Life84.this, Life34.class);
                        intent2.putExtra("name", allPoints.getText().toString());
                        intent2.putExtra("name2", playerPoints);
                        // Lives are forwarded unchanged, because a right answer neither adds nor
                        // removes them.
                        intent2.putExtra("name3", lifesCount.getText().toString());
                        intent2.putExtra("name4", lifes);
                        intent2.putExtra("name5", levels);
                        intent2.putExtra("lifes_mode",lifes_mode);
                        startActivity(intent2);
                        finish();
                    }

                    if (nextlv == 2) {
                        Intent intent2 = new Intent(Life84.this, Life35.class);
                        intent2.putExtra("name", allPoints.getText().toString());
                        intent2.putExtra("name2", playerPoints);
                        intent2.putExtra("name3", lifesCount.getText().toString());
                        intent2.putExtra("name4", lifes);
                        intent2.putExtra("name5", levels);
                        intent2.putExtra("lifes_mode",lifes_mode);
                        startActivity(intent2);
                        finish();
                    }

                    if (nextlv == 3) {
                        Intent intent2 = new Intent(Life84.this, Life36.class);
                        intent2.putExtra("name", allPoints.getText().toString());
                        intent2.putExtra("name2", playerPoints);
                        intent2.putExtra("name3", lifesCount.getText().toString());
                        intent2.putExtra("name4", lifes);
                        intent2.putExtra("name5", levels);
                        intent2.putExtra("lifes_mode",lifes_mode);
                        startActivity(intent2);
                        finish();
                    }

            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint shows a clue text and costs one point. It is made unclickable, so it
                // charges only once; with all three misses, the reward floor is 5 − 3 − 1 = 1.
                answer.setText(R.string.palace_of_the_parlament);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });

    }

    /**
     * The system Back key asks for confirmation in a dialog instead of closing the screen
     * directly.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The button labelled with R.string.no has an empty handler, so choosing it only dismisses
        // the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The button labelled with R.string.yes closes this screen without opening another.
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
        // Only the on-screen back button is wired to this listener. It drops the run and returns
        // to Levels_lifes without passing any extras.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
