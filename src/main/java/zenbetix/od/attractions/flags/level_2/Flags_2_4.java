/*
 * Runs one multiple-choice round: an image with four answer buttons, picked by a question counter
 * handed in through the launching Intent. onCreate reads the running score and counters from
 * extras and bumps both counters. It then either starts the victory screen or shows and wires the
 * image and buttons for question 10, 11 or 12. Each wrong button or hint press lowers what this
 * round can award, and the correct button adds the rest to the score. It then launches the next
 * screen (this class again, or Flags_2_5 after question 12) with updated extras, so the next
 * onCreate continues from there.
 */
package zenbetix.od.attractions.flags.level_2;

import android.annotation.SuppressLint;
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
 * Serves as its own click listener only for the back button; the answer and hint buttons get
 * anonymous listeners inside onCreate.
 */
public class Flags_2_4 extends Activity implements View.OnClickListener {
    TextView answer, allPoints;
    Button option37, option38, option39, option40, option41, option42, option43, option44,
            back, help, option45, option46, option47, option48;
    ImageView imageView10, imageView11, imageView12;
    /**
     * points is the award for the current question: it starts at 5 and drops by one for each wrong
     * pick or hint. playerPoints, levels and level are replaced from extras in onCreate.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK, graycolor = Color.GRAY, playerPoints = 0, points = 5, levels = 0, level = 0;
    /**
     * This initializer is overwritten in onCreate by the "id_level" extra, which yields 0 when
     * absent; the value is forwarded unchanged to whichever screen comes next.
     */
    int id_level = 2;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_2_4);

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
        // Declared final so the hint listener below can start the animation when the hint is used.
        final Animation anim8 = AnimationUtils.loadAnimation(Flags_2_4.this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // Extras carry the state between screens: "name" is the score text shown, "name2" the int
        // score, "name3" the overall question count and "name4" the question number within this
        // group.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // levels counts questions across all screens and rises by one on every launch, so arriving
        // with "name3" equal to 20 makes it 21 and sends the player to the victory screen.
        levels++;
        if (levels == 21) {
            Intent intentvictory = new Intent(this, Victory_flag.class);
            // The victory screen receives both the displayed score text and the int score, plus
            // id_level.
            intentvictory.putExtra("name", allPoints.getText().toString());
            intentvictory.putExtra("name2", playerPoints);
            intentvictory.putExtra("id_level", id_level);
            startActivity(intentvictory);
            finish();
        }
        // Arriving with "name4" equal to 9 gives level 10 and shows the first group below. Any
        // value outside 10..12 leaves every option group hidden and unwired.
        level++;
        if(level == 10){
            imageView10.setVisibility(View.VISIBLE);
            option37.setVisibility(View.VISIBLE);
            option38.setVisibility(View.VISIBLE);
            option39.setVisibility(View.VISIBLE);
            option40.setVisibility(View.VISIBLE);
            // Wrong choice: labels the button with its answer, paints it red and deducts a point.
            // Making it unclickable means each wrong button can cost at most one point.
            option37.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option37.setText(R.string.czech);
                    option37.setBackgroundColor(redcolor);
                    option37.setTextColor(blackcolor);
                    points--;
                }
            });
            option38.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option38.setText(R.string.congo);
                    option38.setBackgroundColor(redcolor);
                    option38.setTextColor(blackcolor);
                    points--;
                }
            });
            option39.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Correct choice adds whatever points remain: two wrong picks plus the hint
                    // leave 5 - 3 = 2. Three wrong buttons and the hint can each deduct only once,
                    // so at least 1 point is always awarded here.
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    // Disabling the hint after the right answer stops it from changing the answer
                    // text or points before the screen closes.
                    help.setEnabled(false);
                    option39.setText(R.string.panama);
                    option39.setBackgroundColor(greencolor);
                    option39.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(playerPoints+"");
                    // Relaunches this same class. The new instance increments level again, so
                    // passing 10 here brings up question 11 there.
                    final Intent newintent = new Intent(Flags_2_4.this, Flags_2_4.class);
                    newintent.putExtra("name", allPoints.getText().toString());
                    newintent.putExtra("name2", playerPoints);
                    // levels and level were already incremented in this onCreate, so the next
                    // screen adds one more to each.
                    newintent.putExtra("name3", levels);
                    newintent.putExtra("name4", level);
                    newintent.putExtra("id_level", id_level);
                    startActivity(newintent);
                    finish();
                }
            });
            option40.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option40.setText(R.string.russia);
                    option40.setBackgroundColor(redcolor);
                    option40.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Same pattern as question 10, with option42 as the correct button.
        if(level == 11){
            imageView11.setVisibility(View.VISIBLE);
            option41.setVisibility(View.VISIBLE);
            option42.setVisibility(View.VISIBLE);
            option43.setVisibility(View.VISIBLE);
            option44.setVisibility(View.VISIBLE);
            // Wrong choices for question 11 behave like those of question 10: a red label, no
            // further clicks and one point lost.
            option41.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option41.setText(R.string.croatia);
                    option41.setBackgroundColor(redcolor);
                    option41.setTextColor(blackcolor);
                    points--;
                }
            });
            option42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    help.setEnabled(false);
                    option42.setText(R.string.netherlands);
                    option42.setBackgroundColor(greencolor);
                    option42.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(playerPoints+"");
                    final Intent newintent = new Intent(Flags_2_4.this, Flags_2_4.class);
                    newintent.putExtra("name", allPoints.getText().toString());
                    newintent.putExtra("name2", playerPoints);
                    newintent.putExtra("name3", levels);
                    newintent.putExtra("name4", level);
                    newintent.putExtra("id_level", id_level);
                    startActivity(newintent);
                    finish();
                }
            });
            option43.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option43.setText(R.string.armenia);
                    option43.setBackgroundColor(redcolor);
                    option43.setTextColor(blackcolor);
                    points--;
                }
            });
            option44.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option44.setText(R.string.georgia);
                    option44.setBackgroundColor(redcolor);
                    option44.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Last question of this screen; its correct button leaves this class instead of
        // relaunching it.
        if(level == 12){
            imageView12.setVisibility(View.VISIBLE);
            option45.setVisibility(View.VISIBLE);
            option46.setVisibility(View.VISIBLE);
            option47.setVisibility(View.VISIBLE);
            option48.setVisibility(View.VISIBLE);
            // Wrong choices here also deduct one point each and cannot be pressed twice.
            option45.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option45.setText(R.string.bulgaria);
                    option45.setBackgroundColor(redcolor);
                    option45.setTextColor(blackcolor);
                    points--;
                }
            });
            option46.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option46.setText(R.string.south_korea);
                    option46.setBackgroundColor(redcolor);
                    option46.setTextColor(blackcolor);
                    points--;
                }
            });
            option47.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.right);
                    view.setClickable(false);
                    help.setEnabled(false);
                    option47.setText(R.string.australia);
                    option47.setBackgroundColor(greencolor);
                    option47.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(playerPoints+"");
                    // After question 12 the flow moves to Flags_2_5, which receives level 12 and
                    // levels as counted here.
                    final Intent newintent = new Intent(Flags_2_4.this, Flags_2_5.class);
                    newintent.putExtra("name", allPoints.getText().toString());
                    newintent.putExtra("name2", playerPoints);
                    newintent.putExtra("name3", levels);
                    newintent.putExtra("name4", level);
                    newintent.putExtra("id_level", id_level);
                    startActivity(newintent);
                    finish();
                }
            });
            option48.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    answer.setText(R.string.wrong);
                    view.setClickable(false);
                    option48.setText(R.string.slovenia);
                    option48.setBackgroundColor(redcolor);
                    option48.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // The hint listener is wired for every level. Outside 10..12 it shows no text but still
        // greys out and deducts a point.
        help.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (level == 10)
                    answer.setText(R.string.panama_canal);
                if (level == 11)
                    answer.setText(R.string.python_bridge);
                if (level == 12)
                    answer.setText(R.string.great_barrier_reef);
                // Unclickable after one use, so the hint costs at most one point per question; the
                // correct-answer handlers also disable it.
                view.setClickable(false);
                help.setTextColor(graycolor);
                // anim8 is the button_alpha animation loaded above, played on the hint button as
                // it greys out.
                help.startAnimation(anim8);
                points--;
            }
        });

    }

    /**
     * Replaces the default back behaviour, which would close the screen at once, with a
     * confirmation dialog.
     */
    public void onBackPressed() {
        openQuitDialog();
    }
    private void openQuitDialog() {
        // The dialog is built on each back press and shown without being stored.
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and does nothing, so the dialog just closes
        // and the question stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        // The negative button carries the "yes" label and only finishes this activity; unlike the
        // back button it starts no other screen, and the score in progress is not passed anywhere.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; the answer and hint buttons use
        // their own anonymous listeners. Any other id falls through to default and is ignored.
        switch (v.getId()) {
            case R.id.back:
                // Returns to Levels_flags without extras, so the score and counters of this run
                // are not handed back.
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }

    }



}
