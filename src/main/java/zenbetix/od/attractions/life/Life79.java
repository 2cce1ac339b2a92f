/*
 * Runs one multiple-choice question of the lives game mode. The score, lives, question count and
 * display mode arrive as Intent extras, the four option buttons and a hint button change them, and
 * the activity then passes the updated values on to another question or to Victory_life. Only
 * option4 counts as right; each of the other three costs a life and one point of this question's
 * reward, and when lives reach zero the game ends on Victory_life. A right answer adds the
 * remaining reward to the total and opens Life21, Life22 or Life23 at random.
 */
package zenbetix.od.attractions.life;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life79 extends Activity implements View.OnClickListener{
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    TextView answer;
    TextView allPoints;
    TextView lifesCount;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button back;
    Button help;
    int playerPoints = 0;
    /**
     * Reward a right answer adds to playerPoints. It starts at 5 and drops by one for each wrong
     * pick or hint use, so one wrong pick plus the hint leaves 3 to be added.
     */
    int points = 5;
    /**
     * Count of questions played, read from extra "name5" and raised by one in onCreate before
     * being forwarded.
     */
    int levels = 0;
    int lifes = 3;
    /**
     * Starts at 0 and receives one random step of 1 to 3 when option4 is clicked, so its value
     * picks the next activity.
     */
    int nextlv = 0;
    /**
     * Set to 1 in the mode where option captions are hidden until a button is pressed; it is
     * forwarded unchanged to every next screen.
     */
    int lifes_mode = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life79);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
        // Extras follow a fixed scheme shared with the other question activities: "name" is the
        // score text, "name2" the score as int, "name3" the lives text, "name4" the lives as int,
        // and "name5" the question count.
        Intent intent = getIntent();
        String message = intent.getStringExtra("name");
        allPoints.setText(message);
        playerPoints = intent.getIntExtra("name2", 0);
        String message2 = intent.getStringExtra("name3");
        lifesCount.setText(message2);
        // If "name4" is missing, lives start at 0 rather than at the field's initial 3.
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Hidden-caption mode blanks every option, and each click handler writes its caption back,
        // so the text is revealed only once that option is chosen.
        if (lifes_mode == 1)
        {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        levels ++;
        // The count is raised before this test, so arriving with "name5" equal to 40 makes this
        // the 41st question, and the game goes straight to Victory_life with the score and mode
        // but no lives. onCreate carries on past finish(), so the listeners below are still
        // installed.
        if (levels == 41)
        {
            Intent intent2 = new Intent(this, Victory_life.class);
            String message3 = allPoints.getText().toString();
            intent2.putExtra("name", message3);
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }


        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Making the pressed button unclickable stops the same wrong option from costing a
                // second life.
                v.setClickable(false);
                option1.setText(R.string.athens);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                // Lives are compared for exact equality with zero, so the game ends on the click
                // that brings them from 1 to 0.
                if (lifes == 0)
                {
                    Intent intent = new Intent(Life79.this, Victory_life.class);
                    String message = allPoints.getText().toString();
                    intent.putExtra("name", message);
                    intent.putExtra("name2", playerPoints);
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
                v.setClickable(false);
                option2.setText(R.string.lviv);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                if (lifes == 0)
                {
                    Intent intent = new Intent(Life79.this, Victory_life.class);
                    String message = allPoints.getText().toString();
                    intent.putExtra("name", message);
                    intent.putExtra("name2", playerPoints);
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
                option3.setText(R.string.al_wakrah);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                if (lifes == 0)
                {
                    Intent intent = new Intent(Life79.this, Victory_life.class);
                    String message = allPoints.getText().toString();
                    intent.putExtra("name", message);
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Disabling the hint once the answer is right keeps it from lowering points after
                // the reward has been added.
                help.setEnabled(false);
                option4.setText(R.string.rome);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                // The reward is added to the integer total, and the label shows the new sum, which
                // is what gets forwarded as "name".
                playerPoints = playerPoints + points;
                allPoints.setText(""+playerPoints);
                // Math.random() lies in [0,1), so the cast gives 1, 2 or 3; for example 0.7 gives
                // 3.1, then 3, then Life23. The button is made unclickable above, so this sum is
                // only taken once and nextlv never passes 3.
                nextlv = nextlv + (int)(Math.random() * 3 + 1);
                if (nextlv == 1)
                {
                    Intent intent;
                    intent = new Intent(Life79.this, Life21.class);
                    String message = allPoints.getText().toString();
                    intent.putExtra("name", message);
                    intent.putExtra("name2", playerPoints);
                    // The lives text is read from the label, which holds the decremented count
                    // once any wrong option was chosen.
                    message = lifesCount.getText().toString();
                    intent.putExtra("name3", message);
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 2)
                {
                    Intent intent;
                    intent = new Intent(Life79.this, Life22.class);
                    String message = allPoints.getText().toString();
                    intent.putExtra("name", message);
                    intent.putExtra("name2", playerPoints);
                    message = lifesCount.getText().toString();
                    intent.putExtra("name3", message);
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 3)
                {
                    Intent intent;
                    intent = new Intent(Life79.this, Life23.class);
                    String message = allPoints.getText().toString();
                    intent.putExtra("name", message);
                    intent.putExtra("name2", playerPoints);
                    message = lifesCount.getText().toString();
                    intent.putExtra("name3", message);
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
                answer.setText(R.string.pantheon);
                // The hint can be used once, because its button stops responding after the first
                // press.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnim);
                // Using the hint lowers the reward this question can still give, even if the
                // answer is found afterwards.
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(Life79.this);
        quitDialog.setTitle(R.string.exit);
        // The button shown as "no" does nothing beyond closing the dialog, so the question stays
        // open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The button shown as "yes" only finishes this activity; unlike the back button, it opens
        // no other screen.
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
        Intent intent;
        switch (v.getId()) {
            // Returns to the level list without any extras, so score and lives from this run are
            // not passed on.
            case R.id.back:
                intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
