/*
 * Runs three quiz screens in a row, one per launch of this activity. Each launch reads the score
 * text, the numeric score and two counters from its Intent extras, increments both counters, and
 * shows the question set that matches the level counter (7, 8 or 9). Each wrong option tap and the
 * help button take one point from a per-screen budget of five. Tapping the correct option adds
 * what is left of that budget to the total and enables the continue button. Continue relaunches
 * this activity with the updated extras until level 9, then passes them to Main_2_4, while an
 * overall counter of 21 starts Victory instead.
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

public class Main_2_3 extends AppCompatActivity implements View.OnClickListener {

    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    Button help;
    Button contin;
    Button back;
    TextView answer;
    TextView allPoints;
    TextView descr1;
    TextView descr2;
    TextView descr3;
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
    TextView title1;
    TextView title2;
    TextView title3;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    /**
     * Running total score across screens, carried in the "name2" extra and updated only when a
     * correct option is tapped.
     */
    int playerPoints = 0;
    /**
     * Per-screen budget that restarts at 5 with each new activity instance. For example, one wrong
     * tap plus help leaves 3, which is then added to playerPoints. With four options, at most
     * three wrong taps plus help can happen before the correct tap, so at least 1 is added.
     */
    int points = 5;
    /**
     * Counts screens across the whole quiz via the "name3" extra; after the increment in onCreate,
     * a value of 21 sends the player to Victory.
     */
    int levels = 0;
    /**
     * Selects which of the three question sets this instance shows; only 7, 8 and 9 display
     * anything.
     */
    int level = 0;
    /**
     * Overwritten in onCreate from the "id_level" extra (0 if absent), then forwarded unchanged to
     * the next activity.
     */
    int id_level = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_2_3);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//full screen
        answer = findViewById(R.id.answer);
        // anim through anim5 are separate instances loaded from the same resource, one for each
        // view that animates on a correct answer.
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
        final Animation anim5 = AnimationUtils.loadAnimation(this,R.anim.button_trans);

        descr1 = findViewById(R.id.descr1);
        descr2 = findViewById(R.id.descr2);
        descr3 = findViewById(R.id.descr3);
        final Animation anim6 = AnimationUtils.loadAnimation(this,R.anim.text_alpha);

        title1 = findViewById(R.id.title1);
        title2 = findViewById(R.id.title2);
        title3 = findViewById(R.id.title3);
        final Animation anim7 = AnimationUtils.loadAnimation(this,R.anim.text_alpha);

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
        // "name" holds the score already formatted as text and is shown as is; "name2" holds the
        // same score as a number for arithmetic.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4",0);
        id_level = intent.getIntExtra("id_level",0);

        // Both counters arrive already incremented by the previous screen's forwarding; for
        // example, an incoming "name3" of 20 becomes 21 here and triggers Victory.
        levels++;
        // finish() only schedules this activity to close, so the rest of onCreate still runs after
        // Victory is started.
        if(levels==21) {
            Intent intent2 = new Intent(this, Victory.class);//start win level
            intent2.putExtra("name",allPoints.getText().toString());//pass the points text on
            intent2.putExtra("name2",playerPoints);
            intent2.putExtra("id_level",id_level);
            startActivity(intent2);
            finish();
        }


        // Each launch moves one step: an incoming "name4" of 6 shows set 7, continue forwards 7 so
        // the next launch shows set 8, and so on.
        level++;
        // Set 7 uses imageView1 and options 1 to 4, with option4 as the correct answer.
        if(level==7) {
            imageView1.setVisibility(View.VISIBLE);
            option1.setVisibility(View.VISIBLE);
            option2.setVisibility(View.VISIBLE);
            option3.setVisibility(View.VISIBLE);
            option4.setVisibility(View.VISIBLE);

            // Wrong-answer handlers disable only the tapped button, so each wrong option can cost
            // a point at most once.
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


            // Making this button unclickable means the budget is added to playerPoints only once.
            // Disabling help stops further hint deductions once the question is answered.
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                    //draw all points
                    playerPoints = playerPoints+points;
                    // The empty-string prefix turns the int into text; passing an int to setText
                    // would be read as a string resource id.
                    allPoints.setText(""+playerPoints);
                }
            });
        }

        // Set 8 uses imageView2 and options 5 to 8, with option6 as the correct answer.
        if(level==8) {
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
                    //draw all points
                    playerPoints = playerPoints+points;
                    allPoints.setText(""+playerPoints);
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

        // Set 9 uses imageView3 and options 9 to 12, with option9 as the correct answer.
        if(level==9) {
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
                    //draw all points
                    playerPoints = playerPoints+points;
                    allPoints.setText(""+playerPoints);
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
        // Registered for every level. It shows the hint for the current set and then becomes
        // unclickable, so help costs at most one point per screen. For a level outside 7 to 9, no
        // hint text is set but the point is still taken.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(level==7)
                    answer.setText(R.string.western_wall);
                if(level==8)
                    answer.setText(R.string.sydney_opera_house);
                if(level==9)
                    answer.setText(R.string.neuschwanstein_castle);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }

    /**
     * Asks for confirmation instead of closing the screen right away.
     */
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog. Builder quitDialog = new AlertDialog.Builder(this);//exit dialog
        quitDialog.setTitle (R.string.exit);

        // The positive button is labelled with R.string.no and has an empty listener, so tapping
        // it only dismisses the dialog.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The negative button is labelled with R.string.yes; it finishes only this activity and
        // starts no other screen.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Main_2_3.this.finish();
            }
        });

        quitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only contin and back use this listener; the option buttons and help have their own
        // anonymous listeners.
        switch (v.getId()){
            case R.id.contin:
                // Set 9 is the last set on this screen, so play moves to Main_2_4 with the
                // counters as they were incremented in this onCreate.
                if(level==9) {//go on to the next screen
                    Intent intent = new Intent(this, Main_2_4.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
                else {
                    // Starts a fresh instance of this same activity for the next set, and finishes
                    // this one so it does not stay underneath.
                    Intent intent = new Intent(this, Main_2_3.class);
                    intent.putExtra("name",allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    intent.putExtra("name3",levels);
                    intent.putExtra("name4",level);
                    intent.putExtra("id_level",id_level);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.back:
                // No extras are passed, so the running score and counters are not carried back to
                // Levels.
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                finish();
                break;

            default:
                break;
        }
    }
}
