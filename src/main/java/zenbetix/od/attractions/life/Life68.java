/*
 * Shows one multiple-choice question in the lives mode, where option3 is correct and option1,
 * option2 and option4 are wrong. The score, lives, level count and mode arrive in the launching
 * Intent, and the level count rises by one on entry, with 41 leading to Victory_life. Wrong
 * answers and the help button reduce this question's 5-point reward; wrong answers also cost a
 * life and call Loss. The correct answer adds the remaining reward and forwards all state to
 * Life13, Life14 or Life15 at random.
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

public class Life68 extends Activity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints = 0;
    /**
     * Reward for this question, starting at 5. It drops by one for each wrong click and for help,
     * and the remainder is added to playerPoints on the correct answer.
     */
    int points = 5;
    int levels = 0;
    /**
     * The initial 3 is overwritten in onCreate by the "name4" extra, which becomes 0 when that
     * extra is absent.
     */
    int lifes = 3;
    Button help;
    Button back;
    TextView allPoints;
    TextView lifesCount;
    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    /**
     * Next-question selector set by the correct answer: 1 starts Life13, 2 starts Life14 and 3
     * starts Life15.
     */
    int nextlv = 0;
    /**
     * Forwarded unchanged to every screen started from here. Mode 1 blanks the option labels until
     * each option is clicked.
     */
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_life68);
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
        // Restores the running state. The string extras are shown as given, and the int extras
        // fall back to 0 when missing.
        Intent intent = getIntent();
        String AllPoints = intent.getStringExtra("name");
        allPoints.setText(AllPoints);
        playerPoints = intent.getIntExtra("name2", 0);
        String lifesPointer = intent.getStringExtra("name3");
        lifesCount.setText(lifesPointer);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Hides all four choices. Each click handler sets its own label, so only the pressed
        // options become visible.
        if (lifes_mode == 1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }


        // Counts this question before the check. For example, "name5" = 40 becomes 41, which goes
        // straight to Victory_life with the score and mode.
        levels++;
        if (levels == 41) {

            Intent intent3 = new Intent(this, Victory_life.class);
            intent3.putExtra("name", allPoints.getText().toString());
            intent3.putExtra("name2", playerPoints);
            intent3.putExtra("lifes_mode", lifes_mode);
            startActivity(intent3);
            finish();
        }

        option1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Wrong answer: the button stops taking clicks, turns red with its label revealed,
                // and costs one reward point and one life before Loss checks the count.
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option1.setText(R.string.vienna);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(String.valueOf(lifes));
                Loss();
            }

        });

        option2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option2.setText(R.string.krakow);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(String.valueOf(lifes));
                Loss();
            }

        });

        option3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Correct answer: disabling help here keeps it from lowering the reward after the
                // points are added.
                answer.setText(R.string.right);
                view.setClickable(false);
                help.setEnabled(false);
                option3.setText(R.string.oxford);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // For example, two wrong clicks and no help leave points at 5 - 2 = 3, so
                // playerPoints grows by 3.
                playerPoints = playerPoints + points;
                allPoints.setText(String.valueOf(playerPoints));
                // The double sum is truncated to int by the compound assignment. A random value in
                // [0, 1) gives 1.0 up to just under 4.0, so 1, 2 or 3; for example, 0.9 gives 3.7,
                // which truncates to 3 and starts Life15.
                nextlv += (Math.random() * 3) + 1;
                // Each branch forwards the same extras onCreate reads, with levels already
                // incremented, and finishes this screen.
                if (nextlv == 1) {
                    Intent intent = new Intent(Life68.this, Life13.class);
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
                    Intent intent = new Intent(Life68.this, Life14.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 3) {
                    Intent intent = new Intent(Life68.this, Life15.class);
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

            @Override
            public void onClick(View view) {
                // This wrong-answer handler differs from option1 and option2 only in the label it
                // reveals.
                answer.setText(R.string.wrong);
                view.setClickable(false);
                option4.setText(R.string.vitebsk);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(String.valueOf(lifes));
                Loss();
            }

        });

        // Puts a hint in the answer view, blocks further clicks on itself, greys and animates the
        // button, and costs one reward point.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answer.setText(R.string.oxford_university);
                view.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAnim);
                points--;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The back key opens the confirmation dialog instead of leaving at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The R.string.no button has an empty handler, so it only closes the dialog and play
        // continues.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The R.string.yes button finishes the activity without starting another screen or
        // forwarding the score.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener. It opens Levels_lifes
        // with no extras, so the run's progress is not carried over.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Sends the score text, score value and mode to Victory_life once lives reach exactly 0. At
     * any other count it does nothing.
     */
    private void Loss() {
        if (lifes==0){
            Intent intent = new Intent(this, Victory_life.class);
            intent.putExtra("name",allPoints.getText().toString());
            intent.putExtra("name2",playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();
        }
    }

}
