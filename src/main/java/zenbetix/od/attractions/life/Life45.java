/*
 * Presents a quiz question in the lives-based chain of screens, with option3 as the correct
 * choice. The score, lives, question counter and mode come in through intent extras and go out
 * again to the next screen. Wrong choices and the hint each take one point off this question's
 * reward, and a wrong choice also takes a life. The correct choice banks the remaining reward and
 * opens Life4, Life5 or Life6 at random. Losing the last life, or arriving as the 41st question,
 * hands the score to Victory_life.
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

public class Life45 extends Activity implements View.OnClickListener{
    int greencolor=Color.GREEN,redcolor=Color.RED,blackcolor = Color.BLACK,graycolor=Color.GRAY;;
    /**
     * points begins at 5 and is the most this question can add to playerPoints. lifes and levels
     * hold placeholders until onCreate copies the incoming extras over them.
     */
    int playerPoints=0,points=5,levels=0,lifes=3,nextlv=0,lifes_mode=0;
    Button option1, option2, option3, option4,back,help;
    TextView answer,allPoints,lifesCount;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life45);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option1= findViewById(R.id.option1);
        option2= findViewById(R.id.option2);
        option3= findViewById(R.id.option3);
        option4= findViewById(R.id.option4);

        // Declared final so the help listener can start this animation.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back= findViewById(R.id.back);
        back.setOnClickListener(this);
        help= findViewById(R.id.help);
        allPoints=findViewById(R.id.allPoints);
        lifesCount =findViewById(R.id.lifesCount);

        allPoints=findViewById(R.id.allPoints);

        // The incoming extras are read in a fixed order: the score text and int, the lives text
        // and int, the levels played, and the mode flag.
        Intent intent = getIntent();
        String allnum = intent.getStringExtra("name");
        allPoints.setText(allnum);

        playerPoints = intent.getIntExtra("name2",0);

        String lifescr = intent.getStringExtra("name3");;
        lifesCount.setText(lifescr);
        lifes=intent.getIntExtra("name4",0);
        levels=intent.getIntExtra("name5",0);
        lifes_mode=intent.getIntExtra("lifes_mode",0);

        // With lifes_mode set to 1, all four labels are cleared; a button shows its place name
        // only once it has been pressed.
        if(lifes_mode==1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Counting this screen before the check means the run ends when a player arrives with 40
        // questions already done.
        levels++;
        if(levels==41)
        {
            intent = new Intent(Life45.this, Victory_life.class);
            intent.putExtra("name",allPoints.getText().toString());
            intent.putExtra("name2",playerPoints);
            intent.putExtra("lifes_mode",lifes_mode);
            startActivity(intent);
            finish();
        }


        // A wrong press locks that button, shows it in red with its label, costs one point and one
        // life, and then calls Loss. The remaining buttons can still be tried.
        option1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.perm);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                // Keeps the lives text in step with the int, because both are forwarded
                // separately.
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.kaunas);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Help is switched off once the answer is right, so the reward just banked cannot
                // shrink further.
                help.setEnabled(false);
                option3.setText(R.string.brest);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                // For example, two wrong presses and no hint bank 5 - 2 = 3 points.
                playerPoints+=points;
                allPoints.setText(""+playerPoints);
                // pick one of the three next levels at random
                nextlv=nextlv+(int)(Math.random()*3+1);
                if(nextlv==1){
                    Intent intent = new Intent(Life45.this, Life4.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",lifesCount.getText().toString());
                    intent.putExtra("name4",lifes);
                    intent.putExtra("name5",levels);
                    intent.putExtra("lifes_mode",lifes_mode);

                    startActivity(intent);
                    finish();
                }
                // The branches differ only in their target class; each starts the next screen and
                // finishes this one.
                if(nextlv==2){
                    Intent intent = new Intent(Life45.this, Life5.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",lifesCount.getText().toString());
                    intent.putExtra("name4",lifes);
                    intent.putExtra("name5",levels);
                    intent.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if(nextlv==3){
                    Intent intent = new Intent(Life45.this, Life6.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",lifesCount.getText().toString());
                    intent.putExtra("name4",lifes);
                    intent.putExtra("name5",levels);
                    intent.putExtra("lifes_mode",lifes_mode);

                    startActivity(intent);
                    finish();
                }
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.balti);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        // A hint writes the clue into the answer view, fades the button and locks it, and reduces
        // the reward by one.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.brest_fortress);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim);
                points--;
            }
        });


    }


    /**
     * Pressing the system back key asks for confirmation instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();

    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Life45.this);
        quitDialog.setTitle(R.string.exit);

        // "No" sits on the positive button and does nothing beyond closing the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // "Yes" finishes the activity, dropping the run's state without passing it to
        // Victory_life.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Reached only from the back button, which reopens Levels_lifes and closes this screen.
     */
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    /**
     * The run ends only when lives equal zero after a wrong press; in that case the score and mode
     * go to Victory_life, and lives and levels are not passed on.
     */
    private void Loss(){
        if(lifes==0){
            Intent intent = new Intent(Life45.this, Victory_life.class);
            intent.putExtra("name",allPoints.getText().toString());
            intent.putExtra("name2",playerPoints);
            intent.putExtra("lifes_mode",lifes_mode);
            startActivity(intent);
            finish();
        }
    }
}
