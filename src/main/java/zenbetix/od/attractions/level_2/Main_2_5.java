/*
 * Runs one picture quiz question, picked by a question counter that arrives in the Intent extras
 * along with the running score. onCreate reads the score and the counters, increments both, opens
 * Victory when the overall counter reaches 21, and otherwise shows and wires the four answer
 * buttons for question 13, 14 or 15. Each wrong pick and the help hint take one point from a
 * per-question budget of five. The correct pick adds what is left to the score and enables
 * continue. Continue relaunches this same activity until question 15 is done, then opens Main_2_6,
 * passing the score and counters forward each time.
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
 * The activity itself is the click listener only for the continue and back buttons; the answer
 * buttons and help get their own anonymous listeners.
 */
public class Main_2_5 extends AppCompatActivity implements View.OnClickListener {
    Button option1,option2,option3,option4,option5,option6,option7,option8,option9,option10,option11,option12;
    Button help, contin, back;
    TextView answer;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total across screens, received and passed on as the "name2" extra.
     */
    int playerPoints = 0;
    /**
     * Per-question budget; the correct answer adds whatever remains. For example, two wrong picks
     * leave 5 - 2 = 3 to add, and three wrong picks plus help leave 1.
     */
    int points = 5;
    /**
     * Overall question counter carried as "name3"; it is incremented once per screen, and when it
     * reaches 21 the game goes to Victory.
     */
    int levels = 0;
    /**
     * Question counter carried as "name4"; this screen only builds questions 13, 14 and 15.
     */
    int level = 0;
    /**
     * The initial 2 is replaced in onCreate by the "id_level" extra, which defaults to 0 when
     * absent.
     */
    int id_level = 2;
    TextView allPoints;
    TextView descr1, title1;
    TextView descr2, title2;
    TextView descr3, title3;
    ImageView imageView1,imageView2,imageView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_2_5);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // The animations are final locals so the anonymous click listeners below can capture them;
        // each of the seven views animated on a correct answer gets its own Animation object.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);

        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);

        final Animation anim3 = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);

        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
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
        // Continue and back are routed to this activity's onClick, which switches on the view id.
        contin.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        // Help is wired at the end of onCreate, after the question-specific listeners.
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // Extras: "name" is the score text shown in allPoints, "name2" the score as an int,
        // "name3" and "name4" the two counters. Missing int extras read as 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);

        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // The increment happens before the check, so arriving with 20 gives 21 and opens Victory
        // with the current score.
        levels++;
        if(levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name",allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Arriving with 12 gives 13 and shows the first question here. Continue sends this value
        // back unchanged, so the next instance shows 14, then 15.
        level++;
        if(level == 13) {
            // Only this question's image and its four buttons are made visible; the other two
            // groups are left as the layout defines them.
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // A wrong pick disables its own button, so each wrong option can cost at most one
            // point. It also colours the button red and shows the wrong message.
            option1.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;
                }
            });

            option2.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }
            });

            option3.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            });

            // option4 is the correct answer for question 13.
            option4.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.right);
                    v.setClickable(false);

                    // Enabling continue lets the player advance, and disabling help stops it from
                    // costing a point after the question is answered.
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    // Reveals the description and title for this question, and the animations
                    // below play on the answer text, the four options and the revealed text.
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

                    // Adds the remaining budget. For example, one wrong pick before this gives
                    // playerPoints + 4.
                    playerPoints+=points;
                    allPoints = findViewById(R.id.allPoints);
                    // The displayed text becomes the new total, and continue forwards it as the
                    // "name" extra.
                    allPoints.setText("" + playerPoints);
                }
            });
        }

        // Question 14 uses option5 to option8, and option6 is the correct one.
        if(level == 14) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;
                }
            });

            // Same success steps as question 13, applied to descr2, title2 and the second group of
            // buttons.
            option6.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.right);
                    v.setClickable(false);

                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);

                    option6.setBackgroundColor(greencolor);
                    option6.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);

                    playerPoints+=points;
                    allPoints = findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);
                }
            });

            option7.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    points--;
                }
            });

            option8.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Question 15 uses option9 to option12, and option11 is the correct one. It is the last
        // question on this screen, so continue then leads to Main_2_6.
        if(level == 15) {
            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points--;
                }
            });

            option10.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    points--;
                }
            });

            // Same success steps, applied to descr3, title3 and the third group of buttons.
            option11.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.right);
                    v.setClickable(false);

                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);

                    option11.setBackgroundColor(greencolor);
                    option11.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);

                    playerPoints+=points;
                    allPoints = findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);
                }
            });

            option12.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick (View v){
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points--;
                }
            });
        }


        // Help shows a hint string chosen by the current question, costs one point, and disables
        // itself, so it can be used once per question.
        help.setOnClickListener(new View .OnClickListener(){
            @Override
            public void onClick(View v) {
                if(level==13) {
                    answer.setText(R.string.hollywood_sign);
                }

                if(level==14) {
                    answer.setText(R.string.stonehenge);
                }

                if(level==15) {
                    answer.setText(R.string.himeji_castle);
                }

                // The text turns gray and the button_alpha animation plays to mark help as used.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed (){
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The button labelled "no" has an empty handler, so it only closes the dialog and the
        // player stays on the question.
        quitDialog.setPositiveButton(R.string.no,  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The button labelled "yes" finishes this activity and leaves the quiz.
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
        // Continue forwards the score text, the score, both counters and id_level, then finishes
        // this instance so the back stack does not grow with each question.
        switch (v.getId()) {
            case R.id.contin:
                // After question 15 the flow moves to the next screen class, which receives level
                // as 15.
                if(level==15) {
                    Intent intent = new Intent(this, Main_2_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                } else {
                    // Relaunches this class with the same counters; the new instance increments
                    // level in onCreate to show the next question.
                    Intent intent = new Intent(this, Main_2_5.class);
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
                // Returns to the level list without any extras, so the score and counters are not
                // passed on.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
            default:
                break;
        }
    }
}
