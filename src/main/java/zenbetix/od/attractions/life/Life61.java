/*
 * Runs one quiz question in the lives game, continuing from the Intent sent by the previous
 * question: score, lives and level count arrive as extras, are shown and are counted on. Option4
 * is the right answer; each of the other three costs a life and one point of the question's value,
 * and the hint also costs a point. A right answer adds the remaining value to the score and
 * forwards the state to one of two randomly chosen screens, while running out of lives sends the
 * score to Victory_life.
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

public class Life61 extends Activity implements OnClickListener{

	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;

	TextView allPoints;
	TextView lifesCount;
	TextView answer;

	int playerPoints = 0;
	/**
	 * Value of this question: it starts at 5 and is reduced by each wrong answer and by the hint,
	 * and the remainder is added to the score on a right answer.
	 */
	int points = 5;
	int levels = 0;
	int lifes = 3;
	int nextlv = 0;

	int lifes_mode = 0;

	Button option1, option2, option3, option4, back, help;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life61);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		answer = findViewById(R.id.answer);
		option1 = findViewById(R.id.option1);
		option2 = findViewById(R.id.option2);
		option3 = findViewById(R.id.option3);
		option4 = findViewById(R.id.option4);
		final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

		back = findViewById(R.id.back);
		back.setOnClickListener(this);

		help = findViewById(R.id.help);

		allPoints = findViewById(R.id.allPoints);
		lifesCount = findViewById(R.id.lifesCount);

		allPoints = findViewById(R.id.allPoints);
		Intent intent = getIntent();
		// The shown texts come from the string extras and the counters from the int extras, so the
		// sender must put both forms; a missing int extra reads as 0.
		String name = intent.getStringExtra("name");
		allPoints.setText(name);
		playerPoints = intent.getIntExtra("name2", 0);


		String name2 = intent.getStringExtra("name3");
		lifesCount.setText(name2);
		lifes = intent.getIntExtra("name4", 0);
		levels = intent.getIntExtra("name5", 0);
		lifes_mode = intent.getIntExtra ("lifes_mode", 0);

		// hide options in lifes mode

		if (lifes_mode == 1) {
			option1.setText("");
			option2.setText("");
			option3.setText("");
			option4.setText("");
		}

		// end for activity if the 40 levels have already been completed

		levels++;

		// The increment counts this question; when the count reaches 41 the game goes to
		// Victory_life with the current score and this screen finishes.
		if(levels == 41){
			Intent intent2 = new Intent(Life61.this, Victory_life.class);
			intent2.putExtra("name", allPoints.getText().toString());
			intent2.putExtra("name2", playerPoints);
			intent2.putExtra("lifes_mode", lifes_mode);
			Life61.this.startActivity(intent2);
			finish();
		}

		option1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				// Wrong answer: the button is locked against repeat taps, and the question's value
				// and the lives each drop by one before Loss checks for zero.
				v.setClickable(false);
				option1.setText(R.string.minsk);
				option1.setBackgroundColor(redcolor);
				option1.setTextColor(blackcolor);
				points--;
				lifes--;
				lifesCount.setText("" + lifes);
				Loss();
			}
		});
		option2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option2.setText(R.string.london);
				option2.setBackgroundColor(redcolor);
				option2.setTextColor(blackcolor);
				points--;
				lifes--;
				lifesCount.setText("" + lifes);
				Loss();
			}
		});
		option3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option3.setText(R.string.dubai);
				option3.setBackgroundColor(redcolor);
				option3.setTextColor(blackcolor);
				points--;
				lifes--;
				lifesCount.setText("" + lifes);
				Loss();
			}
		});
		option4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.right);
				v.setClickable(false);
				// The hint is disabled once the right answer is chosen, since the question is
				// settled.
				help.setEnabled(false);
				option4.setText(R.string.kuala_lumpur);
				option4.setBackgroundColor(greencolor);
				option4.setTextColor(blackcolor);
				// For example, after one wrong answer and no hint this adds 4 to the score passed
				// in from earlier questions.
				playerPoints = playerPoints + points;
				allPoints.setText("" + playerPoints);

				// Adds 1 or 2: Math.random() of 0.4 gives 0.8 + 1 = 1.8, cast to 1, which opens
				// Life81, and 0.6 gives 2.2, cast to 2, which opens Life82.
				nextlv = nextlv + (int) (Math.random()*2+1);

				if(nextlv == 1)
				{
					Intent intent = new Intent(Life61.this, Life81.class);
					// Same extras as received: score and lives as both text and int, plus the
					// level count and mode.
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", lifesCount.getText().toString());
					intent.putExtra("name4", lifes);
					intent.putExtra("name5", levels);
					intent.putExtra("lifes_mode", lifes_mode);
					Life61.this.startActivity(intent);
					finish();
				}

				if(nextlv == 2)
				{
					Intent intent = new Intent(Life61.this, Life82.class);
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", lifesCount.getText().toString());
					intent.putExtra("name4", lifes);
					intent.putExtra("name5", levels);
					intent.putExtra("lifes_mode", lifes_mode);
					Life61.this.startActivity(intent);
					finish();
				}

			}
		});

		help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shows a clue, then locks the hint button and takes one point off the question's
				// value.
				answer.setText(R.string.petronas_twin_towers);
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				points--;
			}
		});

	}

	// button on phone "back" - opens dialog
	@Override
	public void onBackPressed() {

		// Hardware back asks for confirmation before leaving.
		openQuitDialog();
	}

	private void openQuitDialog() {

		AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);

		quitDialog.setTitle(R.string.exit);

		quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The "no" button only closes the dialog.
				return;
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

	public void onClick(View v) {
		switch (v.getId())
		{

			case R.id.back:
				// The on-screen back button goes straight to Levels_lifes without asking.
				Intent intent = new Intent(Life61.this, Levels_lifes.class);
				startActivity(intent);
				finish();
				break;

			default:
				break;	
		}

	}

	// end for game and start Victory activity for lifes mode

	private void Loss() {
		// Only an exact count of zero ends the game, passing the score text and value to
		// Victory_life.
		if(lifes == 0)
		{
			Intent intent = new Intent(Life61.this, Victory_life.class);
			intent.putExtra("name", allPoints.getText().toString());
			intent.putExtra("name2", playerPoints);
			intent.putExtra("lifes_mode", lifes_mode);
			Life61.this.startActivity(intent);
			finish();
		}

	}

}
