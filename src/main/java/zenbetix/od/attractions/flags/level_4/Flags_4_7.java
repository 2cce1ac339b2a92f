/*
 * Shows one of two flag-quiz questions, picked by a question counter passed in the launching
 * Intent, and passes the running score on to the next screen. onCreate reads the score text, the
 * numeric score, the screen count, the question number and the level id from extras. It bumps both
 * counters, then either jumps to Victory_flag once 21 screens are reached or wires the four option
 * buttons and the hint for question 19 or 20. Each wrong pick or hint lowers the question's worth
 * held in points, and the correct pick adds what remains to playerPoints before launching the next
 * screen with updated extras. System back asks for confirmation, while the on-screen back button
 * returns to Levels_flags.
 */
package zenbetix.od.attractions.flags.level_4;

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

public class Flags_4_7 extends Activity implements View.OnClickListener{
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints = 0;
    /**
     * Worth of the current question. It starts at 5 and loses one per wrong option or hint, so
     * with all three wrong options and the hint used, a correct answer still earns 5 - 4 = 1.
     */
    int points = 5;
    /**
     * Count of screens passed through, carried in the name3 extra; reaching 21 ends the quiz.
     */
    int levels = 0;
    /**
     * Question number carried in the name4 extra; only 19 and 20 have content on this screen.
     */
    int level = 0;
    /**
     * Overwritten in onCreate from the id_level extra, which falls back to 0 rather than this 4
     * when the extra is absent.
     */
    int id_level = 4;
    TextView answer, allPoints;
    Button option73, option74, option75, option76;
    Button option77, option78, option79, option80;
    ImageView imageView19, imageView20;
    Button back, help;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_4_7);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option73 = findViewById(R.id.option73);
        option74 = findViewById(R.id.option74);
        option75 = findViewById(R.id.option75);
        option76 = findViewById(R.id.option76);
        option77 = findViewById(R.id.option77);
        option78 = findViewById(R.id.option78);
        option79 = findViewById(R.id.option79);
        option80 = findViewById(R.id.option80);

        imageView19 = findViewById(R.id.imageView19);
        imageView20 = findViewById(R.id.imageView20);

        // Played on the hint button once it is used, marking the hint as spent.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // The previous screen passes the score twice, as display text under name and as a number
        // under name2; the text is shown as is until a correct answer rewrites it.
        Intent intent = getIntent();
        String name; // Переменная String
        name = intent.getStringExtra("name");
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // Counted before the check, so an incoming 20 becomes 21 and opens the victory screen.
        levels++;

        if (levels == 21) {
            Intent intent2 = new Intent(this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);
            finish();
        }

        // An incoming 18 becomes 19 and shows the first question; a relaunch from question 19
        // sends 19, which becomes 20.
        level++;

        // Only the views for the active question are made visible, and only its buttons get
        // listeners.
        if (level == 19) {
            imageView19.setVisibility(View.VISIBLE);
            option73.setVisibility(View.VISIBLE);
            option74.setVisibility(View.VISIBLE);
            option75.setVisibility(View.VISIBLE);
            option76.setVisibility(View.VISIBLE);
            option73.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                answer.setText(R.string.wrong);
                // Making the pressed option unclickable stops a repeated tap from taking another
                // point.
                v.setClickable(false);
                option73.setText(R.string.sri_lanka);
                option73.setBackgroundColor(redcolor);
                option73.setTextColor(blackcolor);
                points--;
            }});

            option74.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Locking the hint keeps it from lowering points after they have been added.
                help.setEnabled(false);
                option74.setText(R.string.netherlands);
                option74.setBackgroundColor(greencolor);
                option74.setTextColor(blackcolor);
                // Adds what is left of points; for example, a score of 10 with one wrong pick
                // becomes 10 + 4 = 14.
                playerPoints += points;
                allPoints.setText("" + playerPoints);

                // Relaunches this same activity with the current question number, so the next
                // onCreate advances it to question 20; finish removes this instance from the back
                // stack.
                Intent intent = new Intent(Flags_4_7.this, Flags_4_7.class);
                intent.putExtra("name", allPoints.getText().toString());
                intent.putExtra("name2", playerPoints);
                intent.putExtra("name3", levels);
                intent.putExtra("name4", level);
                intent.putExtra("id_level", id_level);
                startActivity(intent);
                finish();
            }});

            option75.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option75.setText(R.string.spain);
                option75.setBackgroundColor(redcolor);
                option75.setTextColor(blackcolor);
                points--;
            }});

            option76.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option76.setText(R.string.iraq);
                option76.setBackgroundColor(redcolor);
                option76.setTextColor(blackcolor);
                points--;
            }});
        }

        if (level == 20) {
            imageView20.setVisibility(View.VISIBLE);
            option77.setVisibility(View.VISIBLE);
            option78.setVisibility(View.VISIBLE);
            option79.setVisibility(View.VISIBLE);
            option80.setVisibility(View.VISIBLE);
            option77.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option77.setText(R.string.belgium);
                option77.setBackgroundColor(redcolor);
                option77.setTextColor(blackcolor);
                points--;
            }});

            option78.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option78.setText(R.string.china);
                option78.setBackgroundColor(redcolor);
                option78.setTextColor(blackcolor);
                points--;
            }});

            option79.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option79.setText(R.string.germany);
                option79.setBackgroundColor(greencolor);
                option79.setTextColor(blackcolor);
                playerPoints += points;
                allPoints.setText("" + playerPoints);

                // Moves on to Flags_4_1 without a name4 extra, so the question number is not
                // carried over from here, while levels still carries the screen count.
                Intent intent = new Intent(Flags_4_7.this, Flags_4_1.class);
                intent.putExtra("name", allPoints.getText().toString());
                intent.putExtra("name2", playerPoints);
                intent.putExtra("name3", levels);
                intent.putExtra("id_level", id_level);
                startActivity(intent);
                finish();
            }});

            option80.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option80.setText(R.string.belarus);
                option80.setBackgroundColor(redcolor);
                option80.setTextColor(blackcolor);
                points--;
            }});
        }

        // Shows a hint for the active question. It works only once, because the button becomes
        // unclickable, and it costs one point.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 19) answer.setText(R.string.erasmus_bridge);
                if (level == 20) answer.setText(R.string.brandenburg_gate);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });
    }
    /**
     * System back does not leave directly but asks for confirmation first.
     */
    @Override
    public void onBackPressed () {
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_4_7.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button is labeled no and does nothing, so the dialog just closes and the
        // quiz stays open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // The negative button is labeled yes and closes this screen.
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
        // Only the on-screen back button is registered with this listener; it opens the level list
        // and closes the quiz screen.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
