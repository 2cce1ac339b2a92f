/*
 * Runs one screen of a flag quiz that can show one of three questions, each a flag image with four
 * country buttons, and carries the score and counters to the next screen through Intent extras.
 * Each creation advances two counters read from the incoming Intent: an overall question count
 * that opens the victory screen at 21, and a per-screen step that picks which question to show.
 * Wrong picks and the hint each cost one point of the question's reward. A correct pick adds what
 * is left to the total and either relaunches this same screen for the next question or moves on to
 * the next screen.
 */
package zenbetix.od.attractions.flags.level_5;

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

public class Flags_5_2 extends Activity implements View.OnClickListener  {
    TextView answer, allPoints;
    /**
     * Twelve answer buttons, four per question; only the four for the current step are made
     * visible and given listeners in onCreate.
     */
    Button option13,option14,option15,option16,option17,option18,option19,option20,option21,option22,option23,option24;
    ImageView imageView4,imageView5,imageView6;
    Button back,help;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score across screens, read from and forwarded as the "name2" extra.
     */
    int playerPoints=0;
    /**
     * Reward for the current question: starts at 5 and drops by one for each wrong pick or hint
     * use, and whatever remains is added to playerPoints on the correct pick.
     */
    int points=5;
    /**
     * Overall question counter carried as "name3" and raised once per creation; reaching 21 opens
     * the victory screen.
     */
    int levels=0;
    /**
     * Step within this screen, carried as "name4"; only the values 4, 5 and 6 show a question.
     */
    int level=0;
    /**
     * The initializer is replaced in onCreate by the "id_level" extra, which becomes 0 if the
     * extra is absent; the value is then forwarded unchanged to the next screen.
     */
    int id_level=5;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_5_2);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        answer=findViewById(R.id.answer);
        option13=findViewById(R.id.option13);
        option14=findViewById(R.id.option14);
        option15=findViewById(R.id.option15);
        option16=findViewById(R.id.option16);
        option17=findViewById(R.id.option17);
        option18=findViewById(R.id.option18);
        option19=findViewById(R.id.option19);
        option20=findViewById(R.id.option20);
        option21=findViewById(R.id.option21);
        option22=findViewById(R.id.option22);
        option23=findViewById(R.id.option23);
        option24=findViewById(R.id.option24);
        imageView4 = findViewById(R.id.imageView4);
        imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);
        // Loaded once here and captured by the hint listener, which plays it when the hint is
        // used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back=findViewById(R.id.back);
        back.setOnClickListener(this);
        help=findViewById(R.id.help);
        allPoints=findViewById(R.id.allPoints);

        allPoints=findViewById(R.id.allPoints);

        // The incoming "name" extra is the score already formatted as text, so it is shown
        // directly without rebuilding it from "name2".
        Intent i = getIntent();
        String s = i.getStringExtra("name");
        allPoints.setText(s);

        playerPoints=i.getIntExtra("name2",0);
        levels=i.getIntExtra("name3",0);
        level=i.getIntExtra("name4",0);
        id_level=i.getIntExtra("id_level",0);


        // Incremented before the check, so an incoming value of 20 becomes 21 and sends the score
        // text, playerPoints and id_level to the victory screen.
        levels++;
        if(levels==21)
        {
            Intent intent=new Intent(this, Victory_flag.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("id_level",id_level);
            startActivity(intent);
            finish();

        }





        // An incoming step of 3 becomes 4 and shows the first question, 4 becomes 5, and 5 becomes
        // 6; any other value shows no question.
        level++;
        if(level==4)
        {
            imageView4.setVisibility(View.VISIBLE);
            option13.setVisibility(View.VISIBLE);
            option14.setVisibility(View.VISIBLE);
            option15.setVisibility(View.VISIBLE);
            option16.setVisibility(View.VISIBLE);



            // Every wrong-answer listener follows the same pattern: it reveals the country name on
            // the button, colours it red and makes it unclickable, so each wrong button can cost
            // at most one point.
            option13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option13.setText(R.string.montenegro);
                    option13.setBackgroundColor(redcolor);
                    option13.setTextColor(blackcolor);
                    points--;
                }
            });

            option14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option14.setText(R.string.croatia);
                    option14.setBackgroundColor(redcolor);
                    option14.setTextColor(blackcolor);
                    points--;
                }
            });

            // Correct pick: the hint is disabled so it cannot cost points after the answer, and
            // this same activity is relaunched with the updated counters, so its onCreate advances
            // the step to 5; finish() removes the current instance.
            option15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);

                    help.setEnabled(false);
                    option15.setText(R.string.russia);
                    option15.setBackgroundColor(greencolor);
                    option15.setTextColor(blackcolor);
                    // Example: two wrong picks and the hint leave 5 - 3 = 2 to add; even three
                    // wrong picks plus the hint leave 1, so a correct pick always adds at least
                    // one point.
                    playerPoints+=points;
                    // Concatenating with an empty string turns the int into text; this text is
                    // then forwarded as "name" for the next screen to display.
                    allPoints.setText(""+playerPoints);
                    final Intent intent=new Intent(Flags_5_2.this, Flags_5_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option16.setText(R.string.malaysia);
                    option16.setBackgroundColor(redcolor);
                    option16.setTextColor(blackcolor);
                    points--;
                }
            });

        }




        // Second question, reached after a correct pick at step 4; the listeners repeat the same
        // wrong and correct patterns.
        if(level==5)
        {
            imageView5.setVisibility(View.VISIBLE);
            option17.setVisibility(View.VISIBLE);
            option18.setVisibility(View.VISIBLE);
            option19.setVisibility(View.VISIBLE);
            option20.setVisibility(View.VISIBLE);

            option17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option17.setText(R.string.moldova);
                    option17.setBackgroundColor(redcolor);
                    option17.setTextColor(blackcolor);
                    points--;
                }
            });

            option18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);

                    help.setEnabled(false);
                    option18.setText(R.string.switzerland);
                    option18.setBackgroundColor(greencolor);
                    option18.setTextColor(blackcolor);
                    playerPoints+=points;
                    allPoints.setText(""+playerPoints);
                    // Relaunches this screen again with step 5, which its onCreate turns into 6
                    // for the last question here.
                    final Intent intent=new Intent(Flags_5_2.this, Flags_5_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option19.setText(R.string.kazakhstan);
                    option19.setBackgroundColor(redcolor);
                    option19.setTextColor(blackcolor);
                    points--;
                }
            });

            option20.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option20.setText(R.string.serbia);
                    option20.setBackgroundColor(redcolor);
                    option20.setTextColor(blackcolor);
                    points--;
                }
            });

        }

        // Last question on this screen; its correct pick leads to Flags_5_3 instead of relaunching
        // this activity.
        if(level==6)
        {
            imageView6.setVisibility(View.VISIBLE);
            option21.setVisibility(View.VISIBLE);
            option22.setVisibility(View.VISIBLE);
            option23.setVisibility(View.VISIBLE);
            option24.setVisibility(View.VISIBLE);

            option21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option21.setText(R.string.panama);
                    option21.setBackgroundColor(redcolor);
                    option21.setTextColor(blackcolor);
                    points--;
                }
            });

            option22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);

                    help.setEnabled(false);
                    option22.setText(R.string.russia);
                    option22.setBackgroundColor(greencolor);
                    option22.setTextColor(blackcolor);
                    playerPoints+=points;
                    allPoints.setText(""+playerPoints);
                    // Forwards step 6 and the raised question count, so the next screen continues
                    // from where this one ends.
                    final Intent intent1=new Intent(Flags_5_2.this, Flags_5_3.class);
                    intent1.putExtra("name", allPoints.getText().toString());
                    intent1.putExtra("name2", playerPoints);
                    intent1.putExtra("name3",levels);
                    intent1.putExtra("name4",level);
                    intent1.putExtra("id_level",id_level);
                    startActivity(intent1);
                    finish();
                }
            });

            option23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option23.setText(R.string.india);
                    option23.setBackgroundColor(redcolor);
                    option23.setTextColor(blackcolor);
                    points--;
                }
            });

            option24.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option24.setText(R.string.denmark);
                    option24.setBackgroundColor(redcolor);
                    option24.setTextColor(blackcolor);
                    points--;
                }
            });

        }


        // The hint shows a clue text for the current step, then becomes unclickable, turns grey
        // and plays the fade animation, so it can be used once and costs one point.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only steps 4 to 6 have a clue; for any other step no text is set, but the point
                // is still deducted.
                if(level==4) answer.setText(R.string.mir_mine);
                if(level==5) answer.setText(R.string.verzasca);
                if(level==6) answer.setText(R.string.mount_elbrus);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    /**
     * Pressing the system back button asks for confirmation instead of leaving the screen
     * directly.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button is labelled "no" and has an empty handler, so it only closes the
        // dialog and the quiz continues.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The negative button is labelled "yes" and ends this screen; the current score is not
        // passed anywhere.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Handles only the on-screen back button, which is the one view registered with this activity
     * as its listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Opens the level list and finishes this screen; none of the counters or the score
                // are added to the Intent.
                final Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
        }
    }
}
