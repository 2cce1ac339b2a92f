/*
 * Runs one flag-quiz screen that shows either question 19 or question 20, picked by a counter
 * carried in the launching Intent. onCreate reads the running score and counters from the extras
 * and advances both counters. It then wires four answer buttons and a hint button for the chosen
 * question. A right answer adds the remaining question points to the score and relaunches with the
 * updated extras, while wrong answers and the hint each cost one point. Both the back key and the
 * back button leave the quiz.
 */
package zenbetix.od.attractions.flags.level_5;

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
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_flags;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_flag;

/**
 * Every listener shares the score fields below, and each new screen gets a fresh instance, so
 * those fields reset to their initial values for every question.
 */
public class Flags_5_7 extends Activity implements View.OnClickListener {

    Button option73, option74, option75, option76, help,option77,option78,option79,option80,back;
    TextView answer,allPoints;

    ImageView imageView19,imageView20;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running total across questions, restored from the "name2" extra and forwarded on every
     * transition.
     */
    int playerPoints = 0;
    /**
     * Points the current question is still worth; it starts at 5 and each wrong option or the hint
     * subtracts one.
     */
    int points = 5;
    /**
     * Counts questions answered across the whole quiz; reaching 21 ends the quiz.
     */
    int levels=0;
    /**
     * Selects which question this screen shows (19 or 20 here), after the increment in onCreate.
     */
    int level=0;
    /**
     * The initial 5 is replaced by the "id_level" extra, which defaults to 0 when absent, and is
     * passed on unchanged.
     */
    int id_level=5;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_5_7);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option73 = findViewById(R.id.option73);
        option74 = findViewById(R.id.option74);
        option75 = findViewById(R.id.option75);
        option76 = findViewById(R.id.option76);

        option77 = findViewById(R.id.option77);
        option78 = findViewById(R.id.option78);
        option79 = findViewById(R.id.option79);
        option80 = findViewById(R.id.option80);

        imageView19 = findViewById(R.id.imageView19);
        imageView20 = findViewById(R.id.imageView20);

        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // The score text is shown exactly as received, before any answer updates it.
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level=intent.getIntExtra("id_level", 0);

        // Example: if "name3" arrives as 20, levels becomes 21 and the victory screen is launched
        // with the current score.
        levels++;
        if(levels==21){
            Intent intent2 = new Intent(Flags_5_7.this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();}
        // The incoming "name4" is the previous question's number, so a value of 18 makes this
        // screen show question 19.
        level++;

        // Only the views for the active question are made visible and given listeners; the other
        // set keeps its layout state.
        if (level == 19) {
            imageView19.setVisibility(View.VISIBLE);
            option73.setVisibility(View.VISIBLE);
            option74.setVisibility(View.VISIBLE);
            option75.setVisibility(View.VISIBLE);
            option76.setVisibility(View.VISIBLE);

            option73.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Disabling the tapped option stops the same wrong answer from costing points
                    // twice.
                    v.setClickable(false);
                    option73.setText(R.string.germany);
                    option73.setBackgroundColor(redcolor);
                    option73.setTextColor(blackcolor);
                    points--;
                }
            });
            option74.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option74.setText(R.string.armenia);
                    option74.setBackgroundColor(redcolor);
                    option74.setTextColor(blackcolor);
                    points--;
                }
            });
            option75.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option75.setText(R.string.china);
                    option75.setBackgroundColor(greencolor);
                    option75.setTextColor(blackcolor);
                    // Worst case: using the hint and tapping all three wrong options before the
                    // right one leaves 5 - 4 = 1 point to add.
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");

                    // Relaunches this same activity with level still 19, so the next onCreate
                    // increments it to 20 and shows the second question.
                    Intent intent = new Intent(Flags_5_7.this, Flags_5_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option76.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option76.setText(R.string.greece);
                    option76.setBackgroundColor(redcolor);
                    option76.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Same scheme as question 19, except the right answer here is option77.
        if (level == 20) {
            imageView20.setVisibility(View.VISIBLE);
            option77.setVisibility(View.VISIBLE);
            option78.setVisibility(View.VISIBLE);
            option79.setVisibility(View.VISIBLE);
            option80.setVisibility(View.VISIBLE);

            option77.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option77.setText(R.string.italy);
                    option77.setBackgroundColor(greencolor);
                    option77.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");

                    // Moves on to the Flags_5_1 screen; unlike the restart above, no "name4" extra
                    // is put here.
                    Intent intent = new Intent(Flags_5_7.this, Flags_5_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option78.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option78.setText(R.string.spain);
                    option78.setBackgroundColor(redcolor);
                    option78.setTextColor(blackcolor);
                    points--;
                }
            });
            option79.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option79.setText(R.string.brazil);
                    option79.setBackgroundColor(redcolor);
                    option79.setTextColor(blackcolor);
                    points--;
                }
            });
            option80.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option80.setText(R.string.canada);
                    option80.setBackgroundColor(redcolor);
                    option80.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // The hint text depends on the current question; the listener is attached whatever the
        // level.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(level == 19){
                    answer.setText(R.string.tianmen_mountain);
                }
                if(level == 20){
                    answer.setText(R.string.burano_quarter);
                }
                // Making the hint unclickable after one use means it can lower points only once
                // per question.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                // This shares the counter with wrong answers, so the hint lowers what a later
                // right answer adds.
                points--;
            }
        });
    }

    /**
     * The system back key does not leave at once; it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }
    private void openQuitDialog(){
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and has an empty handler, so choosing it only
        // dismisses the dialog and the quiz stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The negative button carries the "yes" label and closes this screen without starting
        // another one.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Shared listener, set only on the back button. It opens the level list and closes this
     * screen, so none of the score extras are passed on.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
