/*
 * Runs one quiz question in the lives game, with four answer buttons (only option1 is right), a
 * hint button and a score and lives display. This screen starts from fresh values: score 0, three
 * lives and a level count of 1, none read from the Intent. A wrong answer costs a life and one
 * point of the question's value, and the hint also costs a point. A right answer adds what is left
 * to the score and forwards score, lives, level count and mode to one of three randomly chosen
 * next screens, while reaching zero lives sends the score to Victory_life.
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

public class Life60 extends Activity implements OnClickListener{

	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;

	TextView allPoints;
	TextView lifesCount;
	TextView answer;

	int playerPoints = 0;
	/**
	 * Value of this question: it starts at 5, drops by one for each wrong answer and for the hint,
	 * and whatever is left is added to the score on a right answer.
	 */
	int points = 5;
	int levels = 0;
	int lifes = 3;
	/**
	 * Holds the random draw that picks the next screen; it starts at 0 and is added to on the
	 * right answer's tap, after which that button is made unclickable.
	 */
	int nextlv = 0;

	int lifes_mode = 0;


	Button option1, option2, option3, option4, back, help;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life60);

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

		// Mode flag from the caller; it is 0 when the extra is missing, and only the value 1
		// changes behaviour here.
		lifes_mode = getIntent().getIntExtra("lifes_mode", 0);

		// hide options in lifes mode

		if (lifes_mode == 1) {
			// In lives mode the labels start blank; each answer handler writes its own label back
			// when tapped, so a name appears only after the player chooses it.
			option1.setText("");
			option2.setText("");
			option3.setText("");
			option4.setText("");
		}

		// end for activity if the 40 levels have already been completed

		levels++;
		// levels is 0 in this activity before the increment, so it is 1 here, and that is the
		// value passed on as "name5".
		if(levels==41){
			Intent intent2 = new Intent(Life60.this, Victory_life.class);
			intent2.putExtra("name", allPoints.getText().toString());
			intent2.putExtra("name2", playerPoints);
			intent2.putExtra("lifes_mode", lifes_mode);
			Life60.this.startActivity(intent2);
			finish();
		}

		option1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.right);
				// Stops repeat taps on this button from scoring again, and the hint is disabled
				// because the question is settled.
				v.setClickable(false);
				help.setEnabled(false);
				option1.setText(R.string.chile);
				option1.setBackgroundColor(greencolor);
				option1.setTextColor(blackcolor);
				// With no wrong answers and no hint this adds 5; after one wrong answer and the
				// hint it adds 3.
				playerPoints = playerPoints + points;
				allPoints.setText("" + playerPoints);

				// Math.random() is in [0, 1), so this adds 1, 2 or 3; for example 0.7 gives 2.1 +
				// 1 = 3.1, cast to 3, which opens Life68.
				nextlv = nextlv + (int) (Math.random() * 3 + 1);
				if(nextlv == 1)
				{
					Intent intent = new Intent(Life60.this, Life66.class);
					// "name" and "name3" carry the shown score and lives text, "name2" and "name4"
					// their int values, and "name5" the level count.
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", lifesCount.getText().toString());
					intent.putExtra("name4", lifes);
					intent.putExtra("name5", levels);
					intent.putExtra("lifes_mode", lifes_mode);
					Life60.this.startActivity(intent);
					finish();

				}

				if(nextlv == 2)
				{
					Intent intent = new Intent(Life60.this, Life67.class);
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", lifesCount.getText().toString());
					intent.putExtra("name4", lifes);
					intent.putExtra("name5", levels);
					intent.putExtra("lifes_mode", lifes_mode);
					Life60.this.startActivity(intent);
					finish();
				}

				if(nextlv == 3)
				{
					Intent intent = new Intent(Life60.this, Life68.class);
					intent.putExtra("name", allPoints.getText().toString());
					intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", lifesCount.getText().toString());
					intent.putExtra("name4", lifes);
					intent.putExtra("name5", levels);
					intent.putExtra("lifes_mode", lifes_mode);
					Life60.this.startActivity(intent);
					finish();
				}

			}
		});

		option2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option2.setText(R.string.lithuania);
				option2.setBackgroundColor(redcolor);
				option2.setTextColor(blackcolor);
				// Each wrong answer costs one point of this question's value and one life, then
				// Loss checks whether the lives are used up.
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
				option3.setText(R.string.bahamas);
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
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option4.setText(R.string.mexico);
				option4.setBackgroundColor(redcolor);
				option4.setTextColor(blackcolor);
				points--;
				lifes--;
				lifesCount.setText("" + lifes);
				Loss();
			}
		});

		help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shows a clue in the answer field; the button is made unclickable after one use,
				// and the clue costs one point of the question's value.
				answer.setText(R.string.moai);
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

		openQuitDialog();
	}

	private void openQuitDialog() {

		AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);

		quitDialog.setTitle(R.string.exit);

		quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The "no" button only closes the dialog and leaves the question open.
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
				Intent intent = new Intent(Life60.this, Levels_lifes.class);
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
			Intent intent = new Intent(Life60.this, Victory_life.class);
			intent.putExtra("name", allPoints.getText().toString());
			intent.putExtra("name2", playerPoints);
			intent.putExtra("lifes_mode", lifes_mode);
			Life60.this.startActivity(intent);
			finish();
		}

	}

}
