/*
 * Runs one screen of a multiple-choice picture quiz that is relaunched for three questions in a
 * row, with a question counter passed between screens in intent extras. onCreate reads the running
 * score, the answered count and the question number from the incoming intent and raises both
 * counters. It then shows one image with four option buttons for the current question (16, 17 or
 * 18) and wires their listeners. Wrong picks and the hint button each take one point off an award
 * that starts at 5, and the right pick adds what is left to the total, reveals a description and
 * enables continue. Continue restarts this activity with the updated extras until question 18,
 * then hands the same extras to Main_2_7; the back button returns to Levels, and the system back
 * key asks before closing.
 */
package zenbetix.od.attractions.level_2;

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
 * The activity's own listener serves only the back and continue buttons; the option and hint
 * buttons get anonymous listeners in onCreate.
 */
public class Main_2_6 extends AppCompatActivity implements View.OnClickListener {

    Button back, option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12, contin, help;
    TextView answer, allPoints, descr1, descr2, descr3, title1, title2, title3;
    ImageView imageView1, imageView2, imageView3;

    /**
     * Colours used by the listeners: green marks the right option and the continue text, red a
     * wrong option, black the option text after a pick, and gray the used hint button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score across questions, replaced from the "name2" extra in onCreate and passed on
     * under the same key.
     */
    int playerPoints = 0;
    /**
     * Award still open for the current question; each wrong pick or hint use takes one off, and
     * the right pick adds what remains to playerPoints. A new instance is created for every
     * question, so it starts again at 5 each time. With three wrong options and one hint, each
     * usable once, at least 1 is left when the right option is picked.
     */
    int points = 5;
    /**
     * Count of questions answered across screens, taken from "name3" and raised by one on entry;
     * reaching 21 sends the player to the victory screen.
     */
    int levels = 0;
    /**
     * Question number from "name4", raised by one on entry, so the incoming value is the previous
     * question; only 16, 17 and 18 have content here.
     */
    int level = 0;
    /**
     * Forwarded unchanged to the next screen; the initial 2 is replaced by the "id_level" extra,
     * which falls back to 0 when absent.
     */
    int id_level = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_2_6);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        // Animations are loaded into locals once and captured by the right-answer listeners; anim
        // to anim5 come from one resource but are separate objects, so the answer text and the
        // four options each run their own copy.
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.button_trans);

        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        Animation anim2 = AnimationUtils.loadAnimation(this,R.anim.button_trans);


        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        Animation anim3 = AnimationUtils.loadAnimation(this,R.anim.button_trans);


        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        Animation anim4 = AnimationUtils.loadAnimation(this,R.anim.button_trans);


        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        Animation anim5 = AnimationUtils.loadAnimation(this,R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        // anim6 and anim7 fade in the description and title once the right answer is picked.
        Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        // anim8 is played on the hint button after it has been used.
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        // Continue and back are handled by the switch in this class's onClick.
        contin.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // Restores state from the previous screen: "name" is the score text shown as is, "name2"
        // the numeric score, "name3" the answered count and "name4" the last question number;
        // missing int extras default to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counts this screen as one more question. Example: arriving with name3 = 20 gives 21,
        // which triggers the branch below.
        levels++;

        // After the last question the game goes on to the victory screen
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Moves to this screen's question. Example: a launch with name4 = 15 gives 16, so the
        // first block below runs; continue then relaunches with 16, giving 17, and so on.
        level++;

        // Each block makes one image and its four options visible and wires them; for a level
        // outside 16 to 18, no option gets a listener.
        if(level == 16){

            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Wrong option: shows the wrong message, blocks further clicks on this button so it
            // costs its point only once, turns it red and lowers the award.
            option1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points = points-1;
                }
            });

            // Right option for question 16: enables continue, disables the hint so it can no
            // longer cost points, reveals the first description and title, and plays the
            // animations.
            option2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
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
                    // Adds what is left of the award. Example: one wrong pick plus the hint leaves
                    // 5 - 1 - 1 = 3, so a total of 10 becomes 13. Blocking further clicks above
                    // means the award is added only once.
                    playerPoints = playerPoints+points;
                    // The text later sent under "name" is the updated total.
                    allPoints.setText(""+playerPoints);
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points = points-1;
                }
            });

            option4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points = points-1;
                }
            });

        }

        // Question 17 uses the second image and options 5 to 8; option8 is the right one.
        if(level == 17){

            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points = points-1;
                }
            });

            option6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points = points-1;
                }
            });

            option7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    points = points-1;
                }
            });

            // Same award step as for question 16, but it reveals the second description and title.
            option8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option8.setBackgroundColor(greencolor);
                    option8.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);
                    playerPoints = playerPoints+points;
                    allPoints.setText(""+playerPoints);
                }
            });

        }

        // Question 18 uses the third image and options 9 to 12; here the first of them, option9,
        // is right, and continue from this question leads to Main_2_7.
        if(level == 18){

            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option9.setBackgroundColor(greencolor);
                    option9.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);
                    playerPoints = playerPoints+points;
                    allPoints.setText(""+playerPoints);
                }
            });

            option10.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    points = points-1;
                }
            });

            option11.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points = points-1;
                }
            });

            option12.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points = points-1;
                }
            });

        }

        // The hint is wired for every level and writes the clue for the current question into the
        // answer view, where a later pick replaces it.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(level == 16){
                    answer.setText(R.string.notre_dame_de_paris);
                }
                if(level == 17){
                    answer.setText(R.string.swallow_nest);
                }
                if(level == 18){
                    answer.setText(R.string.taj_mahal);
                }
                // Blocking clicks and graying the button limit the hint to one use, so it costs at
                // most one point per question.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points-1;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key asks for confirmation instead of closing at once.
        openQuitDialog();
    }

    /**
     * Builds a two-button dialog. The positive slot carries the "no" label and does nothing beyond
     * the dialog closing; the negative slot carries "yes" and finishes this activity without
     * starting another screen.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);

        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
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
     * Handles only back and continue, the two buttons registered with this listener; any other id
     * matches no case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                // Back starts the Levels screen with no extras, so the score and counters of this
                // run are not passed on.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.contin:
                // After question 18 the run moves to Main_2_7 with level 18 and the answered count
                // so far.
                if(level == 18) {
                    Intent intent = new Intent(this, Main_2_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);

                    startActivity(intent);
                    finish();
                    break;
                }else {
                    // Before question 18, this activity restarts itself with the same extras; the
                    // new instance raises level and levels again and starts with a fresh award of
                    // 5.
                    Intent intent = new Intent(this, Main_2_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);

                    startActivity(intent);
                    finish();
                    break;
                }
        }
    }
}
