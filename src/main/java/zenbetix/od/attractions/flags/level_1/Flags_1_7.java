/*
 * Runs one screen of the flag quiz. onCreate reads the running score, a screen counter and the
 * previous question number from the launching Intent, increments both counters, then shows the
 * image and four answer buttons for question 19 or 20 and wires their listeners. Each question
 * starts at 5 points and loses one for every wrong choice or hint. The correct choice adds what is
 * left to playerPoints and starts the next screen with the updated extras. When the screen counter
 * reaches 21, the victory screen is started instead.
 */
package zenbetix.od.attractions.flags.level_1;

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

public class Flags_1_7 extends Activity implements View.OnClickListener{
    TextView answer, allPoints;
    Button help, back, option73, option74, option75, option76, option77, option78, option79, option80;
    ImageView imageView19, imageView20;
    /**
     * Colour constants cached for reuse: green for the right answer, red for wrong ones, black for
     * their text, gray for a used hint.
     */
    final int greencolor = Color.GREEN;
    final int redcolor = Color.RED;
    final int blackcolor = Color.BLACK;
    final int graycolor = Color.GRAY;
    /**
     * points is the value of the current question. Each wrong button and the hint stop responding
     * after one tap, so at most four deductions occur and a right answer is worth at least 1. The
     * initial id_level of 1 is always overwritten in onCreate, which falls back to 0 when the
     * extra is absent.
     */
    int playerPoints = 0, points = 5, levels = 0, level = 0, id_level = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_1_7);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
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
        // Alpha animation played on the hint button after it has been used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);

        // The extras carry state between screens: "name" is the score as displayed text, "name2"
        // the score as an int, "name3" the number of screens shown so far and "name4" the question
        // number of the previous screen.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);


        // A launch carrying 20 screens becomes 21 here, which ends the round with the victory
        // screen.
        levels++;

        if(levels == 21){
            Intent intent2 = new Intent(this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            // finish() only schedules closing, so the rest of onCreate still runs for this
            // instance.
            finish();
        }

        // The question shown is one past the incoming number: 18 shows question 19 and 19 shows
        // question 20. For any other value, no option is made visible or given a listener here.
        level++;

        if(level == 19){
            imageView19.setVisibility(View.VISIBLE);
            option73.setVisibility(View.VISIBLE);
            option74.setVisibility(View.VISIBLE);
            option75.setVisibility(View.VISIBLE);
            option76.setVisibility(View.VISIBLE);
            // Each wrong choice shows its country name in red and disables itself, so repeated
            // taps cost nothing more, then subtracts one point.
            option73.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option73.setText(R.string.jamaica);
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
                    option74.setText(R.string.brazil);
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
                    // The hint is disabled once the answer is found, so it can no longer change
                    // the text or points.
                    help.setEnabled(false);
                    option75.setText(R.string.philippines);
                    option75.setBackgroundColor(greencolor);
                    option75.setTextColor(blackcolor);
                    // Example: two wrong taps and then this one give 5 - 2 = 3, which is added to
                    // the carried score and shown.
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");
                    // Relaunches this same activity with level still 19, so the new instance
                    // increments it to 20 and shows the second question. levels is passed already
                    // incremented and grows again there.
                    Intent intent = new Intent(Flags_1_7.this, Flags_1_7.class);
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
                    option76.setText(R.string.serbia);
                    option76.setBackgroundColor(redcolor);
                    option76.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        if(level == 20) {
            imageView20.setVisibility(View.VISIBLE);
            option77.setVisibility(View.VISIBLE);
            option78.setVisibility(View.VISIBLE);
            option79.setVisibility(View.VISIBLE);
            option80.setVisibility(View.VISIBLE);
            // Same pattern as question 19: three wrong choices each cost a point, and option80 is
            // the right one.
            option77.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option77.setText(R.string.peru);
                    option77.setBackgroundColor(redcolor);
                    option77.setTextColor(blackcolor);
                    points--;
                }
            });
            option78.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option78.setText(R.string.belarus);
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
                    option79.setText(R.string.poland);
                    option79.setBackgroundColor(redcolor);
                    option79.setTextColor(blackcolor);
                    points--;
                }
            });
            option80.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option80.setText(R.string.france);
                    option80.setBackgroundColor(greencolor);
                    option80.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");
                    // After question 20, control moves to Flags_1_1. Unlike the level-19 path, no
                    // "name4" extra is put on this intent.
                    Intent intent = new Intent(Flags_1_7.this, Flags_1_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
        }

        // The hint text depends on which question is showing. The tap costs one point and disables
        // the hint whichever text was set.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(level == 19) answer.setText(R.string.rice_terraces);
                if(level == 20) answer.setText(R.string.triumphal_arch);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key opens a confirmation dialog instead of closing the screen at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The positive button uses the no string and only dismisses the dialog, leaving the quiz
        // as it was.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The negative button uses the yes string and closes just this screen; no score or
        // counters are passed on.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Flags_1_7.this.finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Shared listener registered only on the back button. It opens the level list without carrying
     * the score, points or counters.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
