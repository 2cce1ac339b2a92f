/*
 * Runs one question of a flag quiz. Each launch reads the running score and two progress counters
 * from its intent, increments both counters, and shows the image and four answer buttons for
 * question 1, 2 or 3. A wrong button or the hint lowers what the question is worth, and the right
 * button adds what is left to the score. The right button then restarts this activity with the
 * updated counters, so the new instance shows the next question; question 3 hands off to Flags_2_2
 * instead. When the overall counter reaches 21 on entry, the victory screen is started with the
 * score.
 */
package zenbetix.od.attractions.flags.level_2;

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
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_flags;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_flag;

public class Flags_2_1 extends Activity implements View.OnClickListener {

	TextView answer, allPoints;
	Button option1, option2, option3, option4, option5, option6, option7, option8, option9, option10, option11, option12, back, help;
	ImageView imageView1, imageView2, imageView3;

	/**
	 * playerPoints is the running total carried between instances through the "name2" extra; the
	 * colour fields only tint answer buttons and the hint button.
	 */
	int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor = Color.BLACK, graycolor = Color.GRAY, playerPoints = 0;
	/**
	 * points is what the current question is worth and restarts at 5 in every new instance. levels
	 * counts questions overall, and level selects which of the three questions this instance
	 * shows. The id_level default of 2 is always replaced in onCreate, and an intent without
	 * "id_level" gives 0.
	 */
	int points = 5, levels = 0, level = 0, id_level = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flags_2_1);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		answer = findViewById(R.id.answer);

		option1 = findViewById(R.id.option1);
		option2 = findViewById(R.id.option2);
		option3 = findViewById(R.id.option3);
		option4 = findViewById(R.id.option4);
		option5 = findViewById(R.id.option5);
		option6 = findViewById(R.id.option6);
		option7 = findViewById(R.id.option7);
		option8 = findViewById(R.id.option8);
		option9 = findViewById(R.id.option9);
		option10 = findViewById(R.id.option10);
		option11 = findViewById(R.id.option11);
		option12 = findViewById(R.id.option12);

		imageView1 = findViewById(R.id.imageView1);
		imageView2 = findViewById(R.id.imageView2);
		imageView3 = findViewById(R.id.imageView3);

		// Played on the hint button when it is used; it is final so the anonymous hint listener
		// below can reach it.
		final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

		back = findViewById(R.id.back);
		back.setOnClickListener(this);

		help = findViewById(R.id.help);

		allPoints = findViewById(R.id.allPoints);

		allPoints = findViewById(R.id.allPoints);

		// "name" carries the score as display text, while "name2" carries the same score as a
		// number; both are passed on together when moving forward.
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		allPoints.setText(name);
		playerPoints = intent.getIntExtra("name2", 0);
		levels = intent.getIntExtra("name3", 0);
		level = intent.getIntExtra("name4", 0);
		id_level = intent.getIntExtra("id_level", 0);

		// On a first launch without extras this goes from 0 to 1. Only an incoming count of 20
		// reaches 21 and opens the victory screen with the current score and id_level.
		levels++;
		if (levels == 21) {
			Intent intent2 = new Intent(this, Victory_flag.class);
			intent2.putExtra("name", allPoints.getText().toString());
			intent2.putExtra("name2", playerPoints);
			intent2.putExtra("id_level", id_level);
			startActivity(intent2);
			finish();
		}

		// level picks the question: an incoming 0 shows question 1, and a relaunch from question 1
		// passes 1, which becomes 2. Any result outside 1 to 3 shows no image or answer buttons,
		// and only the hint stays wired.
		level++;
		if (level == 1) {
			imageView1.setVisibility(View.VISIBLE);
			option1.setVisibility(View.VISIBLE);
			option2.setVisibility(View.VISIBLE);
			option3.setVisibility(View.VISIBLE);
			option4.setVisibility(View.VISIBLE);

			option1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Each wrong listener disables its own button, so repeated taps cannot lower
					// points more than once per button.
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option1.setText(R.string.netherlands);
					option1.setBackgroundColor(redcolor);
					option1.setTextColor(blackcolor);
					// With three wrong buttons and one hint per question, points can drop by at
					// most 4, so a correct answer still adds at least 1. For example, two wrong
					// taps and then the right one add 5 - 2 = 3.
					points--;
				}
			});

			// Option2 is the only answer for question 1 that adds to the score and moves on.
			option2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.right);
					v.setClickable(false);
					// Disabling the hint here keeps a late tap from changing points while this
					// instance is being closed.
					help.setEnabled(false);
					option2.setText(R.string.ukraine);
					option2.setBackgroundColor(greencolor);
					option2.setTextColor(blackcolor);
					playerPoints += points;
					// The score text passed on below is the updated total.
					allPoints.setText(playerPoints + "");

					// The counters are passed unchanged because the new instance increments them
					// itself, so question 1 leads to question 2 of the same activity.
					Intent intent = new Intent(Flags_2_1.this, Flags_2_1.class);
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", levels);
					intent.putExtra("name4", level);
					intent.putExtra("id_level", id_level);
					startActivity(intent);
					finish();
				}
			});

			option3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option3.setText(R.string.italy);
					option3.setBackgroundColor(redcolor);
					option3.setTextColor(blackcolor);
					points--;
				}
			});

			option4.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option4.setText(R.string.lithuania);
					option4.setBackgroundColor(redcolor);
					option4.setTextColor(blackcolor);
					points--;
				}
			});
		}

		// Question 2 follows the same pattern, with option5 as the answer that scores and restarts
		// this activity.
		if (level == 2) {
			imageView2.setVisibility(View.VISIBLE);
			option5.setVisibility(View.VISIBLE);
			option6.setVisibility(View.VISIBLE);
			option7.setVisibility(View.VISIBLE);
			option8.setVisibility(View.VISIBLE);

			option5.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.right);
					v.setClickable(false);
					help.setEnabled(false);
					option5.setText(R.string.china);
					option5.setBackgroundColor(greencolor);
					option5.setTextColor(blackcolor);
					playerPoints += points;
					allPoints.setText(playerPoints + "");

					Intent intent = new Intent(Flags_2_1.this, Flags_2_1.class);
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", levels);
					intent.putExtra("name4", level);
					intent.putExtra("id_level", id_level);
					startActivity(intent);
					finish();
				}
			});

			option6.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option6.setText(R.string.germany);
					option6.setBackgroundColor(redcolor);
					option6.setTextColor(blackcolor);
					points--;
				}
			});

			option7.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option7.setText(R.string.cuba);
					option7.setBackgroundColor(redcolor);
					option7.setTextColor(blackcolor);
					points--;
				}
			});

			option8.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option8.setText(R.string.portugal);
					option8.setBackgroundColor(redcolor);
					option8.setTextColor(blackcolor);
					points--;
				}
			});
		}

		// Question 3 uses option11 as the answer that scores, and it is the only one that leaves
		// this activity for another class.
		if (level == 3) {
			imageView3.setVisibility(View.VISIBLE);
			option9.setVisibility(View.VISIBLE);
			option10.setVisibility(View.VISIBLE);
			option11.setVisibility(View.VISIBLE);
			option12.setVisibility(View.VISIBLE);

			option9.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option9.setText(R.string.iceland);
					option9.setBackgroundColor(redcolor);
					option9.setTextColor(blackcolor);
					points--;
				}
			});

			option10.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option10.setText(R.string.hungary);
					option10.setBackgroundColor(redcolor);
					option10.setTextColor(blackcolor);
					points--;
				}
			});

			option11.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.right);
					v.setClickable(false);
					help.setEnabled(false);
					option11.setText(R.string.usa);
					option11.setBackgroundColor(greencolor);
					option11.setTextColor(blackcolor);
					playerPoints += points;
					allPoints.setText(playerPoints + "");

					// Flags_2_2 receives the same extras, with level still at 3 and levels at its
					// incremented value.
					Intent intent = new Intent(Flags_2_1.this, Flags_2_2.class);
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", levels);
					intent.putExtra("name4", level);
					intent.putExtra("id_level", id_level);
					startActivity(intent);
					finish();
				}
			});

			option12.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option12.setText(R.string.austria);
					option12.setBackgroundColor(redcolor);
					option12.setTextColor(blackcolor);
					points--;
				}
			});
		}

		// The clue string depends on the current question. Using the hint costs one point, the
		// same as a wrong answer.
		help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (level == 1) {
					answer.setText(R.string.potemkin_stairs);
				}
				if (level == 2) {
					answer.setText(R.string.great_wall_of_china);
				}
				if (level == 3) {
					answer.setText(R.string.pantheon);
				}
				// Making the hint unclickable limits it to one use per question; the grey text and
				// the animation show that it has been used.
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				points--;
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Intercepting the system back key means leaving mid-quiz needs confirmation and does not
		// open Levels_flags.
		openQuitDialog();
	}

	private void openQuitDialog() {
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
		quitDialog.setTitle(R.string.exit);

		// The positive button is labelled with R.string.no and has an empty handler, so choosing
		// it only closes the dialog and the quiz continues.
		quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// The negative button is labelled with R.string.yes and finishes this screen without
		// starting any other activity.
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
		Intent intent;
		switch (v.getId()) {
		case R.id.back:
			intent = new Intent(this, Levels_flags.class);
			startActivity(intent);
			finish();
			break;
		}
	}
}
