/*
 * Runs one screen of a flag quiz with three questions, picked by a question counter passed in the
 * launching Intent. onCreate reads the running score, the answered-question count, the question
 * number and a level id from extras, increments both counters, and jumps to Victory_flag once the
 * count reaches 21. For question 13, 14 or 15 it reveals one image and four answer buttons and
 * wires their listeners. Wrong answers and the hint each cost one of the question's points, and
 * the right answer adds what remains to the score and relaunches this activity, or Flags_5_6 after
 * question 15, with the updated extras. The back key asks before closing, while the on-screen back
 * button returns to Levels_flags.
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

public class Flags_5_5 extends Activity implements View.OnClickListener {

    /**
     * Colors for marking answers: green for the right one, red for wrong ones, black for their
     * text, and gray for a used hint button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score carried between screens through the "name2" extra; the initial 0 is
     * overwritten in onCreate.
     */
    int playerPoints = 0;
    /**
     * Points the current question is worth. It starts at 5 for each new activity instance and
     * drops by one per wrong answer or hint use. With three wrong taps plus the hint it bottoms
     * out at 5 - 4 = 1, because each button stops responding after one tap.
     */
    int points = 5;
    /**
     * Count of questions reached across all screens, read from "name3"; reaching 21 ends the game.
     */
    int levels = 0;
    /**
     * Question number read from "name4" and incremented in onCreate to choose which of the three
     * question blocks is shown.
     */
    int level = 0;
    /**
     * The initial 5 is replaced in onCreate by the "id_level" extra, which falls back to 0 when
     * absent; this class only forwards it to the next screen.
     */
    int id_level = 5;

    /**
     * Each image belongs to one option group: imageView13 with option49 to option52, imageView14
     * with option53 to option56, and imageView15 with option57 to option60.
     */
    ImageView imageView13, imageView14, imageView15;
    Button option49, option50, option51, option52, option53, option54, option55, option56, option57, option58, option59, option60;
    Button back, help;

    TextView answer, allPoints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flags_5_5);

        super.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );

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

        final Animation buttonAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        // The score arrives twice: "name" holds it as display text for the label and "name2" as
        // the int used for arithmetic. Both are passed onward so the label and the total stay in
        // step.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // The count is incremented before the check, so a screen launched with name3 = 20 counts
        // as the 21st and goes straight to Victory_flag with the current score and level id.
        levels ++;

        if (levels == 21) {
            Intent intent2 = new Intent(Flags_5_5.this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            Flags_5_5.this.finish();
        }

        // The previous screen passes the question it just finished, so incrementing here selects
        // the next one: arriving with 12 shows question 13. A value outside 13 to 15 shows no
        // question and attaches no option listeners.
        level ++;

        if (level == 13)
        {
            imageView13.setVisibility(View.VISIBLE);
            option49.setVisibility(View.VISIBLE);
            option50.setVisibility(View.VISIBLE);
            option51.setVisibility(View.VISIBLE);
            option52.setVisibility(View.VISIBLE);

            // Each wrong answer follows the same pattern. It shows the wrong message and disables
            // the tapped button so its penalty applies only once. It then reveals that button's
            // country name in red and takes a point off this question.
            option49.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option49.setText(R.string.turkey);
                    option49.setBackgroundColor(redcolor);
                    option49.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option50.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option50.setText(R.string.belarus);
                    option50.setBackgroundColor(redcolor);
                    option50.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            // The right answer disables the hint and adds the remaining points to the total. It
            // then starts a fresh instance of this activity with level still 13, which that
            // instance increments to show question 14. Example: after one wrong tap points is 4,
            // so a total of 10 becomes 14.
            option51.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);

                    v.setClickable(false);
                    help.setEnabled(false);

                    option51.setText(R.string.venezuela);
                    option51.setBackgroundColor(greencolor);
                    option51.setTextColor(blackcolor);

                    playerPoints += points;

                    allPoints.setText("" + playerPoints);

                    // All five extras are forwarded, and calling finish after startActivity
                    // removes the answered screen from the back stack.
                    Intent intent = new Intent(Flags_5_5.this, Flags_5_5.class);
                    intent.putExtra("name", Flags_5_5.this.allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    Flags_5_5.this.finish();
                }
            });

            option52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option52.setText(R.string.guinea);
                    option52.setBackgroundColor(redcolor);
                    option52.setTextColor(blackcolor);

                    points -= 1;
                }
            });

        }

        // Same structure as question 13, with option56 as the right answer.
        if (level ==14)
        {
            imageView14.setVisibility(View.VISIBLE);
            option53.setVisibility(View.VISIBLE);
            option54.setVisibility(View.VISIBLE);
            option55.setVisibility(View.VISIBLE);
            option56.setVisibility(View.VISIBLE);

            option53.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option53.setText(R.string.egypt);
                    option53.setBackgroundColor(redcolor);
                    option53.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option54.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option54.setText(R.string.vietnam);
                    option54.setBackgroundColor(redcolor);
                    option54.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option55.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option55.setText(R.string.lithuania);
                    option55.setBackgroundColor(redcolor);
                    option55.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            // The right answer here relaunches this activity with level 14, so the next instance
            // shows question 15.
            option56.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);

                    v.setClickable(false);
                    help.setEnabled(false);

                    option56.setText(R.string.romania);
                    option56.setBackgroundColor(greencolor);
                    option56.setTextColor(blackcolor);

                    playerPoints += points;

                    allPoints.setText("" + playerPoints);

                    Intent intent = new Intent(Flags_5_5.this, Flags_5_5.class);
                    intent.putExtra("name", Flags_5_5.this.allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    Flags_5_5.this.finish();
                }
            });

        }

        // Last question handled by this class; its right answer, option58, moves on to Flags_5_6
        // instead of relaunching.
        if (level == 15)
        {
            imageView15.setVisibility(View.VISIBLE);
            option57.setVisibility(View.VISIBLE);
            option58.setVisibility(View.VISIBLE);
            option59.setVisibility(View.VISIBLE);
            option60.setVisibility(View.VISIBLE);

            option57.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option57.setText(R.string.congo);
                    option57.setBackgroundColor(redcolor);
                    option57.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option58.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);

                    v.setClickable(false);
                    help.setEnabled(false);

                    option58.setText(R.string.china_nepal);
                    option58.setBackgroundColor(greencolor);
                    option58.setTextColor(blackcolor);

                    playerPoints += points;

                    allPoints.setText("" + playerPoints);

                    // The score, question count and level id are handed over unchanged, with level
                    // set to 15.
                    Intent intent = new Intent(Flags_5_5.this, Flags_5_6.class);
                    intent.putExtra("name", Flags_5_5.this.allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    Flags_5_5.this.finish();
                }
            });

            option59.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option59.setText(R.string.france_italy);
                    option59.setBackgroundColor(redcolor);
                    option59.setTextColor(blackcolor);

                    points -= 1;
                }
            });

            option60.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option60.setText(R.string.argentina);
                    option60.setBackgroundColor(redcolor);
                    option60.setTextColor(blackcolor);

                    points -= 1;
                }
            });

        }

        // The hint text depends on the current question. For a level outside 13 to 15 no text
        // changes, but the point is still deducted.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 13)
                    answer.setText(R.string.angel_falls);
                if (level == 14)
                    answer.setText(R.string.palace_of_the_parlament);
                if (level == 15)
                    answer.setText(R.string.mount_everest);

                // Disabling clicks limits the hint to one use and one point; the gray text and the
                // animation loaded earlier show that it has been used.
                v.setClickable(false);

                help.setTextColor(graycolor);
                help.startAnimation(buttonAnim);

                points -= 1;
            }
        });

    }

    /**
     * The back key does not close the screen directly; it first asks for confirmation.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_5_5.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and only dismisses the dialog. The negative
        // button carries "yes" and finishes this activity without opening another screen.
        quitDialog.setPositiveButton(R.string.no,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        quitDialog.setNegativeButton(R.string.yes,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Flags_5_5.this.finish();
                    }
                });

        quitDialog.show();
    }

    /**
     * Only the back button is registered with this listener. It opens Levels_flags without any
     * extras and finishes this screen.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }

}
