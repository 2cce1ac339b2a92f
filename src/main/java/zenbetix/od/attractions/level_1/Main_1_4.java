/*
 * Runs one quiz screen, where each instance shows one of three picture questions chosen by a
 * counter passed in the launching Intent. onCreate reads the running score and counters from the
 * extras, increments them, and either hands off to Victory or wires the four answer buttons and a
 * hint button for the current question. Wrong answers and the hint each take one from a
 * per-question budget, and the right answer adds what is left to the score and enables the
 * continue button. Continue relaunches this activity for the next question, or moves on to
 * Main_1_5 after the third, passing the same extras each time.
 */
package zenbetix.od.attractions.level_1;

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

public class Main_1_4 extends AppCompatActivity implements View.OnClickListener {
    Button contin, back, help, option1, option2, option3, option4, option5, option6, option7;
    Button option8, option9, option10, option11, option12;
    ImageView imageView1, imageView2, imageView3;
    TextView answer,descr1, descr2, descr3, allPoints, title1, title2, title3;
    /**
     * points is the budget for the current question: it starts at 5, drops by one per wrong answer
     * or hint, and is added to playerPoints when the right answer is tapped. levels counts screens
     * across the whole game, level selects the question here (10, 11 or 12), and id_level is only
     * passed on unchanged.
     */
    int greencolor=Color.GREEN, redcolor=Color.RED, blackcolor=Color.BLACK, graycolor=Color.GRAY, playerPoints=0, points=5, levels=0, level=0, id_level=1;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1_4);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);



        answer=findViewById(R.id.answer);
        // anim through anim5 are separate Animation instances from the same button_trans resource,
        // one for each of the five views animated together in a correct-answer handler. anim6 and
        // anim7 do the same for the description and title, and anim8 is used only by the hint
        // button.
        final Animation anim = AnimationUtils.loadAnimation(Main_1_4.this, R.anim.button_trans);

        option1=findViewById(R.id.option1);
        option5=findViewById(R.id.option5);
        option9=findViewById(R.id.option9);

        final Animation anim2 = AnimationUtils.loadAnimation(Main_1_4.this, R.anim.button_trans);
        option2=findViewById(R.id.option2);
        option6=findViewById(R.id.option6);
        option10=findViewById(R.id.option10);

        final Animation anim3 = AnimationUtils.loadAnimation(Main_1_4.this, R.anim.button_trans);
        option3=findViewById(R.id.option3);
        option7=findViewById(R.id.option7);
        option11=findViewById(R.id.option11);

        final Animation anim4 = AnimationUtils.loadAnimation(Main_1_4.this, R.anim.button_trans);
        option4=findViewById(R.id.option4);
        option8=findViewById(R.id.option8);
        option12=findViewById(R.id.option12);

        final Animation anim5 = AnimationUtils.loadAnimation(Main_1_4.this, R.anim.button_trans);

        descr1=findViewById(R.id.descr1);
        descr2=findViewById(R.id.descr2);
        descr3=findViewById(R.id.descr3);

        final Animation anim6 = AnimationUtils.loadAnimation(Main_1_4.this, R.anim.text_alpha);

        title1=findViewById(R.id.title1);
        title2=findViewById(R.id.title2);
        title3=findViewById(R.id.title3);

        final Animation anim7 = AnimationUtils.loadAnimation(Main_1_4.this, R.anim.text_alpha);

        imageView1=findViewById(R.id.imageView1);
        imageView2=findViewById(R.id.imageView2);
        imageView3=findViewById(R.id.imageView3);

        title1=findViewById(R.id.title1);
        title2=findViewById(R.id.title2);
        title3=findViewById(R.id.title3);

        final Animation anim8 = AnimationUtils.loadAnimation(Main_1_4.this, R.anim.button_alpha);

        // Only contin and back use the activity itself as listener, so they are the two ids
        // handled by onClick at the end of the class.
        contin=findViewById(R.id.contin);
        contin.setOnClickListener(this);

        back=findViewById(R.id.back);
        back.setOnClickListener(this);

        help=findViewById(R.id.help);

        allPoints=findViewById(R.id.allPoints);
        allPoints=findViewById(R.id.allPoints);

        // The score travels twice: "name" holds it as display text and "name2" as an int. Any
        // missing int extra reads as 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);

        // If "name4" is missing, level becomes 1 after the increment, so none of the three
        // question blocks below match and no answer buttons are wired.
        playerPoints=intent.getIntExtra("name2", 0);
        levels=intent.getIntExtra("name3", 0);
        level=intent.getIntExtra("name4", 0);
        id_level=intent.getIntExtra("id_level", 0);

        // levels is incremented before the check, so arriving with 20 gives 21 and sends the
        // current text score, int score and id_level to Victory.
        levels++;

        if(levels==21){
            Intent intent2 = new Intent(Main_1_4.this, Victory.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // Each relaunch of this activity raises level by one: arriving with 9 shows the first
        // question, 10 the second, 11 the third.
        level++;

        // First question: option3 is the only right answer among option1 to option4.
        if (level==10){
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // A wrong answer disables only the tapped button, colours it red and costs one point.
            // The other buttons stay clickable so the player can try again.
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

            // The right answer enables contin, locks the hint, and reveals the first description
            // and title. It then banks the remaining budget: for example, one wrong answer plus
            // the hint leaves 5-2=3, so a score of 12 becomes 15 and allPoints shows "15".
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);

                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);

                    help.setEnabled(false);

                    descr1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);

                    option3.setBackgroundColor(greencolor);
                    option3.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option1.startAnimation(anim2);
                    option2.startAnimation(anim3);
                    option3.startAnimation(anim4);
                    option4.startAnimation(anim5);
                    descr1.startAnimation(anim6);
                    title1.startAnimation(anim7);
                    // The score is updated only here, so points is read at the moment of the right
                    // answer.
                    playerPoints+=points;
                    allPoints.setText(playerPoints+"");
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
        // Second question: option6 is the right answer among option5 to option8, and it reveals
        // descr2 and title2.
        if (level==11){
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

            // Same steps as the first question's right answer, applied to the second group of
            // buttons and texts.
            option6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);

                    v.setClickable(false);
                    contin.setEnabled(true);
                    contin.setTextColor(greencolor);

                    help.setEnabled(false);

                    descr2.setVisibility(View.VISIBLE);

                    title2.setVisibility(View.VISIBLE);

                    option6.setBackgroundColor(greencolor);
                    option6.setTextColor(blackcolor);

                    answer.startAnimation(anim);
                    option5.startAnimation(anim2);
                    option6.startAnimation(anim3);
                    option7.startAnimation(anim4);
                    option8.startAnimation(anim5);
                    descr2.startAnimation(anim6);
                    title2.startAnimation(anim7);
                    playerPoints+=points;
                    allPoints.setText(playerPoints+"");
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
        // Third question: option12 is the right answer among option9 to option12, and it reveals
        // descr3 and title3.
        if (level==12){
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
            // Same steps as the other right-answer handlers. After this, contin leads to Main_1_5
            // because level is 12.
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
                    playerPoints+=points;
                    allPoints.setText(playerPoints+"");
                }
            });
        }

        // The hint writes the name for the current level into the answer view instead of a
        // verdict, turns grey, stops taking clicks and costs one point. With a level outside 10 to
        // 12, no text is set but the point is still taken.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level==10) answer.setText(R.string.eiffel_tower);
                if (level==11) answer.setText(R.string.the_motherland_monument);
                if (level==12) answer.setText(R.string.the_pentagon);

                v.setClickable(false);
                help.setTextColor(graycolor);

                help.startAnimation(anim8);

                points--;
            }
        });
    }

    /**
     * The system back key does not leave the activity directly. It asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        Main_1_4.this.openQuitDialog();
    }
    /**
     * The button labels are crossed: the positive button shows R.string.no and does nothing, so
     * the dialog just closes. The negative button shows R.string.yes and finishes the activity
     * without starting another screen.
     */
    private void openQuitDialog(){
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Main_1_4.this);
        quitDialog.setTitle(R.string.exit);

        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                Main_1_4.this.finish();
            }
        });

        quitDialog.show();
    }

    /**
     * Handles the two buttons registered with this activity. Contin can only be pressed after a
     * right-answer handler has enabled it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.contin:
                // Level 12 is the last question this activity shows, so the counters move on to
                // Main_1_5. Otherwise the same activity is started again and its onCreate moves
                // level to the next question. In both cases the current activity finishes so the
                // screens do not stack.
                if (level==12){
                    Intent intent = new Intent(Main_1_4.this, Main_1_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();

                }
                else {
                    Intent intent = new Intent(Main_1_4.this, Main_1_4.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            // Back to the level list passes no extras, so the score and counters gathered so far
            // are not carried to Levels.
            case R.id.back:
                Intent intent2 = new Intent(Main_1_4.this, Levels.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
