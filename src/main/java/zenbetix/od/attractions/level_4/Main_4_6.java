/*
 * Runs one picture quiz round per activity instance, picked by a round counter that comes in the
 * launching intent and is incremented on creation: counter values 16, 17 and 18 each show their
 * own image and four option buttons. Each round starts with a pot of five points, and every wrong
 * pick or use of the help hint takes one point from it. The correct pick adds what is left of the
 * pot to the running score and enables the continue button. Continue relaunches this same activity
 * with the updated counters until round 18 is done, then moves on to Main_4_7. Score and counters
 * are carried from screen to screen only as intent extras.
 */
package zenbetix.od.attractions.level_4;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory;

/**
 * Handles clicks for the back and continue buttons through onClick below; the option and help
 * buttons get their own anonymous listeners inside onCreate.
 */
public class Main_4_6 extends AppCompatActivity implements View.OnClickListener {

    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;

    Button back;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button option5;
    Button option6;
    Button option7;
    Button option8;
    Button option9;
    Button option10;
    Button option11;
    Button option12;
    Button contin;
    Button help;

    TextView allPoints;
    TextView answer;
    TextView descr1;
    TextView title1;
    TextView descr2;
    TextView title2;
    TextView descr3;
    TextView title3;

    /**
     * Colour values used to mark picked options: green for correct, red for wrong, black for their
     * text, gray for a used help button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score for the whole run; it is overwritten from the "name2" extra in onCreate and
     * grows only when the correct option is picked.
     */
    int playerPoints = 0;
    /**
     * Points at stake in this round. Every wrong option costs 1 and can be charged once, because
     * it becomes unclickable, and help costs 1 more. Example: two wrong picks plus help leave 5 -
     * 2 - 1 = 2 to add on the correct pick, and the lowest possible award is 5 - 3 - 1 = 1.
     */
    int points = 5;
    /**
     * Count of screens passed through, carried in "name3"; it is incremented on every creation and
     * compared with 21 to go to Victory.
     */
    int levels = 0;
    /**
     * Round counter carried in "name4"; after the increment in onCreate, only the values 16, 17
     * and 18 set up a round on this screen.
     */
    int level = 0;
    /**
     * The initializer 4 is always replaced in onCreate by the "id_level" extra, which falls back
     * to 0 when the extra is absent.
     */
    int id_level = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_4_6);
        // Hides the status bar so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // Each of the eight views animated on a correct answer has its own Animation instance.
        // They are answer, the four options, the description, the title and finally the help
        // button.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);

        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);

        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);

        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);

        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);

        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // Extras: "name" is the score text shown as-is, "name2" the numeric score, "name3" the
        // screen count, "name4" the round counter and "id_level" passed through unchanged; missing
        // ints default to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counts this screen before the check, so arriving with 20 makes 21 and starts Victory
        // with the current score and id_level.
        levels++;
        if (levels == 21){
            Intent intent2 = new Intent(Main_4_6.this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Advances to this screen's round, e.g. an incoming 15 becomes 16 and shows the first
        // image and options 1 to 4.
        level++;

        // Only the image and the four buttons of the current round are made visible here; in this
        // round option2 is the correct answer.
        if(level == 16){

            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            option1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Wrong pick: shows the wrong message, disables just this button so it cannot
                    // be charged twice, marks it red and lowers the pot.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            });

            option2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Correct pick: enables continue, disables help so no further hint can cost
                    // points, and reveals this round's title and description before the animations
                    // start.
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    // Adds whatever remains of the pot to the score and shows the new total in the
                    // same text view that "name" filled.
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            });

            option4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Second round: image 2 and options 5 to 8, with option7 as the correct answer.
        if(level == 17) {


            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    // Same wrong-answer handling as in the first round, applied to option5.
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;
                }
            });

            option6.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;
                }
            });

            option7.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    // Same correct-answer handling as in the first round, revealing title2 and
                    // descr2 and animating options 5 to 8.
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option7.setBackgroundColor(greencolor);
                    option7.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");
                }
            });

            option8.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Third round: image 3 and options 9 to 12, with option10 as the correct answer; after it,
        // continue leaves for Main_4_7.
        if(level == 18){


            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points--;
                }
            });

            option10.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    // Correct answer for the last round; adding the pot here is the last score
                    // change before the handoff.
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option10.setBackgroundColor(greencolor);
                    option10.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");
                }
            });

            option11.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points--;
                }
            });

            option12.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // The hint text is chosen by the current round counter. The button disables itself after
        // one use and turns gray, and the hint costs one point from the pot. With any other
        // counter value no text is set, but the point is still taken.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 16) {
                    answer.setText(R.string.erasmus_bridge);
                }
                if (level == 17) {
                    answer.setText(R.string.brandenburg_gate);
                }
                if (level == 18) {
                    answer.setText(R.string.disneyland_park);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    /**
     * Back press asks before leaving instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The button labelled "no" has an empty handler, so the dialog just closes and the round
        // stays as it was.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The button labelled "yes" finishes this activity without starting another screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {

        // Only the back and continue buttons register this listener, so those are the only ids
        // handled.
        switch (v.getId()) {

            case R.id.back:

                // Returns to the Levels screen without passing any extras, so the score and
                // counters of this run are not handed on.
                Intent intent2 = new Intent(Main_4_6.this, Levels.class);
                startActivity(intent2);
                finish();
                break;

            case R.id.contin:

                // After round 18 the run moves to Main_4_7, passing the score, both counters and
                // id_level. Main_4_7 is then expected to continue from counter 18.
                if (level == 18) {
                    Intent intent = new Intent(Main_4_6.this, Main_4_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                } else {
                    // For rounds 16 and 17 the same activity is started again with the current
                    // counters. The new instance increments them, e.g. level 16 becomes 17, and
                    // finishing this one keeps only a single quiz screen in the back stack.
                    Intent intent = new Intent(Main_4_6.this, Main_4_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
