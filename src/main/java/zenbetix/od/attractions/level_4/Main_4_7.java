/*
 * Shows one multiple-choice question, picked by a step counter, and carries a running score from
 * screen to screen in Intent extras. onCreate reads the score, a global step count and a local
 * step number from the launching Intent and increments both counts. It then reveals either the
 * options 1–4 question (step 19) or the options 5–8 question (step 20) and wires its buttons. The
 * per-question budget in points falls with each wrong pick or hint, and whatever is left is added
 * to the score when the right option is tapped. The continue button then relaunches this activity
 * for step 20 or hands off to Main_4_1 after step 20.
 */
package zenbetix.od.attractions.level_4;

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

public class Main_4_7 extends AppCompatActivity implements View.OnClickListener {
    TextView answer;
    Button option1, option2, option3, option4,
            option5, option6, option7, option8,
            help, contin, back;
    TextView title1, title2, descr1, descr2;
    ImageView imageView1,imageView2;
    TextView allPoints;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running total received as the "name2" extra; it grows only in the two right-answer handlers.
     */
    int playerPoints = 0;
    /**
     * Budget for the current question. It starts at 5 on each new instance and drops by 1 per
     * wrong option and per hint use, so one wrong pick plus the hint leaves 5 - 1 - 1 = 3 to add
     * to the score.
     */
    int points = 5;
    /**
     * Global step counter read from "name3" and incremented once per screen; reaching 21 routes to
     * Victory.
     */
    int levels = 0;
    /**
     * Local step number read from "name4" and incremented in onCreate, so an incoming 18 shows the
     * step-19 question and an incoming 19 shows step 20.
     */
    int level = 0;
    /**
     * The initializer is replaced in onCreate by the "id_level" extra, which falls back to 0, not
     * 4, when absent.
     */
    int id_level = 4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_4_7);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /*Блок операционного поля (варианты ответа)*/
        answer = findViewById(R.id.answer);
        // Each button and text view gets its own Animation instance, loaded from a shared
        // resource, so the right-answer handlers can start them all on different views at once.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option1 = findViewById(R.id.option1);
        option5 = findViewById(R.id.option5);
        final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option2 = findViewById(R.id.option2);
        option6 = findViewById(R.id.option6);
        final Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option3 = findViewById(R.id.option3);
        option7 = findViewById(R.id.option7);
        final Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_trans);
        option4 = findViewById(R.id.option4);
        option8 = findViewById(R.id.option8);
        final Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_trans);

        /*Блок комментирующего ответ текста*/
        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        final Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        final Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.text_alpha);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);

        /*Движок кнопок помощи, продолжения и возврата*/
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        contin = findViewById(R.id.contin);
        contin.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        /*Блок перехода очков из Явки в Явку*/
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // The score label text and the numeric score travel as separate extras; the label is shown
        // as-is and playerPoints is used for arithmetic.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // Incrementing before the check means an incoming "name3" of 20 triggers the Victory
        // hand-off here.
        levels++;

        // Victory receives only the score text, the numeric score and id_level; the step counters
        // are not forwarded.
        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Only values 19 and 20 after this increment match a branch below, so any other incoming
        // "name4" wires no option buttons on this screen.
        level++;

        if (level == 19) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Wrong options disable themselves after one tap, so each can cost at most one point.
            // They do not touch contin, so continuing stays tied to the right answer.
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
                    // The right option unlocks contin and locks help, so no hint can be charged
                    // after the question is solved. Making this button unclickable prevents adding
                    // points to playerPoints twice.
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
                    // Adds the remaining budget. With no mistakes and no hint this is the full 5
                    // points.
                    playerPoints += points;
                    // записываем очки игрока в главный экран
                    // The label is rewritten because the score text is passed on to the next
                    // screen as the "name" extra.
                    allPoints.setText("" + playerPoints);
                }
            });
        }

        if (level == 20) {
            imageView2.setVisibility(View.VISIBLE);
            option5.setVisibility(View.VISIBLE);
            option6.setVisibility(View.VISIBLE);
            option7.setVisibility(View.VISIBLE);
            option8.setVisibility(View.VISIBLE);

            // Same flow as the step-19 question, but with option5 as the right answer and
            // descr2/title2 as the revealed explanation.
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
                    // Score label kept in sync so the "name" extra forwarded by contin matches
                    // playerPoints.
                    playerPoints += points;
                    // записываем очки игрока в главный экран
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

        // Hint text depends on the current step. The button disables itself after one use, so the
        // hint costs at most one point, unless the right answer was already chosen, which disables
        // it first.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  выбор в соответствии с уровнем
                if (level == 19) {
                    answer.setText(R.string.pantheon);
                }

                if (level == 20) {
                    answer.setText(R.string.triumphal_arch);
                }

                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                // The hint penalty reduces the same budget as wrong answers, so it only matters if
                // taken before the right option is tapped.
                points--;
            }
        });
    }

    /*Обработка нажатия системной кнопки "Назад"*/
    public void onBackPressed() {
        openQuitDialog();
    }
    private void openQuitDialog() {
        // Button roles are swapped relative to their labels. The positive button shows the "no"
        // string and does nothing beyond dismissing the dialog, while the negative "yes" button
        // finishes the activity.
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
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

    /*Обработка нажатия кнопок "Продолжить" и "Уровни"*/
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contin:
                //  выбор в соответствии с уровнем
                if (level == 20) {
                    Intent intent = new Intent(this, Main_4_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                } else {
                    // Relaunches this same activity with the current local step, which the new
                    // instance increments from 19 to 20. The budget is not passed on, so it resets
                    // to 5 there.
                    Intent intent = new Intent(this, Main_4_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    // Finishing the current instance keeps only one copy of this screen on the
                    // back stack per step.
                    finish();
                }
                break;

            case R.id.back:
                // Returning to the level list passes no extras, so the score gathered in this run
                // is not carried back.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;
            default:
                break;
        }

    }

}
