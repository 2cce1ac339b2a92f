/*
 * Runs one quiz level of the lives mode. It restores score, lives and level count from the
 * launching Intent, then wires four answer buttons, a hint button and an on-screen back button. A
 * wrong answer turns its button red and costs one life and one point of this level's reward, and
 * Loss() ends the run once lives hit zero. The correct answer (option4) adds the remaining reward
 * to the score and passes the updated state to Life81 or Life82, chosen at random. All listeners
 * share the counter fields, so the order of clicks decides the reward.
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

public class Life62 extends Activity implements OnClickListener {

	TextView answer, allPoints, lifesCount;
	Button option1, option2, option3, option4, back, help;
	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;
	/**
	 * Running score across levels. onCreate replaces it with the "name2" extra, and only the
	 * correct-answer handler increases it.
	 */
	int playerPoints = 0;
	/**
	 * Reward for this level. It starts at 5 and loses 1 per wrong answer or hint use, so one wrong
	 * pick plus the hint leaves 3 to add.
	 */
	int points = 5;
	int levels = 0;
	/**
	 * Lives left. onCreate overwrites it with the "name4" extra, which defaults to 0 when absent.
	 */
	int lifes = 3;
	/**
	 * Starts at 0 and is added to only once, so after the correct answer it holds exactly 1 or 2.
	 */
	int nextlv = 0;
	int lifes_mode = 0;

	/**
	 * State is read from the Intent before any listener is attached, because every listener reads
	 * and writes these fields.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life62);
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
		// Each value arrives in two forms: "name" and "name3" are the texts shown for score and
		// lives, while "name2" and "name4" are the numbers the logic uses. Next levels receive
		// both forms again.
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

		// Counts this level. On reaching 41 the run ends in Victory_life. finish() does not return
		// from onCreate, so the listeners below are still attached.
		levels += 1;
		if (levels == 41) {
			Intent intent2 = new Intent(this, Victory_life.class);
			intent2.putExtra("name", allPoints.getText().toString());
			intent2.putExtra("name2", playerPoints);
			intent2.putExtra("lifes_mode", lifes_mode);
			startActivity(intent2);
			finish();
		}

		// Wrong-answer handler. It reveals the option's label, turns it red and disables only this
		// button, so each wrong option costs at most one life and one point.
		option1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option1.setText(R.string.luxembourg);
				option1.setBackgroundColor(redcolor);
				option1.setTextColor(blackcolor);
				points -= 1;
				lifes -= 1;
				lifesCount.setText(""
						+ lifes);
				Loss();
			}
		});
		option2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option2.setText(R.string.ukraine);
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
				option3.setText(R.string.scotland);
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
				answer.setText(R.string.right);
				v.setClickable(false);
				// Disabling the hint here stops it from lowering points after the reward has been
				// paid.
				help.setEnabled(false);
				option4.setText(R.string.germany);
				option4.setBackgroundColor(greencolor);
				option4.setTextColor(blackcolor);
				playerPoints += points;
				allPoints.setText(""
						+ playerPoints);
				// pick the next level at random: 1 or 2
				nextlv += Math.random() * 2 + 1;
				// The compound assignment truncates Math.random()*2+1, which lies in [1, 3), to
				// int. For example, 0.3 gives 1.6, stored as 1, which opens Life81; 0.7 gives 2.4,
				// stored as 2, which opens Life82.
				if (nextlv == 1) {
					Intent nextlevel = new Intent(Life62.this, Life81.class);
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
					Intent nextlevel = new Intent(Life62.this, Life82.class);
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
		// Hint handler. It shows the hint text in the answer field and disables itself, so the
		// hint can cost only one point.
		help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.schloss_drachenburg);
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				points -= 1;
			}
		});

	}

	/**
	 * The hardware back key asks for confirmation instead of closing the level at once.
	 */
	@Override
	public void onBackPressed() {
		openQuitDialog();
	}

	private void openQuitDialog() {
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(
				this);
		quitDialog.setTitle(R.string.exit);

		// The positive button carries the R.string.no label and does nothing beyond closing the
		// dialog. Only the negative button, labelled R.string.yes, finishes the activity.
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
	 * Handles only the on-screen back button, which opens Levels_lifes and closes this level. Any
	 * other id is ignored.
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
	 * Runs after every life lost and ends the run only when lives are exactly 0. Victory_life gets
	 * the score text, the score number and the mode, but not the lives or the level count.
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
