/*
 * Runs one multiple-choice round of the lives game. It reads score, lives, round count and mode
 * from Intent extras, then waits for a pick. A right pick on option1 adds the round's remaining
 * value to the score and passes every value on to Life24 or Life25, chosen at random. Each wrong
 * pick costs a life and one point of round value, then calls Loss, which ends the run at zero
 * lives. All click listeners set up in onCreate share the fields.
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

public class Life7 extends Activity implements OnClickListener {
	
	TextView answer;
	TextView allPoints;
	TextView lifesCount;
	Button option1, option2, option3, option4, back, help;
	
	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;

	int playerPoints = 0;
	/**
	 * Value of the correct answer in this round: it starts at 5 and drops by one per wrong pick or
	 * hint use, so two wrong picks leave 3 to add.
	 */
	int points = 5;
	int levels = 0;
	int lifes = 3;
	/**
	 * Holds the random step; since it starts at 0, the first right click makes it equal to the
	 * draw.
	 */
	int nextlv = 0;
	int lifes_mode = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life7);
		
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
		// Extras "name" and "name3" fill the score and lives views, "name2" and "name4" the
		// matching ints, and "name5" the rounds played; a missing int reads as 0.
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
		
		// Counts this round, so an incoming count of 40 sends the finished run straight to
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
		
		option1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.right);
				// Making the picked button unclickable stops it from being scored twice.
				v.setClickable(false);
				help.setEnabled(false);
				option1.setText(R.string.dubai);
				option1.setBackgroundColor(greencolor);
				option1.setTextColor(blackcolor);
				playerPoints = (playerPoints + points);
				allPoints.setText(""+playerPoints);
				// (int)(Math.random() * 2 + 1) is 1 or 2; for example, a draw of 0.4 gives
				// (int)1.8 = 1, which picks Life24.
				nextlv = nextlv + (int)(Math.random() * 2 + 1);

				if (nextlv == 1) {
					Intent intent2 = new Intent(Life7.this, Life24.class);
					intent2.putExtra("name", allPoints.getText().toString());
					intent2.putExtra("name2", playerPoints);
					// The lives text goes forward as shown, alongside the int count, so the next
					// round can fill both.
					intent2.putExtra("name3", lifesCount.getText().toString());
					intent2.putExtra("name4", lifes);
					intent2.putExtra("name5", levels);
					intent2.putExtra("lifes_mode", lifes_mode);
					startActivity(intent2);
					finish();
				}
				
				if (nextlv == 2) {
					Intent intent2 = new Intent(Life7.this, Life25.class);
					intent2.putExtra("name", allPoints.getText().toString());
					intent2.putExtra("name2", playerPoints);
					intent2.putExtra("name3", lifesCount.getText().toString());
					intent2.putExtra("name4", lifes);
					intent2.putExtra("name5", levels);
					intent2.putExtra("lifes_mode", lifes_mode);
					startActivity(intent2);
					finish();
				}
			}
		});
		
		option2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option2.setText(R.string.geneva);
				option2.setBackgroundColor(redcolor);
				option2.setTextColor(blackcolor);		
				points--;
				lifes--;
				lifesCount.setText(""+lifes);
				// Lives must be decremented before Loss runs, because Loss tests the new count.
				Loss();
			}
		});
		
		option3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option3.setText(R.string.barcelona);
				option3.setBackgroundColor(redcolor);
				option3.setTextColor(blackcolor);		
				points--;
				lifes--;
				lifesCount.setText(""+lifes);
				Loss();
			}
		});
		
		option4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option4.setText(R.string.las_vegas);
				option4.setBackgroundColor(redcolor);
				option4.setTextColor(blackcolor);		
				points--;
				lifes--;
				lifesCount.setText(""+lifes);
				Loss();
			}
		});

		help.setOnClickListener(new OnClickListener() {
			// The hint works once: it shows its text in the answer view, greys and animates the
			// button, and lowers the round value by one.
			public void onClick(View v) {
				answer.setText(R.string.musical_fountain);
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				points--;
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

		// The positive button, labelled with R.string.no, only dismisses the dialog; the negative
		// one, labelled with R.string.yes, finishes the activity.
		quitDialog.setPositiveButton(R.string.no,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		quitDialog.setNegativeButton(R.string.yes,
				new DialogInterface.OnClickListener() {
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
			// Goes back to Levels_lifes without extras, so this run's state is not carried over.
			Intent intent = new Intent(this, Levels_lifes.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Ends the run only once lives reach exactly 0, sending the score text, score int and mode to
	 * Victory_life and finishing this round.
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
