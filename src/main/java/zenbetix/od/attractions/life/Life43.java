/*
 * Presents one multiple-choice question in the lives game. Score, lives, level count and mode are
 * taken from the launching Intent, shown in the views and kept in fields that the click handlers
 * update. The second option is correct; it adds the remaining reward and forwards everything to
 * Life61 or Life62 at random. Options one, three and four each cost one point and one life, and
 * Loss() sends the player to the result screen once lives hit zero. A level count that reaches 41
 * also goes straight to that screen.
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

public class Life43 extends Activity implements View.OnClickListener {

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
    int playerPoints = 0;
    /**
     * Points this question can still award, starting at 5; each wrong answer or hint removes one.
     */
    int points = 5 ;
    int levels = 0;
    int lifes = 3;
    /**
     * Stays 0 until the correct answer adds a random 1 or 2.
     */
    int nextlv = 0;
    int lifes_mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life43);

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
        // Extras from the previous level: "name" and "name3" are display strings, and "name2",
        // "name4" and "name5" are ints that default to 0 when absent.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4",0);
        levels = intent.getIntExtra("name5",0);
        lifes_mode = intent.getIntExtra("lifes_mode",0);



        // Mode 1 hides the option labels until each button is pressed.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("" );
            option3.setText("" );
            option4.setText("" );
        }

        // The value is incremented here, so the forwarded "name5" is one higher than the received
        // one.
        levels++;

        if (levels == 41) {Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }

        // Wrong answer: reveals the label in red, locks the button, then takes a point and a life
        // and calls Loss().
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.antwerp);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        // Right answer: turns green and disables the hint. It then adds the reward, for example 5
        // minus one hint is 4, and jumps to a random next level.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option2.setText(R.string.amsterdam);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                playerPoints += points;
                allPoints.setText(""+playerPoints);
                // The cast truncates a value in [1,3), so the result is 1 or 2 and exactly one of
                // the two branches below runs.
                nextlv += (int) ((Math.random() * (2)) + 1);
                if (nextlv == 1) {
                    Intent intent = new Intent(Life43.this,Life61.class);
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
                    // Carries the same six extras as the Life61 branch, so either next level
                    // receives identical state.
                    Intent intent = new Intent(Life43.this,Life62.class);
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
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.leeds);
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
                option4.setText(R.string.odense);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });

        // Shows a clue, greys and animates the hint button, and makes it unclickable so it costs
        // at most one point here.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.python_bridge);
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
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The positive button, labelled "no", has an empty handler, so choosing it just dismisses
        // the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Life43.this.finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:

                // The back button returns to the level list and closes this level with no extras,
                // so progress is not sent along.
                Intent intent = new Intent(Life43.this,Levels_lifes.class);

                startActivity(intent);
                finish();

                break;


        }


    }

    /**
     * Called after every wrong answer; only exactly zero lives sends the score and mode to
     * Victory_life and closes this screen.
     */
    private void Loss() {
        if (lifes == 0) {
            Intent intent = new Intent(Life43.this, Victory_life.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("lifes_mode", lifes_mode);
            startActivity(intent);
            finish();

        }


    }

}
