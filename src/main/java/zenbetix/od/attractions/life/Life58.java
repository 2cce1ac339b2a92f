/*
 * Presents one multiple-choice question in the lives-based quiz chain. The score, lives and
 * question count arrive as Intent extras from the previous question and are forwarded to whichever
 * screen comes next. Three options are wrong, and each costs a life and lowers this question's
 * award by one. The hint also lowers the award. The fourth option is right: it banks the award and
 * picks one of three follow-up screens at random. Losing the last life, or arriving as question
 * 41, goes to Victory_life.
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

public class Life58 extends Activity implements OnClickListener {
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
     * Award still available for this question. It is reduced by every wrong pick and by the hint
     * and then added to playerPoints on the right pick; for example, two wrong picks give 5 - 2 =
     * 3.
     */
    int points = 5;
	int levels = 0;
	int lifes = 3;
    /**
     * Starts at 0 and gets one random step on the right answer, so its value selects the next
     * screen.
     */
    int nextlv = 0;
    int lifes_mode = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life58);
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
        // Reads the same extras it later writes. The text copies go straight into the score and
        // lives labels, and the int copies drive the arithmetic.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name2 = intent.getStringExtra("name3");
        lifesCount.setText(name2);
        // Defaults to 0 if the extra is absent, and Loss only ends the game when a wrong pick
        // brings the count to exactly 0.
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // Mode 1 hides the option labels, so an option's text appears only when it is tapped.
        if (lifes_mode == 1) {
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }
        // The count is incremented before the check, so a screen reached with "name5" = 40 goes to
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
        // The handlers for option1, option2 and option3 share one pattern: reveal the option's
        // text in red, subtract a point and a life, update the lives label, then let Loss decide
        // whether the run is over.
        option1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.panama);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                // Lowers only this question's award; playerPoints is untouched until the right
                // answer.
                points = points - 1;
				lifes = lifes - 1;
				lifesCount.setText(""+lifes);
				Loss();
            }
        });
        option2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.norway);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        option3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option3.setText(R.string.belarus);
                option3.setBackgroundColor(redcolor);
                option3.setTextColor(blackcolor);
                points = points - 1;
                lifes = lifes - 1;
                lifesCount.setText(""+lifes);
                Loss();
            }
        });
        // Option4 is the right answer on this screen.
        option4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
				// Disables the hint so it cannot reduce points after the award is banked.
				help.setEnabled(false);
                option4.setText(R.string.germany);
                option4.setBackgroundColor(greencolor);
                option4.setTextColor(blackcolor);
                // Banks whatever is left of the award; with no mistakes and no hint that is the
                // full 5.
                playerPoints = playerPoints + points;
                allPoints.setText(playerPoints+"");
                // (int)(random*3 + 1) yields 1, 2 or 3 for random values in [0,1), choosing
                // Life76, Life77 or Life78; for example, random = 0.5 gives (int)2.5 = 2, which
                // leads to Life77.
                nextlv += (int) (Math.random()*3 + 1);
                if (nextlv == 1) {
                    Intent intent = new Intent(Life58.this, Life76.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    // Lives are sent as both the label text and the int, so the next screen can
                    // show and decrement them without converting.
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 2) {
                    Intent intent = new Intent(Life58.this, Life77.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }
                if (nextlv == 3) {
                    Intent intent = new Intent(Life58.this, Life78.class);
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
        // Tapping the hint shows a clue in the answer text, greys and animates the button, and
        // deducts one point. The button is then made unclickable so the point is taken once.
        help.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                answer.setText(R.string.bastaysky_bridge);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points = points - 1;
            }
        });
    }

    /**
     * The system back key asks for confirmation instead of closing the question immediately.
     */
    public void onBackPressed() {
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        // The button labelled yes is registered as the negative button and closes this screen
        // without opening another.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
				finish();
            }
        });
        quitDialog.show();
    }
    /**
     * The on-screen back button goes straight to the level list and drops the run's score and
     * lives.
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
	 * Reached after each wrong pick. At exactly 0 lives it opens Victory_life with the score as
	 * text and as an int plus the mode, and closes this question.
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
