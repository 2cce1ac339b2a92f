/*
 * Runs one flag-identification question in a chain of quiz screens, choosing which of three
 * question panels to show from a counter passed in the launching Intent. onCreate reads the score
 * and two counters from the extras, bumps both, and either opens the victory screen or reveals one
 * image with four answer buttons. Wrong buttons and the hint button lower the reward for this
 * screen. The correct button adds the reward to the score and starts the next screen with the
 * updated extras, so each question lives in a fresh instance and its state travels only through
 * the Intent. The on-screen back button returns to the level list, while the system back button
 * asks before closing.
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

public class Flags_3_4 extends Activity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score carried between screens as the "name2" extra; only the correct-answer handlers
     * add to it.
     */
    int playerPoints = 0;
    /**
     * Reward for this question. Each new instance resets it to 5, so every screen starts fresh.
     * Three wrong buttons and the hint can each subtract once, so the amount added on a correct
     * answer stays between 5 and 1; for example, one wrong guess plus the hint leaves 3.
     */
    int points = 5;
    /**
     * Counts the screens shown across the whole chain; reaching 21 after the increment in onCreate
     * opens the victory screen.
     */
    int levels = 0;
    /**
     * Index of the current question; this class only reacts to the values 10, 11 and 12.
     */
    int level = 0;
    /**
     * Passed on unchanged to the next screen and to the victory screen. onCreate overwrites this
     * initializer and falls back to 0 when the extra is absent.
     */
    int id_level = 3;

    TextView answer, allPoints;
    Button back, help;
    ImageView imageView10, imageView11, imageView12;
    Button option37, option38, option39, option40,
            option41, option42, option43, option44,
            option45, option46, option47, option48;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_3_4);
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
        // Loaded once so the hint handler can replay it when the hint is used.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        // Гет Экстра
        Intent intent = getIntent();
        // The score text is shown as it arrives; the numeric score comes separately from "name2"
        // below.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // СЧЕТЧИК
        levels++;
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }
        // Incremented here and passed on unchanged by the correct handler, so the next instance
        // increments it again. A screen started with level 9 shows question 10, and its correct
        // answer relaunches with 10, so the next instance shows question 11.
        level++;
        if (level == 10) {
            imageView10.setVisibility(View.VISIBLE);
            option37.setVisibility(View.VISIBLE);
            option38.setVisibility(View.VISIBLE);
            option39.setVisibility(View.VISIBLE);
            option40.setVisibility(View.VISIBLE);
            // Each wrong handler reveals that option's text in red, makes the button unclickable
            // so it can cost at most one point, and lowers the reward.
            option37.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option37.setText(R.string.venezuela);
                    option37.setBackgroundColor(redcolor);
                    option37.setTextColor(blackcolor);
                    points--;
                }
            });
            // The correct handler disables the hint so it can no longer cost points, adds the
            // remaining reward to the score and relaunches this same class for the next question.
            option38.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option38.setText(R.string.india);
                    option38.setBackgroundColor(greencolor);
                    option38.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(playerPoints + "");
                    // Relaunching this class with the already-incremented counters is what moves
                    // the quiz from question 10 to 11.
                    Intent intent = new Intent(Flags_3_4.this, Flags_3_4.class); // add new level flag
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    // Both counters are sent as this instance holds them; the receiving instance
                    // applies its own increments.
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option39.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option39.setText(R.string.azerbaijan);
                    option39.setBackgroundColor(redcolor);
                    option39.setTextColor(blackcolor);
                    points--;
                }
            });
            option40.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option40.setText(R.string.hungary);
                    option40.setBackgroundColor(redcolor);
                    option40.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Same pattern as the block above: only option43 is correct and relaunches this class.
        if (level == 11) {
            imageView11.setVisibility(View.VISIBLE);
            option41.setVisibility(View.VISIBLE);
            option42.setVisibility(View.VISIBLE);
            option43.setVisibility(View.VISIBLE);
            option44.setVisibility(View.VISIBLE);
            option41.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option41.setText(R.string.estonia);
                    option41.setBackgroundColor(redcolor);
                    option41.setTextColor(blackcolor);
                    points--;
                }
            });
            option42.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option42.setText(R.string.switzerland);
                    option42.setBackgroundColor(redcolor);
                    option42.setTextColor(blackcolor);
                    points--;
                }
            });
            option43.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option43.setText(R.string.belarus);
                    option43.setBackgroundColor(greencolor);
                    option43.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(playerPoints + "");
                    Intent intent = new Intent(Flags_3_4.this, Flags_3_4.class); // add new level flag
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option44.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option44.setText(R.string.slovenia);
                    option44.setBackgroundColor(redcolor);
                    option44.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Last question handled by this class: option46 is correct and hands over to Flags_3_5
        // instead of relaunching this class.
        if (level == 12) {
            imageView12.setVisibility(View.VISIBLE);
            option45.setVisibility(View.VISIBLE);
            option46.setVisibility(View.VISIBLE);
            option47.setVisibility(View.VISIBLE);
            option48.setVisibility(View.VISIBLE);
            option45.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option45.setText(R.string.netherlands);
                    option45.setBackgroundColor(redcolor);
                    option45.setTextColor(blackcolor);
                    points--;
                }
            });
            option46.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option46.setText(R.string.china);
                    option46.setBackgroundColor(greencolor);
                    option46.setTextColor(blackcolor);
                    playerPoints += points;
                    allPoints.setText(playerPoints + "");
                    // The next class receives level 12, the counter as it stands here.
                    Intent intent = new Intent(Flags_3_4.this, Flags_3_5.class); // add new level flag
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option47.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option47.setText(R.string.poland);
                    option47.setBackgroundColor(redcolor);
                    option47.setTextColor(blackcolor);
                    points--;
                }
            });
            option48.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option48.setText(R.string.jamaica);
                    option48.setBackgroundColor(redcolor);
                    option48.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // The hint text depends on the current question. For any other level value the text stays
        // as it is, but a point is still deducted.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 10) {
                    answer.setText(R.string.taj_mahal);
                }
                if (level == 11) {
                    answer.setText(R.string.brest_fortress);
                }
                if (level == 12) {
                    answer.setText(R.string.shanghai_tower);
                }

                // Making the button unclickable limits the hint to one use, and one point of cost,
                // per screen.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim);
                points--;
            }
        });
    }

    /**
     * Intercepts the system back button so that leaving mid-question needs confirmation.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_3_4.this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and only dismisses the dialog; the negative
        // "yes" button closes the screen.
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

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener; the answer and hint buttons use
        // their own anonymous listeners.
        switch (view.getId()) {
            case R.id.back: {
                // Returns to the level list with no extras, so the running score is not passed
                // along.
                Intent intent = new Intent(Flags_3_4.this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
            }
        }
    }
}
