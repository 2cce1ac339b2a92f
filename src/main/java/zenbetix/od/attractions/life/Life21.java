/*
 * Shows one quiz question with four answer buttons, of which option4 is the only correct one, and
 * continues a run whose score, lives and level count arrive as intent extras from the previous
 * screen. A correct answer adds the question's remaining points and then opens Life41, Life42 or
 * Life43 at random, passing the updated values on under the same keys. The hint and each wrong
 * answer lower the question's worth, wrong answers also cost a life, and Loss() sends the player
 * to Victory_life when lives reach zero. The run also ends once the level count reaches 41.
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

public class Life21 extends Activity implements View.OnClickListener{

	TextView answer;
	Button back, help, option1, option2, option3, option4;
	TextView allPoints;
	TextView lifesCount;
	int greencolor=Color.GREEN, redcolor=Color.RED, blackcolor=Color.BLACK,
		graycolor=Color.GRAY;
	
	int playerPoints=0;
	/**
	 * Worth of this question, reset to 5 on every screen, while playerPoints carries the total
	 * across screens.
	 */
	int points=5;
	int levels=0;
	/**
	 * Replaced in onCreate by the lives passed from the previous screen.
	 */
	int lifes=3;
	/**
	 * Starts at 0, so the random draw below gives exactly 1, 2 or 3.
	 */
	int nextlv=0;
	int lifes_mode = 0;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life21);
		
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
		
	    //Получаем очки, жизни и уровень с предыдущего экрана
		allPoints = findViewById(R.id.allPoints);
		// Restores the run. The text extras name and name3 only fill the score and lives displays
		// until their first update; the numeric name2 and name4 drive all later arithmetic.
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		allPoints.setText(name);
		
		playerPoints = intent.getIntExtra("name2", 0);
							
		String name2 = intent.getStringExtra("name3");
		lifesCount.setText(name2);
			
		lifes = intent.getIntExtra("name4", 0);
		
		// levels counts the screens already played and is incremented below, so a sender passing
		// 40 ends the run here in Victory_life.
		levels = intent.getIntExtra("name5", 0);
		
		lifes_mode = intent.getIntExtra("lifes_mode", 0);
		// A value of 1 blanks the answer labels, so each button reveals its text only when
		// pressed; the value is forwarded unchanged to the next screen.
		if (lifes_mode == 1) {
    		option1.setText("");
    		option2.setText("");
    		option3.setText("");
    		option4.setText("");
    	}
		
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
				answer.setText(R.string.wrong);
				// Each wrong button makes itself unclickable, so it can cost at most one life and
				// one point.
				v.setClickable(false);
				option1.setText(R.string.roseau);
				option1.setBackgroundColor(redcolor);
				option1.setTextColor(blackcolor);
				
				// Lowers what a later correct answer is worth, for example from 5 to 4.
				points = points - 1;
				
				lifes = lifes - 1;
				lifesCount.setText("" + lifes);
				// Loss() checks whether this life was the last one before the player can pick
				// again.
				Loss();
			}
		});

		//Вариант ответа2
		option2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option2.setText(R.string.la_ceiba);
				option2.setBackgroundColor(redcolor);
				option2.setTextColor(blackcolor);
				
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
				option3.setText(R.string.caracas);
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
				answer.setText(R.string.right);
				v.setClickable(false);
				// The hint is disabled once the correct answer is shown, so it cannot cost points
				// after scoring.
				help.setEnabled(false);
				option4.setText(R.string.chichen_itza);
				option4.setBackgroundColor(greencolor);
				option4.setTextColor(blackcolor);
				
				// Adds the question's remaining worth, for example 5 minus 1 for the hint minus 1
				// for a wrong pick gives 3.
				playerPoints = playerPoints + points;
				allPoints.setText("" + playerPoints);
				
				//Случайный выбор следующего уровня (1..3)
				nextlv = (int) (nextlv + (Math.random()*3+1));
				
				// The random value lies in [1,4) before the int cast, so it becomes 1, 2 or 3; for
				// example 2.9 truncates to 2 and opens Life42.
				if (nextlv ==1) {
					Intent intent = new Intent(Life21.this, Life41.class);
					// levels already includes this screen, so the next screen's increment
					// continues the count.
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
					Intent intent = new Intent(Life21.this, Life42.class);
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
					Intent intent = new Intent(Life21.this, Life43.class);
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
		
		//Помощь: подсказка в поле ответа, стоит одно очко
		help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Shows the hint text in the answer field, and the button disables itself so the
				// charge happens once.
				answer.setText(R.string.el_castillo);
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				
				// Lowers this question's worth by one point, applied only if the player later
				// answers correctly.
				points = points - 1;
			}
		});
		
	
	}

	/**
	 * The back key opens a confirmation dialog instead of leaving directly.
	 */
	public void onBackPressed() {
		openQuitDialog();
		}
		private void openQuitDialog() {
			AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
			quitDialog.setTitle(R.string.exit);

			// "No" only dismisses the dialog and keeps the question open.
			quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
			});

			// "Yes" finishes this screen without opening another.
			quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			finish();
			}
			});
			quitDialog.show();
			} 
		
		public void onClick(View v) {
		
		// Only the on-screen back button uses this listener; it returns to Levels_lifes and drops
		// the run's progress.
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
			// The run ends only when lives reach exactly zero, and it sends the score both as text
			// and as an int.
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
