/*
 * Runs one quiz question in level 5, choosing between two questions by a counter carried in the
 * launching Intent. onCreate reads the score text, score, overall question count, in-level counter
 * and id_level from extras, bumps both counters, and wires listeners only for the question whose
 * counter value (19 or 20) matches. Wrong choices and the hint each take one from a per-question
 * budget of 5, and the right choice adds what is left to the running score. The continue button
 * restarts this same activity for any counter other than 20 and moves on to Main_5_1 after 20,
 * passing the state forward in extras.
 */
package zenbetix.od.attractions.level_5;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory;

public class Main_5_7 extends AppCompatActivity implements OnClickListener {
    Button back;

    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button option5;
    Button option6;
    Button option7;
    Button option8;
    Button contin;
    Button help;
    TextView answer;
    TextView title1;
    TextView title2;
    TextView descr1;
    TextView descr2;
    TextView allPoints;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score shown in allPoints; it grows only when the correct option of the shown
     * question is pressed.
     */
    int playerPoints=0;
    /**
     * Per-question budget: starts at 5, loses 1 per wrong option and 1 for the hint, and whatever
     * remains is added to playerPoints; e.g. one wrong pick plus the hint leaves 3.
     */
    int points=5;
    /**
     * Count of questions answered across the whole run, read from "name3" and compared with 21 in
     * onCreate.
     */
    int levels=0;
    /**
     * Position inside level 5, read from "name4"; after the increment in onCreate, 19 selects the
     * first question and 20 the second.
     */
    int level=0;
    /**
     * The 5 here is replaced in onCreate by the "id_level" extra, which falls back to 0 when
     * absent.
     */
    int id_level=5;

    ImageView imageView1;
    ImageView imageView2;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_5_7);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        // The five button_trans animations (this and animation2 to animation5) drive answer and
        // the four options of the answered question; the two text_alpha ones fade in its
        // description and title, and button_alpha plays on help.
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);

        final Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);

        final Animation animation3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);

        final Animation animation4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);

        final Animation animation5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);

        final Animation animation6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);

        final Animation animation7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);

        final Animation animation8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);

        //Получаем данные
        Intent intent = getIntent();
        // Extras: "name" is the score as text, "name2" the score as int, "name3" the overall
        // counter and "name4" the in-level counter; missing ints default to 0.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level  = intent.getIntExtra("name4", 0);
        id_level  = intent.getIntExtra("id_level", 0);

        // The overall counter reaching 21 ends the run, and Victory receives the score text, the
        // score and id_level.
        levels++;
        if(levels==21){

            //Передаем данные
            Intent intent1 = new Intent(Main_5_7.this, Victory.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("id_level", id_level);
            startActivity(intent1);
            finish();

        }

        // A counter of 18 coming in becomes 19 and shows the first question; 19 becomes 20 and
        // shows the second; other values make neither group visible and wire no option listeners.
        level++;
        if(level==19) {

            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Options 1 to 3 are wrong: each makes itself unclickable so it can cost only one
            // point, turns red and lowers points.
            option1.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option1.setBackgroundColor(redcolor);
                    option1.setTextColor(blackcolor);
                    points--;

                }

            });

            option2.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setBackgroundColor(redcolor);
                    option2.setTextColor(blackcolor);
                    points--;

                }

            });

            option3.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {

                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option3.setBackgroundColor(redcolor);
                    option3.setTextColor(blackcolor);
                    points--;

                }

            });

            // Option 4 is the right answer here: it enables continue, disables help, reveals the
            // first description and title, animates the group and adds the remaining budget to the
            // score.
            option4.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {

                    answer.setText(R.string.right);
                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);
                    // Help is disabled here so no hint can be charged after the budget has already
                    // been added.
                    help.setEnabled(false);
                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    option4.setBackgroundColor(greencolor);
                    option4.setTextColor(blackcolor);
                    answer.startAnimation(animation);
                    option1.startAnimation(animation2);
                    option2.startAnimation(animation3);
                    option3.startAnimation(animation4);
                    option4.startAnimation(animation5);
                    descr1.startAnimation(animation6);
                    title1.startAnimation(animation7);
                    // E.g. playerPoints 12 with points 4 after one wrong pick gives 16.
                    playerPoints=playerPoints+points;
                    // Concatenating with "" turns the int into text; passing the int alone to
                    // setText would be taken as a string resource id.
                    allPoints.setText(""+playerPoints);

                }

            });

        };

        if(level==20) {

            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            // Second question: options 5, 6 and 8 are wrong and option 7 is right, scored the same
            // way as the first.
            option5.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option5.setBackgroundColor(redcolor);
                    option5.setTextColor(blackcolor);
                    points--;

                }

            });

            option6.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option6.setBackgroundColor(redcolor);
                    option6.setTextColor(blackcolor);
                    points--;

                }

            });

            option7.setOnClickListener(new OnClickListener() {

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
                    answer.startAnimation(animation);
                    option5.startAnimation(animation2);
                    option6.startAnimation(animation3);
                    option7.startAnimation(animation4);
                    option8.startAnimation(animation5);
                    descr2.startAnimation(animation6);
                    title2.startAnimation(animation7);
                    playerPoints=playerPoints+points;
                    allPoints.setText(""+playerPoints);

                }

            });

            option8.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option8.setBackgroundColor(redcolor);
                    option8.setTextColor(blackcolor);
                    points--;

                }

            });

        };

        // The hint text depends on which question is shown; it costs one point and makes help
        // unclickable so it is charged only once.
        help.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                if (level==19)answer.setText(R.string.terrace_unkai);
                if (level==20) answer.setText(R.string.mount_elbrus);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(animation8);
                points--;

            }

        });

    }

    // Переопределяем нажатие кнопки «Назад»
    @Override
    public void onBackPressed() {
        // Back shows a confirmation dialog instead of closing at once.
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quit_Dialog = new AlertDialog.Builder(this);
        quit_Dialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and only dismisses; the negative "yes" button
        // finishes the activity.
        quit_Dialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }

        });

        quit_Dialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            // Обработка события на нажатие кнопки «Выйти»
            public void onClick(DialogInterface dialog, int which) {

                finish();

            }

        });

        quit_Dialog.show();

    }

    /**
     * Handles continue and back; the option and help buttons have their own listeners set in
     * onCreate.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.contin:

                // After the second question the run moves to Main_5_1; "name4" is not sent along
                // to that screen.
                if(level==20) {

                    //Передаем данные
                    Intent intent = new Intent(Main_5_7.this, Main_5_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();

                    break;
                }

                //Передаем данные
                Intent intent = new Intent(Main_5_7.this, Main_5_7.class);
                intent.putExtra("name", allPoints.getText().toString());
                intent.putExtra("name2",playerPoints);
                intent.putExtra("name3", levels);
                intent.putExtra("name4",level);
                intent.putExtra("id_level" ,id_level);
                startActivity(intent);
                finish();


                break;

            case R.id.back:

                // Back returns to Levels without passing any score.
                Intent intent2 = new Intent(Main_5_7.this, Levels.class);
                startActivity(intent2);
                finish();
                break;

            default:
                break;
        }

    }

}
