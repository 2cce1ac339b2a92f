/*
 * Runs one multiple-choice quiz question in a fullscreen screen that also starts a run: score and
 * lives begin at their field defaults, and only the lifes_mode extra is read from the launching
 * Intent. Each wrong option marks itself red, costs one life and one point of this question's
 * value, and calls Loss() to end the run when lives reach zero. The one correct option adds the
 * remaining value to the score and hands score, lives and level count to one of three randomly
 * chosen follow-up question screens. The help button reveals a hint at a one-point cost.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life10 extends Activity implements OnClickListener {

    TextView answer;
    TextView allPoints;
    TextView lifesCount;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button back;
    Button help;



    /**
     * Colour ints used to mark a tapped option green (right) or red (wrong), text black, and the
     * used help button gray.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * playerPoints is the running score; points is this question's value, which starts at 5 and
     * drops by one per wrong tap or help use; lifes starts at 3 because no lives count is read
     * here.
     */
    int playerPoints = 0;
    int points = 5;
    int levels = 0;
    int lifes = 3;
    /**
     * Holds the random pick of the next screen; it starts at 0, so after one roll it is exactly 1,
     * 2 or 3.
     */
    int nextlv = 0;
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life10);
        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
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

        // Defaults to 0 when the extra is absent; 1 selects the mode where option labels stay
        // hidden until tapped.
        lifes_mode = getIntent().getIntExtra("lifes_mode",0);

        // Blanking the labels means the player sees an option's text only after tapping it, when
        // the handler sets it.
        if (lifes_mode==1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Counts questions answered in this run; the value is forwarded as "name5" so the next
        // screen can continue the count.
        levels=levels+1;
        if(levels == 41){
            Intent openVN = new Intent(Life10.this, Victory_life.class);

            openVN.putExtra("name", allPoints.getText().toString());
            openVN.putExtra("name2", playerPoints);
            openVN.putExtra("lifes_mode", lifes_mode);

            startActivity(openVN);
            finish();
        }


        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each wrong handler disables only the tapped button, so every wrong option can
                // cost a life at most once.
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.bergen);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);

                // With a fresh run of 3 lives, tapping all three wrong options brings lifes to 0
                // on the third tap, and Loss() then ends the game.
                points = points - 1;
                lifes = lifes - 1;

                lifesCount.setText("" + lifes);

                // Must run after lifes is decremented, because Loss() tests the updated value.
                Loss();


            }
        });

        option2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Disabling help after the right answer stops a later hint tap from lowering
                // points once the score has already been awarded.
                help.setEnabled(false);
                option2.setText(R.string.paris);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);

                // Example: one wrong tap and one hint give 5 - 1 - 1 = 3 points added to the
                // score.
                playerPoints = playerPoints + points;

                allPoints.setText("" + playerPoints);

                // Math.random()*3+1 lies in [1, 4), so the cast yields 1, 2 or 3 with roughly
                // equal chance, and exactly one of the branches below fires.
                nextlv = (int)(nextlv + (Math.random()*3+1));
                if(nextlv==1){
                    Intent openVN = new Intent(Life10.this, Life21.class);
                    // The extras carry both text and int forms of score and lives, plus the level
                    // count and mode, so the next screen can restore its state.
                    openVN.putExtra("name", allPoints.getText().toString());
                    openVN.putExtra("name2", playerPoints);
                    openVN.putExtra("name3", lifesCount.getText().toString());
                    openVN.putExtra("name4", lifes);
                    openVN.putExtra("name5", levels);
                    openVN.putExtra("lifes_mode", lifes_mode);

                    startActivity(openVN);
                    finish();
                }
                if(nextlv==2){
                    Intent openVN = new Intent(Life10.this, Life22.class);
                    openVN.putExtra("name", allPoints.getText().toString());
                    openVN.putExtra("name2", playerPoints);
                    openVN.putExtra("name3", lifesCount.getText().toString());
                    openVN.putExtra("name4", lifes);
                    openVN.putExtra("name5", levels);
                    openVN.putExtra("lifes_mode", lifes_mode);

                    startActivity(openVN);
                    finish();
                }
                if(nextlv==3){
                    Intent openVN = new Intent(Life10.this, Life23.class);
                    openVN.putExtra("name", allPoints.getText().toString());
                    openVN.putExtra("name2", playerPoints);
                    openVN.putExtra("name3", lifesCount.getText().toString());
                    openVN.putExtra("name4", lifes);
                    openVN.putExtra("name5", levels);
                    openVN.putExtra("lifes_mode", lifes_mode);

                    startActivity(openVN);
                    finish();
                }

            }
        });

        option3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.bern);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);

                points = points - 1;
                lifes = lifes - 1;

                lifesCount.setText("" + lifes);

                Loss();
            }
        });

        option4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.lisbon);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);

                points = points - 1;
                lifes = lifes - 1;

                lifesCount.setText("" + lifes);

                Loss();
            }
        });

        // The hint handler makes itself unclickable, so the one-point penalty applies once per
        // question.
        help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.eiffel_tower);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points - 1;

            }
        });
    }

    /**
     * Redirects the system back key to a confirmation dialog instead of closing the screen at
     * once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        final AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);


        // The positive button is labelled with the "no" string and does nothing beyond closing the
        // dialog; only the negative "yes" button finishes this screen.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Life10.this.finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        Intent openStartingPoint;

        // Only the back button is registered with this listener; it opens the level-selection
        // screen and closes this one.
        switch (v.getId()){

            case R.id.back:
                openStartingPoint = new Intent(this,Levels_lifes.class);
                startActivity(openStartingPoint);
                finish();
                break;

            case R.id.help:
                break;
        }

    }
    /**
     * Ends the run when no lives remain, sending the score in text and int form plus the mode to
     * the result screen; while lives remain it does nothing.
     */
    private void Loss(){
        if (lifes == 0){
            Intent openVN = new Intent(this, Victory_life.class);
            openVN.putExtra("name", allPoints.getText().toString());
            openVN.putExtra("name2", playerPoints);
            openVN.putExtra("lifes_mode", lifes_mode);
            startActivity(openVN);
            finish();

        }
    }
}
