/*
 * Presents a single quiz question in lives mode, with the second option as the right answer. Score
 * text, score value, lives text, lives value, level count and mode arrive as Intent extras. Wrong
 * picks each remove a life and a point of reward, and Loss sends the run to Victory_life when
 * lives reach zero. A right pick banks the remaining reward and picks Life55, Life56 or Life57 at
 * random, forwarding the updated values. The level counter ending at 41 also leads to
 * Victory_life.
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

public class Life18 extends Activity implements View.OnClickListener {

        TextView answer;
        Button option1, option2, option3, option4, help, back;
        TextView allPoints, lifesCount;
        int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK, graycolor = Color.GRAY;
        /**
         * points is the reward still available for this question, 5 at the start; each wrong
         * option or a hint use takes one away. The other counters are replaced by the incoming
         * extras.
         */
        int playerPoints = 0, points = 5, levels = 0, lifes = 3, nextlv = 0, lifes_mode=0;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_life18);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            answer = findViewById(R.id.answer);
            option1 = findViewById(R.id.option1);
            option2 = findViewById(R.id.option2);
            option3 = findViewById(R.id.option3);
            option4 = findViewById(R.id.option4);

           // Kept final so the anonymous hint listener can reuse it.
           final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

            back = findViewById(R.id.back);
            back.setOnClickListener(this);

            help = findViewById(R.id.help);
            allPoints = findViewById(R.id.allPoints);
            lifesCount = findViewById(R.id.lifesCount);

            allPoints = findViewById(R.id.allPoints);
            // String extras feed the two labels directly, while the int extras drive the counting.
            // A missing int defaults to 0, and a missing string leaves the label empty.
            Intent intent = getIntent();
            String name = intent.getStringExtra("name");
            allPoints.setText(name);
            playerPoints = intent.getIntExtra("name2", 0);

            String name3 = intent.getStringExtra("name3");
            lifesCount.setText(name3);
            lifes = intent.getIntExtra("name4", 0);

            levels = intent.getIntExtra("name5", 0);
            lifes_mode = intent.getIntExtra("lifes_mode", 0);

            // Blanks the labels for this mode, so an option shows its text only after it has been
            // pressed.
            if (lifes_mode==1)
            { option1.setText("");
                option2.setText("");
                option3.setText("");
                option4.setText("");
            }

            // Counts this question; the incremented value is what gets forwarded on a right
            // answer. The 41st question ends the run on the victory screen.
            levels++;
            if (levels==41){
                Intent i = new Intent(Life18.this, Victory_life.class);
                i.putExtra("name", allPoints.getText().toString());
                i.putExtra("name2", playerPoints);
                i.putExtra("lifes_mode", lifes_mode);
                startActivity(i);
                finish();
            }
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    // Makes only this button unclickable, so a repeated tap cannot charge a second
                    // life.
                    view.setClickable(false);
                    option1.setText(R.string.rosario);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // A wrong answer costs a point of reward and a life, and the label is
                    // refreshed from the int value.
                    points--;
                    lifes--;
                    lifesCount.setText(lifes + "");
                    // Checks for zero only after the decrement has been applied.
                    Loss();
                }
            });

            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    // Stops the hint from lowering points after the score has been added.
                    help.setEnabled(false);
                    option2.setText(R.string.rio_de_janeiro);
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);
                    // Banks the remaining reward; with two wrong picks first, points is 3, so a
                    // score of 20 becomes 23.
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                    // The double result is narrowed to int by the compound assignment, giving 1, 2
                    // or 3 because 1 + Math.random()*3 falls in [1,4). A random value of 0.9 gives
                    // 3.7, which becomes 3 and opens Life57. The button is unclickable after this
                    // tap, so only one of the three branches runs.
                    nextlv += 1 + Math.random() * 3;
                    if (nextlv == 1) {
                        Intent i = new Intent(Life18.this, Life55.class);
                        i.putExtra("name", allPoints.getText().toString());
                        i.putExtra("name2", playerPoints);
                        // Lives are forwarded twice, as the label text and as the int that later
                        // decrements use.
                        i.putExtra("name3", lifesCount.getText().toString());
                        i.putExtra("name4", lifes);
                        i.putExtra("name5", levels);
                        i.putExtra("lifes_mode", lifes_mode);
                        startActivity(i);
                        finish();
                    }
                    if (nextlv == 2) {
                        Intent i = new Intent(Life18.this, Life56.class);
                        i.putExtra("name", allPoints.getText().toString());
                        i.putExtra("name2", playerPoints);
                        i.putExtra("name3", lifesCount.getText().toString());
                        i.putExtra("name4", lifes);
                        i.putExtra("name5", levels);
                        i.putExtra("lifes_mode", lifes_mode);
                        startActivity(i);
                        finish();
                    }
                    if (nextlv == 3) {
                        Intent i = new Intent(Life18.this, Life57.class);
                        i.putExtra("name", allPoints.getText().toString());
                        i.putExtra("name2", playerPoints);
                        i.putExtra("name3", lifesCount.getText().toString());
                        i.putExtra("name4", lifes);
                        i.putExtra("name5", levels);
                        i.putExtra("lifes_mode", lifes_mode);
                        startActivity(i);
                        finish();
                    }
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option3.setText(R.string.kathmandu);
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
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option4.setText(R.string.amman);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                    lifes--;
                    lifesCount.setText(lifes + "");
                    Loss();
                }
            });

            // Replaces the verdict line with the hint and disables the button after one tap. The
            // grey text and the fade animation mark it as used, and the hint costs one point of
            // reward.
            help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.statue_of_christ_the_redeemer);
                    view.setClickable(false);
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
         * R.string.no sits on the positive button with a do-nothing listener, so it simply closes
         * the dialog; R.string.yes on the negative button finishes the activity.
         */
        private void openQuitDialog() {
            AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
            quitDialog.setTitle(R.string.exit);
            quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    finish();
                }
            });
            quitDialog.show();
        }

        /**
         * Only back is wired to this handler. It opens the Levels_lifes screen and closes the
         * question without saving score or lives.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    Intent i = new Intent(Life18.this, Levels_lifes.class);
                    startActivity(i);
                    finish();
                    break;
            }
        }

        /**
         * Ends the run at exactly zero lives, handing Victory_life the score as text and as an
         * int, plus the mode.
         */
        private void Loss() {
            if (lifes==0){
                Intent i = new Intent(Life18.this, Victory_life.class);
                i.putExtra("name", allPoints.getText().toString());
                i.putExtra("name2", playerPoints);
                i.putExtra("lifes_mode", lifes_mode);
                startActivity(i);
                finish();
            }
        }
}
