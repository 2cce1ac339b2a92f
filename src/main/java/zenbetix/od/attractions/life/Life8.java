/*
 * Runs one multiple-choice question in the lives game mode with the same flow as the other
 * question activities. Score, lives, question count and display mode come in as Intent extras.
 * option3 is the only right answer and opens Life24 or Life25 at random with the updated values.
 * Each of the other options costs a life and a point of reward, then calls Loss(), which ends the
 * game on Victory_life once lives reach zero.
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

public class Life8 extends Activity implements View.OnClickListener{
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
     * Reward still on offer for this question, starting at 5 and reduced by one for each wrong
     * pick or hint use.
     */
    int points = 5;
    int levels = 0;
    int lifes = 3;
    /**
     * Receives a single random step of 1 or 2 when option3 is clicked, selecting Life24 or Life25.
     */
    int nextlv = 0;
    int lifes_mode = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life8);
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
        // Extras use the shared keys: "name" and "name2" for the score as text and int, "name3"
        // and "name4" for lives as text and int, "name5" for the question count.
        Intent intent = getIntent();
        String message = intent.getStringExtra("name");
        allPoints.setText(message);
        playerPoints = intent.getIntExtra("name2", 0);
        String message2 = intent.getStringExtra("name3");
        lifesCount.setText(message2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // In hidden-caption mode the options start blank, and each handler restores its own
        // caption when pressed.
        if (lifes_mode == 1)
        {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        levels ++;
        // Arriving with "name5" equal to 40 makes this count 41, which sends the player to
        // Victory_life with score and mode but without lives.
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
                // Disabling the pressed option prevents a second life being lost on the same wrong
                // answer.
                v.setClickable(false);
                option1.setText(R.string.kiev);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                // The life is subtracted and the label updated before Loss() checks for zero, so
                // the final life is shown as 0 when the game ends.
                Loss();
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.samarkand);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        option3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // The hint is switched off once the answer is right, so it cannot lower points
                // afterwards.
                help.setEnabled(false);
                option3.setText(R.string.munich);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                playerPoints = playerPoints + points;
                allPoints.setText(""+playerPoints);
                // Math.random() * 2 + 1 lies in [1,3), so the cast yields 1 or 2; for example 0.4
                // gives 1.8, then 1, then Life24.
                nextlv = nextlv + (int)(Math.random() * 2 + 1);
                if (nextlv == 1)
                {
                    Intent intent;
                    intent = new Intent(Life8.this, Life24.class);
                    String message = allPoints.getText().toString();
                    intent.putExtra("name", message);
                    intent.putExtra("name2", playerPoints);
                    // Lives go forward both as the label text and as the integer, and the next
                    // question reads both.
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
                    intent = new Intent(Life8.this, Life25.class);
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
        option4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.warsaw);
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
                answer.setText(R.string.marienplatz);
                // The hint works once, showing its text in the answer field and costing one point
                // of reward.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnim);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(Life8.this);
        quitDialog.setTitle(R.string.exit);
        // The button labelled "no" only dismisses the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The button labelled "yes" finishes this activity without opening another screen.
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
            // The back button goes to the level list and passes no score or lives.
            case R.id.back:
                intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Shared by the three wrong-answer handlers. It ends the game only when lives are exactly
     * zero, sending the score text, the score as int and the display mode to Victory_life.
     */
    private void Loss()
    {
        if (lifes == 0)
        {
            Intent intent = new Intent(this, Victory_life.class);
            String message = allPoints.getText().toString();
            intent.putExtra("name", message);
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
