/*
 * Runs three flag questions on one reusable quiz screen, choosing which question to show from a
 * counter carried in the launching Intent. The score, the display text and both counters arrive as
 * extras, are incremented in onCreate, and are passed on again when the player taps the correct
 * option. A correct answer at question 16 or 17 relaunches this same screen for the next question,
 * while question 18 hands off to Flags_4_7. A running count reaching 21 jumps to the victory
 * screen. Each wrong option and each use of the hint subtract from a per-question reward that
 * starts at 5 and is added to the score on success.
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

public class Flags_4_6 extends Activity implements View.OnClickListener {

    TextView answer;
    TextView allPoints;

    /**
     * Options come in groups of four per question: 61 to 64 for question 16, 65 to 68 for question
     * 17 and 69 to 72 for question 18. Only the group for the current question is made visible and
     * given listeners.
     */
    Button option61, option62, option63, option64,
    option65, option66, option67, option68, option69, option70, option71, option72,
            back, help;

    /**
     * There is one flag image per question, and the level check in onCreate makes the matching one
     * visible.
     */
    ImageView imageView16, imageView17, imageView18;

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total received as extra name2 and forwarded to the next screen after a correct
     * answer.
     */
    int playerPoints = 0;

    /**
     * Reward for the current question. A fresh instance starts at 5 and each wrong tap or hint use
     * takes 1, so one wrong guess plus the hint before the right answer adds 3.
     */
    int points = 5;
    /**
     * levels counts questions across the game and level picks the question on this screen. Both
     * arrive one behind and are incremented in onCreate before they are checked.
     */
    int levels = 0;
    int level = 0;
    int id_level = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_4_6);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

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

        // Fade animation played on the help button once it has been used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        Intent intent = getIntent();

        String name = intent.getStringExtra("name");
        // allPoints shows the passed string rather than playerPoints until a correct answer
        // rewrites it from the number.
        allPoints.setText(name);
        // Missing extras default to 0, so with no extras level becomes 1 after incrementing and
        // none of the three question blocks runs.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // With levels arriving as 20 it becomes 21, and the victory screen opens with the current
        // score and id_level.
        levels++;
        if (levels == 21){
            intent = new Intent(Flags_4_6.this, Victory_flag.class);
            intent.putExtra("name", allPoints.getText().toString());
            intent.putExtra("name2", playerPoints);
            intent.putExtra("id_level", id_level);
            startActivity(intent);
            finish();
        }

        level++;
        // Question 16: the fourth option is correct and the other three are wrong.
        if (level == 16) {

            imageView16.setVisibility(View.VISIBLE);
            option61.setVisibility(View.VISIBLE);
            option62.setVisibility(View.VISIBLE);
            option63.setVisibility(View.VISIBLE);
            option64.setVisibility(View.VISIBLE);

            option61.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    // Disabling the tapped view keeps a wrong option from costing a point twice.
                    view.setClickable(false);

                    option61.setText(R.string.madagascar);

                    option61.setBackgroundColor(redcolor);
                    option61.setTextColor(blackcolor);

                    points--;
                }
            });

            option62.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    option62.setText(R.string.vietnam);

                    option62.setBackgroundColor(redcolor);
                    option62.setTextColor(blackcolor);

                    points--;
                }
            });

            option63.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    option63.setText(R.string.guinea);

                    option63.setBackgroundColor(redcolor);
                    option63.setTextColor(blackcolor);

                    points--;
                }
            });

            option64.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    // Disabling help after a correct answer stops the hint from lowering points
                    // once the score has been added.
                    help.setEnabled(false);

                    option64.setText(R.string.france);

                    option64.setBackgroundColor(greencolor);
                    option64.setTextColor(blackcolor);

                    // Adds what is left of the reward. For example, one wrong guess leaves 4,
                    // which takes a total of 10 to 14.
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");

                    // Restarting this same activity with level now 16 makes the next instance
                    // increment it to 17 and show the next question, and finish removes the
                    // current instance.
                    Intent intent = new Intent(Flags_4_6.this, Flags_4_6.class);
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

        // Question 17: the third option is correct.
        if (level == 17) {

            imageView17.setVisibility(View.VISIBLE);
            option65.setVisibility(View.VISIBLE);
            option66.setVisibility(View.VISIBLE);
            option67.setVisibility(View.VISIBLE);
            option68.setVisibility(View.VISIBLE);

            option65.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    option65.setText(R.string.colombia);

                    option65.setBackgroundColor(redcolor);
                    option65.setTextColor(blackcolor);

                    points--;
                }
            });

            option66.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    option66.setText(R.string.azerbaijan);

                    option66.setBackgroundColor(redcolor);
                    option66.setTextColor(blackcolor);

                    points--;
                }
            });

            option67.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    help.setEnabled(false);

                    option67.setText(R.string.united_kingdom);

                    option67.setBackgroundColor(greencolor);
                    option67.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");

                    Intent intent = new Intent(Flags_4_6.this, Flags_4_6.class);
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
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    option68.setText(R.string.denmark);

                    option68.setBackgroundColor(redcolor);
                    option68.setTextColor(blackcolor);

                    points--;
                }
            });
        }

        // Question 18: the fourth option is correct, and success moves on to Flags_4_7 rather than
        // back here.
        if (level == 18) {

            imageView18.setVisibility(View.VISIBLE);
            option69.setVisibility(View.VISIBLE);
            option70.setVisibility(View.VISIBLE);
            option71.setVisibility(View.VISIBLE);
            option72.setVisibility(View.VISIBLE);

            option69.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    option69.setText(R.string.cuba);

                    option69.setBackgroundColor(redcolor);
                    option69.setTextColor(blackcolor);

                    points--;
                }
            });

            option70.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    option70.setText(R.string.estonia);

                    option70.setBackgroundColor(redcolor);
                    option70.setTextColor(blackcolor);

                    points--;
                }
            });

            option71.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);

                    option71.setText(R.string.afghanistan);

                    option71.setBackgroundColor(redcolor);
                    option71.setTextColor(blackcolor);

                    points--;
                }
            });

            option72.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    help.setEnabled(false);

                    option72.setText(R.string.italy);

                    option72.setBackgroundColor(greencolor);
                    option72.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints+"");

                    // Level is passed as 18, so the next screen continues the same count.
                    Intent intent = new Intent(Flags_4_6.this, Flags_4_7.class);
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

        // The hint text depends on level, but the listener is registered whichever question is
        // shown. Outside 16 to 18 a tap still greys the button and subtracts a point without
        // showing a hint.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (level == 16){
                    answer.setText(R.string.versailles);
                }

                if (level == 17){
                    answer.setText(R.string.oxford_university);
                }

                if (level == 18){
                    answer.setText(R.string.la_rotonda);
                }
                // Making help unclickable limits the hint penalty to one point per question.
                view.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);

                points--;
            }
        });
    }

    /**
     * Routes the system back key through a confirmation dialog instead of closing at once.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {

        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_4_6.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button is labelled no and only dismisses the dialog. The negative button,
        // labelled yes, closes the screen without launching another.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Flags_4_6.this.finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this activity as its listener, so only that id
        // acts. It returns to the level list and finishes this screen, and the score is not
        // carried along because no extras are passed.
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
