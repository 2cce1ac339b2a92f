/*
 * Presents one quiz question in the lives-based chain, with the correct answer on the fourth
 * button. Score, lives and a played-level counter arrive as Intent extras and are passed on
 * unchanged in form to the next level. A correct pick pays out the remaining worth of the question
 * and moves to one of two follow-up levels chosen at random. Wrong picks and the hint each reduce
 * that worth, wrong picks also cost a life, and running out of lives or reaching the level limit
 * opens the results screen.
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

public class Life37 extends Activity implements View.OnClickListener {

    TextView answer, allPoints, lifesCount;
    Button option1, option2, option3, option4, back, help;
    /**
     * points starts at 5 and is the payout still left for this question; each wrong pick and the
     * hint take one off. nextlv receives the random roll, and lifes_mode equal to 1 hides the
     * captions.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK,
            graycolor = Color.GRAY, playerPoints = 0, points = 5, levels=0, lifes=3, nextlv = 0, lifes_mode = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life37);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = (TextView) this.findViewById(R.id.answer);
        option1 = (Button) this.findViewById(R.id.option1);
        option2 = (Button) this.findViewById(R.id.option2);
        option3 = (Button) this.findViewById(R.id.option3);
        option4 = (Button) this.findViewById(R.id.option4);

        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = (Button) this.findViewById(R.id.back);
        back.setOnClickListener(this);
        help = (Button) this.findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        // "name" and "name3" hold the score and lives as shown text, "name2" and "name4" as
        // numbers, and "name5" the number of levels played so far.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4",0);
        levels = intent.getIntExtra("name5",0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // Captions stay blank until a button is pressed, at which point its handler fills in its
        // own answer.
        if (lifes_mode == 1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Counting this level, the 41st one skips the question and opens the results screen with
        // the current score.
        levels++;
        if (levels==41){
            Intent victory = new Intent(this, Victory_life.class);
            victory.putExtra("name", allPoints.getText().toString());
            victory.putExtra("name2", playerPoints);
            victory.putExtra("lifes_mode", lifes_mode);
            startActivity(victory);
            finish();
        }

        //Неправильный ответ 1
        option1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Disabling the clicked button keeps a repeated tap from costing a second life.
                v.setClickable(false);
                option1.setText(R.string.patras);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                // Payout and lives drop together, and Loss runs right after the new lives count is
                // displayed.
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        //Неправильный ответ 2
        option2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.delhi);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        //Неправильный ответ 3
        option3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.seoul);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        //Правильный ответ 1
        option4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Answering locks the hint so its cost cannot follow the payout.
                help.setEnabled(false);
                option4.setText(R.string.crimea);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                // The score gains whatever points remain, e.g. 5 with no mistakes, 4 after one
                // wrong pick.
                playerPoints += points;
                allPoints.setText(""+playerPoints);
                // With a multiplier of 2 the value 1 + random()*2 lies in [1, 3) and is truncated
                // on assignment, so nextlv is 1 or 2 with equal chance; a roll of 0.7 gives 2.4
                // and then 2.
                nextlv += 1 + (Math.random() * 2);
                // Each branch passes the updated score, lives, counter and mode under the usual
                // keys, then closes this level so it is not returned to.
                if (nextlv==1) {
                    Intent nextlevel = new Intent(Life37.this, Life26.class);
                    nextlevel.putExtra("name", allPoints.getText().toString());
                    nextlevel.putExtra("name2", playerPoints);
                    nextlevel.putExtra("name3", lifesCount.getText().toString());
                    nextlevel.putExtra("name4", lifes);
                    nextlevel.putExtra("name5", levels);
                    nextlevel.putExtra("lifes_mode", lifes_mode);
                    startActivity(nextlevel);
                    finish();
                }
                if (nextlv==2) {
                    Intent nextlevel = new Intent(Life37.this, Life27.class);
                    nextlevel.putExtra("name", allPoints.getText().toString());
                    nextlevel.putExtra("name2", playerPoints);
                    nextlevel.putExtra("name3", lifesCount.getText().toString());
                    nextlevel.putExtra("name4", lifes);
                    nextlevel.putExtra("name5", levels);
                    nextlevel.putExtra("lifes_mode", lifes_mode);
                    startActivity(nextlevel);
                    finish();
                }
            }
        });

        //Help
        help.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Using the hint shows a clue in the answer area, grays and animates the button,
                // and lowers the payout by one; it works once.
                answer.setText(R.string.swallow_nest);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * Back key asks first; R.string.no just closes the dialog, R.string.yes finishes the activity.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        quitDialog.setNegativeButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                });
        quitDialog.show();
    }

    /**
     * Shared listener, registered only on the back button, which returns to Levels_lifes.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back :
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    // Поражение
    private void Loss() {
        // Only an exact zero triggers the results screen, which receives the score and mode.
        if (lifes==0){
            Intent victory = new Intent(this, Victory_life.class);
            victory.putExtra("name", allPoints.getText().toString());
            victory.putExtra("name2", playerPoints);
            victory.putExtra("lifes_mode", lifes_mode);
            startActivity(victory);
            finish();
        }
    }
}
