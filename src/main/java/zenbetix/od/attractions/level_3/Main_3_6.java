/*
 * Runs one quiz screen of a chain of screens, where the incoming counter level picks which of
 * three questions to show (16, 17 or 18). Each question has four answer buttons, and a points
 * value that starts at 5 and drops by one for each wrong pick or for using the hint. The right
 * pick adds what is left to playerPoints, shows a description and enables the continue button.
 * Continue relaunches this same activity with the counters, or after question 18 hands them to
 * Main_3_7. The counters travel between screens as intent extras, and this screen reads them in
 * onCreate and increments them there.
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
 * The activity itself listens only to the back and contin buttons. Every answer button and the
 * hint get their own anonymous listeners inside onCreate, so each one can capture the animations
 * created there.
 */
public class Main_3_6 extends AppCompatActivity
        implements View.OnClickListener
{
    Button contin, back, help;
    Button option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12;
    TextView allPoints, answer, descr1, descr2, descr3, title1, title2, title3;
    ImageView imageView1, imageView2, imageView3;
    /**
     * These colour fields are read inside the anonymous listeners to mark answers: green for the
     * right pick, red for a wrong one, black for the text on both, and gray for the used hint.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total carried between screens through the "name2" extra. It only grows, and only
     * when the right answer is picked.
     */
    int playerPoints = 0;
    int points = 5;//Количество возможных очков за уровень
    /**
     * Counts every screen shown across the chain, and reaching 21 ends the game. It arrives as
     * "name3" and is incremented once per onCreate.
     */
    int levels = 0;
    /**
     * Selects the question shown here. It arrives as "name4" and is incremented once per onCreate,
     * so an incoming 15 shows question 16.
     */
    int level = 0;
    /**
     * The 3 is only an initial value, because onCreate overwrites it with the "id_level" extra,
     * which falls back to 0 when that extra is missing.
     */
    int id_level = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_3_6
        );

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // Each answer button and text view gets its own Animation instance, even where the
        // resource is the same, so the right-answer handler can start them all on different views
        // at once.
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

        // The button_alpha animation is used only for the hint button once it has been pressed.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        // Only contin and back are routed to onClick(View) below, which tells them apart by view
        // id.
        contin.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        // The hint button is given its listener at the end of onCreate, after the question branch
        // has run, because that listener reads the level already incremented.
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        Intent intent = getIntent();
        // The "name" extra is the score text shown by the previous screen. Showing it as-is keeps
        // the display in step with playerPoints until the next right answer rewrites it.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Incrementing before the check means the screen that receives levels equal to 20 is the
        // one that starts Victory.
        levels++;
        if (levels == 21) {
            // Victory receives the shown score text, the numeric total and id_level, but not the
            // level counters.
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // With level incremented here, an incoming value outside 15 to 17 matches none of the
        // three branches below. In that case no answer buttons are made visible or wired.
        level++;
        // Question 16 shows imageView1 with option1 to option4, and option3 is the right answer.
        if (level == 16){
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Disabling the pressed wrong button means each wrong answer can cost at most
                    // one point.
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    // Each wrong pick lowers the reward for this question. With two wrong picks
                    // before the right one, points goes from 5 to 3, and 3 is added to
                    // playerPoints.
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
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // contin is enabled only from a right-answer handler, and disabling help at
                    // the same moment stops a later hint from changing points.
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);
                    // The five button_trans animations run on the answer text and all four option
                    // buttons of the current question together.
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    // points is added only once, at the moment of the right pick. Wrong buttons
                    // that stay clickable afterwards still lower points, but that no longer
                    // reaches playerPoints.
                    playerPoints = playerPoints + points;
                    // The shown number becomes the "name" text passed to the next activity.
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
        // Question 17 shows imageView2 with option5 to option8, and option5 is the right answer.
        if (level == 17){
            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);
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
                    // Worst case on any question: all three wrong buttons plus the hint leave
                    // points at 5 - 4 = 1, so a solved question always adds at least 1.
                    playerPoints = playerPoints + points;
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
        // Question 18 shows imageView3 with option9 to option12, and option12 is the right answer.
        if (level == 18){
            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);
            option9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);
                    points--;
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
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);
                    option12.setBackgroundColor(greencolor);
                    option12.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);
                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                }
            });
        }
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint text depends on the current level, and it replaces whatever the answer
                // view showed before.
                if (level == 16) answer.setText(R.string.hermitage_museum);
                if (level == 17) answer.setText(R.string.freedom_sculpture);
                if (level == 18) answer.setText(R.string.bastaysky_bridge);
                // The hint can be used once per screen, at the cost of one point, the same as one
                // wrong pick.
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog(){
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive slot carries the "no" label and does nothing, so the dialog simply closes
        // and the screen stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The negative slot carries the "yes" label and finishes this activity without starting
        // any other screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Main_3_6.this.finish();
            }
        });
        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // This switch is reached only for back and contin, since those are the only views given
        // this activity as their listener.
        switch (v.getId()) {
            case R.id.back:
                // Back returns to the Levels screen and drops the current counters and score.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.contin:
                // When level has reached 18, the chain moves on to Main_3_7 and passes the same
                // five extras this screen read.
                if (level == 18) {
                    Intent intent = new Intent(this, Main_3_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                    break;
                }
                // For levels 16 and 17, continue reopens this activity, whose onCreate increments
                // level again. So 16 leads to 17, and 17 leads to 18.
                Intent intent = new Intent(this, Main_3_6.class);
                intent.putExtra("name", allPoints.getText().toString());
                intent.putExtra("name2", playerPoints);
                intent.putExtra("name3", levels);
                intent.putExtra("name4", level);
                // All five extras have to be forwarded on every hop. The receiving onCreate falls
                // back to 0 for any that is missing, which would reset the counters.
                intent.putExtra("id_level", id_level);
                startActivity(intent);
                finish();
                break;
        }
    }
}
