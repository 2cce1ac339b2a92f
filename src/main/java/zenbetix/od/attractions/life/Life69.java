/*
 * Runs one multiple-choice round of the lives game. The score, lives and round count arrive as
 * Intent extras. The four option buttons and the hint button then change them, and the round ends
 * by starting another activity and finishing this one. A right pick on option2 adds the round's
 * remaining value to the score and passes all state to Life76, Life77 or Life78, chosen at random.
 * Each wrong pick costs a life and one point of round value, and at zero lives the score goes to
 * Victory_life. All listeners share the fields, and onCreate sets every one of them up.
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

public class Life69 extends Activity implements OnClickListener {

	TextView answer;
	TextView allPoints;
	TextView lifesCount;
	Button option1, option2, option3, option4, back, help;
	
	/**
	 * Colours are kept as ints for marking a picked option: green for the right one, red for a
	 * wrong one, gray for a used hint.
	 */
	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;

	int playerPoints = 0;
	/**
	 * Value of this round's correct answer. It starts at 5 and drops by one for each wrong pick
	 * and for the hint, so one wrong pick plus the hint before the right answer adds 5 - 1 - 1 = 3
	 * to playerPoints.
	 */
	int points = 5;
	int levels = 0;
	int lifes = 3;
	/**
	 * Starts at 0, so on the first right click it equals the random draw added to it.
	 */
	int nextlv = 0;
	/**
	 * Copied in from the extras and passed on unchanged; a value of 1 blanks the option labels.
	 */
	int lifes_mode = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life69);
		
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
		// Only the back button is routed to this activity's own onClick; every other button gets
		// its own anonymous listener below.
		back.setOnClickListener(this);
		help = findViewById(R.id.help);
		allPoints = findViewById(R.id.allPoints);
		lifesCount = findViewById(R.id.lifesCount);
		
		allPoints = findViewById(R.id.allPoints);
		// Extras layout: "name" is the score text, "name2" the score int, "name3" the lives text,
		// "name4" the lives int and "name5" the rounds played; a missing int reads as 0. The views
		// show the strings while the fields take the ints, so a sender must keep both in step.
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		allPoints.setText(name);
		playerPoints = intent.getIntExtra("name2", 0);
		String name2 = intent.getStringExtra("name3");
		lifesCount.setText(name2);
		lifes = intent.getIntExtra("name4", 0);
		levels = intent.getIntExtra("name5", 0);
		lifes_mode = intent.getIntExtra("lifes_mode", 0);
		
		// In mode 1 the choices start without text; each listener writes its own label only when
		// that option is picked.
		if (lifes_mode == 1) {
			option1.setText("");
			option2.setText("");
			option3.setText("");
			option4.setText("");
		}
		
		// Counts this screen as one more round. An incoming count of 40 makes this the 41st, and
		// the score goes straight to Victory_life.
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
				answer.setText(R.string.wrong);
				// Making the picked button unclickable stops the same wrong option from costing a
				// second life.
				v.setClickable(false);
				option1.setText(R.string.utrecht);
				option1.setBackgroundColor(redcolor);
				option1.setTextColor(blackcolor);		
				points--;
				lifes--;
				lifesCount.setText(""+lifes);
				// Only the score and mode reach Victory_life; the lives count is not passed on.
				if (lifes == 0) {
					Intent intent2 = new Intent(Life69.this, Victory_life.class);
					intent2.putExtra("name", allPoints.getText().toString());
					intent2.putExtra("name2", playerPoints);
					intent2.putExtra("lifes_mode", lifes_mode);
					startActivity(intent2);
					finish();
				}
			}
		});
		
		option2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.right);
				v.setClickable(false);
				// Turns the hint off once the answer has been scored.
				help.setEnabled(false);
				option2.setText(R.string.vicenza);
				option2.setBackgroundColor(greencolor);
				option2.setTextColor(blackcolor);
				playerPoints = (playerPoints + points);
				allPoints.setText(""+playerPoints);
				// (int)(Math.random() * 3 + 1) is 1, 2 or 3; for example, a draw of 0.7 gives
				// (int)3.1 = 3. With nextlv at 0, exactly one of the three branches below fires.
				nextlv = nextlv + (int)(Math.random() * 3 + 1);
				
				if (nextlv == 1) {
					Intent intent2 = new Intent(Life69.this, Life76.class);
					intent2.putExtra("name", allPoints.getText().toString());
					intent2.putExtra("name2", playerPoints);
					// The lives text is read back from the view, which holds either the incoming
					// "name3" string or the count written by a wrong pick.
					intent2.putExtra("name3", lifesCount.getText().toString());
					intent2.putExtra("name4", lifes);
					intent2.putExtra("name5", levels);
					intent2.putExtra("lifes_mode", lifes_mode);
					startActivity(intent2);
					finish();
				}
				
				if (nextlv == 2) {
					Intent intent2 = new Intent(Life69.this, Life77.class);
					intent2.putExtra("name", allPoints.getText().toString());
					intent2.putExtra("name2", playerPoints);
					intent2.putExtra("name3", lifesCount.getText().toString());
					intent2.putExtra("name4", lifes);
					intent2.putExtra("name5", levels);
					intent2.putExtra("lifes_mode", lifes_mode);
					startActivity(intent2);
					finish();
				}
				
				if (nextlv == 3) {
					Intent intent2 = new Intent(Life69.this, Life78.class);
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
		
		option3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option3.setText(R.string.odessa);
				option3.setBackgroundColor(redcolor);
				option3.setTextColor(blackcolor);		
				points--;
				lifes--;
				lifesCount.setText(""+lifes);
				if (lifes == 0) {
					Intent intent2 = new Intent(Life69.this, Victory_life.class);
					intent2.putExtra("name", allPoints.getText().toString());
					intent2.putExtra("name2", playerPoints);
					intent2.putExtra("lifes_mode", lifes_mode);
					startActivity(intent2);
					finish();
				}
			}
		});

		option4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option4.setText(R.string.patras);
				option4.setBackgroundColor(redcolor);
				option4.setTextColor(blackcolor);		
				points--;
				lifes--;
				lifesCount.setText(""+lifes);
				if (lifes == 0) {
					Intent intent2 = new Intent(Life69.this, Victory_life.class);
					intent2.putExtra("name", allPoints.getText().toString());
					intent2.putExtra("name2", playerPoints);
					intent2.putExtra("lifes_mode", lifes_mode);
					startActivity(intent2);
					finish();
				}
			}
		});
		
		help.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.la_rotonda);
				// The hint can be used only once: it shows its resource text in the answer view,
				// greys and animates the button, and lowers the round value by one.
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				points--;
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// The system back key asks for confirmation instead of leaving at once.
		openQuitDialog();
	}

	private void openQuitDialog() {
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
		quitDialog.setTitle(R.string.exit);

		// The positive button, labelled with R.string.no, only dismisses the dialog; the negative
		// one, labelled with R.string.yes, finishes the activity without opening another screen.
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
			// No extras are passed, so the run's score, lives and round count are left behind when
			// returning to Levels_lifes.
			Intent intent = new Intent(this, Levels_lifes.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}
	
}
