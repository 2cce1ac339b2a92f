/*
 * Runs one quiz question in a lives-based run, with option2 as the only right answer. Score,
 * lives, question count and mode come in through Intent extras. A miss costs a life and lowers
 * this question's reward, and the hint lowers the reward too. A right answer adds the reward and
 * moves to one of two follow-up screens picked at random. The results screen, Victory_life, opens
 * on the 41st question or when lives run out.
 */
package zenbetix.od.attractions.life;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life85 extends Activity implements View.OnClickListener {

    TextView answer, allPoints;
    TextView lifesCount;
    Button option1, option2, option3, option4;
    Button back, help;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * points begins at 5, loses one per wrong tap or hint, and is what a right answer adds to
     * playerPoints. The other counters are overwritten from the Intent in onCreate.
     */
    int playerPoints = 0, points = 5, levels = 0, lifes = 3, nextlv = 0,lifes_mode=0;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life85);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);



        allPoints = findViewById(R.id.allPoints);

        // Score and lives each arrive twice: as label text ("name", "name3") and as ints ("name2",
        // "name4"). "name5" carries the number of questions answered so far.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode=intent.getIntExtra("lifes_mode",0);

        // Mode 1 hides all four answer labels; a button's text appears only from its own click
        // handler.
        if(lifes_mode==1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        // Incremented before the check, so a run ends when this becomes 41. The results screen is
        // started and this one finished, while setup below still runs.
        levels++;
        if (levels == 41) {
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode",lifes_mode);
            startActivity(intent2);
            finish();}

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                // One tap per button: after it, the button ignores clicks, so each wrong choice
                // costs exactly one life.
                v.setClickable(false);
                option1.setText(R.string.utrecht);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                // The run ends only when lives reach exactly zero. The results screen gets the
                // score and mode but no lives or question count.
                if (lifes==0){
                    Intent intent2 = new Intent(Life85.this, Victory_life.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent2);
                    finish(); }
            }
        });

        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                // Disabling the hint after a right answer keeps it from lowering points that are
                // already counted.
                help.setEnabled(false);
                option2.setText(R.string.aarhus);
                option2.setBackgroundColor(greencolor);
                option2.setTextColor(blackcolor);
                // For example, with the hint used and no misses, a total of 10 becomes 10 + 4 =
                // 14.
                playerPoints = playerPoints + points;
                allPoints.setText("" + playerPoints);
                // Randomly pick the next level (1..2; 3 has no target)
                nextlv=nextlv+ (int) (1 + (Math.random() * 2));
                // The draw is 1 or 2: for example, 0.4 × 2 = 0.8, plus 1 gives 1.8, which
                // truncates to 1 and opens Life7. Because the button takes one tap and nextlv
                // starts at 0, the sum is that draw alone.
                if (nextlv == 1) {
                    Intent intent2 = new Intent(Life85.this, Life7.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("name3", lifesCount.getText().toString());
                    intent2.putExtra("name4", lifes);
                    // The incremented question count is passed on, so the next screen continues
                    // the count toward 41.
                    intent2.putExtra("name5", levels);
                    intent2.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent2);
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent2 = new Intent(Life85.this, Life8.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("name3", lifesCount.getText().toString());
                    intent2.putExtra("name4", lifes);
                    intent2.putExtra("name5", levels);
                    intent2.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent2);
                    finish();
                }

            }
        });

        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.vitebsk);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points--;
                // Shown lives and the int counter are updated together, because the label text is
                // what gets forwarded as "name3".
                lifes--;
                lifesCount.setText("" + lifes);
                if (lifes==0){
                    Intent intent2 = new Intent(Life85.this, Victory_life.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent2);
                    finish(); }
            }
        });

        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.kaunas);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                if (lifes==0){
                    Intent intent2 = new Intent(Life85.this, Victory_life.class);
                    intent2.putExtra("name", allPoints.getText().toString());
                    intent2.putExtra("name2", playerPoints);
                    intent2.putExtra("lifes_mode",lifes_mode);
                    startActivity(intent2);
                    finish(); }

            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint shows a clue text and lowers the reward by one, and only once because
                // the button becomes unclickable.
                answer.setText(R.string.endless_bridge);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;
            }
        });

    }

    /**
     * Back is intercepted to ask before leaving, so an accidental press does not drop the run.
     */
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);

        // The button labelled with R.string.no closes the dialog and keeps the question open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The button labelled with R.string.yes finishes this screen without starting another.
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
        // Only the on-screen back button uses this listener. It goes to Levels_lifes with no
        // extras, so the current run's score and lives are not passed on.
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
