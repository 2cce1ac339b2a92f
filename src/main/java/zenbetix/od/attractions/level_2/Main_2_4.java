/*
 * Shows one multiple-choice question per launch, for questions 10 to 12, chosen by a counter
 * passed in the launching Intent. onCreate reads the score and the counters `levels` and `level`
 * from extras, advances both, and either starts Victory when `levels` reaches 21 or reveals the
 * image and four answer buttons for the current question. Each wrong answer or help request lowers
 * this question's reward, and the right answer adds what is left to the score and enables
 * continue. Continue relaunches this activity with the updated extras until question 12, then
 * moves to Main_2_5.
 */
package zenbetix.od.attractions.level_2;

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
 * Serves as the click listener only for `contin` and `back`; the answer and help buttons get their
 * own anonymous listeners inside onCreate.
 */
public class Main_2_4 extends AppCompatActivity implements View.OnClickListener{

    TextView answer;
    TextView allPoints;
    Button option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12;
    Button back, contin, help;
    TextView descr1, descr2, descr3, title1, title2, title3;
    ImageView imageView1, imageView2, imageView3;

    /**
     * Colour constants shared by the handlers: green marks a right answer and the enabled continue
     * text, red a wrong answer, black the answer text, gray a used help button.
     */
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;

    /**
     * The running score, replaced by the "name2" extra in onCreate and carried forward in every
     * outgoing Intent.
     */
    int playerPoints = 0;
    /**
     * Reward for the current question; it starts at 5 on every launch because each question is a
     * fresh activity instance, and each wrong answer or help use takes 1 off.
     */
    int points = 5;
    /**
     * Counter carried in "name3", incremented once per launch; when it reaches 21 the game goes to
     * Victory.
     */
    int levels = 0;
    /**
     * Question number carried in "name4", incremented once per launch; 10, 11 and 12 each select
     * one question block below.
     */
    int level = 0;
    /**
     * The initializer is overwritten in onCreate by the "id_level" extra, which yields 0 when the
     * extra is absent.
     */
    int id_level = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_2_4);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // Five Animation objects come from the same button_trans resource, so the answer text and
        // each of the four option buttons run their own instance at once.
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

        // anim6 and anim7 animate the description and title revealed after a right answer.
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
        // Continue and back share this activity's onClick, which tells them apart by view id.
        contin.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        // Help's listener is attached after the question blocks because it reads `level` to choose
        // the hint.
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        Intent intent = getIntent();

        // The score arrives twice: as display text under "name" and as an int under "name2"; the
        // text is shown until the first right answer rewrites it from the int.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);

        id_level = intent.getIntExtra("id_level", 0);

        // Advanced before the check, so a caller passing 20 triggers the Victory hand-off on this
        // launch.
        levels = levels + 1;

        // Victory receives the score text, the int score and id_level; finish() ends this
        // activity, but the rest of onCreate still runs.
        if (levels == 21){
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Advanced on each launch, so a caller passing 9 shows question 10 and one passing 11
        // shows question 12.
        level = level + 1;

        // Question 10: option1 is the right answer and options 2 to 4 are wrong.
        if (level == 10) {
            imageView1.setVisibility(View.VISIBLE);

            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // The right-answer handler reveals the explanation, enables continue, disables help
            // and animates all four options together.
            option1.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);

                    // Making the pressed button unclickable means each answer can change the score
                    // only once.
                    v.setClickable(false);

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

                    // Adds whatever reward is left; with one wrong guess and help used, 5 - 1 - 1
                    // = 3 points are added. Before this click at most four decrements can happen
                    // (three wrong buttons and help, each once), so the reward added is never
                    // below 1.
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                }
            });

            // The wrong-answer handlers follow one pattern: mark the button red, lock it and lower
            // the reward.
            option2.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);

                    // Lowering `points` has no effect on the score until the right answer is
                    // chosen.
                    points--;
                }
            });

            option3.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);

                    points--;
                }
            });

            option4.setOnClickListener(new View.OnClickListener(){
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

        // Question 11: option7 is the right answer, options 5, 6 and 8 are wrong.
        if (level == 11) {
            imageView2.setVisibility(View.VISIBLE);

            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            option5.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);

                    points--;
                }
            });

            option6.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);

                    points--;
                }
            });

            // Same right-answer steps as option1, applied to the second image's description, title
            // and option row.
            option7.setOnClickListener(new View.OnClickListener(){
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

            option8.setOnClickListener(new View.OnClickListener(){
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

        // Question 12: option11 is the right answer, options 9, 10 and 12 are wrong.
        if (level == 12) {
            imageView3.setVisibility(View.VISIBLE);

            option9.setVisibility(View.VISIBLE);
            option10.setVisibility(View.VISIBLE);
            option11.setVisibility(View.VISIBLE);
            option12.setVisibility(View.VISIBLE);

            option9.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option9.setBackgroundColor(redcolor);
                    option9.setTextColor(blackcolor);

                    points--;
                }
            });

            option10.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);

                    option10.setBackgroundColor(redcolor);
                    option10.setTextColor(blackcolor);

                    points--;
                }
            });

            // Same right-answer steps, applied to the third question's description, title and
            // options 9 to 12.
            option11.setOnClickListener(new View.OnClickListener(){
                @Override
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

                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");

                }
            });

            option12.setOnClickListener(new View.OnClickListener(){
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

        // Shows the hint text for the current question in the answer field, so a later answer
        // click replaces it.
        help.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(level == 10) {
                    answer.setText(R.string.antelope_canyon);
                }

                if(level == 11) {
                    answer.setText(R.string.pyramid_of_cheops);
                }

                if(level == 12) {
                    answer.setText(R.string.augustow_canal);
                }

                // Help is locked after one use and greyed out, so it costs at most one point per
                // question.
                v.setClickable(false);

                help.setTextColor(graycolor);

                help.startAnimation(anim8);

                points--;
            }
        });
    }

    /**
     * Back opens a confirmation instead of leaving at once.
     */
    @Override
    public void onBackPressed(){
        openQuitDialog();
    }

    /**
     * The positive button carries the "no" label and only dismisses the dialog; the negative
     * button carries "yes" and finishes the activity.
     */
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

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
     * Continue forwards the score text, int score, both counters and id_level to the next screen;
     * back goes to Levels without passing any state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.contin:

                // After question 12 the flow moves to Main_2_5; for 10 and 11 it relaunches this
                // class, whose onCreate then advances `level` to the next question.
                if (level == 12){
                    Intent intent = new Intent(this, Main_2_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                    break;
                } else {
                    // Each launch builds a fresh instance, so `points` resets to 5 and all buttons
                    // start hidden again.
                    Intent intent = new Intent(this, Main_2_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                    break;
                }

            // Back starts Levels and closes this screen, so the score reached here is not passed
            // on.
            case R.id.back:
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
