/*
 * Runs one screen of the level-three flag quiz. Each launch reads the score and two counters from
 * the starting Intent and increments both counters. The question counter then picks one of three
 * question sets (16, 17 or 18), each an image with four answer buttons. Wrong answers and the hint
 * lower the question's point value, and the right answer adds what is left to the total and starts
 * the next screen with updated extras. Questions 16 and 17 restart this same activity, question 18
 * hands over to Flags_3_7, and a screen counter reaching 21 sends the player to Victory_flag.
 */
package zenbetix.od.attractions.flags.level_3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_flags;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_flag;

public class Flags_3_6 extends Activity implements OnClickListener {

    /**
     * Twelve answer buttons in three groups of four: 61 to 64 belong to question 16, 65 to 68 to
     * question 17 and 69 to 72 to question 18. Only the group matching level is made visible and
     * given listeners.
     */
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

    TextView answer;
    TextView allPoints;

    /**
     * One image per question, made visible only when its level is the current one.
     */
    ImageView imageView16;
    ImageView imageView17;
    ImageView imageView18;
    Button back;
    Button help;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * Running total carried between screens as the int extra "name2"; the value set here is
     * replaced from the Intent in onCreate.
     */
    int playerPoints = 0;
    /**
     * Value of the current question, set to 5 in each new instance. Each wrong choice and the hint
     * take one off, and a right answer adds what remains to playerPoints. The clicked view is made
     * unclickable, so with three wrong buttons and one hint the award ranges from 5 down to 1.
     */
    int points = 5;
    /**
     * Count of screens shown, carried as "name3"; when it reaches 21 in onCreate the victory
     * screen is started.
     */
    int levels = 0;
    /**
     * Question number carried as "name4"; after the increment in onCreate it selects which of the
     * sets 16, 17 or 18 is shown.
     */
    int level = 0;
    /**
     * The initial 3 is replaced in onCreate by the "id_level" extra, which defaults to 0 when
     * absent; here it is only passed on to the next screen.
     */
    int id_level = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_3_6);

        // Hides the status bar while this screen is shown.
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

        // Fade played on the hint button once it is used; declared final so the anonymous hint
        // listener can reach it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // The score arrives twice: as display text under "name" and as an int under "name2". Both
        // are written again whenever a screen is started.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counts this screen; for example, arriving with "name3" = 20 makes it 21 and triggers the
        // victory screen below.
        levels ++;

        // The victory Intent carries the score text, the int score and id_level but not the
        // counters. finish() does not return from onCreate, so the rest of the method still
        // executes.
        if (levels == 21) {
            Intent intent2 = new Intent(Flags_3_6.this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // For example, "name4" = 15 becomes 16 and the first question set is shown. With no extra,
        // the default 0 becomes 1 and none of the three branches runs.
        level ++;

        if (level == 16) {

            imageView16.setVisibility(View.VISIBLE);

            option61.setVisibility(View.VISIBLE);
            option62.setVisibility(View.VISIBLE);
            option63.setVisibility(View.VISIBLE);
            option64.setVisibility(View.VISIBLE);

            // Wrong choice: shows the country name on the button, marks it red, stops further
            // clicks on it and lowers this question's value by one.
            option61.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option61.setText(R.string.armenia);
                    option61.setBackgroundColor(redcolor);
                    option61.setTextColor(blackcolor);
                    points --;
                }

            });

            option62.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option62.setText(R.string.vatican);
                    option62.setBackgroundColor(redcolor);
                    option62.setTextColor(blackcolor);
                    points --;
                }

            });

            // Right choice: disables the hint and adds the remaining value to the total. For
            // example, one wrong pick leaves 4, so a total of 10 becomes 14. It then restarts this
            // activity with the updated extras.
            option63.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option63.setText(R.string.france);
                    option63.setBackgroundColor(greencolor);
                    option63.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                    // levels and level are passed unchanged; the new instance increments them
                    // itself, so level 16 here becomes 17 there and the next set is shown.
                    Intent intent = new Intent(Flags_3_6.this, Flags_3_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

            });

            option64.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option64.setText(R.string.slovenia);
                    option64.setBackgroundColor(redcolor);
                    option64.setTextColor(blackcolor);
                    points --;
                }

            });

        }

        if (level == 17) {

            imageView17.setVisibility(View.VISIBLE);

            option65.setVisibility(View.VISIBLE);
            option66.setVisibility(View.VISIBLE);
            option67.setVisibility(View.VISIBLE);
            option68.setVisibility(View.VISIBLE);

            // Right answer for question 17, scored like the one for question 16; the restart moves
            // level to 18.
            option65.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option65.setText(R.string.united_kingdom);
                    option65.setBackgroundColor(greencolor);
                    option65.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                    Intent intent = new Intent(Flags_3_6.this, Flags_3_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

            });

            // Wrong choices for question 17 follow the same pattern: reveal, mark red, disable,
            // lower the value by one.
            option66.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option66.setText(R.string.tunisia);
                    option66.setBackgroundColor(redcolor);
                    option66.setTextColor(blackcolor);
                    points --;
                }

            });

            option67.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option67.setText(R.string.mexico);
                    option67.setBackgroundColor(redcolor);
                    option67.setTextColor(blackcolor);
                    points --;
                }

            });

            option68.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option68.setText(R.string.finland);
                    option68.setBackgroundColor(redcolor);
                    option68.setTextColor(blackcolor);
                    points --;
                }

            });

        }


        if (level == 18) {

            imageView18.setVisibility(View.VISIBLE);

            option69.setVisibility(View.VISIBLE);
            option70.setVisibility(View.VISIBLE);
            option71.setVisibility(View.VISIBLE);
            option72.setVisibility(View.VISIBLE);

            // Wrong choice for question 18, handled the same way as the other wrong answers.
            option69.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option69.setText(R.string.serbia);
                    option69.setBackgroundColor(redcolor);
                    option69.setTextColor(blackcolor);
                    points --;
                }

            });

            option70.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option70.setText(R.string.colombia);
                    option70.setBackgroundColor(redcolor);
                    option70.setTextColor(blackcolor);
                    points --;
                }

            });

            option71.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option71.setText(R.string.croatia);
                    option71.setBackgroundColor(redcolor);
                    option71.setTextColor(blackcolor);
                    points --;
                }

            });

            // Right answer for the last question of this screen. Instead of restarting, it goes to
            // Flags_3_7 with level still 18 in "name4", and the next screen does its own
            // increment.
            option72.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option72.setText(R.string.ukraine);
                    option72.setBackgroundColor(greencolor);
                    option72.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                    Intent intent = new Intent(Flags_3_6.this, Flags_3_7.class);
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

        // Показать подсказку

        help.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The hint text is chosen from the same level value; for levels outside 16 to 18
                // no text is set, though the point is still taken.
                if (level == 16) answer.setText(R.string.chartres_cathedral);
                if (level == 17) answer.setText(R.string.bodiam_castle);
                if (level == 18) answer.setText(R.string.vorontsov_lighthouse);
                // The hint works once and costs one point from the current question. For example,
                // used before any wrong pick, it turns 5 into 4, so a right answer then adds 4.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points --;
            }

        });

    }

    /**
     * The back key does not leave directly; it opens a confirmation dialog first.
     */
    @Override
    public void onBackPressed(){
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The positive slot carries the "no" label and does nothing, so the dialog just closes.
        // The negative slot carries "yes" and finishes the activity.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    /**
     * Class-level listener registered only on the back button. It opens the level selection screen
     * without extras, so the current score and counters are not passed on.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
        }

    }
}
