/*
 * Runs one question of a quiz played with a limited number of lives, then hands off to a randomly
 * chosen next level. onCreate reads the running score, the lives and a level counter from the
 * launching Intent, shows them, and wires four answer buttons and a hint button. The one correct
 * button adds the question's remaining worth to the score and starts one of three follow-up levels
 * with the updated state. Each wrong button costs a life and lowers that worth, and Loss sends the
 * player to the results screen when lives hit zero.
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

public class Life36 extends Activity implements View.OnClickListener {

    TextView answer, allPoints, lifesCount;
    Button option1, option2, option3, option4, back, help;
    /**
     * points is what the correct answer will still pay: it starts at 5 and drops by one for each
     * wrong pick and for the hint. nextlv holds the random roll that picks the next level, and
     * lifes_mode equal to 1 plays the level with hidden answer captions.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK,
            graycolor = Color.GRAY, playerPoints = 0, points = 5, levels=0, lifes=3, nextlv = 0, lifes_mode = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life36);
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
        // Extras come in pairs of a display string and a number: "name" and "name2" carry the
        // score, "name3" and "name4" the lives, and "name5" counts the levels already played. The
        // same keys are written back when moving on, so the next level reads them the same way.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        // A missing "name4" extra leaves lifes at 0 here, while the on-screen count comes only
        // from "name3".
        lifes = intent.getIntExtra("name4",0);
        levels = intent.getIntExtra("name5",0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        // With the captions cleared, the buttons show nothing until clicked, when each handler
        // writes its own answer text back.
        if (lifes_mode == 1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // The counter now includes this level, so arriving as the 41st sends the score straight to
        // the results screen; next levels receive the incremented value.
        levels++;
        if (levels==41){
            Intent victory = new Intent(this, Victory_life.class);
            victory.putExtra("name", allPoints.getText().toString());
            victory.putExtra("name2", playerPoints);
            victory.putExtra("lifes_mode", lifes_mode);
            startActivity(victory);
            finish();
        }

        //Правильный ответ 1
        option1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                answer.setText(R.string.right);
                // Making the clicked button unclickable lets its handler run once, so the payout
                // and the roll below happen once per level.
                v.setClickable(false);
                help.setEnabled(false);
                option1.setText(R.string.paris);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);
                // For example, after one wrong pick and the hint, points is 3, so the score grows
                // by 3.
                playerPoints += points;
                allPoints.setText(""+playerPoints);
                // The compound assignment truncates back to int: from 0, 1 + random()*3 lies in
                // [1, 4), so nextlv becomes 1, 2 or 3 with equal chance, e.g. a roll of 0.5 gives
                // 2.5 and then 2.
                nextlv += 1 + (Math.random() * 3);
                // Only one branch matches; each forwards score, lives, level counter and mode
                // under the same keys and closes this level.
                if (nextlv==1) {
                    Intent nextlevel = new Intent(Life36.this, Life85.class);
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
                    Intent nextlevel = new Intent(Life36.this, Life86.class);
                    nextlevel.putExtra("name", allPoints.getText().toString());
                    nextlevel.putExtra("name2", playerPoints);
                    nextlevel.putExtra("name3", lifesCount.getText().toString());
                    nextlevel.putExtra("name4", lifes);
                    nextlevel.putExtra("name5", levels);
                    nextlevel.putExtra("lifes_mode", lifes_mode);
                    startActivity(nextlevel);
                    finish();
                }
                if (nextlv==3) {
                    Intent nextlevel = new Intent(Life36.this, Life87.class);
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

        //Неправильный ответ 1
        option2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.palermo);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                // A wrong pick lowers this question's payout and costs a life, and the new count
                // is shown before Loss checks it.
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        //Неправильный ответ 2
        option3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.zaporozhye);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        //Неправильный ответ 3
        option4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.grodno);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        //Help
        help.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The hint shows a clue in the answer area and costs one point of payout; made
                // unclickable, it can be used once.
                answer.setText(R.string.notre_dame_de_paris);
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
     * Shown on the system back key; the button labeled R.string.no only dismisses, and the one
     * labeled R.string.yes closes this level.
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
     * Only the back button uses the activity as its listener; it opens Levels_lifes and closes
     * this level.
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
        // Lives are tested for exactly zero after each wrong pick; the results screen gets the
        // score and mode but not the lives.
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
