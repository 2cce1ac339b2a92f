/*
 * Runs one question of a flag quiz as a full-screen Android activity. The incoming intent carries
 * the score text, the total score and two counters, and onCreate increments both counters. The
 * incremented question counter chooses which of three image-and-four-button sets (counter 10, 11
 * or 12) is made visible and wired up. Each wrong button and the hint button lower the reward for
 * the current question. The right button adds what is left of the reward to the total, then
 * relaunches this activity with all five extras, or after counter 12 moves on to Flags_4_5,
 * because the counters survive only in those extras.
 */
package zenbetix.od.attractions.flags.level_4;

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
 * The class itself listens only to the back button; every option button and the hint button get
 * their own anonymous listeners inside onCreate.
 */
public class Flags_4_4 extends Activity implements View.OnClickListener{

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor =Color.GRAY;
    /**
     * Running total across the whole chain of quiz screens, read from and forwarded as the "name2"
     * extra.
     */
    int playerPoints = 0;
    /**
     * Reward for the current question, reset to 5 in each new instance because the field is not
     * passed on. Each wrong button and the hint become unclickable after one press, so at most
     * four deductions can happen. For example, three wrong picks plus the hint leave 1 point for
     * the right answer.
     */
    int points = 5;
    /**
     * Counts launches across the chain, forwarded as "name3"; the launch that raises it to 21
     * opens the victory screen.
     */
    int levels = 0;
    /**
     * Selects which question this instance shows, forwarded as "name4" and incremented once per
     * launch.
     */
    int level = 0;
    /**
     * The initial 4 is overwritten in onCreate by the "id_level" extra, which reads as 0 when the
     * extra is absent.
     */
    int id_level = 4;

