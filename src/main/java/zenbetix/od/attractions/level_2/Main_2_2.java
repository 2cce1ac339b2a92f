/*
 * Runs one quiz question per launch. onCreate reads the running score and counters from the
 * launching Intent, advances them, and reveals the picture and four answer buttons for question 4,
 * 5 or 6, depending on the advanced level. Wrong answers and the help button each cost one of this
 * question's five points, and the right answer adds what remains to playerPoints, reveals its
 * description and enables continue. The continue handler relaunches this same activity with the
 * updated counters until level reaches 6, then hands over to Main_2_3; when the overall levels
 * count reaches 21, onCreate starts Victory instead.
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

public class Main_2_2 extends AppCompatActivity implements View.OnClickListener{

    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;

    Button option1, option2, option3, option4, option5, option6, option7, option8;
    Button option9, option10, option11, option12;
    Button help, back, contin;
    TextView descr1, descr2, descr3;
    TextView title1, title2, title3;
    TextView allPoints;
    TextView answer;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Total score carried between screens under the extra key "name2"; onCreate replaces the
     * initial 0 with the incoming value.
     */
    int playerPoints = 0;
    /**
     * Points still available for this screen's question. It starts at 5, and each wrong click or
     * help use subtracts 1, so two wrong answers followed by the right one add 3 to playerPoints.
     */
    int points = 5;
    /**
     * Count of screens played across the whole run, read from "name3" and incremented once per
     * onCreate; reaching 21 launches Victory.
     */
    int levels = 0;
    /**
     * Question index, read from "name4" and incremented in onCreate; only the values 4, 5 and 6
     * show a question on this screen.
     */
    int level = 0;
    /**
     * Forwarded unchanged to the next screen. The initializer value is overwritten by the
     * "id_level" extra, which defaults to 0 when that extra is absent.
     */
    int id_level = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) { //android life cycle method
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_2_2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // Each animation is loaded as its own instance, even where the resource repeats, so every
        // view started in a right-answer handler runs a separate Animation object; the listeners
        // below capture these locals.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);

        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);

        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);

        Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);

        Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);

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

        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        contin = findViewById(R.id.contin);
        // Continue and back share this activity's onClick, which dispatches on the view id.
        contin.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // Extra keys: "name" is the score as displayed text, "name2" the numeric score, "name3"
        // the levels count and "name4" the level index. Missing ints default to 0, so a launch
        // without extras ends up at level 1 and shows no question.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        levels++;

        // finish() only schedules this activity to close, so the rest of onCreate still runs for
        // this instance. Example: arriving with levels 20 makes it 21, and the current score is
        // sent to Victory.
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Entering with level 3 gives 4 and shows the first question (imageView1, options 1–4);
        // entering with 4 shows the second question and with 5 the third.
        level++;

        if (level == 4) {
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // In each question block, a wrong-answer handler disables only its own button, marks
            // it red and takes one point, so the right button can still be chosen afterwards.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points = points - 1;
                }
            });

            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points = points - 1;
                }
            });

            // Right answer for question 4. It turns help off, enables continue, shows descr1 and
            // title1, and animates the whole group. Because it makes itself unclickable, the score
            // is added only once; later wrong clicks still lower points but no longer change
            // playerPoints.
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);

                    // Example: one wrong click plus help leaves points at 3, so a playerPoints of
                    // 10 becomes 13.
                    playerPoints = playerPoints + points;

                    // The field shows the new total, which is what continue forwards as "name".
                    allPoints.setText("" + playerPoints);
                }
            });

            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
        }

        if (level == 5) {
            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            // Option5 is the right answer for question 5 and follows the same sequence, revealing
            // descr2 and title2.
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    answer.setText(R.string.right);
                    v.setClickable(false);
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

                    playerPoints = playerPoints + points;

                    allPoints.setText("" + playerPoints);
                }
            });

            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points = points - 1;
                }
            });

            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    points = points - 1;
                }
            });

            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
        }

        if (level == 6) {
            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points = points - 1;
                }
            });

            // Option10 is the right answer for question 6, revealing descr3 and title3.
            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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

                    allPoints.setText("" + playerPoints);
                }
            });

            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points = points - 1;
                }
            });

            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points = points - 1;
                }
            });
        }

        // Help writes the hint for the current question into the answer field, then makes itself
        // unclickable, greys out and costs one point. It is wired at every level, so outside 4–6
        // it only deducts the point. A right answer disables help, so the hint cannot lower a
        // score that has already been added.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (level == 4)
                    answer.setText(R.string.machu_picchu_d);
                if (level == 5)
                    answer.setText(R.string.kjeragbolten);
                if (level == 6)
                    answer.setText(R.string.ostankino_tower);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points - 1;
            }
        });
    }

    @Override
    public void onBackPressed() { //intercepting clicking on the back button
        openQuitDialog(); //if confirmed - exit
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this); //AlertDialog display to confirm exit
        quitDialog.setTitle(R.string.exit); //title

        // The positive slot carries the "no" label and only dismisses the dialog; the negative
        // slot below carries "yes" and closes the activity.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() { //option No
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //do nothing
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() { //option Yes
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Main_2_2.this.finish(); //course of action - activity closed
            }
        });
        quitDialog.show(); //displays AlertDialog
    }

    @Override
    public void onClick(View v) { //implementing the On Click Listener
        switch (v.getId()) {
            case R.id.contin: //if continue button is clicked
                // After question 6 this group is done and Main_2_3 takes over. Otherwise this
                // activity is relaunched, and the new instance's onCreate increments level and
                // levels again. Example: continuing from level 4 opens a fresh screen showing
                // question 5.
                if (level == 6) {
                    Intent intent = new Intent(this, Main_2_3.class);
                    // The score travels both as the displayed text and as the int, and finish()
                    // removes this screen from the back stack.
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, Main_2_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.back: //if theme levels is clicked
                // Levels is started without extras, so the running score and counters are not
                // carried there.
                Intent intent2 = new Intent(Main_2_2.this, Levels.class);
                startActivity(intent2);
                finish();
                break;
            default:
                break;
        }
    }
}
