/*
 * Runs one quiz screen of the lives game: four answer buttons (only option2 is right), a hint
 * button and a back button. Score, lives and level count arrive as intent extras, the click
 * handlers update them, and they are handed on under the same keys to the next screen. A right
 * answer adds the remaining point value and jumps to Life51 or Life52 at random. A wrong answer
 * costs a point and a life, and reaching zero lives, like reaching level 41, opens Victory_life
 * with the score.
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

public class Life72 extends Activity implements OnClickListener {

	Button option1, option2, option3, option4, back, help;
	TextView answer, allPoints, lifesCount;

	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;

	int playerPoints = 0;
	/**
	 * Value of a right answer on this screen: it starts at 5 and drops by 1 for each wrong answer
	 * and for the hint, so one miss plus the hint leaves 3.
	 */
	int points = 5;
	int levels = 0;
	int lifes = 3;
	int nextlv = 0;
	/**
	 * When 1, the option captions are blanked at start and each button shows its caption only
	 * after it is tapped.
	 */
	int lifes_mode = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life72);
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

		// Extras come in pairs: "name" and "name3" are the score and lives as display text,
		// "name2" and "name4" the same values as ints, and "name5" is the count of screens already
		// played; missing ints read as 0.
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		allPoints.setText(name);
		playerPoints = intent.getIntExtra("name2", 0);
		String name2 = intent.getStringExtra("name3");
		lifesCount.setText(name2);
		lifes = intent.getIntExtra("name4", 0);
		levels = intent.getIntExtra("name5", 0);
		lifes_mode = intent.getIntExtra("lifes_mode", 0);

		if (lifes_mode == 1) {
			option1.setText("");
			option2.setText("");
			option3.setText("");
			option4.setText("");
		}

		// Counts this screen; when the incoming count was 40 the score goes to Victory_life
		// instead. finish() does not stop onCreate, so the listeners below are still attached.
		levels++;
		if (levels == 41) {
			Intent intentvictory = new Intent(Life72.this, Victory_life.class);
			intentvictory.putExtra("name", allPoints.getText().toString());
			intentvictory.putExtra("name2", playerPoints);
			intentvictory.putExtra("lifes_mode", lifes_mode);
			startActivity(intentvictory);
			finish();
		}

		option1.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				// Making the tapped button unclickable stops a second tap from costing another
				// point and life.
				v.setClickable(false);
				option1.setText(R.string.stockholm);
				option1.setBackgroundColor(redcolor);
				option1.setTextColor(blackcolor);
				points = points - 1;
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				// Only exactly zero ends the run; the result screen gets the score text, the int
				// score and the mode, but not the lives.
				if (lifes == 0) {
					Intent intentvictory = new Intent(Life72.this, Victory_life.class);
					intentvictory.putExtra("name", allPoints.getText()
							.toString());
					intentvictory.putExtra("name2", playerPoints);
					intentvictory.putExtra("lifes_mode", lifes_mode);
					startActivity(intentvictory);
					finish();
				}
			}
		});

		option2.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.right);
				v.setClickable(false);
				// Disabling the hint keeps points from dropping after the right answer has been
				// scored.
				help.setEnabled(false);
				option2.setText(R.string.volgograd);
				option2.setBackgroundColor(greencolor);
				option2.setTextColor(blackcolor);
				// Example: entering with 20 and one earlier miss (points 4) gives 24, which is
				// shown in allPoints and forwarded.
				playerPoints = playerPoints + points;
				allPoints.setText("" + playerPoints);
				// pick the next level at random
				nextlv = (int) (nextlv + (Math.random() * (2) + 1));
				if (nextlv == 1) {
					Intent intent = new Intent(Life72.this, Life51.class);
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					// The string extras are read back from the views, so the next screen gets
					// exactly what is displayed; levels is the count already incremented here.
					intent.putExtra("name3", lifesCount.getText().toString());
					intent.putExtra("name4", lifes);
					intent.putExtra("name5", levels);
					intent.putExtra("lifes_mode", lifes_mode);
					startActivity(intent);
					finish();
				}
				if (nextlv == 2) {
					Intent intent = new Intent(Life72.this, Life52.class);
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

		option3.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option3.setText(R.string.toulouse);
				option3.setBackgroundColor(redcolor);
				option3.setTextColor(blackcolor);
				points = points - 1;
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				if (lifes == 0) {
					Intent intentvictory = new Intent(Life72.this, Victory_life.class);
					intentvictory.putExtra("name", allPoints.getText()
							.toString());
					intentvictory.putExtra("name2", playerPoints);
					intentvictory.putExtra("lifes_mode", lifes_mode);
					startActivity(intentvictory);
					finish();
				}
			}
		});

		option4.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option4.setText(R.string.mexico_city);
				option4.setBackgroundColor(redcolor);
				option4.setTextColor(blackcolor);
				points = points - 1;
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				if (lifes == 0) {
					Intent intentvictory = new Intent(Life72.this, Victory_life.class);
					intentvictory.putExtra("name", allPoints.getText()
							.toString());
					intentvictory.putExtra("name2", playerPoints);
					intentvictory.putExtra("lifes_mode", lifes_mode);
					startActivity(intentvictory);
					finish();
				}
			}
		});

		help.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.the_motherland_calls);
				// The hint can be used once per screen and costs one point of the answer's value;
				// it does not touch lives.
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

		// The positive button carries the "no" label and only dismisses the dialog; the negative
		// "yes" button closes this screen.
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
				// Returns to the level list without passing the score or lives, so the run's state
				// is not carried there.
				Intent intentback = new Intent(this, Levels_lifes.class);
				startActivity(intentback);
				finish();
				break;
			default:
				break;
		}

	}

}
