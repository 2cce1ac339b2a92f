/*
 * Shows one four-option question in the lives game, with a hint and a back button. State from the
 * previous level comes in through Intent extras: score as text and int, lives as text and int, the
 * level count and the mode flag. The first option is the correct one. It banks the points still
 * left and forwards all state to Life61 or Life62, chosen at random. The other three each cost a
 * point and a life, and the run ends on the result screen when lives reach zero or when this is
 * the 41st level.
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

public class Life42 extends Activity implements View.OnClickListener {

    TextView answer;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button help;
    Button back;
    TextView allPoints;
    TextView lifesCount;


    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Total score carried between levels, replaced by the "name2" extra in onCreate.
     */
    int playerPoints = 0;
    int points = 5 ;
    int levels = 0;
    /**
     * Lives left. It is replaced by the "name4" extra, lowered by each wrong answer and tested by
     * Loss().
     */
    int lifes = 3;
    int nextlv = 0;
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life42);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer=findViewById(R.id.answer);
        option1=findViewById(R.id.option1);
        option2=findViewById(R.id.option2);
        option3=findViewById(R.id.option3);
        option4=findViewById(R.id.option4);
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back=findViewById(R.id.back);
        back.setOnClickListener(this);
        help=findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount=findViewById(R.id.lifesCount);

        allPoints = findViewById(R.id.allPoints);
        // The views are filled from the text extras, while the int fields hold the values that are
        // updated and forwarded.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4",0);
        levels = intent.getIntExtra("name5",0);
        lifes_mode = intent.getIntExtra("lifes_mode",0);

        // In mode 1 the answer buttons start blank, and each handler writes its label only when
        // pressed.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("" );
            option3.setText("" );
            option4.setText("" );
        }

        levels++;

        // Reached when the incoming level count was 40. The listeners below are still attached,
        // because finish() does not stop onCreate.
        if (levels == 41) {Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }


        // Correct answer: marks the button green, blocks repeat presses and disables the hint so
        // the question is settled.
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option1.setText(R.string.peru);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);
                playerPoints += points;
                allPoints.setText(""+playerPoints);
                // A single press adds 1 or 2 to a counter that starts at 0. For example, a random
                // value of 0.2 gives (int)1.4 = 1, which opens Life61.
                nextlv += (int) ((Math.random() * (2)) + 1);
                if (nextlv == 1) {
                    Intent intent = new Intent(Life42.this,Life61.class);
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
                    Intent intent = new Intent(Life42.this,Life62.class);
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
        // Wrong answer: after the first press this button is unclickable, so each wrong option
        // costs at most one life. Three lives and three wrong presses take lives to 0.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.tunisia);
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
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.syria);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.egypt);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        // The hint only lowers the reward for the right answer. Making the button unclickable
        // limits this to one point per visit.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.chan_chan);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The back key opens a confirmation dialog instead of leaving at once.
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The "yes" choice closes this level without starting the level list or the result screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Life42.this.finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:

                // Leaves for the level list without passing any extras, so the current score and
                // lives are not carried there.
                Intent intent = new Intent(Life42.this,Levels_lifes.class);

                startActivity(intent);
                finish();

                break;


        }


    }

    /**
     * Checks for exactly zero lives, so a higher count leaves the player on this question with the
     * remaining options.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent intent = new Intent(Life42.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();

        }


    }

}
