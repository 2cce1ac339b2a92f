/*
 * Runs one question of a three-question quiz round and passes the round's state on to the next
 * screen. onCreate reads the score text, running score, screen counter, question index and
 * id_level from the launching Intent and advances the counters. It then shows only the image and
 * four answer buttons of the current question. Each wrong answer and the help hint cost one of the
 * question's points. The right answer adds the points that remain to the score and enables the
 * continue button, and onClick then relaunches this activity for the next question or moves to
 * Main_3_2 after the third. The extras "name", "name2", "name3", "name4" and "id_level" are the
 * only state carried between screens, so every launch in the chain must fill them the same way.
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

public class Main_3_1 extends AppCompatActivity implements View.OnClickListener {

    TextView title1,title2,title3,descr1,descr2,descr3,answer,allPoints;
    ImageView imageView1,imageView2,imageView3;
    Button option1,option2,option3,option4,option5,option6,option7,option8,
            option9,option10,option11,option12,contin,help,back;

    /**
     * Colours for marking choices: green for the right answer and the enabled continue button, red
     * for wrong answers, black for their text, and gray for the used help button.
     */
    int greencolor = Color.GREEN;int redcolor = Color.RED;
    int blackcolor = Color.BLACK; int graycolor = Color.GRAY;
    /**
     * points is the reward for the current question only; it starts at 5 on every new instance and
     * drops by one per wrong pick or hint. For example, two wrong picks plus the hint leave 5-3=2,
     * which the right answer adds to playerPoints. playerPoints is the running total, levels
     * counts screens shown in the round, and level selects the question (1 to 3).
     */
    int playerPoints=0; int points=5;int levels=0;
    /**
     * The initial 3 is replaced in onCreate by the Intent value, which is 0 when the extra is
     * absent; the value is only forwarded to the next screen.
     */
    int level=0;int id_level=3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_3_1);

        // Applied after setContentView so this window hides the status bar while the question is
        // shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        // Each option button and the answer text get a separate Animation instance loaded from the
        // same resource, so they can all start at once in the right-answer handler.
        final Animation anim = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        option9 = findViewById(R.id.option9);
        final Animation anim2 = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        option10 = findViewById(R.id.option10);
        final Animation anim3 = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        option11 = findViewById(R.id.option11);
        final Animation anim4 = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        option12 = findViewById(R.id.option12);
        final Animation anim5 = AnimationUtils.loadAnimation(this,R.anim.button_trans);
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        // anim6 and anim7 fade in the description and title revealed by a right answer; anim8
        // below plays on the help button when the hint is used.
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
        final Animation anim8 = AnimationUtils.loadAnimation(this,R.anim.button_alpha);
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);

        allPoints = findViewById(R.id.allPoints);
        // Missing int extras default to 0, so a launch with no extras starts at question 1 with a
        // zero score and a screen count of 1.
        Intent intent = getIntent();
        String name=intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints=intent.getIntExtra("name2", 0);
        levels=intent.getIntExtra("name3", 0);
        level=intent.getIntExtra("name4", 0);
        id_level=intent.getIntExtra("id_level",0);
        // levels counts every screen in this activity chain; when the incremented count reaches 21
        // the score goes to Victory and this activity finishes. finish() does not return from
        // onCreate, so the rest of this method still runs on the closing instance.
        levels++;
        if(levels==21){
            Intent intent1 = new Intent(this,Victory.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2",playerPoints);
            intent1.putExtra("id_level",id_level);
            startActivity(intent1);
            finish();
        }
        // The incoming index is the previous question's. For example, a launch with "name4" = 1
        // becomes level 2 and shows the second group of widgets.
        level++;
        // Only the current question's image and buttons are made visible and given listeners; the
        // other groups keep whatever visibility the layout gives them and get no handlers. In
        // question 1 the right answer is option2.
        if(level==1){
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);
            // The wrong-answer handlers all share one rule: the pressed button stops being
            // clickable, so the same wrong choice cannot cost a second point. The button turns red
            // and the reward drops by one.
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
            // Right answer: the button stops being clickable, so the points cannot be added twice.
            // Continue is enabled, the hint is disabled, and the description and title for this
            // question are revealed with animations. With at most three wrong picks and one hint,
            // the reward is still at least 5-4=1 when it is added.
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);

                    option2.setBackgroundColor(greencolor);
                    option2.setTextColor(blackcolor);
                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    // adding points
                    playerPoints += points;
                    // The displayed text is also what onClick forwards as "name", so the next
                    // screen starts by showing this total.
                    allPoints.setText(""+playerPoints);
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
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option4.setBackgroundColor(redcolor);
                    option4.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        // Question 2 uses imageView2, descr2, title2 and options 5 to 8; option5 is the right
        // answer.
        if(level==2) {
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
                    // adding points
                    playerPoints += points;
                    allPoints.setText(""+playerPoints);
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
        // Question 3 uses imageView3, descr3, title3 and options 9 to 12; option10 is the right
        // answer.
        if(level==3) {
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

                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    help.setEnabled(false);
                    descr3.setVisibility(View.VISIBLE);
                    title3.setVisibility(View.VISIBLE);

                    option10.setBackgroundColor(greencolor);
                    option10.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option9.startAnimation(anim2);
                    option10.startAnimation(anim3);
                    option11.startAnimation(anim4);
                    option12.startAnimation(anim5);
                    descr3.startAnimation(anim6);
                    title3.startAnimation(anim7);
                    // adding points
                    playerPoints += points;
                    allPoints.setText(""+playerPoints);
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
        // The hint text depends on the current level. It can be used once because the button stops
        // being clickable, and it costs one point. Wrong picks made after the right answer still
        // lower points, but the score has already been added by then.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level==1) answer.setText(R.string.central_park);
                if (level==2) answer.setText(R.string.chan_chan);
                if (level==3) answer.setText(R.string.python_bridge);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }
    /**
     * The system back key does not leave directly; it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The positive button, labelled with R.string.no, has an empty handler: AlertDialog
        // dismisses itself on the click and the quiz stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The button labelled with R.string.yes only finishes this activity, without starting
        // another screen or saving the score.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }
    @Override
    public void onClick(View v) {
        // Only contin and back use this activity as their listener; the option and help buttons
        // have their own anonymous listeners.
        switch (v.getId()) {
            case R.id.contin:
                // level is forwarded unchanged because the receiving onCreate increments it. For
                // example, sending 2 makes the relaunched instance show question 3. After question
                // 3 the round moves on to Main_3_2.
                if(level==3) {
                    Intent intent = new Intent(this, Main_3_2.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent = new Intent(this, Main_3_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.back:
                // The back button opens Levels without any extras, so the round's score and
                // counters are not carried there.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
