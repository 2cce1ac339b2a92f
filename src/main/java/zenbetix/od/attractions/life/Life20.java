/*
 * Shows one quiz question with four answer buttons, of which option1 is the only correct one, and
 * keeps the score and lives for the run. A correct answer adds the question's remaining points to
 * the total, then opens Life91, Life92 or Life93 at random and passes them the score, lives, level
 * count and lifes_mode as intent extras. Each wrong answer or use of the hint lowers what the
 * question is worth, and each wrong answer also costs a life. Loss() ends the run in Victory_life
 * once lives reach zero, and reaching level 41 ends it the same way.
 */
package zenbetix.od.attractions.life;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life20 extends Activity implements View.OnClickListener{

	TextView answer;
	Button back, help, option1, option2, option3, option4;
	TextView allPoints;
	TextView lifesCount;
	int greencolor=Color.GREEN, redcolor=Color.RED, blackcolor=Color.BLACK,
		graycolor=Color.GRAY;
	
	/**
	 * Running score for the whole run, forwarded as an int and mirrored as text in allPoints.
	 */
	int playerPoints=0;
	/**
	 * Worth of this question: it starts at 5 and drops by 1 for each wrong answer and for the
	 * hint, so after the hint and one wrong pick a correct answer adds 3.
	 */
	int points=5;
	int levels=0;
	/**
	 * Starts at 3 here, and each of the three wrong buttons can be pressed only once, so all three
	 * wrong picks are needed to reach zero.
	 */
	int lifes=3;
	/**
	 * Starts at 0, so the single random draw below lands directly on 1, 2 or 3.
	 */
	int nextlv=0;
	int lifes_mode = 0;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life20);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		answer = findViewById(R.id.answer);
		option1 = findViewById(R.id.option1);
		option2 = findViewById(R.id.option2);
		option3 = findViewById(R.id.option3);
		option4 = findViewById(R.id.option4);
		
		//Анимация кнопки помощи
		final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
		
		back = findViewById(R.id.back);
		back.setOnClickListener(this);
		help = findViewById(R.id.help);
		
		allPoints = findViewById(R.id.allPoints);
		lifesCount = findViewById(R.id.lifesCount);
		
		// Only lifes_mode is read from the launching intent; score, lives and level count keep
		// their field values, so levels becomes 1 below. A value of 1 blanks the answer labels, so
		// each button shows its text only after it is pressed.
		lifes_mode = getIntent().getIntExtra("lifes_mode", 0);
    	if (lifes_mode == 1) {
    		option1.setText("");
    		option2.setText("");
    		option3.setText("");
    		option4.setText("");
    	}
		
		// Counts this screen as one more level; at 41 the run ends in Victory_life with the
		// current score.
		levels = levels + 1;
		if(levels == 41) {
		     Intent intent2 = new Intent(this, Victory_life.class);	
		     intent2.putExtra("name", allPoints.getText().toString());
		     intent2.putExtra("name2", playerPoints);
		     intent2.putExtra("lifes_mode", lifes_mode);
		     startActivity(intent2);			
		     finish();
			}
		
		//Вариант ответа1
		option1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.right);
				// Disabling the pressed button stops a second tap from adding points or opening a
				// level twice; the hint is disabled too because the question is already settled.
				v.setClickable(false);
				help.setEnabled(false);
				option1.setText(R.string.rome);
				option1.setBackgroundColor(greencolor);
				option1.setTextColor(blackcolor);
				
				// Adds what is left of the question's worth, for example 5 with no mistakes, and
				// shows the new total so it can be forwarded as text.
				playerPoints = playerPoints + points;
				allPoints.setText("" + playerPoints);
				
				//Случайный выбор следующего уровня (1..3)
				nextlv = (int) (nextlv + (Math.random()*3+1));
				
				// Math.random() is in [0,1), so random*3+1 lies in [1,4) and the int cast gives 1,
				// 2 or 3; for example 0.5 gives 2.5, truncated to 2, which opens Life92.
				if (nextlv ==1) {
					Intent intent = new Intent(Life20.this, Life91.class);
					// name and name3 carry score and lives as displayed text, name2 and name4
					// carry them as ints, and name5 carries the level count, the same keys Life21
					// reads in its onCreate.
					intent.putExtra("name", allPoints.getText().toString());
				    intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", lifesCount.getText().toString());
				    intent.putExtra("name4", lifes);
				    intent.putExtra("name5", levels);
				    intent.putExtra("lifes_mode", lifes_mode);
				    startActivity(intent);			
				    finish();
				}
				if (nextlv ==2) {
					Intent intent = new Intent(Life20.this, Life92.class);
					intent.putExtra("name", allPoints.getText().toString());
				    intent.putExtra("name2", playerPoints);
					intent.putExtra("name3", lifesCount.getText().toString());
				    intent.putExtra("name4", lifes);
				    intent.putExtra("name5", levels);
				    intent.putExtra("lifes_mode", lifes_mode);
				    startActivity(intent);			
				    finish();
				}
				if (nextlv ==3) {
					Intent intent = new Intent(Life20.this, Life93.class);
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

		//Вариант ответа2
		option2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option2.setText(R.string.valencia);
				option2.setBackgroundColor(redcolor);
				option2.setTextColor(blackcolor);
				
				// A wrong pick lowers this question's worth and costs a life, then Loss() decides
				// whether the run ends.
				points = points - 1;
				
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				Loss();
			}
		});
		
		//Вариант ответа3
		option3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option3.setText(R.string.prague);
				option3.setBackgroundColor(redcolor);
				option3.setTextColor(blackcolor);
				
				points = points - 1;
				
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				Loss();
			}
		});
		
		//Вариант ответа4
		option4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option4.setText(R.string.mexico_city);
				option4.setBackgroundColor(redcolor);
				option4.setTextColor(blackcolor);
				
				points = points - 1;
				
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				Loss();
			}
		});
		
		//Помощь: подсказка в поле ответа, стоит одно очко
		help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Shows the hint in the answer field; the button makes itself unclickable, so the
				// point is charged only once.
				answer.setText(R.string.colosseum);
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				
				points = points - 1;
			}
		});
		
	
	}

	/**
	 * The back key asks for confirmation instead of leaving at once.
	 */
	public void onBackPressed() {
		openQuitDialog();
		}
		private void openQuitDialog() {
			AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
			quitDialog.setTitle(R.string.exit);

			// The positive button carries the "no" label and only dismisses; the negative "yes"
			// button finishes this screen without opening another.
			quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
			});

			quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			finish();
			}
			});
			quitDialog.show();
			} 
		
		public void onClick(View v) {
		
		// Only the on-screen back button is routed here; it returns to Levels_lifes and drops this
		// screen along with the run's score.
		switch (v.getId()) {
		case R.id.back:
			Intent intent = new Intent(this, Levels_lifes.class);
		    startActivity(intent);			
		    finish();		
		break;				
		}					
	}
		//Функция проверки на кол-во жизней
		private void Loss() {
			// Ends the run only when lives are exactly zero, passing the score to Victory_life;
			// otherwise the question stays open for another pick.
			if(lifes ==0) {
			    Intent intent2 = new Intent(this, Victory_life.class);	
			    intent2.putExtra("name", allPoints.getText().toString());
			    intent2.putExtra("name2", playerPoints);
			    intent2.putExtra("lifes_mode", lifes_mode);
			    startActivity(intent2);			
			    finish();
			}
		}
}
