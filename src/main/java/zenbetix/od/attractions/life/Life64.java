/*
 * Runs one quiz level of the lives mode in which option1 is correct. onCreate restores score,
 * lives, level count and mode from the Intent into shared fields, then attaches the listeners that
 * change them. Wrong options each cost a life and one point and call Loss(), which ends the run at
 * zero lives. The hint spends a point to show a clue. The right answer adds what remains of the
 * reward and launches Life53 or Life54 with the updated state.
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

public class Life64 extends Activity implements OnClickListener {

	TextView answer, allPoints, lifesCount;
	Button option1, option2, option3, option4, back, help;
	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;
	/**
	 * Total score passed from level to level through the "name2" extra. Only the correct answer
	 * adds to it.
	 */
	int playerPoints = 0;
	/**
	 * Per-level reward, starting at 5. For example, after one wrong answer and one hint it pays 3.
	 */
	int points = 5;
	int levels = 0;
	/**
	 * Lives left, replaced from "name4" with a default of 0. Every wrong button subtracts one.
	 */
	int lifes = 3;
	/**
	 * Becomes 1 or 2 on the correct answer, which decides the next level.
	 */
	int nextlv = 0;
	int lifes_mode = 0;

	/**
	 * The Intent is read before listeners are set up, because all listeners act on the same
	 * fields.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life64);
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
		// Display texts ("name", "name3") and their numeric counterparts ("name2", "name4") travel
		// separately, and both are forwarded again.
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

				// Advances the level count. At 41 the run finishes in Victory_life. The listener
				// setup below still executes, since finish() does not leave onCreate.
				levels += 1;
				if (levels == 41) {
					Intent intent2 = new Intent(this, Victory_life.class);
					intent2.putExtra("name", allPoints.getText().toString());
					intent2.putExtra("name2", playerPoints);
					intent2.putExtra("lifes_mode", lifes_mode);
					startActivity(intent2);
					finish();
				}

		// Correct-answer handler. It disables itself and the hint, marks the button green and adds
		// the remaining points to the score before choosing the next level.
		option1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.right);
				v.setClickable(false);
				help.setEnabled(false);
				option1.setText(R.string.tallinn);
				option1.setBackgroundColor(greencolor);
				option1.setTextColor(blackcolor);
				playerPoints += points;
				allPoints.setText(""
						+ playerPoints);
				// pick the next level at random: 1 or 2
				nextlv += Math.random() * 2 + 1;
				// The += assignment casts a value in [1, 3) down to an int. For example, 1.8
				// becomes 1, which opens Life53, and 2.2 becomes 2, which opens Life54.
				if (nextlv == 1) {
					Intent nextlevel = new Intent(Life64.this, Life53.class);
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
					Intent nextlevel = new Intent(Life64.this, Life54.class);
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
		// Each wrong option reveals its label in red and becomes unclickable, so it can cost only
		// one life and one point.
		option2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option2.setText(R.string.maldonado);
				option2.setBackgroundColor(redcolor);
				option2.setTextColor(blackcolor);
				points -= 1;
				lifes -= 1;
				lifesCount.setText(""
						+ lifes);
				Loss();
			}
		});
		option3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option3.setText(R.string.fukuoka);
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
				option4.setText(R.string.dublin);
				option4.setBackgroundColor(redcolor);
				option4.setTextColor(blackcolor);
				points -= 1;
				lifes -= 1;
				lifesCount.setText(""
						+ lifes);
				Loss();
			}
		});
		// The hint puts its clue in the answer field and disables itself after costing one point.
		help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.tallinn_tv_tower);
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				points -= 1;
			}
		});

	}

	/**
	 * The back key goes through a confirmation dialog instead of closing directly.
	 */
	@Override
	public void onBackPressed() {
		openQuitDialog();
	}

	private void openQuitDialog() {
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(
				this);
		quitDialog.setTitle(R.string.exit);

		// This positive button is labelled no and only closes the dialog. The negative button,
		// labelled yes, calls finish().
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
	 * Reacts only to the on-screen back button, which opens Levels_lifes and closes the level.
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
	 * Runs after each wrong answer. Only when lives equal exactly 0 does it send the score and
	 * mode to Victory_life and finish.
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
