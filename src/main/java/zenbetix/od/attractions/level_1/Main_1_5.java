/*
 * Runs one multiple-choice picture question out of three, chosen by the level counter carried in
 * the launching Intent, and passes the running score on to the next screen. onCreate reads the
 * score text, the score, the step count, the level number and id_level from the extras, then
 * increments both counters. It shows only the image and four option buttons for level 13, 14 or
 * 15. Each wrong option and the hint button lower the per-question reward held in points, and the
 * right option adds whatever remains to playerPoints and enables contin. The contin handler
 * relaunches this same activity for the next level, or opens Main_1_6 after level 15; reaching 21
 * steps opens Victory instead.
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

public class Main_1_5 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Views looked up in onCreate; the descr and title views of a question are revealed only after
     * its right answer is picked.
     */
    TextView answer, allPoints, descr1, descr2, descr3, title1, title2, title3;
    /**
     * option1 to option4, option5 to option8 and option9 to option12 are the answer buttons for
     * levels 13, 14 and 15; contin and back share this activity's onClick, while help has its own
     * listener.
     */
    Button option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12, back, contin, help;
    ImageView imageView1, imageView2, imageView3;
    /**
     * points is the reward for the current question: it starts at 5 and drops once per wrong
     * button or hint. playerPoints, levels, level and id_level are overwritten from the Intent
     * extras in onCreate, so their initial values here matter only until then.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK, graycolor = Color.GRAY, playerPoints = 0, points = 5, levels = 0, level = 0, id_level = 1;

    /**
     * Builds the whole screen in one pass: view lookups, counter updates from the extras, and
     * listeners only for the question whose level matches. All click handlers are anonymous
     * classes that capture the final Animation locals declared here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1_5);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        // anim through anim5 are separate Animation objects loaded from the same resource, so each
        // of the five views animated on a right answer gets its own instance rather than sharing
        // one.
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
        // anim6 and anim7 fade in the description and title that are revealed with the right
        // answer.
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
        // anim8 is played only on the help button, once it has been used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        // help gets its own listener at the end of onCreate, not this activity's onClick.
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();
        // The score arrives twice: name is the text shown in allPoints and name2 is the numeric
        // value. A missing int extra reads as 0, which also replaces the field defaults such as
        // id_level = 1.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        // id_level is only passed along unchanged to the next screen or to Victory.
        id_level = intent.getIntExtra("id_level", 0);

        // levels counts screens across the whole run and is incremented before the check, so a
        // caller passing 20 triggers Victory here.
        levels++;
        if (levels == 21) {
            Intent intent2 = new Intent(Main_1_5.this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            // finish() does not return from onCreate, so the level setup below still runs for this
            // instance before it closes.
            finish();
        }
        // level is incremented here and sent back unchanged by contin, so each relaunch moves one
        // question on: a caller passing 12 shows question 13, then 14, then 15. Any other
        // resulting value matches none of the blocks below, and no option listeners are set.
        level++;

        if (level == 13) {

            // Only the image and buttons for the current level are made visible; the other two
            // groups keep whatever visibility the layout gives them.
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // option1 is the right answer for level 13; option2 to option4 are wrong.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);

                    // Only the clicked button stops responding, so the right answer cannot add the
                    // reward twice. The wrong buttons stay clickable afterward, but later
                    // decrements of points no longer reach playerPoints.
                    v.setClickable(false);
                    // Enables contin and turns it green, and disables help so no hint can be taken
                    // after answering.
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);

                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);

                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);

                    // Each animated view runs its own Animation instance from the locals above.
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);

                    // Worked example: one wrong pick and one hint leave points at 5 - 2 = 3, so
                    // playerPoints goes from, say, 10 to 13 and allPoints then shows 13.
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                }
            });

            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Making the wrong button unclickable limits its decrement to one per button,
                    // so with three wrong buttons and one hint, points is at least 1 when the
                    // right answer is picked.
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);

                    points--;
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);

                    points--;
                }
            });

            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);

                    points--;
                }
            });
        }

        if (level == 14) {

            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            // For level 14 the right answer is option7, the third button of the group; option5,
            // option6 and option8 are wrong.
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);

                    points--;
                }
            });

            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);

                    points--;
                }
            });

            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

                    // Same scoring as level 13: the reward is whatever is left of points at the
                    // moment of the right click.
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                }
            });

            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);

                    points--;
                }
            });
        }

        if (level == 15) {

            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            // For level 15 only option12, the last button of the group, is right.
            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);

                    points--;
                }
            });

            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);

                    points--;
                }
            });

            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);

                    points--;
                }
            });

            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);

                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);

                    option12.setBackgroundColor(greencolor);
                    option12.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);

                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                }
            });
        }

        // The hint text replaces whatever answer currently shows, chosen by the same level value.
        // It costs one point and works once, because the button then stops responding.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (level == 13){
                    answer.setText(R.string.atomium);
                }
                if (level == 14){
                    answer.setText(R.string.statue_of_liberty);
                }
                if (level == 15){
                    answer.setText(R.string.red_square);
                }

                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    /**
     * Back does not close the screen directly; it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the no label and does nothing beyond the dialog closing
        // itself; the negative button carries the yes label and finishes the activity without
        // starting another screen.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Handles only contin and back; the option and help buttons use their own listeners set in
     * onCreate.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contin:
                // After the third question, level 15, play moves on to Main_1_6. Otherwise this
                // activity is restarted for the next level, and the current instance is finished
                // so it does not remain on the back stack.
                if (level == 15){
                    Intent intent = new Intent(Main_1_5.this, Main_1_6.class);
                    // The five extras use the keys onCreate reads, so the next screen resumes with
                    // the current score text, score, levels count, level and id_level.
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(Main_1_5.this, Main_1_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.back:
                // back opens Levels with no extras, so the score and counters of this run are not
                // carried over.
                Intent intent2 = new Intent(Main_1_5.this, Levels.class);
                startActivity(intent2);
                finish();
                break;
            default:
                break;
        }
    }
}
