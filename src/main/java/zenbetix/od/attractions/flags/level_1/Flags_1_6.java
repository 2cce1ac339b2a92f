/*
 * Runs three consecutive flag-quiz questions from one screen class, picking the question by a
 * counter carried in the launching Intent. onCreate reads the score text, numeric score, two
 * counters and a level id from extras and increments both counters. It then either hands off to
 * the victory screen when the total count reaches 21, or reveals the image and four answer buttons
 * for question 16, 17 or 18. A correct answer adds the current question's remaining points to the
 * score and relaunches this class (or Flags_1_7 after question 18) with the updated extras, so
 * every question runs in a fresh Activity instance. Each wrong answer and the hint lower that
 * question's award by one point.
 */
package zenbetix.od.attractions.flags.level_1;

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

public class Flags_1_6 extends Activity implements View.OnClickListener {
    TextView allPoints;
    TextView answer;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total carried between screens in the "name2" extra; the same value is also forwarded
     * as text in "name".
     */
    int playerPoints = 0;
    /**
     * Award for the current question. It starts at 5 in every new instance and loses one point per
     * wrong answer or hint use.
     */
    int points = 5;
    /**
     * Count of questions reached across the whole run, forwarded as "name3"; it is compared
     * against 21 to end the game.
     */
    int levels = 0;
    /**
     * Selects which of this class's questions is shown; only the values 16, 17 and 18 display
     * anything.
     */
    int level = 0;
    /**
     * Not used for any decision here; it is read from the Intent and passed unchanged to the next
     * screen or the victory screen.
     */
    int id_level = 1;
    Button option61;
    Button option62;
    Button option63;
    Button option64;
    Button option65;
    Button option66;
    Button option67;
    Button option68;
    Button option69;
    Button option70;
    Button option71;
    Button option72;
    Button back;
    Button help;
    ImageView imageView16;
    ImageView imageView17;
    ImageView imageView18;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_1_6);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option61 = findViewById(R.id.option61);
        option62 = findViewById(R.id.option62);
        option63 = findViewById(R.id.option63);
        option64 = findViewById(R.id.option64);
        option65 = findViewById(R.id.option65);
        option66 = findViewById(R.id.option66);
        option67 = findViewById(R.id.option67);
        option68 = findViewById(R.id.option68);
        option69 = findViewById(R.id.option69);
        option70 = findViewById(R.id.option70);
        option71 = findViewById(R.id.option71);
        option72 = findViewById(R.id.option72);
        imageView16 = findViewById(R.id.imageView16);
        imageView17 = findViewById(R.id.imageView17);
        imageView18 = findViewById(R.id.imageView18);
        // Loaded once and declared final so the help listener below can play it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // Every value comes from the previous screen; missing int extras default to 0, in which
        // case level becomes 1 and no question block runs.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // The increment comes before the check, so an incoming count of 20 becomes 21 and triggers
        // the victory screen.
        levels++;
        if(levels == 21){
            Intent intent2 = new Intent(this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }
        // An incoming value of 15 becomes 16 and shows the first question of this class; each
        // relaunch forwards the incremented value, giving 16, 17, then 18.
        level++;
        // At most one of the three blocks below matches, so only one image and its four buttons
        // are made visible and get listeners.
        if(level == 16){
            imageView16.setVisibility(View.VISIBLE);
            option61.setVisibility(View.VISIBLE);
            option62.setVisibility(View.VISIBLE);
            option63.setVisibility(View.VISIBLE);
            option64.setVisibility(View.VISIBLE);
            // Correct option for question 16. Example: after two wrong taps points is 3, so a
            // score of 40 becomes 43, and the class restarts with level 16, which the next
            // onCreate turns into 17.
            option61.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // Disabling help keeps the hint from being used, and charged, between this tap
                    // and the new screen.
                    help.setEnabled(false);
                    option61.setText(R.string.malaysia);
                    option61.setBackgroundColor(greencolor);
                    option61.setTextColor(blackcolor);
                    playerPoints += points;
                    // Updates the displayed text first because the next screen receives this exact
                    // text through the "name" extra.
                    allPoints.setText(""+playerPoints);
                    final Intent intent = new Intent(Flags_1_6.this, Flags_1_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            // Wrong option: it reveals its country, turns red and becomes unclickable, so each
            // wrong option can cost a point only once. With three wrong options and one hint, the
            // award can fall no lower than 1.
            option62.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option62.setText(R.string.norway);
                    option62.setBackgroundColor(redcolor);
                    option62.setTextColor(blackcolor);
                    points--;
                }
            });
            option63.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option63.setText(R.string.latvia);
                    option63.setBackgroundColor(redcolor);
                    option63.setTextColor(blackcolor);
                    points--;
                }
            });
            option64.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option64.setText(R.string.vietnam);
                    option64.setBackgroundColor(redcolor);
                    option64.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        if (level == 17){
            imageView17.setVisibility(View.VISIBLE);
            option65.setVisibility(View.VISIBLE);
            option66.setVisibility(View.VISIBLE);
            option67.setVisibility(View.VISIBLE);
            option68.setVisibility(View.VISIBLE);
            // Question 17 repeats the same pattern; here the third button is the correct one.
            option65.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option65.setText(R.string.spain);
                    option65.setBackgroundColor(redcolor);
                    option65.setTextColor(blackcolor);
                    points--;
                }
            });
            option66.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option66.setText(R.string.malta);
                    option66.setBackgroundColor(redcolor);
                    option66.setTextColor(blackcolor);
                    points--;
                }
            });
            option67.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option67.setText(R.string.germany);
                    option67.setBackgroundColor(greencolor);
                    option67.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(""+playerPoints);
                    // Relaunches this class with level 17 forwarded, so the next instance shows
                    // question 18.
                    final Intent intent = new Intent(Flags_1_6.this, Flags_1_6.class);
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
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option68.setText(R.string.sweden);
                    option68.setBackgroundColor(redcolor);
                    option68.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        if (level == 18){
            imageView18.setVisibility(View.VISIBLE);
            option69.setVisibility(View.VISIBLE);
            option70.setVisibility(View.VISIBLE);
            option71.setVisibility(View.VISIBLE);
            option72.setVisibility(View.VISIBLE);
            // Question 18 has its correct answer on the second button and leaves this class
            // instead of relaunching it.
            option69.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option69.setText(R.string.turkey);
                    option69.setBackgroundColor(redcolor);
                    option69.setTextColor(blackcolor);
                    points--;
                }
            });
            option70.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option70.setText(R.string.vatican);
                    option70.setBackgroundColor(greencolor);
                    option70.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(""+playerPoints);
                    // After the last question of this class, control passes to Flags_1_7 with
                    // level 18 and the other counters forwarded.
                    final Intent intent = new Intent(Flags_1_6.this, Flags_1_7.class);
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
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option71.setText(R.string.iraq);
                    option71.setBackgroundColor(redcolor);
                    option71.setTextColor(blackcolor);
                    points--;
                }
            });
            option72.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option72.setText(R.string.united_kingdom);
                    option72.setBackgroundColor(redcolor);
                    option72.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Registered for every level. It shows a landmark hint for the current question, then
        // greys out, animates and becomes unclickable, so the point is deducted only once. For a
        // level outside 16 to 18 it shows no text but still deducts.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(level == 16) {
                    answer.setText(R.string.petronas_twin_towers);
                }
                if(level == 17) {
                    answer.setText(R.string.schloss_drachenburg);
                }
                if(level == 18) {
                    answer.setText(R.string.st_peter_basilica);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }
    /**
     * Intercepts the system back key so leaving mid-run needs confirmation.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and only dismisses the dialog; the negative
        // "yes" button finishes the activity without opening any other screen.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Handles only the on-screen back button, the one view registered with this listener. It
     * returns to the level list and passes none of the run's score or counters.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
