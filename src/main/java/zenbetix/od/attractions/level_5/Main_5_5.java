/*
 * An Android quiz screen that shows one of three picture questions, each with four answer buttons,
 * choosing it by a question counter carried in the launching Intent. onCreate reads the score
 * text, the numeric score, an overall question count and the question counter from extras,
 * increments both counters, and wires answer listeners only for the question whose number matches.
 * Wrong picks and the hint each lower what the current question is worth, and the right pick adds
 * what remains to the score and enables continue. Continue relaunches this same activity with the
 * updated extras until the counter is 15, then starts Main_5_6, while an overall count of 21
 * diverts to Victory as soon as the screen opens.
 */
package zenbetix.od.attractions.level_5;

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
 * Only the back and continue buttons are routed to this class's onClick(View); every answer button
 * and the hint button get their own anonymous listeners inside onCreate.
 */
public class Main_5_5 extends AppCompatActivity implements View.OnClickListener{

    /**
     * Buttons option1 to option4 belong to question 13, option5 to option8 to question 14, and
     * option9 to option12 to question 15; only the group of the current question is made visible
     * and given listeners.
     */
    Button option1,option2,option3,option4;
    Button option5,option6,option7,option8;
    Button option9,option10,option11,option12;
    Button contin,back,help;
    TextView answer;
    /**
     * The digit in each descr, title and imageView name matches the question group: 1 for question
     * 13, 2 for 14, 3 for 15.
     */
    TextView descr1,descr2,descr3;
    TextView title1,title2,title3;
    TextView allPoints;
    ImageView imageView1,imageView2,imageView3;

    int greencolor=Color.GREEN;
    int redcolor=Color.RED;
    int blackcolor=Color.BLACK;
    int graycolor=Color.GRAY;
    /**
     * Running numeric score, read from the "name2" extra and forwarded under the same key, so it
     * survives each relaunch.
     */
    int playerPoints=0;
    /**
     * Worth of the current question: it starts at 5 and each wrong pick or hint use takes one
     * away. Every wrong button and the hint turn unclickable after one press, so before the right
     * answer at most 4 points go. One wrong pick plus the hint leaves 3 to add.
     */
    int points=5;
    /**
     * Overall question count, forwarded as "name3"; it is incremented once per screen and checked
     * against 21 for the win screen.
     */
    int levels=0;
    /**
     * Question counter, forwarded as "name4"; after the increment in onCreate it selects question
     * 13, 14 or 15.
     */
    int level=0;
    /**
     * The initializer is overwritten in onCreate, where a missing "id_level" extra gives 0, not 5.
     */
    int id_level=5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_5_5);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // anim through anim5 load button_trans, anim6 and anim7 text_alpha, and anim8
        // button_alpha; they are final so the anonymous click listeners below can use them.
        final Animation anim = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);

        final Animation anim2 = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);

        final Animation anim3 = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);

        final Animation anim4 = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);

        final Animation anim5 = AnimationUtils.loadAnimation(this,
                R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);

        final Animation anim6 = AnimationUtils.loadAnimation(this,
                R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        final Animation anim7 = AnimationUtils.loadAnimation(this,
                R.anim.text_alpha);


        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);


        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);

        final Animation anim8 = AnimationUtils.loadAnimation(this,
                R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);

        // A missing int extra reads as 0, so a bare launch ends with level 1, no question block
        // matches and no answer buttons get listeners.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level",0);

        // The overall count goes up before the check. If it reaches 21, the score text, score and
        // id_level go to Victory and this screen finishes, although the rest of onCreate still
        // runs for this instance.
        levels++;
        if(levels == 21) {
            Intent intent2 = new Intent(this,Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Arriving with 12 in "name4" makes level 13, which opens the first question block below.
        level++;


        // These setVisibility calls are the only place this code shows the question's picture and
        // options.
        if(level==13){
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // A wrong pick turns its button red, blocks a second press so it can cost only one
            // point, and lowers the worth of the question.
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
            // The right answer for question 13 enables continue, blocks further hint use, reveals
            // the description and title, animates the answer area, and adds the points still left.
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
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

                    playerPoints+=points;
                    // Concatenating with "" turns the score into text. Continue forwards this
                    // displayed text as the "name" extra.
                    allPoints.setText(""+playerPoints);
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

        // Question 14 follows the same pattern, with option7 as the right answer and descr2 and
        // title2 revealed.
        if(level==14) {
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

                    playerPoints+=points;
                    allPoints.setText(""+playerPoints);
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

        // Question 15 follows the same pattern, with option9 as the right answer and descr3 and
        // title3 revealed.
        if(level==15) {
            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener() {
                @Override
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

                    playerPoints+=points;
                    allPoints.setText(""+playerPoints);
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
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // The hint shows the string for the current question, then greys out and stops responding,
        // so it costs at most one point. A right answer disables it before it is used.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(level == 13){
                    answer.setText(R.string.blue_lagoon);
                }

                if(level == 14){
                    answer.setText(R.string.burano_quarter);
                }

                if(level == 15){
                    answer.setText(R.string.ice_caves);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;

            }
        });
    }

    /**
     * The system back key asks for confirmation through a dialog instead of closing the screen at
     * once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * The positive button, labelled with R.string.no, does nothing except close the dialog. The
     * negative button, labelled with R.string.yes, finishes the activity.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Main_5_5.this);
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
     * Only the back and continue buttons reach this handler; their ids choose the branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // Back opens the Levels screen and finishes this one, so the quiz screen is not left
            // behind it.
            case R.id.back:
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;

            // Continue forwards the score text, score, both counters and id_level. After 15 the
            // next screen is Main_5_6. Otherwise a new Main_5_5 opens and its onCreate moves to
            // the next question, so 13 comes back as 14.
            case R.id.contin:

                if(level==15){
                    Intent intent = new Intent(this, Main_5_6.class);

                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, Main_5_5.class);

                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
        }
    }

}
