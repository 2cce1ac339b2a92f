/*
 * Runs one quiz screen of the lives game where option1 is the right answer, with a hint button and
 * a back button. The run's score, lives and level count are read from intent extras, changed by
 * the click handlers, and passed on under the same keys. A right answer adds the remaining point
 * value and always opens Life39. Each wrong answer costs a point and a life, and Loss() then sends
 * the score to Victory_life once lives reach zero, as the level check does at 41.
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

public class Life74 extends Activity implements OnClickListener {

	Button option1, option2, option3, option4, back, help;
	TextView answer, allPoints, lifesCount;

	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;

	int playerPoints = 0;
	/**
	 * Reward for the right answer: 5 minus one per wrong answer and per hint use, so a single miss
	 * gives 4.
	 */
	int points = 5;
	int levels = 0;
	int lifes = 3;
	int nextlv = 0;
	int lifes_mode = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life74);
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

		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		allPoints.setText(name);
		playerPoints = intent.getIntExtra("name2", 0);
		String name2 = intent.getStringExtra("name3");
		lifesCount.setText(name2);
		lifes = intent.getIntExtra("name4", 0);
		// Levels holds the number of screens already passed; it is 0 if the extra is missing.
		levels = intent.getIntExtra("name5", 0);
		lifes_mode = intent.getIntExtra("lifes_mode", 0);

		// In mode 1 the answers start blank, and a caption appears only on the button that was
		// tapped.
		if (lifes_mode == 1) {
			option1.setText("");
			option2.setText("");
			option3.setText("");
			option4.setText("");
		}

		// After the increment, 41 means forty screens came before, so the run ends on the result
		// screen; the listeners below are still wired because finish() does not return from
		// onCreate.
		levels++;
		if (levels == 41) {
			Intent intentvictory = new Intent(Life74.this, Victory_life.class);
			intentvictory.putExtra("name", allPoints.getText().toString());
			intentvictory.putExtra("name2", playerPoints);
			intentvictory.putExtra("lifes_mode", lifes_mode);
			startActivity(intentvictory);
			finish();
		}

		option1.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.right);
				v.setClickable(false);
				// Once the answer is scored the hint cannot reduce points any more.
				help.setEnabled(false);
				option1.setText(R.string.odessa);
				option1.setBackgroundColor(greencolor);
				option1.setTextColor(blackcolor);
				// Example: entering with 12 and using the hint (points 4) gives 16.
				playerPoints = playerPoints + points;
				allPoints.setText("" + playerPoints);
				// pick the next level at random
				nextlv = (int) (nextlv + (Math.random() * (1) + 1));
				if (nextlv == 1) {
					Intent intent = new Intent(Life74.this, Life39.class);
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					// The lives text is forwarded as displayed, and the int copy under "name4"
					// keeps the numeric count.
					intent.putExtra("name3", lifesCount.getText().toString());
					intent.putExtra("name4", lifes);
					intent.putExtra("name5", levels);
					intent.putExtra("lifes_mode", lifes_mode);
					startActivity(intent);
					finish();
				}
			}
		});

		option2.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				// A disabled wrong button cannot be charged twice.
				v.setClickable(false);
				option2.setText(R.string.fukuoka);
				option2.setBackgroundColor(redcolor);
				option2.setTextColor(blackcolor);
				points = points - 1;
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				// Called after the decrement so that it sees the updated lives.
				Loss();
			}
		});

		option3.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option3.setText(R.string.valencia);
				option3.setBackgroundColor(redcolor);
				option3.setTextColor(blackcolor);
				points = points - 1;
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				Loss();
			}
		});

		option4.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option4.setText(R.string.nicosia);
				option4.setBackgroundColor(redcolor);
				option4.setTextColor(blackcolor);
				points = points - 1;
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				Loss();
			}
		});

		help.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.vorontsov_lighthouse);
				// One use per screen; it lowers the answer's value but leaves lives alone.
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				points = points - 1;
			}
		});

	}

	@Override
	public void onBackPressed() {
		openQuitDialog();
	}

	private void openQuitDialog() {
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
		quitDialog.setTitle(R.string.exit);

		// The "no" label sits on the positive button and only closes the dialog; "yes" ends this
		// screen.
		quitDialog.setPositiveButton(R.string.no,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		quitDialog.setNegativeButton(R.string.yes,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		quitDialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				// Leaves for the level list and drops the current score and lives.
				Intent intentback = new Intent(this, Levels_lifes.class);
				startActivity(intentback);
				finish();
				break;
			default:
				break;
		}

	}

	/**
	 * Acts only when lives are exactly 0, opening Victory_life with the score text, the int score
	 * and the mode and closing this screen.
	 */
	private void Loss() {

		if (lifes == 0) {
			Intent intentvictory = new Intent(Life74.this, Victory_life.class);
			intentvictory.putExtra("name", allPoints.getText().toString());
			intentvictory.putExtra("name2", playerPoints);
			intentvictory.putExtra("lifes_mode", lifes_mode);
			startActivity(intentvictory);
			finish();
		}

	}

}
