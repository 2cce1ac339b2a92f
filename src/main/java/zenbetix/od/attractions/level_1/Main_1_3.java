/*
 * Runs one picture quiz question per activity instance. On entry it reads the shown score, the
 * point total and three counters from the launching Intent, and increments two of them. The level
 * counter then picks one of three image-and-four-option questions (7, 8 or 9). Wrong picks and the
 * hint each lower what the question is worth. The correct pick adds the remainder to the total,
 * reveals a description and enables continue. Continue relaunches this activity for the next
 * question, or opens Main_1_4 after question 9. A levels count of 21 on entry opens Victory
 * instead.
 */
package zenbetix.od.attractions.level_1;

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

public class Main_1_3 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shows "right"/"wrong" after each pick, or the hint text when help is pressed.
     */
    TextView answer;
    Button option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12;
    TextView descr1, descr2, descr3;
    TextView title1, title2, title3;
    ImageView imageView1, imageView2, imageView3;
    Button contin;
    Button back;
    Button help;
    TextView allPoints;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total across all question screens, carried between instances in the "name2" extra.
     */
    int playerPoints = 0;
    /**
     * Worth of the current question, starting at 5 in every new instance because each question is
     * a fresh activity. Each wrong option costs 1 and can be clicked once, and help costs 1 once.
     * So the least a correct answer can still add is 5 - 3 - 1 = 1.
     */
    int points = 5;
    /**
     * Count of questions reached overall, carried in "name3" and incremented once per onCreate;
     * reaching 21 triggers the Victory screen.
     */
    int levels = 0;
    /**
     * Selects which question this instance shows; only the values 7, 8 and 9 have content here.
     */
    int level = 0;

    /**
     * Passed through unchanged to whichever screen comes next; the Intent value (default 0)
     * replaces this initial 1.
     */
    int id_level = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1_3);
        // Hides the status bar so the question fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer =findViewById(R.id.answer);
        // Five button_trans instances are loaded from the same resource, one each for the answer
        // text and the four options animated on a correct pick.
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
        // Two text_alpha instances are used for the revealed description and title.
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
        // Used only on the help button after it is pressed.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // The "name" extra is the already formatted score text, shown as-is; the numeric total
        // arrives separately in "name2".
        Intent intent = getIntent();
        String str = intent.getStringExtra("name");
        allPoints.setText(str);
        // Missing extras fall back to 0, so a launch with no extras starts at levels 1 and level
        // 1.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level",0);
        // For example, arriving with name3 = 20 makes levels 21, which starts Victory with the
        // score and id_level.
        levels++;
        if(levels==21) {
            Intent intentq = new Intent(Main_1_3.this, Victory.class);
            intentq.putExtra("name",allPoints.getText().toString());
            intentq.putExtra("name2",playerPoints);
            intentq.putExtra("id_level", id_level);
            startActivity(intentq);
            finish();
        }

        // Arriving with name4 = 6 shows question 7; continue then passes 7, so the next instance
        // shows question 8.
        level++;

        // Only one of the three blocks matches, so only its image and four options are made
        // visible and given listeners.
        if (level == 7) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Wrong-option pattern used throughout: mark it red, stop further clicks on it so it
            // costs only once, and lower the question's worth by 1.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points -= 1;

                }
            });

            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points -= 1;

                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points -= 1;

                }
            });

            // The correct pick for question 7 is option4; the other three options share the
            // wrong-option handling.
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.right);
                    view.setClickable(false);
                    // Continue becomes usable only here, so the player cannot move on without the
                    // right answer.
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    // Disabling help after a correct pick stops it from lowering points that have
                    // already been added.
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    // Each view starts its own Animation instance loaded above.
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    // Adds whatever remains of the 5 points. Two wrong picks plus the hint leave 5
                    // - 2 - 1 = 2.
                    playerPoints += points;
                    // Concatenating with "" turns the int into a String, so the CharSequence
                    // overload of setText is called. The int overload would treat the number as a
                    // resource id.
                    allPoints.setText("" + playerPoints);
                }
            });

        }

        if (level == 8) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            // For question 8 the correct option is option5, the first of its four.
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.right);
                    view.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option5.setBackgroundColor(greencolor);
                    option5.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });

            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points -= 1;

                }
            });

            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    points -= 1;

                }
            });

            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points -= 1;

                }
            });
        }

        if (level == 9) {
            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            // For question 9 the correct option is option9, the first of its four.
            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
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
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });

            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    points -= 1;
                }
            });

            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points -= 1;

                }
            });

            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points -= 1;
                }
            });

        }

        // The help handler is attached for every level value. Its text is set only for 7, 8 or 9,
        // but the point cost applies regardless.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 7) answer.setText(R.string.musical_fountain);
                if (level == 8) answer.setText(R.string.marienplatz);
                if (level == 9) answer.setText(R.string.tower_bridge);
                // Clearing clickability makes the hint usable once per question, so it can cost at
                // most 1 point.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points -= 1;

            }
        });
    }

    /**
     * Replaces the default back action, which would close the screen at once, with a confirmation
     * dialog.
     */
    @Override
    public void onBackPressed(){
        openQuitDialog();
    }

    private void openQuitDialog(){
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and does nothing beyond the dialog closing
        // itself, so the quiz continues.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The negative button carries the "yes" label and closes this screen, ending the quiz run.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Handles only the continue and back buttons, which were registered with this activity as
     * their listener; option and help buttons have their own listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contin:
                // Question 9 is the last one this class shows, so the counters go on to Main_1_4.
                // Any other level relaunches this class with the same extras.
                if (level == 9) {
                    Intent intent = new Intent(Main_1_3.this, Main_1_4.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    // Passes the already incremented counters; the next instance increments them
                    // again, so each screen advances levels and level by exactly 1.
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    // finish() removes the current question from the back stack, so back cannot
                    // return to an answered question.
                    finish();
                }
                else {
                    Intent intent = new Intent(Main_1_3.this, Main_1_3.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.back:
                // Returns to the level list without any extras, so the score, total and counters
                // of this run are not carried there.
                Intent intentq = new Intent(Main_1_3.this, Levels.class);
                startActivity(intentq);
                finish();
                break;
        }
    }
}
