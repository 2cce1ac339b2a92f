/*
 * Runs three consecutive questions of a flag quiz, one question per launch of the activity. Each
 * start reads the running score, question counters and level id from the launching intent,
 * increments the counters, and shows the image and four answer buttons for the current question. A
 * wrong answer marks its button red and costs one of the five points available on that screen, and
 * so does the hint. The correct answer adds whatever remains to the total and relaunches this
 * activity with updated extras, or after the third question hands them to Flags_5_4. When the
 * total question count reaches 21, the score goes to Victory_flag instead.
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

/**
 * Implements the click listener only for the back button; the answer buttons and the hint each get
 * their own anonymous listener.
 */
public class Flags_5_3 extends Activity implements View.OnClickListener
{
    /**
     * There are twelve answer buttons, four per question: 25 to 28 serve question 7, 29 to 32
     * serve question 8, and 33 to 36 serve question 9.
     */
    Button option25, option26, option27, option28, option29, option30, option31, option32, option33, option34, option35, option36, back, help;
    TextView answer, allPoints;
    ImageView imageView7, imageView8, imageView9;
    /**
     * These are fixed colours: green marks the correct answer, red a wrong one, black the text of
     * a revealed button, and gray the used hint.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Points still available on this screen. It starts at 5 on every launch and loses one per
     * wrong answer or hint use; what is left is added to playerPoints when the right answer is
     * picked.
     */
    int points;
    /**
     * levels counts questions across the whole quiz and level selects the question shown here.
     * Both arrive in the intent one lower than their value on this screen, because onCreate
     * increments them before use.
     */
    int levels, level;
    /**
     * Running total carried from screen to screen in the "name2" extra.
     */
    int playerPoints;
    /**
     * Passed on unchanged to the next screen and to Victory_flag. The 5 assigned in onCreate is
     * replaced by the intent extra, which defaults to 0 when absent.
     */
    int id_level;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Of these defaults only points keeps its value; the other four fields are overwritten
        // from the intent below.
        playerPoints = 0;
        points = 5;
        levels = 0;
        level = 0;
        id_level = 5;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_5_3);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        answer = findViewById(R.id.answer);
        option25 = findViewById(R.id.option25);
        option26 = findViewById(R.id.option26);
        option27 = findViewById(R.id.option27);
        option28 = findViewById(R.id.option28);
        option29 = findViewById(R.id.option29);
        option30 = findViewById(R.id.option30);
        option31 = findViewById(R.id.option31);
        option32 = findViewById(R.id.option32);
        option33 = findViewById(R.id.option33);
        option34 = findViewById(R.id.option34);
        option35 = findViewById(R.id.option35);
        option36 = findViewById(R.id.option36);
        imageView7 = findViewById(R.id.imageView7);
        imageView8 = findViewById(R.id.imageView8);
        imageView9 = findViewById(R.id.imageView9);
        // Loaded once here and captured by the hint listener, which plays it on the hint button
        // when the hint is used.
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);


        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);


        allPoints = findViewById(R.id.allPoints);
        // The launching screen passes the score twice: as display text in "name" and as a number
        // in "name2". The text is shown as is, and the number is what a correct answer adds to.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);


        // For example, a launch with name3 = 20 makes levels 21 and immediately starts the victory
        // screen with the current score and id_level.
        levels++;
        if(levels == 21)
        {
            Intent intent2 = new Intent(this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // For example, a launch with name4 = 6 makes level 7 and runs the first block below. A
        // level outside 7 to 9 matches no block, so no answer listeners are set.
        level++;
        if(level == 7)
        {
            imageView7.setVisibility(View.VISIBLE);
            option25.setVisibility(View.VISIBLE);
            option26.setVisibility(View.VISIBLE);
            option27.setVisibility(View.VISIBLE);
            option28.setVisibility(View.VISIBLE);

            // Each wrong answer reveals its label, turns red and makes itself unclickable, so it
            // can cost a point only once. The other buttons stay active so the player can keep
            // guessing.
            option25.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option25.setText(R.string.jamaica);
                    option25.setBackgroundColor(redcolor);
                    option25.setTextColor(blackcolor);
                    points--;
                }
            });

            option26.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option26.setText(R.string.israel);
                    option26.setBackgroundColor(redcolor);
                    option26.setTextColor(blackcolor);
                    points--;
                }
            });

            option27.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option27.setText(R.string.sri_lanka);
                    option27.setBackgroundColor(redcolor);
                    option27.setTextColor(blackcolor);
                    points--;
                }
            });

            // This is the correct answer for question 7. With one wrong guess and the hint used,
            // it adds 5 - 1 - 1 = 3 points, then relaunches this activity, which increments level
            // to 8.
            option28.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option28.setText(R.string.iceland);
                    option28.setBackgroundColor(greencolor);
                    option28.setTextColor(blackcolor);
                    // allPoints is overwritten with the numeric total, so the "name" extra below
                    // carries the same value as text.
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);

                    // levels and level are sent already incremented, and the new instance
                    // increments them again. So after level 7 the next screen shows question 8,
                    // and levels advances by one per solved question.
                    Intent intent = new Intent(Flags_5_3.this, Flags_5_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
        }

        if(level == 8)
        {
            imageView8.setVisibility(View.VISIBLE);
            option29.setVisibility(View.VISIBLE);
            option30.setVisibility(View.VISIBLE);
            option31.setVisibility(View.VISIBLE);
            option32.setVisibility(View.VISIBLE);

            option29.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option29.setText(R.string.chile);
                    option29.setBackgroundColor(redcolor);
                    option29.setTextColor(blackcolor);
                    points--;
                }
            });

            option30.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option30.setText(R.string.malta);
                    option30.setBackgroundColor(redcolor);
                    option30.setTextColor(blackcolor);
                    points--;
                }
            });

            // For question 8 the correct answer is the third button, option31. It relaunches this
            // activity, so level becomes 9.
            option31.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option31.setText(R.string.china);
                    option31.setBackgroundColor(greencolor);
                    option31.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);

                    Intent intent = new Intent(Flags_5_3.this, Flags_5_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option32.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option32.setText(R.string.slovakia);
                    option32.setBackgroundColor(redcolor);
                    option32.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // This is the last question handled by this class. Its correct answer, option33, leads to
        // Flags_5_4 instead of back here.
        if(level == 9)
        {
            imageView9.setVisibility(View.VISIBLE);
            option33.setVisibility(View.VISIBLE);
            option34.setVisibility(View.VISIBLE);
            option35.setVisibility(View.VISIBLE);
            option36.setVisibility(View.VISIBLE);

            option33.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option33.setText(R.string.iceland);
                    option33.setBackgroundColor(greencolor);
                    option33.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);

                    // Sends level = 9 and the other counters in the same extras this screen reads,
                    // so Flags_5_4 can continue the sequence.
                    Intent intent = new Intent(Flags_5_3.this, Flags_5_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });

            option34.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option34.setText(R.string.belgium);
                    option34.setBackgroundColor(redcolor);
                    option34.setTextColor(blackcolor);
                    points--;
                }
            });

            option35.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option35.setText(R.string.jamaica);
                    option35.setBackgroundColor(redcolor);
                    option35.setTextColor(blackcolor);
                    points--;
                }
            });

            option36.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option36.setText(R.string.antarctica);
                    option36.setBackgroundColor(redcolor);
                    option36.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Shows a hint text for the current question in the answer field. It costs one point and
        // works once per screen because it makes itself unclickable. On a level outside 7 to 9 it
        // still deducts the point but shows no text.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(level == 7)
                    answer.setText(R.string.ice_caves);

                if(level == 8)
                    answer.setText(R.string.tian_tan_buddha);

                if(level == 9)
                    answer.setText(R.string.blue_lagoon);

                v.setClickable(false);
                help.setTextColor(graycolor);
                // The gray text and the animation show that the hint has been spent.
                help.startAnimation(anim8);
                // In the worst case, the hint plus three wrong guesses leaves 5 - 4 = 1 point for
                // the right answer, so a solved question always adds at least one point.
                points--;
            }
        });
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog, so the back key alone never
     * closes this screen.
     */
    public void onBackPressed()
    {
        openQuitDialog();
    }

    private void openQuitDialog()
    {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and has an empty handler, so the dialog just
        // closes and the quiz continues. The negative "yes" button finishes this screen.
        quitDialog.setPositiveButton(R.string.no,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                    }
                });

        quitDialog.setNegativeButton(R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        finish();
                    }
                });
        quitDialog.show();
    }

    @Override
    public void onClick(View v)
    {
        // Only the back button is registered with this listener. It opens Levels_flags with no
        // extras, so the score of this run is not passed there.
        switch (v.getId())
        {

            case R.id.back:
            {
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
            }
        }
    }
}
