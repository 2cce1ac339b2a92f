/*
 * Runs one picture question of a quiz per launch. onCreate reads the running score and counters
 * from the launching intent, raises the counters, shows one of three image-and-four-option sets,
 * and wires the option and help buttons. Wrong picks and the hint each take one point from a
 * budget of five, and a right pick adds what is left to the running score. The continue button
 * then relaunches this same activity for the next set, or after the third set passes the counters
 * on to Main_4_2. When the global counter reaches 21, Victory is started instead.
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

public class Main_4_1 extends AppCompatActivity implements View.OnClickListener {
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
    TextView descr1;
    TextView descr2;
    TextView descr3;
    TextView allPoints;
    TextView title1;
    TextView title2;
    TextView title3;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    Button contin;
    Button back;
    Button help;
    TextView answer;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total carried between launches in the "name2" extra and read again in onCreate, with
     * 0 when the extra is absent.
     */
    int playerPoints = 0;
    /**
     * Budget for the current question. It starts at 5 in each new instance, because every question
     * is a fresh activity. Each wrong option disables itself after its deduction, and help works
     * once, so at most four points can be lost and at least 1 is added on a right answer.
     */
    int points = 5;
    /**
     * Question count across screens, carried as "name3" and incremented once per onCreate.
     */
    int levels = 0;
    /**
     * Position of the set shown on this screen, carried as "name4". After the increment in
     * onCreate it is 1, 2 or 3.
     */
    int level = 0;
    /**
     * The 4 assigned here is overwritten in onCreate by the "id_level" extra, which yields 0 when
     * absent. The value is forwarded unchanged to the next screen or to Victory.
     */
    int id_level = 4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_4_1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        // Each view animated on a right answer gets its own Animation object, even though several
        // come from the same resource. anim6 and anim7 fade in the description and title, and
        // anim8 runs on the help button.
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        final Animation anim2 = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        final Animation anim3 = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        final Animation anim4 = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        final Animation anim5 = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        final Animation anim6 = AnimationUtils.loadAnimation(this,R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        final Animation anim7 = AnimationUtils.loadAnimation(this,R.anim.text_alpha);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        final Animation anim8 = AnimationUtils.loadAnimation(this,R.anim.button_alpha);
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // The "name" extra is the score text shown in allPoints. The display keeps the previous
        // total until a right answer rewrites it.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level",0);

        // after the last question the victory screen is shown
        levels++;
        // Example: an incoming "name3" of 20 becomes 21 here, so Victory is started with the
        // current score text and points. A first launch without the extra gets 1.
        if (levels==21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }
        // level arrives holding the value from the previous launch. A relaunch carrying 1
        // therefore shows set 2, and a launch without the extra shows set 1.
        level++;

        // Only one of the three blocks matches, so only its image and four options become visible
        // and receive listeners. The right option is option4 here, option8 in set 2 and option10
        // in set 3.
        if (level==1){
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
            // A wrong pick shows the wrong text, paints the option red and takes one point. The
            // option makes itself unclickable so it cannot be penalised twice.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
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
            // A right pick enables continue and disables help, so the hint can no longer cost a
            // point once the score is banked. It also reveals the description and title and
            // animates the set. Because the option makes itself unclickable, the budget is added
            // only once.
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    // Example: a budget of 5 with one wrong pick and one hint is 3, so a previous
                    // total of 12 becomes 15. This is written as text into allPoints, which
                    // continue forwards as "name".
                    playerPoints = playerPoints + points;
                    allPoints = findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints+"");

                }
            });

        }
        // Same pattern as set 1, with option8 as the right answer and descr2 and title2 revealed.
        if (level==2){
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);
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
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    points--;
                }
            });
            option8.setOnClickListener(new View.OnClickListener() {
                @Override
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
                    playerPoints = playerPoints + points;
                    allPoints = findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints+"");

                }
            });

        }
        // Set 3 has its right answer, option10, in the second slot. Its handler still gives anim2
        // to anim5 to options 9 to 12 in order.
        if (level==3){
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
                    points--;
                }
            });
            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wrong picks made after this handler has run still lower points, but
                    // playerPoints has already been updated, so the score is unaffected.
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
                    allPoints = findViewById(R.id.allPoints);
                    allPoints.setText(playerPoints+"");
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
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points--;
                }
            });
        }


        // The hint shown depends on the current level. The button makes itself unclickable and
        // greys its text, so it costs exactly one point per question when used before answering.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level==1) {answer.setText(R.string.petronas_twin_towers);}
                if (level==2) {answer.setText(R.string.schloss_drachenburg);}
                if (level==3) {answer.setText(R.string.euromast);}
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });



    }
    @Override
    public void onBackPressed() {
        // The back key opens a confirmation dialog instead of leaving right away.
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button is labelled with the "no" string and has an empty handler, so the
        // dialog only closes and the question stays on screen.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The negative button is labelled with the "yes" string and finishes this activity without
        // starting another screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }
    @Override
    public void onClick(View v) {
        // Both branches start the next screen and then finish this one, so the back stack does not
        // gain an entry for each question.
        switch (v.getId()) {
            case R.id.contin: {
                // After set 3 the counters go to Main_4_2, with level still 3. Earlier sets
                // relaunch this class, whose onCreate increments level again. Example: continuing
                // from set 2 sends level 2, and the next instance shows set 3.
                if (level == 3) {
                    Intent intent = new Intent(this, Main_4_2.class);
                    // The score text comes from allPoints, which the right-answer handler rewrote,
                    // together with the numeric total in "name2".
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
                else {Intent intent = new Intent(this, Main_4_1.class);
                intent.putExtra("name", allPoints.getText().toString());
                intent.putExtra("name2", playerPoints);
                intent.putExtra("name3", levels);
                intent.putExtra("name4",level);
                intent.putExtra("id_level",id_level);
                startActivity(intent);
                finish();
            }
            break;
        }
            case R.id.back: {
                // Returns to Levels with no extras, so the score and counters of this round are
                // not carried along.
                Intent intent2 =new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
            }
            break;
        }
    }
}
