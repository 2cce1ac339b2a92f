/*
 * Runs one quiz level of the lives mode whose correct answer is option2. State carried in the
 * Intent (score text and number, lives text and number, level count, mode) is restored into fields
 * that every click listener shares. Each wrong option costs a life and one point of the level's
 * reward, and Loss() ends the run at zero lives. The hint shows a clue for one point. The right
 * answer banks the remaining reward and forwards the state to Life53 or Life54 at random.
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

public class Life63 extends Activity implements OnClickListener {

	TextView answer, allPoints, lifesCount;
	Button option1, option2, option3, option4, back, help;
	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;
	/**
	 * Score carried between levels, read from the "name2" extra and raised only by a correct
	 * answer.
	 */
	int playerPoints = 0;
	/**
	 * Points this level can still pay out. For example, 5 minus two wrong answers minus the hint
	 * gives 2.
	 */
	int points = 5;
	int levels = 0;
	/**
	 * Lives remaining, taken from "name4" (0 if the extra is missing). Each wrong option lowers it
	 * once.
	 */
	int lifes = 3;
	/**
	 * Holds 0 until the correct answer, then 1 or 2 to select the next activity.
	 */
	int nextlv = 0;
	int lifes_mode = 0;

	/**
	 * Fields must be filled from the Intent first, since the listeners attached afterwards read
	 * them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life63);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		answer = findViewById(R.id.answer);
		option1 = findViewById(R.id.option1);
		option2 = findViewById(R.id.option2);
		option3 = findViewById(R.id.option3);
		option4 = findViewById(R.id.option4);
		final Animation anim8 = AnimationUtils.loadAnimation(this,
				R.anim.button_alpha);
		back = findViewById(R.id.back);
		back.setOnClickListener(this);
		help = findViewById(R.id.help);
		allPoints = findViewById(R.id.allPoints);
		lifesCount = findViewById(R.id.lifesCount);

		allPoints = findViewById(R.id.allPoints);
		// The string extras feed the on-screen labels, while the int extras drive scoring and the
		// life check.
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		allPoints.setText(name);
		playerPoints = intent.getIntExtra("name2", 0);

		String name2 = intent.getStringExtra("name3");
		lifesCount.setText(name2);
		lifes = intent.getIntExtra("name4", 0);
		levels = intent.getIntExtra("name5", 0);

		lifes_mode = intent.getIntExtra("lifes_mode", 0);
		// in this mode the answer options start out blank
		if (lifes_mode == 1) {
			option1.setText("");
			option2.setText("");
			option3.setText("");
			option4.setText("");
		}

		// Increments the level count. Reaching 41 starts Victory_life. Because finish() only
		// requests closing, the rest of onCreate still runs.
		levels += 1;
		if (levels == 41) {
			Intent intent2 = new Intent(this, Victory_life.class);
			intent2.putExtra("name", allPoints.getText().toString());
			intent2.putExtra("name2", playerPoints);
			intent2.putExtra("lifes_mode", lifes_mode);
			startActivity(intent2);
			finish();
		}

		// A wrong choice reveals its label, turns red and becomes unclickable, which caps the loss
		// per option at one life and one point.
		option1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option1.setText(R.string.nicosia);
				option1.setBackgroundColor(redcolor);
				option1.setTextColor(blackcolor);
				points -= 1;
				lifes -= 1;
				lifesCount.setText(""
						+ lifes);
				Loss();
			}
		});
		// Correct-answer handler. It turns the button green, disables the hint and this button,
		// and adds what is left of points to the total.
		option2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.right);
				v.setClickable(false);
				help.setEnabled(false);
				option2.setText(R.string.rotterdam);
				option2.setBackgroundColor(greencolor);
				option2.setTextColor(blackcolor);
				playerPoints += points;
				allPoints.setText(""
						+ playerPoints);
				// pick the next level at random: 1 or 2
				nextlv += Math.random() * 2 + 1;
				// The int cast in the compound assignment drops the fraction of a value in [1, 3).
				// For example, 1.4 becomes 1 and opens Life53, while 2.9 becomes 2 and opens
				// Life54.
				if (nextlv == 1) {
					Intent nextlevel = new Intent(Life63.this, Life53.class);
					nextlevel.putExtra("name", allPoints.getText().toString());
					nextlevel.putExtra("name2", playerPoints);
					nextlevel
							.putExtra("name3", lifesCount.getText().toString());
					nextlevel.putExtra("name4", lifes);
					nextlevel.putExtra("name5", levels);
					nextlevel.putExtra("lifes_mode", lifes_mode);
					startActivity(nextlevel);
					finish();
				}
				if (nextlv == 2) {
					Intent nextlevel = new Intent(Life63.this, Life54.class);
					nextlevel.putExtra("name", allPoints.getText().toString());
					nextlevel.putExtra("name2", playerPoints);
					nextlevel
							.putExtra("name3", lifesCount.getText().toString());
					nextlevel.putExtra("name4", lifes);
					nextlevel.putExtra("name5", levels);
					nextlevel.putExtra("lifes_mode", lifes_mode);
					startActivity(nextlevel);
					finish();
				}
			}
		});
		option3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option3.setText(R.string.plzen);
				option3.setBackgroundColor(redcolor);
				option3.setTextColor(blackcolor);
				points -= 1;
				lifes -= 1;
				lifesCount.setText(""
						+ lifes);
				Loss();
			}
		});
		option4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option4.setText(R.string.wellington);
				option4.setBackgroundColor(redcolor);
				option4.setTextColor(blackcolor);
				points -= 1;
				lifes -= 1;
				lifesCount.setText(""
						+ lifes);
				Loss();
			}
		});
		// Shows the clue text in the answer field and then disables itself, so the reward drops by
		// one at most.
		help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.euromast);
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				points -= 1;
			}
		});

	}

	/**
	 * Pressing the back key opens a confirmation dialog rather than leaving straight away.
	 */
	@Override
	public void onBackPressed() {
		openQuitDialog();
	}

	private void openQuitDialog() {
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(
				this);
		quitDialog.setTitle(R.string.exit);

		// The no-labelled positive button just closes the dialog. The yes-labelled negative button
		// below ends this activity.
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
	 * Only the back button is registered with this listener. It returns to Levels_lifes and
	 * finishes the level.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			Intent levels_list = new Intent(this, Levels_lifes.class);
			startActivity(levels_list);
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Checked after each lost life. At exactly zero lives it sends the score text, the score
	 * number and the mode to Victory_life and finishes.
	 */
	private void Loss() {
		if (lifes == 0) {
			Intent intent2 = new Intent(this, Victory_life.class);
			intent2.putExtra("name", allPoints.getText().toString());
			intent2.putExtra("name2", playerPoints);
			intent2.putExtra("lifes_mode", lifes_mode);
			startActivity(intent2);
			finish();
		}

	}

}
