/*
 * Runs one three-question round of a picture quiz, picking which question to show from a `level`
 * counter carried in Intent extras. Each question is a row of four buttons: exactly one is right
 * and the other three are wrong. Each wrong guess or help request lowers the question's `points`
 * value, and the right answer adds what is left to the running score. The Continue button then
 * relaunches this same activity with the updated extras for the next question. After the third
 * question it moves on to `Main_5_4` instead. A separate `levels` counter decides when to jump
 * straight to the `Victory` screen.
 */
package zenbetix.od.attractions.level_5;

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

public class Main_5_3 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Green marks the right answer and the enabled Continue text, red marks wrong picks, black is
     * the text color on any picked option, and gray dims the used help button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * This is the running score across questions. It is read from the "name2" extra and passed
     * forward in every Intent this class starts.
     */
    int playerPoints = 0;
    /**
     * These are the points the current question is worth. A new activity is created per question,
     * so this starts at 5 each time. The value drops by one per wrong guess and per help use, and
     * is added to `playerPoints` on the right answer. For example, one wrong pick plus help, then
     * the right one, adds 5 - 1 - 1 = 3.
     */
    int points = 5;
    /**
     * This counter is carried in the "name3" extra and rises by one per screen. It triggers
     * `Victory` when it reaches 21.
     */
    int levels = 0;
    /**
     * This counter is carried in the "name4" extra and rises by one per screen. Its value after
     * the increment, 7, 8 or 9, chooses which question is shown.
     */
    int level = 0;
    /**
     * The initial 5 is always replaced in `onCreate` by the "id_level" extra, which falls back to
     * 0 when the extra is absent.
     */
    int id_level = 5;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button option5;
    Button option6;
    Button option7;
    Button option8;
    Button option9;
    Button option10;
    Button option11;
    Button option12;
    Button back;
    Button contin;
    Button help;
    TextView descr1;
    TextView descr2;
    TextView descr3;
    TextView title1;
    TextView title2;
    TextView title3;
    TextView answer;
    TextView allPoints;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_5_3);

        // This hides the status bar for the quiz screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        // The same `button_trans` animation is loaded five times, so that the answer text and each
        // of the four option buttons get their own `Animation` object when they all start together
        // on a right answer.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        // The two `text_alpha` instances, `anim6` and `anim7`, fade in the revealed description
        // and title of the answered question.
        Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        // This animation plays only on the help button once it has been used.
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        // Continue and Back are routed to this class's own `onClick` switch. The option buttons
        // and help get anonymous listeners below.
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // The "name" extra is the score text shown in `allPoints`. It may be null on the first
        // screen, in which case `setText` shows nothing. The numeric extras default to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // `levels` is incremented before the check, so an incoming value of 20 is the one that
        // leads to `Victory`.
        levels++;
        // Only the score and `id_level` go to `Victory`. `finish()` does not stop the rest of
        // `onCreate`, so the code below still runs on this instance.
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Since each Continue passes `level` forward and this line adds one, three successive
        // screens see 7, 8 and 9. Any other value shows no question row.
        level++;
        // Question one is the first image and `option1` to `option4`. `option1` is the right
        // answer.
        if (level == 7) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            option1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    // Making the tapped button unclickable stops a second tap from adding `points`
                    // to the score twice.
                    v.setClickable(false);
                    // Continue is enabled only here, in a right-answer handler. Help is disabled
                    // at the same moment so the question's value cannot drop after it is scored.
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option1.setBackgroundColor(greencolor);
                    option1.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    // The score is added using whatever `points` is left after earlier wrong picks
                    // and help. The display is then rewritten as plain digits.
                    playerPoints = playerPoints+points;
                    allPoints.setText(playerPoints + "");
                }
            });

            // All wrong-answer handlers follow the same pattern. Each marks its own button red,
            // disables only that button, and costs one point. With three wrong buttons and one
            // help, the least a right answer can add is 5 - 4 = 1.
            option2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            });

            option4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Question two is the second image and `option5` to `option8`. `option7` is the right
        // answer, and its handler animates the whole row.
        if (level == 8) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;
                }
            });

            option6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;
                }
            });

            option7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr2.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    option7.setBackgroundColor(greencolor);
                    option7.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);
                    playerPoints = playerPoints+points;
                    allPoints.setText(playerPoints + "");
                }
            });

            option8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Question three is the third image and `option9` to `option12`. `option11` is the right
        // answer.
        if (level == 9) {
            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points--;
                }
            });

            option10.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    points--;
                }
            });

            option11.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option11.setBackgroundColor(greencolor);
                    option11.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);
                    playerPoints = playerPoints+points;
                    allPoints.setText(playerPoints + "");
                }
            });

            option12.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // Help shows a hint string for the current question. It can be used once, because the
        // button makes itself unclickable, and it costs one point. When `level` is not 7, 8 or 9,
        // no hint text is set but the point is still taken.
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (level == 7) {
                    answer.setText(R.string.sailing_stones);
                }
                if (level == 8) {
                    answer.setText(R.string.university_of_bologna);
                }
                if (level == 9) {
                    answer.setText(R.string.stone_forest);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    /**
     * The system Back key asks for confirmation instead of closing the screen straight away.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    /**
     * This builds the exit confirmation dialog. Leaving through it discards the current score,
     * because nothing is passed on.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and does nothing, so the dialog just closes
        // and the quiz stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The negative button carries the "yes" label and finishes this activity.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        quitDialog.show();
    }

    /**
     * This handles the two buttons registered with `this`: Continue and Back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contin:
                // After the third question, level 9, control passes to `Main_5_4` with the same
                // five extras. The current `level` is sent unchanged, and the receiving class
                // applies its own increment.
                if (level == 9) {
                    Intent intent2 = new Intent(this, Main_5_4.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("name3", levels);
                    intent2.putExtra("name4", level);
                    intent2.putExtra("id_level", id_level);
                    startActivity(intent2);
                    finish();
                    break;
                }
                else {
                    // Before level 9, this restarts the class itself. The new instance adds one to
                    // `level`, so it shows the next question with a fresh `points` of 5 and the
                    // score carried in "name2".
                    Intent intent2 = new Intent(this, Main_5_3.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("name3", levels);
                    intent2.putExtra("name4", level);
                    intent2.putExtra("id_level", id_level);
                    startActivity(intent2);
                    finish();
                    break;
                }
            // The on-screen Back button returns to the level list without any extras, so the score
            // for this round is not carried over.
            case R.id.back:
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
