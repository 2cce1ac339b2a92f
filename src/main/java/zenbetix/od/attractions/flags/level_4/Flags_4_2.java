/*
 * Runs one stage of a flag quiz as an activity that shows one of three questions, chosen by a
 * level counter passed in its starting intent. Each onCreate reads the score, a question count,
 * the level counter and id_level from the intent extras, then bumps both counters. It reveals the
 * image and four option buttons for level 4, 5 or 6. Wrong answers and the hint each lower what
 * this question is worth, and a right answer adds what remains to the score. That answer then
 * starts a fresh instance of this activity for the next level, or Flags_4_3 after level 6, passing
 * every counter along, and a count of 21 sends the player to Victory_flag.
 */
package zenbetix.od.attractions.flags.level_4;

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

public class Flags_4_2 extends Activity implements View.OnClickListener {

    /**
     * Option buttons numbered 13 to 24 form three groups of four, one group for each of levels 4,
     * 5 and 6; only the group of the current level is made visible and given listeners.
     */
    Button option13, option14, option15, option16, option17, option18, option19, option20, option21, option22, option23, option24;
    /**
     * Question images for levels 4, 5 and 6 in that order, revealed one at a time like the option
     * groups.
     */
    ImageView imageView4,imageView5, imageView6;
    Button back, help;
    TextView answer, allPoints;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running total carried between instances through the "name2" extra; it only grows, by the
     * value of points at the moment a right answer is chosen.
     */
    int playerPoints = 0;
    /**
     * Worth of the current question, back to 5 in each new instance; every wrong option and the
     * hint take 1 each. Each level has three wrong options and one hint, each usable once, so it
     * falls no lower than 1.
     */
    int points = 5;
    /**
     * levels counts questions shown across instances, while level picks which of the three
     * questions this instance displays.
     */
    int levels = 0;
    int level = 0;
    /**
     * The initial 4 is replaced in onCreate by the "id_level" extra, which becomes 0 when absent,
     * and is then handed on to the next screen unchanged.
     */
    int id_level = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_4_2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option13 = findViewById(R.id.option13);
        option14 = findViewById(R.id.option14);
        option15 = findViewById(R.id.option15);
        option16 = findViewById(R.id.option16);
        option17 = findViewById(R.id.option17);
        option18 = findViewById(R.id.option18);
        option19 = findViewById(R.id.option19);
        option20 = findViewById(R.id.option20);
        option21 = findViewById(R.id.option21);
        option22 = findViewById(R.id.option22);
        option23 = findViewById(R.id.option23);
        option24 = findViewById(R.id.option24);

