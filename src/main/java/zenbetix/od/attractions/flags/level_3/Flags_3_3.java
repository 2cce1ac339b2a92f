/*
 * Runs one step of a flag quiz. It reads the running score and counters from the launching Intent,
 * advances them, and shows the image and four answer buttons for question 7, 8 or 9. Each wrong
 * pick or hint lowers what the question is worth. A right pick adds that worth to the total, then
 * restarts this same activity with the updated extras, or moves on to Flags_3_4 after question 9.
 * When the overall counter reaches 21 it starts Victory_flag with the score, and the Back button
 * returns to Levels_flags.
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
 * The class itself listens only for the Back button; the answer and hint buttons get their own
 * anonymous listeners inside onCreate.
 */
public class Flags_3_3 extends Activity implements View.OnClickListener{

    TextView answer, allPoints;
    Button option25, option26, option27, option28, option29;
    Button option30, option31, option32, option33, option34, option35, option36, back, help;
    ImageView imageView7, imageView8, imageView9;
    /**
     * Colours used to mark answers: green for the right pick, red for a wrong one, black for the
     * revealed text and gray for a used hint button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total carried between instances through the name2 extra; it grows only when the
     * right answer is picked.
     */
    int playerPoints = 0;
    /**
     * Worth of the current question. It starts at 5 in every new instance and drops by one per
     * wrong pick or hint. Each wrong button and the hint stop being clickable after one tap, so
     * the lowest reachable worth is 5 - 3 - 1 = 1.
     */
    int points = 5;
    /**
     * Count of questions passed across the whole quiz, carried as name3; reaching 21 sends the
     * player to Victory_flag.
     */
    int levels = 0;
    /**
     * Selects which question this instance shows, carried as name4; only the values 7, 8 and 9 set
     * up a question here.
     */
    int level = 0;
    /**
     * The 3 here is overwritten in onCreate by the id_level extra, which falls back to 0 when the
     * extra is absent.
     */
    int id_level = 3;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_3_3);
        // Hides the status bar so the quiz screen fills the display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById (R.id.answer);

        option25 = findViewById (R.id.option25);
        option26 = findViewById (R.id.option26);
        option27 = findViewById (R.id.option27);
        option28 = findViewById (R.id.option28);
        option29 = findViewById (R.id.option29);
        option30 = findViewById (R.id.option30);
        option31 = findViewById (R.id.option31);
        option32 = findViewById (R.id.option32);
        option33 = findViewById (R.id.option33);
        option34 = findViewById (R.id.option34);
        option35 = findViewById (R.id.option35);
        option36 = findViewById (R.id.option36);

        imageView7 = findViewById (R.id.imageView7);
        imageView8 = findViewById (R.id.imageView8);
        imageView9 = findViewById (R.id.imageView9);

        // Declared final so the hint listener below can start this fade animation on the hint
        // button.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById (R.id.back);
        back.setOnClickListener(this);

        help = findViewById (R.id.help);

        allPoints = findViewById (R.id.allPoints);
        allPoints = findViewById (R.id.allPoints);

        // The previous instance stores its score text under name, so the header shows the carried
        // total until a right answer rewrites it.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);

        levels = intent.getIntExtra("name3", 0);

        level = intent.getIntExtra("name4", 0);

        id_level = intent.getIntExtra("id_level", 0);

        // The counter arrives already incremented by every earlier step. For example, an incoming
        // 20 becomes 21 here, which opens Victory_flag with the score text, the numeric total and
        // id_level.
        levels++;
        if(levels == 21) {
            Intent intent2 = new Intent(Flags_3_3.this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // The incoming level is the question just answered. So an incoming 6 shows question 7, and
        // an incoming 8 shows question 9. Any other value sets up none of the three groups,
        // leaving them as the layout declares.
        level++;
        if(level == 7){
            imageView7.setVisibility (View.VISIBLE);

            option25.setVisibility (View.VISIBLE);
            option26.setVisibility (View.VISIBLE);
            option27.setVisibility (View.VISIBLE);
            option28.setVisibility (View.VISIBLE);

            // A wrong pick reveals the country name on the button, colours it red and costs one
            // point. setClickable(false) keeps a second tap on the same button from charging
            // again.
            option25.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText (R.string.wrong);
                    v.setClickable(false);
                    option25.setText (R.string.argentina);
                    option25.setBackgroundColor (redcolor);
                    option25.setTextColor(blackcolor);
                    points--;
                }
            });

            // A right pick adds the remaining worth to the total; for example, after one wrong
            // pick it adds 5 - 1 = 4. It then disables the hint and relaunches this class, so the
            // next instance shows question 8.
            option26.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled (false);
                    option26.setText (R.string.russia);
                    option26.setBackgroundColor(greencolor);
                    option26.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText (playerPoints + "");

                    // levels and level are sent already incremented, and the new instance
                    // increments them once more; this is how the chain advances one question per
                    // instance.
                    Intent intent = new Intent(Flags_3_3.this, Flags_3_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option27.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText (R.string.wrong);
                    v.setClickable(false);
                    option27.setText (R.string.portugal);
                    option27.setBackgroundColor (redcolor);
                    option27.setTextColor(blackcolor);
                    points--;
                }
            });

            option28.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText (R.string.wrong);
                    v.setClickable(false);
                    option28.setText (R.string.australia);
                    option28.setBackgroundColor (redcolor);
                    option28.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Question 8 uses the second image and the second group of four buttons, wired the same
        // way as question 7.
        if(level == 8){
            imageView8.setVisibility (View.VISIBLE);

            option29.setVisibility (View.VISIBLE);
            option30.setVisibility (View.VISIBLE);
            option31.setVisibility (View.VISIBLE);
            option32.setVisibility (View.VISIBLE);

            option29.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText (R.string.wrong);
                    v.setClickable(false);
                    option29.setText (R.string.philippines);
                    option29.setBackgroundColor (redcolor);
                    option29.setTextColor(blackcolor);
                    points--;
                }
            });

            option30.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText (R.string.wrong);
                    v.setClickable(false);
                    option30.setText (R.string.moldova);
                    option30.setBackgroundColor (redcolor);
                    option30.setTextColor(blackcolor);
                    points--;
                }
            });

            // Right answer for question 8; relaunching this class with level 8 makes the next
            // instance show question 9.
            option31.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled (false);
                    option31.setText (R.string.united_kingdom);
                    option31.setBackgroundColor(greencolor);
                    option31.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText (playerPoints + "");

                    Intent intent = new Intent(Flags_3_3.this, Flags_3_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option32.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText (R.string.wrong);
                    v.setClickable(false);
                    option32.setText (R.string.latvia);
                    option32.setBackgroundColor (redcolor);
                    option32.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Question 9 is the last one this class handles; its right answer leaves for Flags_3_4
        // instead of restarting here.
        if(level == 9){
            imageView9.setVisibility (View.VISIBLE);

            option33.setVisibility (View.VISIBLE);
            option34.setVisibility (View.VISIBLE);
            option35.setVisibility (View.VISIBLE);
            option36.setVisibility (View.VISIBLE);

            option33.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled (false);
                    option33.setText (R.string.japan);
                    option33.setBackgroundColor(greencolor);
                    option33.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText (playerPoints + "");

                    // Passes the same five extras to Flags_3_4, with level already at 9 and the
                    // updated totals.
                    Intent intent = new Intent(Flags_3_3.this, Flags_3_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option34.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText (R.string.wrong);
                    v.setClickable(false);
                    option34.setText (R.string.sweden);
                    option34.setBackgroundColor (redcolor);
                    option34.setTextColor(blackcolor);
                    points--;
                }
            });

            option35.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText (R.string.wrong);
                    v.setClickable(false);
                    option35.setText (R.string.spain);
                    option35.setBackgroundColor (redcolor);
                    option35.setTextColor(blackcolor);
                    points--;
                }
            });

            option36.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText (R.string.wrong);
                    v.setClickable(false);
                    option36.setText (R.string.china);
                    option36.setBackgroundColor (redcolor);
                    option36.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // The hint writes a landmark name for the current question into the answer text and costs
        // one point. A right answer disables this button through setEnabled(false), so the hint
        // cannot lower the score after it is added.
        help.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (level == 7)
                    answer.setText (R.string.ostankino_tower);
                if (level == 8)
                    answer.setText (R.string.stonehenge);
                if (level == 9)
                    answer.setText (R.string.himeji_castle);

                // Making the button unclickable limits each question to one hint charge; the gray
                // text and the button_alpha animation show that it has been used.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation (anim8);
                points--;
            }
        });
    }

    /**
     * Replaces the default back behaviour, which would close the screen at once, with a
     * confirmation dialog.
     */
    @Override
    public void onBackPressed() {

        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and has an empty handler, so it only
        // dismisses the dialog and the quiz stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The negative button carries the "yes" label and finishes this activity. No extras are
        // sent anywhere, so the current score is not passed on.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Handles only the Back button id. It opens Levels_flags with no extras and finishes, so the
     * running score is left behind.
     */
    public void onClick (View v) {
        switch (v.getId()) {

            case R.id.back:
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
        }
    }
}
