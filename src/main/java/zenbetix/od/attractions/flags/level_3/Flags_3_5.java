/*
 * Runs one step of a flag quiz: the question number and running totals arrive as Intent extras,
 * and onCreate shows the question for number 13, 14 or 15 with its four answer buttons. Wrong
 * answers and the hint button each take one point from a five-point reward. A correct answer adds
 * what remains of the reward to the total and starts a new screen, carrying the counters forward
 * in the same extras. After question 13 or 14 it starts this same class again; after question 15
 * it moves on to Flags_3_6. When the answered-question count reaches 21, the player is sent to
 * Victory_flag instead.
 */
package zenbetix.od.attractions.flags.level_3;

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

/**
 * Handles the back button through the class-level onClick; the answer and hint buttons get their
 * own anonymous listeners in onCreate.
 */
public class Flags_3_5 extends Activity implements View.OnClickListener {
    /**
     * Twelve answer buttons, four per question: 49–52 for question 13, 53–56 for 14 and 57–60 for
     * 15. Only the group for the current question is made visible and given listeners.
     */
    Button option49;
    Button option50;
    Button option51;
    Button option52;
    Button option53;
    Button option54;
    Button option55;
    Button option56;
    Button option57;
    Button option58;
    Button option59;
    Button option60;
    /**
     * One flag image per question (13, 14, 15), revealed to match the current question number.
     */
    ImageView imageView13;
    ImageView imageView14;
    ImageView imageView15;
    Button back;
    Button help;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score carried between screens in the "name2" extra and updated only on a correct
     * answer.
     */
    int playerPoints = 0;
    /**
     * Reward for the current question; each new screen instance starts it back at 5.
     */
    int points = 5;
    /**
     * Answered-question counter passed in the "name3" extra; reaching 21 triggers the victory
     * screen.
     */
    int levels = 0;
    /**
     * Question number passed in "name4"; after the increment in onCreate it picks which of the
     * three question blocks runs.
     */
    int level = 0;
    /**
     * The initial 3 is replaced in onCreate by the "id_level" extra, which defaults to 0 when
     * absent.
     */
    int id_level = 3;
    TextView allPoints;
    TextView answer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_3_5);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option49 = findViewById(R.id.option49);
        option50 = findViewById(R.id.option50);
        option51 = findViewById(R.id.option51);
        option52 = findViewById(R.id.option52);
        option53 = findViewById(R.id.option53);
        option54 = findViewById(R.id.option54);
        option55 = findViewById(R.id.option55);
        option56 = findViewById(R.id.option56);
        option57 = findViewById(R.id.option57);
        option58 = findViewById(R.id.option58);
        option59 = findViewById(R.id.option59);
        option60 = findViewById(R.id.option60);
        imageView13 = findViewById(R.id.imageView13);
        imageView14 = findViewById(R.id.imageView14);
        imageView15 = findViewById(R.id.imageView15);
        // Declared final so the anonymous hint listener below can play it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name"); // имя
        // The score view first shows the score text from the "name" extra. A correct answer later
        // overwrites it with the numeric total.
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0); //очков всего
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0); // номер уровня
        id_level = intent.getIntExtra("id_level", 0);
        // The incoming counter is the value of the previous screen, so it is bumped here. For
        // example, an incoming 20 becomes 21 and opens Victory_flag.
        levels++;
        if(levels==21){
            Intent intent2 = new Intent(this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            // The victory screen gets the score text, the numeric total and id_level, but not the
            // counters.
            startActivity(intent2);
            finish();
        }
        // The previous screen passes its own question number, so an incoming 12 shows question 13.
        // Numbers outside 13–15 match none of the blocks below.
        level++;
        if(level==13){
            imageView13.setVisibility(View.VISIBLE);
            option49.setVisibility(View.VISIBLE); option52.setVisibility(View.VISIBLE);
            option50.setVisibility(View.VISIBLE); option51.setVisibility(View.VISIBLE);
            option49.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Disabling the pressed button stops a second press on the same wrong answer
                    // from taking another point. Each question has three wrong buttons and the
                    // hint, so at most four points can be lost, and a correct answer adds at least
                    // 1.
                    v.setClickable(false);
                    option49.setText(R.string.honduras);
                    option49.setBackgroundColor(redcolor);
                    option49.setTextColor(blackcolor);
                    points--;}
            });
            option50.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option50.setText(R.string.syria);
                    option50.setBackgroundColor(redcolor);
                    option50.setTextColor(blackcolor);
                    points--;}
            });
            option51.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option51.setText(R.string.kazakhstan);
                    option51.setBackgroundColor(redcolor);
                    option51.setTextColor(blackcolor);
                    points--;}
            });
            option52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    // The hint is disabled once the answer is right, so it can no longer cost a
                    // point on this screen.
                    v.setClickable(false);  help.setEnabled(false);
                    option52.setText(R.string.spain);
                    option52.setBackgroundColor(greencolor);
                    option52.setTextColor(blackcolor);
                    // For example, one wrong guess plus the hint leaves 5 - 2 = 3, which is added
                    // to the total.
                    playerPoints = playerPoints + points;
                    allPoints = findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);
                    Flags_3_5 master3 = Flags_3_5.this;
                    // Relaunches this class with level still 13, so the new instance increments it
                    // to 14 and shows the next question.
                    Intent intent = new Intent(Flags_3_5.this, Flags_3_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    master3.startActivity(intent);
                    // Finishing keeps the answered screen off the back stack, so back cannot
                    // return to a question already solved.
                    master3.finish();
                }
            });
        }
        if(level==14){
            imageView14.setVisibility(View.VISIBLE);
            option53.setVisibility(View.VISIBLE); option55.setVisibility(View.VISIBLE);
            option54.setVisibility(View.VISIBLE); option56.setVisibility(View.VISIBLE);
            option53.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    // Same handling as the correct answer for question 13; the new instance will
                    // show question 15.
                    v.setClickable(false);  help.setEnabled(false);
                    option53.setText(R.string.japan);
                    option53.setBackgroundColor(greencolor);
                    option53.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints = findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);
                    Flags_3_5 master3 = Flags_3_5.this;
                    Intent intent = new Intent(Flags_3_5.this, Flags_3_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    master3.startActivity(intent);
                    master3.finish();
                }
            });
            option54.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option54.setText(R.string.iceland);
                    option54.setBackgroundColor(redcolor);
                    option54.setTextColor(blackcolor);
                    points--;}
            });
            option55.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option55.setText(R.string.cyprus);
                    option55.setBackgroundColor(redcolor);
                    option55.setTextColor(blackcolor);
                    points--;}
            });
            option56.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option56.setText(R.string.haiti);
                    option56.setBackgroundColor(redcolor);
                    option56.setTextColor(blackcolor);
                    points--;}
            });
        }
        if(level==15){
            imageView15.setVisibility(View.VISIBLE);
            option57.setVisibility(View.VISIBLE); option59.setVisibility(View.VISIBLE);
            option58.setVisibility(View.VISIBLE); option60.setVisibility(View.VISIBLE);
            option57.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option57.setText(R.string.denmark);
                    option57.setBackgroundColor(redcolor);
                    option57.setTextColor(blackcolor);
                    points--;}
            });
            option58.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option58.setText(R.string.bulgaria);
                    option58.setBackgroundColor(redcolor);
                    option58.setTextColor(blackcolor);
                    points--;}
            });
            option59.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option59.setText(R.string.austria);
                    option59.setBackgroundColor(redcolor);
                    option59.setTextColor(blackcolor);
                    points--;}
            });
            option60.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Correct answer to the last question on this screen: the same point transfer,
                    // but the next class is Flags_3_6.
                    answer.setText(R.string.right);
                    v.setClickable(false);  help.setEnabled(false);
                    option60.setText(R.string.germany);
                    option60.setBackgroundColor(greencolor);
                    option60.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints = findViewById(R.id.allPoints);
                    allPoints.setText("" + playerPoints);
                    Flags_3_5 master3 = Flags_3_5.this;
                    // level is sent as 15, and Flags_3_6 receives it in the "name4" extra.
                    Intent intent = new Intent(Flags_3_5.this, Flags_3_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    master3.startActivity(intent);
                    master3.finish();
                }
            });
        }
        // The hint replaces the answer text with a hint string for the current question and costs
        // one point. It disables itself and greys out after one use.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 13) answer.setText(R.string.cave_of_altamira);
                if (level == 14) answer.setText(R.string.sagano_bamboo_forest);
                if (level == 15) answer.setText(R.string.bastaysky_bridge);
                v.setClickable(false);
                help.setTextColor(graycolor);
                // Plays the button_alpha animation on the hint button as visual feedback that it
                // has been used.
                help.startAnimation(anim8);
                points--;}
        });
    }

    /**
     * Asks for confirmation instead of leaving the quiz right away.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button, labelled with the "no" string, has an empty handler, so pressing it
        // only closes the dialog and keeps the quiz open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // The negative button, labelled with the "yes" string, finishes this screen without
        // opening any other screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Only the back button is registered with this listener, in onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The level list is opened with no extras, so the score and counters are not
                // carried over to it.
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
