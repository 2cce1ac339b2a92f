/*
 * Runs one question of a flag quiz. onCreate reads the running score, the two question counters
 * and the level id from the launching Intent, increments both counters, and shows only the flag
 * and four answer buttons that match the new value of level (4, 5 or 6). A wrong button reveals
 * its country in red and costs one of the question's five points; the hint button shows a landmark
 * name and also costs a point. The right button adds whatever points are left to the score and
 * restarts this activity with the updated extras, or after the third question moves on to
 * Flags_3_3. When the total question count reaches 21, the victory screen is launched instead.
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

public class Flags_3_2 extends Activity implements View.OnClickListener{
    Button back,help;
    Button option13,option14,option15,option16,option17,option18,option19,option20,option21,option22,option23,option24;
    ImageView imageView4,imageView5,imageView6;
    TextView allPoints,answer;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score carried between screens in the "name2" extra; it only grows, by the remaining
     * points of each correctly answered question.
     */
    int playerPoints = 0;
    /**
     * Points still on offer for this question: starts at 5 and drops by one for each wrong option
     * or hint, so with three wrong buttons and one hint it cannot fall below 1 before the right
     * answer is picked; e.g. one miss plus the hint leaves 3 to add.
     */
    int points = 5;
    /**
     * Total questions reached so far across the quiz chain, passed on as "name3" and checked
     * against 21 after being incremented.
     */
    int levels = 0;
    /**
     * Which question this screen shows; the incoming "name4" value plus one selects among the
     * blocks for 4, 5 and 6.
     */
    int level = 0;
    /**
     * Overwritten in onCreate by the "id_level" extra (0 if absent) and forwarded unchanged to the
     * next screen and to the victory screen.
     */
    int id_level=3;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_3_2);

        // Hides the status bar while this quiz screen is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option13= findViewById(R.id.option13);
        option14= findViewById(R.id.option14);
        option15= findViewById(R.id.option15);
        option16= findViewById(R.id.option16);
        option17= findViewById(R.id.option17);
        option18= findViewById(R.id.option18);
        option19= findViewById(R.id.option19);
        option20= findViewById(R.id.option20);
        option21= findViewById(R.id.option21);
        option22= findViewById(R.id.option22);
        option23= findViewById(R.id.option23);
        option24= findViewById(R.id.option24);
        imageView4= findViewById(R.id.imageView4);
        imageView5= findViewById(R.id.imageView5);
        imageView6= findViewById(R.id.imageView6);
        // Declared final so the anonymous hint listener below can capture it; it is played on the
        // hint button once the hint is used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // The extras restore state from the previous screen: "name" is the score as text for
        // display, "name2" the same score as a number, and "name3" and "name4" the two counters.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level",0);

        // Counting happens before the check, so a chain that arrives with 20 reaches 21 here and
        // goes to Victory_flag with the current score and level id.
        levels++;
        if (levels==21){
            Intent intentt = new Intent(this, Victory_flag.class);
            intentt.putExtra("name", allPoints.getText().toString());
            intentt.putExtra("name2", playerPoints);
            intentt.putExtra("id_level", id_level);
            startActivity(intentt);
            finish();
        }
        // finish() above only schedules the close, so the rest of onCreate still runs. level is
        // incremented on each visit, so the self-restarts from the correct answers at 4 and 5 lead
        // to 5 and 6; any other value shows no question buttons.
        level++;
        if (level==4){
            imageView4.setVisibility(View.VISIBLE);
            option13.setVisibility(View.VISIBLE);
            option14.setVisibility(View.VISIBLE);
            option15.setVisibility(View.VISIBLE);
            option16.setVisibility(View.VISIBLE);
            // Wrong option: the answer text shows the wrong message, and the button reveals its
            // country name in red and is made unclickable, so a second tap cannot take another
            // point.
            option13.setOnClickListener(new View.OnClickListener() {//belgium
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option13.setText(R.string.belgium);
                    option13.setBackgroundColor(redcolor);
                    option13.setTextColor(blackcolor);
                    points--;
                }
            });
            option14.setOnClickListener(new View.OnClickListener() {//czech
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option14.setText(R.string.czech);
                    option14.setBackgroundColor(redcolor);
                    option14.setTextColor(blackcolor);
                    points--;
                }
            });
            // Correct option: adds the points left to the score and relaunches this same activity
            // with the score and both counters, so the next instance shows question 5; finish()
            // removes the current one from the back stack.
            option15.setOnClickListener(new View.OnClickListener() {//russia
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // Disabling the hint here stops it from taking a point after the score has
                    // already been added.
                    help.setEnabled(false);
                    option15.setText(R.string.russia);
                    option15.setBackgroundColor(greencolor);
                    option15.setTextColor(blackcolor);
                    playerPoints+=points;
                    // The displayed score is replaced by the number, and that text is what the
                    // next screen receives as "name".
                    allPoints.setText(playerPoints + "");
                    Intent intent = new Intent(Flags_3_2.this,Flags_3_2.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option16.setOnClickListener(new View.OnClickListener() {//lithuania
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option16.setText(R.string.lithuania);
                    option16.setBackgroundColor(redcolor);
                    option16.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        if (level==5){
            imageView5.setVisibility(View.VISIBLE);
            option17.setVisibility(View.VISIBLE);
            option18.setVisibility(View.VISIBLE);
            option19.setVisibility(View.VISIBLE);
            option20.setVisibility(View.VISIBLE);
            // Correct answer for question 5; it uses the same hand-off as question 4, so the next
            // instance shows question 6.
            option17.setOnClickListener(new View.OnClickListener() {//brazil
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option17.setText(R.string.brazil);
                    option17.setBackgroundColor(greencolor);
                    option17.setTextColor(blackcolor);
                    playerPoints+=points;
                    allPoints.setText(playerPoints + "");
                    Intent intent = new Intent(Flags_3_2.this,Flags_3_2.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option18.setOnClickListener(new View.OnClickListener() {//georgia
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option18.setText(R.string.georgia);
                    option18.setBackgroundColor(redcolor);
                    option18.setTextColor(blackcolor);
                    points--;
                }
            });
            option19.setOnClickListener(new View.OnClickListener() {//korea
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option19.setText(R.string.south_korea);
                    option19.setBackgroundColor(redcolor);
                    option19.setTextColor(blackcolor);
                    points--;
                }
            });
            option20.setOnClickListener(new View.OnClickListener() {//bahamas
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option20.setText(R.string.bahamas);
                    option20.setBackgroundColor(redcolor);
                    option20.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        if (level==6){
            imageView6.setVisibility(View.VISIBLE);
            option21.setVisibility(View.VISIBLE);
            option22.setVisibility(View.VISIBLE);
            option23.setVisibility(View.VISIBLE);
            option24.setVisibility(View.VISIBLE);
            option21.setOnClickListener(new View.OnClickListener() {//congo
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option21.setText(R.string.congo);
                    option21.setBackgroundColor(redcolor);
                    option21.setTextColor(blackcolor);
                    points--;
                }
            });
            option22.setOnClickListener(new View.OnClickListener() {//albania
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option22.setText(R.string.albania);
                    option22.setBackgroundColor(redcolor);
                    option22.setTextColor(blackcolor);
                    points--;
                }
            });
            option23.setOnClickListener(new View.OnClickListener() {//iraq
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option23.setText(R.string.iraq);
                    option23.setBackgroundColor(redcolor);
                    option23.setTextColor(blackcolor);
                    points--;
                }
            });
            // The last correct answer on this screen leaves for Flags_3_3 instead of restarting
            // itself, carrying levels and level (6) as they are.
            option24.setOnClickListener(new View.OnClickListener() {//norway
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option24.setText(R.string.norway);
                    option24.setBackgroundColor(greencolor);
                    option24.setTextColor(blackcolor);
                    playerPoints+=points;
                    allPoints.setText(playerPoints + "");
                    Intent intent = new Intent(Flags_3_2.this,Flags_3_3.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
            });
        }
        // The hint listener is set for every level. It writes the landmark name for the current
        // question into the answer text, makes itself unclickable so it costs at most one point,
        // and greys and animates the button.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level==4){
                    answer.setText(R.string.red_square);
                }
                if (level==5){
                    answer.setText(R.string.statue_of_christ_the_redeemer);
                }
                if (level==6){
                    answer.setText(R.string.kjeragbolten);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }
    /**
     * The system back key does not close the screen directly; it opens a confirmation dialog.
     */
    @Override
    public void onBackPressed(){
        openQuitDialog();
    }
    private void openQuitDialog(){
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and does nothing, so the dialog is simply
        // dismissed.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The negative button carries the "yes" label and closes this screen without passing the
        // score or counters anywhere.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }
    /**
     * Only the back button is registered with this listener; it opens Levels_flags with no extras,
     * dropping the current score, and closes this screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
