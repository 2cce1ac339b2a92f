/*
 * Runs one multiple-choice question in a lives-based quiz chain, carrying the score, remaining
 * lives and question count from the previous screen through Intent extras and passing them on to
 * the next one. The four option buttons and the hint button all change shared fields on this
 * activity. A wrong pick costs a life and one point of this question's award. The right pick adds
 * the remaining award to the score and randomly opens one of two follow-up question screens.
 * Reaching zero lives, or entering as question 41, opens Victory_life with the score instead.
 */
package zenbetix.od.attractions.life;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life57 extends Activity implements OnClickListener {
    TextView answer;
    Button option1, option2, option3, option4;
    Button back;
	Button help;
    TextView allPoints;
	TextView lifesCount;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints = 0;
    /**
     * Award for this question. It starts at 5 and drops by one for each wrong pick and for the
     * hint, and is added once on the right answer; for example, one wrong pick plus the hint
     * leaves 5 - 1 - 1 = 3.
     */
    int points = 5;
	int levels = 0;
	int lifes = 3;
    int nextlv = 0;
    /**
     * Copied from the incoming Intent and forwarded unchanged to every screen this one opens.
     */
    int lifes_mode = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life57);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
		help = findViewById(R.id.help);
		allPoints = findViewById(R.id.allPoints);
		lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);
        // Extras from the previous question: "name" and "name3" are the score and lives as display
        // text, while "name2", "name4" and "name5" hold the score, lives and question count as
        // ints.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        // A missing "name4" extra gives 0 lives, so the first wrong pick takes lives to -1, and
        // Loss, which checks for exactly 0, does not end the game.
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // In mode 1 the four buttons start blank, and each one's text is filled in only when it is
        // tapped.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // Counts this screen as one more question played; a count of 41 ends the run with
        // Victory_life.
        levels++;
        if (levels == 41) {
            Intent intent2 = new Intent(this, Victory_life.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
        }
        // Option1 is the right answer here.
        option1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
				// Disabling the hint once the answer is right stops a later hint tap from lowering
				// points after they are already scored.
				help.setEnabled(false);
                option1.setText(R.string.philadelphia);
                option1.setBackgroundColor(greencolor);
                option1.setTextColor(blackcolor);
                playerPoints = playerPoints + points;
                allPoints.setText(playerPoints+"");
                // (int)(random*2 + 1) yields 1 or 2 from random values in [0,1), so starting from
                // 0 the value selects Life88 or Life89; for example, random = 0.7 gives (int)2.4 =
                // 2.
                nextlv += (int) (Math.random()*2 + 1);
                if (nextlv == 1) {
                    Intent intent = new Intent(Life57.this, Life88.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent = new Intent(Life57.this, Life89.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // A wrong pick disables its own button, so each wrong option costs a life and a point at
        // most once.
        option2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.berane);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points = points - 1;
				lifes = lifes - 1;
				lifesCount.setText(""+lifes);
				// Called after lifes is decremented and shown, so the check sees the new count.
				Loss();
            }
        });
        option3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.timisoara);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        option4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option4.setText(R.string.davao);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        // The hint shows a clue text, greys and animates the button, and costs one point. Clearing
        // clickable on the button keeps repeat taps from charging again.
        help.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.freedom_sculpture);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points - 1;
            }
        });
    }

    public void onBackPressed() {
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The button labelled no has an empty listener, so choosing it only closes the dialog and
        // keeps the question open.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
				finish();
            }
        });
        quitDialog.show();
    }
    /**
     * Handles the on-screen back button only, returning to the level list without asking for
     * confirmation and without passing any progress extras.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, Levels_lifes.class);
                startActivity(intent);
				finish();
                break;
        }
    }
	/**
	 * Ends the run when lives hit exactly 0, sending only the score text, score int and mode. The
	 * lives and question count are not forwarded.
	 */
	private void Loss() {
		if (lifes == 0) {
			Intent intent = new Intent(this, Victory_life.class);
			intent.putExtra("name", allPoints.getText().toString());
			intent.putExtra("name2", playerPoints);
			intent.putExtra("lifes_mode", lifes_mode);
			startActivity(intent);
			finish();
		}
	}
}
