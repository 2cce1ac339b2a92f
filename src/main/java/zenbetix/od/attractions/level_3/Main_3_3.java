/*
 * Runs three picture questions, one for each launch of the activity, and picks which one by a
 * level counter carried in the launching Intent. onCreate reads the running score and counters
 * from the extras, advances them, then shows one image with its four option buttons and wires
 * their listeners. Each wrong pick and the hint cost one point from a per-question budget. The
 * right pick adds whatever budget remains to the score and enables the continue button. Continuing
 * relaunches this activity with the updated extras until the third question, then hands the same
 * extras to Main_3_4; a total counter reaching 21 starts Victory instead.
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
 * The back and continue buttons use this activity's own onClick, while the option and hint buttons
 * get anonymous listeners built in onCreate.
 */
public class Main_3_3 extends AppCompatActivity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score across questions, restored from the "name2" extra and increased only when the
     * right option is picked.
     */
    int playerPoints = 0;
    TextView allPoints;
    /**
     * Per-question budget, reset to 5 on every launch. It drops by one for each wrong option and
     * once for the hint, and the remainder is added to playerPoints. Each wrong button and the
     * hint can be used only once, so at most four deductions happen before the right pick, and the
     * budget is still at least 1 at that point.
     */
    int points = 5;
    /**
     * Count of questions passed through in the whole game, carried in "name3" and incremented once
     * per launch.
     */
    int levels = 0;
    /**
     * Index of the current question, carried in "name4"; only the values 7, 8 and 9 select a
     * question here.
     */
    int level = 0;
    /**
     * The initial 3 is always replaced in onCreate by the "id_level" extra, which falls back to 0
     * when the extra is absent.
     */
    int id_level = 3;
    TextView answer;
    Button back;
    Button contin;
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
    Button help;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    TextView descr1;
    TextView descr2;
    TextView descr3;
    TextView title1;
    TextView title2;
    TextView title3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_3_3);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        // Each button_trans animation is loaded as a separate instance, so the answer text and the
        // four option buttons can each run their own at the same moment when the right option is
        // picked. anim6 and anim7 load text_alpha for the description and title, and anim8 loads
        // button_alpha for the hint button.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        contin = findViewById(R.id.contin);
        // Only contin and back go through this activity's onClick; the option and help buttons get
        // their own listeners further down.
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);

        // The extras come from the previous question screen; any missing int extra defaults to 0.
        final Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // The score label shows the string form of the score, passed along as the "name" extra.
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);

        levels = intent.getIntExtra("name3", 0);

        level = intent.getIntExtra("name4", 0);

        id_level = intent.getIntExtra("id_level", 0);

        // The counter is incremented before the check, so an arriving value of 20 becomes 21 and
        // starts Victory with the score text, score and id_level. finish() does not return from
        // onCreate, so the rest of this method still runs afterwards.
        levels++;

        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Incremented on every launch: an arriving 6 shows the first question, 7 the second and 8
        // the third. Any other value makes no image visible and wires no option listeners here.
        level++;

        // First question: option4 is the right answer, and option1 to option3 are wrong.
        if (level == 7) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Each wrong listener disables only its own button, marks it red and takes one point
            // from the budget, so the same wrong pick is never charged twice.
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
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
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;
                }
            });
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On the right answer the listener enables continue and disables the hint so
                    // it can no longer cost a point. It then reveals the first description and
                    // title, runs the animations and adds the remaining budget to the score.
                    // Example: one wrong pick plus the hint leave 5 - 2 = 3, so a score of 10
                    // becomes 13.
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);

                    // The score is kept both in the field and in the label text, because the next
                    // screen receives both the int and the text.
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                }
            });
        }
        // Second question: option7 is right, and option5, option6 and option8 are wrong. The right
        // listener works as in the first question but reveals descr2 and title2.
        if (level == 8) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;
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

                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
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
        // Third question: option9 is right and option10 to option12 are wrong; a right pick
        // reveals descr3 and title3.
        if (level == 9) {
            imageView3.setVisibility(View.VISIBLE);
            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option9.setBackgroundColor(greencolor);
                    option9.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);

                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                }
            });
            option10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);
                    points--;
                }
            });
            option11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option11.setBackgroundColor(redcolor);
                    option11.setTextColor(blackcolor);
                    points--;
                }
            });
            option12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option12.setBackgroundColor(redcolor);
                    option12.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // The hint listener writes the name for the current question into the answer text, then
        // disables and greys the button and charges one point. It works only once per launch.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 7) {
                    answer.setText(R.string.duke_de_richelieu);
                }
                if (level == 8) {
                    answer.setText(R.string.rialto_bridge);
                }
                if (level == 9) {
                    answer.setText(R.string.baikonur_cosmodrome);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });

    }

    /**
     * The back key asks for confirmation instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Main_3_3.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button carries the "no" label and does nothing, so the dialog only closes.
        // The negative button carries the "yes" label and finishes the activity.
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
        switch (v.getId()) {
            // The back button returns to the level list without passing on the score or any
            // counters.
            case R.id.back:
                Intent intent2 = new Intent(Main_3_3.this, Levels.class);
                startActivity(intent2);
                finish();
                break;
            // After the third question the counters go to Main_3_4; otherwise this activity starts
            // again with level already advanced, so the new launch shows the next question. Both
            // branches forward the same five extras and finish this instance, so it does not stay
            // on the back stack.
            case R.id.contin:
                if (level == 9) {
                    Intent intent = new Intent(Main_3_3.this, Main_3_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(Main_3_3.this, Main_3_3.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