        imageView4 = findViewById(R.id.imageView4);
        imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);

        // Loaded once and held as a final local so the anonymous hint listener below can play it.
        final Animation buttonAlpha = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        Intent intent = getIntent();

        // The incoming score arrives twice: as display text under "name" and as a number under
        // "name2".
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level  = intent.getIntExtra("id_level", 0);

        // After 20 answered flags the player is sent to the victory screen
        levels++;
        // levels was just incremented, so this fires on the instance that would show the 21st
        // question; the score is forwarded both as text and as a number.
        if(levels == 21){
            Intent goActivity = new Intent(this, Victory_flag.class);
            goActivity.putExtra("name", allPoints.getText().toString());
            goActivity.putExtra("name2", playerPoints);
            goActivity.putExtra("id_level", id_level);
            startActivity(goActivity);
            finish();
        }
        // level holds the previous instance's counter; after the increment it selects a block
        // below, so a value of 4 from the caller shows the level 5 question. A result outside 4 to
        // 6, such as 1 when the extra is missing, matches no block and leaves every option hidden.
        level++;
        if(level == 4){
            imageView4.setVisibility(View.VISIBLE);
            option13.setVisibility(View.VISIBLE);
            option14.setVisibility(View.VISIBLE);
            option15.setVisibility(View.VISIBLE);
            option16.setVisibility(View.VISIBLE);
            // The right answer for level 4: it disables the hint, adds the remaining points and
            // relaunches this same activity, whose onCreate increments level again to show the
            // level 5 question.
            option13.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option13.setText(R.string.france);
                    option13.setBackgroundColor(greencolor);
                    option13.setTextColor(blackcolor);
                    // For example, one wrong guess and the hint leave points at 3, so a score of
                    // 10 becomes 13.
                    playerPoints += points;
                    // The text copied into the intent just below is the updated score.
                    allPoints.setText(""+playerPoints);
                    // The new instance receives the already incremented counters and adds one to
                    // each again on creation.
                    Intent goActivity = new Intent(Flags_4_2.this, Flags_4_2.class);
                    goActivity.putExtra("name", allPoints.getText().toString());
                    goActivity.putExtra("name2", playerPoints);
                    goActivity.putExtra("name3", levels);
                    goActivity.putExtra("name4", level);
                    goActivity.putExtra("id_level", id_level);
                    startActivity(goActivity);
                    finish();
                }
            });
            // Each wrong option disables only itself, so it costs its 1 point once, and the
            // question stays open for further tries.
            option14.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option14.setText(R.string.sweden);
                    option14.setBackgroundColor(redcolor);
                    option14.setTextColor(blackcolor);
                    // points belongs to this instance only, so a deduction never touches
                    // playerPoints directly; it only shrinks what a later right answer adds.
                    points -= 1;
                }
            });
            option15.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option15.setText(R.string.peru);
                    option15.setBackgroundColor(redcolor);
                    option15.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            option16.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option16.setText(R.string.latvia);
                    option16.setBackgroundColor(redcolor);
                    option16.setTextColor(blackcolor);
                    points -= 1;
                }
            });

        }

        if(level == 5){
            imageView5.setVisibility(View.VISIBLE);
            option17.setVisibility(View.VISIBLE);
            option18.setVisibility(View.VISIBLE);
            option19.setVisibility(View.VISIBLE);
            option20.setVisibility(View.VISIBLE);
            option17.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option17.setText(R.string.tunisia);
                    option17.setBackgroundColor(redcolor);
                    option17.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            option18.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option18.setText(R.string.haiti);
                    option18.setBackgroundColor(redcolor);
                    option18.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            option19.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option19.setText(R.string.malaysia);
                    option19.setBackgroundColor(redcolor);
                    option19.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            // Like the level 4 answer, this relaunches this activity, so the next instance shows
            // level 6.
            option20.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option20.setText(R.string.italy);
                    option20.setBackgroundColor(greencolor);
                    option20.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(""+playerPoints);
                    Intent goActivity = new Intent(Flags_4_2.this, Flags_4_2.class);
                    goActivity.putExtra("name", allPoints.getText().toString());
                    goActivity.putExtra("name2", playerPoints);
                    goActivity.putExtra("name3", levels);
                    goActivity.putExtra("name4", level);
                    goActivity.putExtra("id_level", id_level);
                    startActivity(goActivity);
                    finish();
                }
            });

        }

        if(level == 6){
            imageView6.setVisibility(View.VISIBLE);
            option21.setVisibility(View.VISIBLE);
            option22.setVisibility(View.VISIBLE);
            option23.setVisibility(View.VISIBLE);
            option24.setVisibility(View.VISIBLE);
            option21.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option21.setText(R.string.armenia);
                    option21.setBackgroundColor(redcolor);
                    option21.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            option22.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option22.setText(R.string.montenegro);
                    option22.setBackgroundColor(redcolor);
                    option22.setTextColor(blackcolor);
                    points -= 1;
                }
            });
            // The last question handled here: a right answer moves on to Flags_4_3 instead of
            // relaunching this activity, sending the same extras as the other right answers.
            option23.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option23.setText(R.string.israel);
                    option23.setBackgroundColor(greencolor);
                    option23.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(""+playerPoints);
                    Intent goActivity = new Intent(Flags_4_2.this, Flags_4_3.class);
                    goActivity.putExtra("name", allPoints.getText().toString());
                    goActivity.putExtra("name2", playerPoints);
                    goActivity.putExtra("name3", levels);
                    goActivity.putExtra("name4", level);
                    goActivity.putExtra("id_level", id_level);
                    startActivity(goActivity);
                    finish();
                }
            });
            option24.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option24.setText(R.string.austria);
                    option24.setBackgroundColor(redcolor);
                    option24.setTextColor(blackcolor);
                    points -= 1;
                }
            });

        }

        // The hint writes a landmark string for the current level into the answer view, where
        // right or wrong feedback normally appears. It then greys out and animates the button, and
        // setClickable(false) makes it a one-time cost of 1 point. A right answer disables it
        // through setEnabled, so it cannot be used after the question is solved.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(level == 4){
                    answer.setText(R.string.louvre);
                }
                if(level == 5){
                    answer.setText(R.string.leaning_tower_of_pisa);
                }

                if(level == 6){
                    answer.setText(R.string.western_wall);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(buttonAlpha);
                points -= 1;

            }
        });

    }



    /**
     * The system back key asks for confirmation instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }
    /**
     * The positive button carries the R.string.no label and does nothing beyond the dialog's own
     * dismissal. The negative button, labelled R.string.yes, finishes this activity without
     * starting any other screen.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Only the back button has this activity as its listener, so the switch handles just that id;
     * it opens Levels_flags with no extras and closes this screen, so the score and counters are
     * not passed on.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }


}
