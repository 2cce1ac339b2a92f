/*
 * Runs three consecutive questions of a flag quiz, each showing a picture and four answer buttons,
 * and carries the running score and progress counters from screen to screen through Intent extras.
 * onCreate reads the extras, advances both counters, and wires up only the question block whose
 * counter equals 16, 17 or 18. A correct answer adds the points left for that question and
 * relaunches this same activity with the updated counters, or moves on to Flags_5_7 after question
 * 18. Each wrong answer and the hint cost one point from the current question's budget. The back
 * button returns to Levels_flags, while the system back key asks for confirmation first.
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

public class Flags_5_6 extends Activity implements View.OnClickListener
{
    /**
     * Colour constants used to mark wrong answers red, the right one green, their text black, and
     * the used hint grey.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    Button back, help;
    TextView allPoints, answer;
    /**
     * playerPoints is the running total and points the budget for the current question, which
     * starts at 5 for every question because each question gets a new instance. levels and level
     * are the overall and in-set question counters, and id_level is passed on to the next screen
     * and to the victory screen. All of these except points are overwritten from the launching
     * Intent in onCreate.
     */
    int playerPoints=0, points=5, levels=0, level=0, id_level = 5;
    /**
     * Four buttons per question: 61-64 belong to level 16, 65-68 to level 17 and 69-72 to level
     * 18, and each question's picture is the ImageView with the matching number.
     */
    Button option61,option62, option63, option64, option65, option66, option67, option68;
    Button option69, option70, option71, option72;
    ImageView imageView16, imageView17, imageView18;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_5_6);


        // Hides the status bar for the quiz screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // All views are looked up before the counters are read, because the level blocks below use
        // them.
        answer = findViewById(R.id.answer);
        option61 = findViewById(R.id.option61);
        option62 = findViewById(R.id.option62);
        option63 = findViewById(R.id.option63);
        option64 = findViewById(R.id.option64);
        option65 = findViewById(R.id.option65);
        option66 = findViewById(R.id.option66);
        option67 = findViewById(R.id.option67);
        option68 = findViewById(R.id.option68);
        option69= findViewById(R.id.option69);
        option70= findViewById(R.id.option70);
        option71= findViewById(R.id.option71);
        option72= findViewById(R.id.option72);
        imageView16= findViewById(R.id.imageView16);
        imageView17= findViewById(R.id.imageView17);
        imageView18= findViewById(R.id.imageView18);


        // Loaded once so the hint listener can play it when the hint is used; it is final because
        // the anonymous listener captures it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);


        back = findViewById(R.id.back);
        // Only the back button goes to this class's own onClick; every other button gets its own
        // anonymous listener.
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints=findViewById(R.id.allPoints);
        // Extras keys: name is the score as display text, name2 the numeric score, and name3 and
        // name4 the two counters; missing ints default to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level",0);

        // After the 20th question the victory screen is shown
        levels++;if(levels==21){Intent intent2 = new Intent(this,Victory_flag.class);
            // The victory screen receives the score both as text and as an int, plus id_level; a
            // levels value arriving as 20 becomes 21 above and takes this branch.
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2); finish();}
        // level selects which question to show, so a caller passing 15 gets question 16. A correct
        // answer passes the already incremented value, so the next launch shows the following
        // question, for example 16 then 17.
        level++;



        // Question 16: only its picture and its four buttons are made visible, and only their
        // listeners are set.
        if (level==16) {imageView16.setVisibility(View.VISIBLE); option61.setVisibility(View.VISIBLE);
            option62.setVisibility(View.VISIBLE); option63.setVisibility(View.VISIBLE); option64.setVisibility(View.VISIBLE);
            option61.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // A wrong answer reveals the country name on the button, marks it red and
                    // makes it unclickable, so each wrong button can cost at most one point.
                    answer.setText(R.string.wrong);v.setClickable(false);option61.setText(R.string.peru);
                    option61.setBackgroundColor(redcolor); option61.setTextColor(blackcolor); points--;
                }
            });
            option62.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);v.setClickable(false);option62.setText(R.string.turkmenistan);
                    option62.setBackgroundColor(redcolor); option62.setTextColor(blackcolor); points--;
                }
            });
            option63.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.right);
                    // Disabling help here keeps the hint from deducting a point after the answer
                    // has already been scored.
                    v.setClickable(false); help.setEnabled(false);option63.setText(R.string.uae);
                    option63.setBackgroundColor(greencolor); option63.setTextColor(blackcolor);
                    // The remaining budget is added. For example, one wrong guess plus the hint
                    // gives 5 - 2 = 3. Because the three wrong buttons and the hint each deduct at
                    // most once, at least 1 point is always awarded.
                    playerPoints += points;
                    allPoints.setText(""+playerPoints);
                    // Relaunches this activity rather than advancing, so question 17 is set up by
                    // a fresh instance with points back at 5; finish removes the current instance
                    // from the back stack.
                    Intent intent = new Intent(Flags_5_6.this,Flags_5_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option64.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);v.setClickable(false);option64.setText(R.string.sweden);
                    option64.setBackgroundColor(redcolor); option64.setTextColor(blackcolor); points--;
                }
            });
        }
        // Question 17 follows the same pattern with option65-68, and its correct answer again
        // relaunches this activity, which leads to question 18.
        if (level==17) {imageView17.setVisibility(View.VISIBLE); option65.setVisibility(View.VISIBLE);
            option66.setVisibility(View.VISIBLE); option67.setVisibility(View.VISIBLE); option68.setVisibility(View.VISIBLE);
            option65.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);v.setClickable(false);option65.setText(R.string.colombia);
                    option65.setBackgroundColor(redcolor); option65.setTextColor(blackcolor); points--;
                }
            });
            option66.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong);v.setClickable(false);option66.setText(R.string.slovenia);
                    option66.setBackgroundColor(redcolor); option66.setTextColor(blackcolor); points--;
                }
            });
            option67.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.right); v.setClickable(false);help.setEnabled(false);
                    option67.setText(R.string.norway); option67.setBackgroundColor(greencolor);
                    option67.setTextColor(blackcolor); playerPoints += points;
                    allPoints.setText(""+playerPoints);
                    Intent intent = new Intent(Flags_5_6.this,Flags_5_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option68.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong); v.setClickable(false);option68.setText(R.string.azerbaijan);
                    option68.setBackgroundColor(redcolor); option68.setTextColor(blackcolor); points--;
                }
            });
        }
        // Question 18 is the last on this screen: its correct answer moves on to Flags_5_7 instead
        // of relaunching.
        if (level==18) {imageView18.setVisibility(View.VISIBLE); option69.setVisibility(View.VISIBLE);
            option70.setVisibility(View.VISIBLE);;option71.setVisibility(View.VISIBLE);option72.setVisibility(View.VISIBLE);
            option69.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong); v.setClickable(false);option69.setText(R.string.portugal);
                    option69.setBackgroundColor(redcolor); option69.setTextColor(blackcolor); points--;
                }
            });
            option70.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.right); v.setClickable(false);help.setEnabled(false);
                    option70.setText(R.string.denmark); option70.setBackgroundColor(greencolor);
                    option70.setTextColor(blackcolor); playerPoints += points;
                    allPoints.setText(""+playerPoints);
                    // Flags_5_7 receives the same extras, so it continues from level 18 and the
                    // current levels count.
                    Intent intent = new Intent(Flags_5_6.this,Flags_5_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option71.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong); v.setClickable(false);option71.setText(R.string.poland);
                    option71.setBackgroundColor(redcolor); option71.setTextColor(blackcolor); points--;
                }
            });
            option72.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    answer.setText(R.string.wrong); v.setClickable(false);option72.setText(R.string.austria);
                    option72.setBackgroundColor(redcolor); option72.setTextColor(blackcolor); points--;
                }
            });
        }
        // The hint shows the name of the attraction pictured in the current question rather than
        // the country, and costs one point. It is wired whatever the level, so for a level outside
        // 16-18 it sets no text but still deducts.
        help.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (level==16) answer.setText(R.string.palm_jumeirah);
                if (level==17) answer.setText(R.string.trolltunga);
                if (level==18) answer.setText(R.string.endless_bridge);
                // Making it unclickable, greying the text and playing the fade mark the hint as
                // used, so it deducts only once per question.
                v.setClickable(false); help.setTextColor(graycolor); help.startAnimation(anim8);
                points--;
            }
        });

    }
    @Override
    public void onBackPressed()
    {
        // The system back key does not leave directly; it asks for confirmation first.
        openQuitDialog();
    }
    private void openQuitDialog()
    {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The "no" label sits on the positive button and does nothing, so the dialog just closes.
        // "yes" is on the negative button and finishes the activity without opening another
        // screen.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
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
        // extras, so the score and counters are not carried over, and it finishes this screen.
        switch (v.getId())
        {
            case R.id.back:{Intent intent = new Intent(this,Levels_flags.class);startActivity(intent);finish();break;}
            default:break;
        }
    }
}
