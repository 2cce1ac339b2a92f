/*
 * Runs one multiple-choice question of the third level's picture quiz per launch, with the running
 * score and progress carried between launches in Intent extras. onCreate reads the score text,
 * score, answered count and question number, and advances the counters. After the twentieth answer
 * it hands off to Victory; otherwise it reveals one of two question panels and wires their
 * buttons. Wrong picks and the hint each cost a point from a per-question budget of five, and the
 * correct pick adds what is left to the score. The contin button then relaunches this activity or
 * moves to Main_3_1, while back and the system back key leave the quiz.
 */
package zenbetix.od.attractions.level_3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory;

/**
 * Each instance handles at most one question, and all state between questions lives only in the
 * extras it receives and passes on.
 */
public class Main_3_7 extends AppCompatActivity implements View.OnClickListener {
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Total score so far, seeded from the "name2" extra and raised once when the correct option is
     * tapped.
     */
    int playerPoints = 0;
    /**
     * Points this question can still award. It starts at 5 and drops by one per wrong option or
     * hint use. Each of those buttons disables its own clicks, so with three wrong options and one
     * hint the award can fall no lower than 1 (5 - 3 - 1).
     */
    int points = 5;
    /**
     * Count of questions reached across the whole run, used to detect the end at 21.
     */
    int levels = 0;
    /**
     * Question number inside this screen; after the increment in onCreate, 19 selects the first
     * panel and 20 the second.
     */
    int level = 0;
    /**
     * Overwritten from the "id_level" extra in onCreate, which falls back to 0 when the extra is
     * absent, so this initial 3 is never forwarded.
     */
    int id_level = 3;
    TextView answer;
    Button option1, option2, option3, option4, back, contin, help;
    TextView descr1, descr2, title1, title2, allPoints;
    ImageView imageView1, imageView2;
    Button option5, option6, option7, option8;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_3_7);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // Each view gets its own Animation instance loaded from the same resource, so the answer
        // and the four options can animate at the same time.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);


        // Played on the hint button when it is used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // "name" = score text, "name2" = score, "name3" = questions answered, "name4" = question number
        Intent intent = getIntent();
        // Score text is shown as-is; the numeric score comes separately from "name2".
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // Counts this screen as one more question, so reaching 21 means twenty questions are done.
        // Example: arriving with "name3" = 20 gives 21 and jumps to Victory.
        levels++;
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            // finish() only marks the activity to close, so the rest of onCreate still runs after
            // this handoff.
            startActivity(intent2);
            finish();
        }

        // Advances the question number. A launch carrying "name4" = 18 shows the first panel (19),
        // and one carrying 19 shows the second (20). Any other value leaves both panels hidden
        // with no option listeners set.
        level++;
        if (level == 19) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
            // In the first panel only option3 is correct. Option1, option2 and option4 each show
            // the wrong message, lock themselves and take a point.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Disabling clicks on the tapped button makes each wrong option cost at most
                    // one point.
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;

                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }
            });
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the right answer, contin is enabled, the hint is disabled, the
                    // description and title appear, and the remaining budget is added. Example:
                    // one wrong pick plus the hint leaves 3, so a score of 40 becomes 43.
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    // Later taps on still-clickable wrong options lower points but no longer
                    // change playerPoints, since the award happens only here.
                    playerPoints += points;
                    // The text set here is what contin passes on as "name".
                    allPoints.setText("" + playerPoints);
                }
            });
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        if (level == 20) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);
            // In the second panel option5 is the correct choice and option6 to option8 are wrong;
            // the handlers mirror the first panel's.
            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option5.setBackgroundColor(greencolor);
                    option5.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);
                    // Same award rule as the first panel: the remaining budget goes to the score
                    // and the label shows the new total, which contin forwards.
                    playerPoints += points;
                    allPoints.setText("" + playerPoints);
                }
            });
            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;
                }
            });
            option7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option7.setBackgroundColor(redcolor);
                    option7.setTextColor(blackcolor);
                    points--;
                }
            });
            option8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // The hint text depends on which panel is showing; it costs one point and locks itself
        // after one use.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 19) answer.setText(R.string.white_tower);
                if (level == 20) answer.setText(R.string.moai);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key asks for confirmation instead of leaving right away.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                this);
        quitDialog.setTitle(R.string.exit);

        // The positive button, labelled with R.string.no, only dismisses the dialog; the negative
        // one, labelled R.string.yes, closes the activity.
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


    @Override
    public void onClick(View v) {
        // Handles only contin and back, since the option and hint buttons have their own
        // listeners.
        switch (v.getId()) {
            case R.id.contin:
                // After the second panel the quiz moves to Main_3_1 without "name4". Otherwise
                // this activity is relaunched with the current level, which the next onCreate
                // advances to 20.
                if (level == 20){
                    Intent intent = new Intent(this, Main_3_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                else {
                    Intent intent = new Intent(this, Main_3_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.back:
                // Leaves for the level list without passing on score or progress.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
            default:
                break;
        }
    }

}
