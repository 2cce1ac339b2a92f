/*
 * Runs rounds 16 to 18 of a flag quiz, one round per activity instance, with the score and
 * counters carried in Intent extras. onCreate reads the extras, advances both counters and shows
 * one flag image with its four answer buttons. Each wrong answer or use of the hint takes a point
 * from the round's pool. A right answer adds what is left of the pool to the score, then starts
 * the next round with the updated extras: this activity again after rounds 16 and 17, Flags_2_7
 * after round 18. When the counter of rounds played reaches 21, Victory_flag is started instead.
 */
package zenbetix.od.attractions.flags.level_2;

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

public class Flags_2_6 extends Activity implements View.OnClickListener {
    TextView answer;
    /**
     * One image per round; only the one matching the current round is made visible.
     */
    ImageView imageView16,imageView17, imageView18;
    /**
     * Buttons 61 to 64 answer round 16, 65 to 68 round 17, and 69 to 72 round 18.
     */
    Button option61, option62, option63, option64, option65, option66, option67, option68, option69, option70, option71, option72;
    Button back, help;
    TextView allPoints;
    /**
     * Green marks the right answer and red a wrong one, with black text on both; gray marks a used
     * hint button.
     */
    int greencolor = Color.GREEN;
    int redcolor=Color.RED;
    int blackcolor=Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score, read from "name2" and written back under the same key for the next round.
     */
    int playerPoints = 0;
    /**
     * Pool awarded for the current round, reset to 5 by each new instance. Each button and the
     * hint can charge it only once, because each disables its own clicks. Three wrong picks plus
     * the hint therefore leave 5 - 3 - 1 = 1 point for the right answer.
     */
    int points = 5;
    /**
     * Count of rounds played; once it reaches 21, the player is sent to the victory screen.
     */
    int levels = 0;
    /**
     * Round number that selects which flag and buttons are shown; it arrives holding the previous
     * round.
     */
    int level = 0;
    /**
     * Replaced in onCreate by the "id_level" extra, so a launch without that extra leaves 0, not
     * 2.
     */
    int id_level =2;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_2_6);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer=findViewById(R.id.answer);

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

        // Declared final so the hint listener below can start this animation.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        // The extras follow a fixed mapping: "name" is the score as display text, "name2" the
        // score as an int, "name3" the rounds played and "name4" the last round number.
        Intent intent = getIntent();
        final String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level=intent.getIntExtra("id_level", 0);

        // For example, arriving with "name3" = 20 gives 21 here, which starts Victory_flag.
        levels++;
        if(levels == 21)
        {
            Intent i = new Intent(this, Victory_flag.class);
            i.putExtra("name", allPoints.getText().toString());
            i.putExtra("name2", playerPoints);
            i.putExtra("id_level", id_level);
            startActivity(i);
            finish();
        }
        // Arriving with "name4" = 15 gives round 16; a value outside 15 to 17 matches none of the
        // blocks below, so no flag or answer buttons are shown.
        level++;

        // Round 16: option62 is the right answer and the other three are wrong.
        if(level == 16) {
            imageView16.setVisibility(View.VISIBLE);
            option61.setVisibility(View.VISIBLE);
            option62.setVisibility(View.VISIBLE);
            option63.setVisibility(View.VISIBLE);
            option64.setVisibility(View.VISIBLE);

            option61.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Disabling the pressed button keeps a second tap from taking another point.
                    v.setClickable(false);
                    option61.setText(R.string.vietnam);
                    option61.setBackgroundColor(redcolor);
                    option61.setTextColor(blackcolor);
                    points--;
                }
            });
            option62.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // Turns the hint off once the round is solved, so it cannot charge the pool
                    // any more.
                    help.setEnabled(false);
                    option62.setText(R.string.netherlands);
                    option62.setBackgroundColor(greencolor);
                    option62.setTextColor(blackcolor);
                    // Adds what is left of the pool, so a first-try answer without the hint adds
                    // the full 5.
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // Restarts this same activity; the new instance reads "name4" = 16 and
                    // advances to round 17.
                    Intent i = new Intent(Flags_2_6.this, Flags_2_6.class);
                    i.putExtra("name", allPoints.getText().toString());
                    i.putExtra("name2", playerPoints);
                    i.putExtra("name3", levels);
                    i.putExtra("name4", level);
                    i.putExtra("id_level", id_level);
                    startActivity(i);
                    finish();


                }
            });
            option63.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option63.setText(R.string.cyprus);
                    option63.setBackgroundColor(redcolor);
                    option63.setTextColor(blackcolor);
                    points--;
                }
            });
            option64.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option64.setText(R.string.serbia);
                    option64.setBackgroundColor(redcolor);
                    option64.setTextColor(blackcolor);
                    points--;
                }
            });

        }

        // Round 17: option68 is the right answer and the other three are wrong.
        if(level == 17) {
            imageView17.setVisibility(View.VISIBLE);
            option65.setVisibility(View.VISIBLE);
            option66.setVisibility(View.VISIBLE);
            option67.setVisibility(View.VISIBLE);
            option68.setVisibility(View.VISIBLE);

            option65.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option65.setText(R.string.chile);
                    option65.setBackgroundColor(redcolor);
                    option65.setTextColor(blackcolor);
                    points--;
                }
            });
            option66.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option66.setText(R.string.argentina);
                    option66.setBackgroundColor(redcolor);
                    option66.setTextColor(blackcolor);
                    points--;
                }
            });
            option67.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option67.setText(R.string.kyrgyzstan);
                    option67.setBackgroundColor(redcolor);
                    option67.setTextColor(blackcolor);
                    points--;
                }
            });
            option68.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // As in round 16, a right answer disables the hint before the score is
                    // updated.
                    help.setEnabled(false);
                    option68.setText(R.string.estonia);
                    option68.setBackgroundColor(greencolor);
                    option68.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // Restarts this activity again, and the new instance advances to round 18.
                    Intent i = new Intent(Flags_2_6.this, Flags_2_6.class);
                    i.putExtra("name", allPoints.getText().toString());
                    i.putExtra("name2", playerPoints);
                    i.putExtra("name3", levels);
                    i.putExtra("name4", level);
                    i.putExtra("id_level", id_level);
                    startActivity(i);
                    finish();
                }
            });

        }

        // Round 18: option69 is the right answer and the other three are wrong.
        if(level == 18) {
            imageView18.setVisibility(View.VISIBLE);
            option69.setVisibility(View.VISIBLE);
            option70.setVisibility(View.VISIBLE);
            option71.setVisibility(View.VISIBLE);
            option72.setVisibility(View.VISIBLE);

            option69.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option69.setText(R.string.russia);
                    option69.setBackgroundColor(greencolor);
                    option69.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // The last round in this activity hands the same set of extras on to
                    // Flags_2_7.
                    Intent i = new Intent(Flags_2_6.this, Flags_2_7.class);
                    i.putExtra("name", allPoints.getText().toString());
                    i.putExtra("name2", playerPoints);
                    i.putExtra("name3", levels);
                    i.putExtra("name4", level);
                    i.putExtra("id_level", id_level);
                    startActivity(i);
                    finish();
                }
            });
            option70.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option70.setText(R.string.brazil);
                    option70.setBackgroundColor(redcolor);
                    option70.setTextColor(blackcolor);
                    points--;
                }
            });
            option71.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option71.setText(R.string.albania);
                    option71.setBackgroundColor(redcolor);
                    option71.setTextColor(blackcolor);
                    points--;
                }
            });
            option72.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option72.setText(R.string.finland);
                    option72.setBackgroundColor(redcolor);
                    option72.setTextColor(blackcolor);
                    points--;
                }
            });

        }


        // The hint shows a landmark string for the current round in the answer field and costs one
        // point from the pool.
        help.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // These checks read the field when the hint is pressed, and they match the values
                // set earlier in onCreate.
                if (level == 16) {
                    answer.setText(R.string.euromast);
                }
                if (level == 17) {
                    answer.setText(R.string.tallinn_tv_tower);
                }
                if (level == 18) {
                    answer.setText(R.string.the_motherland_calls);
                }
                // After one use the hint stops taking clicks; the gray text and the animation show
                // that it has been used.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }});

    }

    /**
     * The system back key opens a confirmation dialog instead of closing the activity at once.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button is labelled with R.string.no and does nothing, so the dialog just
        // closes and the round goes on.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        // The negative button, labelled with R.string.yes, closes this activity without passing
        // the score anywhere.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener. It opens Levels_flags with no
        // extras, so the current score and counters are not carried over.
        switch (view.getId()){
            case R.id.back:
                Intent j = new Intent(this, Levels_flags.class);
                startActivity(j);
                finish();
                break;
        }
    }
}