    TextView answer;
    TextView allPoints;
    ImageView imageView10, imageView11, imageView12;
    Button option37, option38, option39, option40, option41, option42, option43, option44, option45, option46, option47, option48;
    Button back, help;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_4_4);

        // Hides the status bar so the quiz fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        answer = findViewById(R.id.answer);

        option37 = findViewById(R.id.option37);
        option38 = findViewById(R.id.option38);
        option39 = findViewById(R.id.option39);
        option40 = findViewById(R.id.option40);
        option41 = findViewById(R.id.option41);
        option42 = findViewById(R.id.option42);
        option43 = findViewById(R.id.option43);
        option44 = findViewById(R.id.option44);
        option45 = findViewById(R.id.option45);
        option46 = findViewById(R.id.option46);
        option47 = findViewById(R.id.option47);
        option48 = findViewById(R.id.option48);

        imageView10 = findViewById(R.id.imageView10);
        imageView11 = findViewById(R.id.imageView11);
        imageView12 = findViewById(R.id.imageView12);

        // Loaded once and declared final so the hint listener created further down can play it on
        // the hint button.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        // Back is routed through this activity's own onClick, where the button id picks the
        // Levels_flags screen.
        back.setOnClickListener(this);
        help = findViewById(R.id.help);


        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // A missing numeric extra defaults to 0, so a first launch without extras starts both
        // counters from 0 before the increments below.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level", 0);

        // all questions answered: show the victory screen
        if (++levels == 21) {
            // Arriving with levels at 20 makes it 21 here. The victory intent forwards the score
            // text, total and id_level but not the two counters.
            intent = new Intent(Flags_4_4.this, Victory_flag.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("id_level", id_level);
            startActivity(intent);
            finish();
        }
        // Because each relaunch forwards its own level, the value arrives one below the question
        // to show. Arriving with 9 shows question 10, the relaunch carries 10 and shows 11. Any
        // other incoming value leaves all three sets hidden.
        if(++level == 10){
            imageView10.setVisibility(View.VISIBLE);
            option37.setVisibility(View.VISIBLE);
            option38.setVisibility(View.VISIBLE);
            option39.setVisibility(View.VISIBLE);
            option40.setVisibility(View.VISIBLE);

            option37.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    // Blocks a second press, which would add the reward twice and start a second
                    // relaunch.
                    v.setClickable(false);
                    // Once the answer is found, the hint can no longer deduct points.
                    help.setEnabled(false);
                    option37.setText(R.string.russia_ukraine);
                    option37.setBackgroundColor(greencolor);
                    option37.setTextColor(blackcolor);
                    // Adds the remaining reward. With one wrong pick before this, 5 - 1 = 4 is
                    // added.
                    playerPoints+=points;
                    allPoints.setText(""+playerPoints);
                    // Relaunching the same class with level still 10 makes the next instance
                    // increment it to 11. finish() then removes this instance so the back stack
                    // does not fill with old questions.
                    Intent intent = new Intent(Flags_4_4.this, Flags_4_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option38.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option38.setText(R.string.portugal_spain);
                    option38.setBackgroundColor(redcolor);
                    option38.setTextColor(blackcolor);
                    // The reward drops even though the question stays open; the right button later
                    // adds whatever remains.
                    points--;

                }
            });
            option39.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option39.setText(R.string.belarus_poland);
                    option39.setBackgroundColor(redcolor);
                    option39.setTextColor(blackcolor);
                    points--;

                }
            });
            option40.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option40.setText(R.string.turkey_greece);
                    option40.setBackgroundColor(redcolor);
                    option40.setTextColor(blackcolor);
                    points--;
                }
            });

        }
        // No increment here, since level was already raised in the check for question 10.
        if(level == 11){
            imageView11.setVisibility(View.VISIBLE);
            option41.setVisibility(View.VISIBLE);
            option42.setVisibility(View.VISIBLE);
            option43.setVisibility(View.VISIBLE);
            option44.setVisibility(View.VISIBLE);

            option41.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option41.setText(R.string.cyprus);
                    option41.setBackgroundColor(redcolor);
                    option41.setTextColor(blackcolor);
                    points--;

                }
            });
            option42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option42.setText(R.string.russia);
                    option42.setBackgroundColor(redcolor);
                    option42.setTextColor(blackcolor);
                    points--;

                }
            });
            option43.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option43.setText(R.string.jamaica);
                    option43.setBackgroundColor(redcolor);
                    option43.setTextColor(blackcolor);
                    points--;

                }
            });
            option44.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same right-answer path as question 10: mark the button, lock the hint, add
                    // the reward, relaunch with level 11 so the next instance shows 12.
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option44.setText(R.string.ukraine);
                    option44.setBackgroundColor(greencolor);
                    option44.setTextColor(blackcolor);
                    playerPoints+=points;
                    allPoints.setText(""+playerPoints);
                    Intent intent = new Intent(Flags_4_4.this, Flags_4_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
        }
        if(level == 12) {
            imageView12.setVisibility(View.VISIBLE);
            option45.setVisibility(View.VISIBLE);
            option46.setVisibility(View.VISIBLE);
            option47.setVisibility(View.VISIBLE);
            option48.setVisibility(View.VISIBLE);

            option45.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option45.setText(R.string.venezuela);
                    option45.setBackgroundColor(redcolor);
                    option45.setTextColor(blackcolor);
                    points--;

                }
            });
            option46.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option46.setText(R.string.czech);
                    option46.setBackgroundColor(redcolor);
                    option46.setTextColor(blackcolor);
                    points--;

                }
            });
            option47.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The right answer to the last question of this screen ends the relaunch loop.
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option47.setText(R.string.italy);
                    option47.setBackgroundColor(greencolor);
                    option47.setTextColor(blackcolor);
                    playerPoints+=points;
                    allPoints.setText(""+playerPoints);
                    // Hands off to the next class with the same five extras. level leaves here as
                    // 12 and is incremented again by the receiver.
                    Intent intent = new Intent(Flags_4_4.this, Flags_4_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option48.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option48.setText(R.string.bulgaria);
                    option48.setBackgroundColor(redcolor);
                    option48.setTextColor(blackcolor);
                    points--;

                }
            });

        }

        // Wired for every launch. When level is outside 10 to 12 no hint text is set, but the
        // press still costs a point.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(level == 10){
                    // The hint text replaces the right or wrong message in the same answer view.
                    answer.setText(R.string.swallow_nest);
                }
                if(level == 11) {
                    answer.setText(R.string.duke_de_richelieu);
                }
                if(level == 12) {
                    answer.setText(R.string.rialto_bridge);
                }
                // One use per question; together with help.setEnabled(false) on a right answer
                // this caps the hint at one deduction.
                v.setClickable(false);
                // The gray text and the alpha animation only signal that the hint has been used;
                // the lock comes from setClickable above.
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                // Lowers the current question's reward, not the running total, so the cost appears
                // only when the right answer is pressed.
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key opens a confirmation instead of closing the question at once.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The button labelled "no" has an empty handler, so pressing it only closes the dialog and
        // the question stays as it was.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes only this activity without opening Levels_flags, unlike the on-screen
                // back button.
                finish();
            }
        });

        quitDialog.show();
    }



    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so its id is the only case.
        switch(v.getId()) {

            case R.id.back:
                // Opens the level list and finishes this question, dropping the score and counters
                // held here.
                Intent  intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;

        }
    }
}
