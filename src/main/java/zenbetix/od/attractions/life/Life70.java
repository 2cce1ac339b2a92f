/*
 * Runs one quiz question in lives mode, starting a fresh run with a score of 0 and 3 lives. It
 * wires the answer buttons, a hint button, a back button and a quit dialog, all sharing the score,
 * lives and point-value fields. The right answer adds the current point value to the score and
 * opens one of Life16, Life17 or Life18 at random, passing score, lives, level count and mode as
 * extras. Each wrong answer costs a life, and reaching zero lives opens Victory_life with the
 * score.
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

public class Life70 extends Activity implements OnClickListener {

	Button option1;
	Button option2;
	Button option3;
	Button option4;
	TextView answer;
	Button back;
	Button help;
	TextView allPoints;
    TextView lifesCount;
	
	int greencolor =  Color.GREEN;
	int redcolor =  Color.RED;
	int blackcolor =  Color.BLACK;
	int graycolor =  Color.GRAY;
	/**
	 * Running score. This screen reads no score extras, so it always starts at 0.
	 */
	int playerPoints = 0;
	/**
	 * Points the right answer is worth. Each wrong pick and the hint take one off, so one wrong
	 * pick plus the hint leaves 3.
	 */
	int points = 5;
	int levels = 0;
	/**
	 * Lives left. A wrong pick takes one, and at 0 the run ends.
	 */
	int lifes = 3;
	/**
	 * Holds the randomly chosen follow-up screen as 1, 2 or 3. It starts at 0 so the sum equals
	 * the roll.
	 */
	int nextlv = 0;
	/**
	 * Read from the "lifes_mode" extra and passed unchanged to every screen started from here.
	 */
	int lifes_mode = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life70);

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		answer = findViewById(R.id.answer);
		
		option1 = findViewById(R.id.option1);
		option2 = findViewById(R.id.option2);
		option3 = findViewById(R.id.option3);
		option4 = findViewById(R.id.option4);
		
		Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
		
		back = findViewById(R.id.back);
		back.setOnClickListener(this);
		
		help = findViewById(R.id.help);
		
		allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        
        Intent intent = getIntent();
        
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        
        // In mode 1 the options start blank. Each click handler then writes its own answer text,
        // so an option's label only appears once it is picked.
        if(lifes_mode == 1){
        	option1.setText("");
        	option2.setText("");
        	option3.setText("");
        	option4.setText("");
        }
        
        // Counts this screen as one level played. The count is sent on as "name5" so later screens
        // can stop the run at 41.
        levels++;
        if (levels==41) {
        	Intent intent2 = new Intent(this, Victory_life.class);
	        intent2.putExtra("name", allPoints.getText().toString());
	        intent2.putExtra("name2", playerPoints);
	        intent2.putExtra("lifes_mode", lifes_mode);
	        startActivity(intent2);
	        finish();
		}
		
		
		
		 option1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					answer.setText(R.string.right);
					// Only the clicked button is disabled, so the same option cannot be scored
					// twice.
					v.setClickable(false);
					// Once the answer is found the hint can no longer lower the points.
					help.setEnabled(false);
					
					option1.setText(R.string.vatican);
					option1.setBackgroundColor(greencolor);
					option1.setTextColor(blackcolor);
					
					// Adds whatever is left of the point value, e.g. 5 untouched or 4 after the
					// hint.
					playerPoints += points;
					
		        	allPoints.setText(""+playerPoints);
		        	
		        	// pick the next level at random
		        	nextlv += Math.random()*3+1;
			    	  // The compound assignment truncates the double to int. Math.random() is in
			    	  // [0,1), so the roll is 1, 2 or 3. For example 0.5*3+1 = 2.5 gives 2 and
			    	  // opens Life17.
			    	  if (nextlv==1) {
			    		  Intent intent = new Intent(Life70.this, Life16.class);
			        		    intent.putExtra("name", allPoints.getText().toString());
			        		    intent.putExtra("name2", playerPoints);
			        		    
			        		    // Lives travel both as the displayed text ("name3") and as an int
			        		    // ("name4"). The next screen shows the first and counts with the
			        		    // second.
			        		    intent.putExtra("name3", lifesCount.getText().toString());
			        		    intent.putExtra("name4", lifes);
			        		    intent.putExtra("name5", levels);
			        		    intent.putExtra("lifes_mode", lifes_mode);
			        		startActivity(intent);
			        		finish();
			    	  }
			    	  
			    	  if (nextlv==2) {
			    		  Intent intent = new Intent(Life70.this, Life17.class);
			        		    intent.putExtra("name", allPoints.getText().toString());
			        		    intent.putExtra("name2", playerPoints);
			        		    
			        		    intent.putExtra("name3", lifesCount.getText().toString());
			        		    intent.putExtra("name4", lifes);
			        		    intent.putExtra("name5", levels);
			        		    intent.putExtra("lifes_mode", lifes_mode);
			        		startActivity(intent);
			        		finish();
			    	  }
			    	  
			    	  if (nextlv==3) {
			    		  Intent intent = new Intent(Life70.this, Life18.class);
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
		
		 option2.setOnClickListener(new OnClickListener() {

				

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					
					option2.setText(R.string.spain);
					option2.setBackgroundColor(redcolor);
					option2.setTextColor(blackcolor);
					
					// A wrong pick lowers the value of a later right answer as well as costing a
					// life.
					points = points - 1;
					
					lifes--;
					
			        lifesCount.setText(""+lifes);
			        
			        // Running out of lives sends only score and mode to Victory_life, not lives or
			        // level.
			        if(lifes == 0){
				        Intent intent = new Intent(Life70.this, Victory_life.class);
					        intent.putExtra("name", allPoints.getText().toString());
					        intent.putExtra("name2", playerPoints);
					        intent.putExtra("lifes_mode", lifes_mode);
				        startActivity(intent);
				        finish();
					}
				}
			});
		 
		 option3.setOnClickListener(new OnClickListener() {

				

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					
					option3.setText(R.string.russia);
					option3.setBackgroundColor(redcolor);
					option3.setTextColor(blackcolor);
					
					points = points - 1;
					
					lifes--;
					
			        lifesCount.setText(""+lifes);
			        
			        if(lifes == 0){
				        Intent intent = new Intent(Life70.this, Victory_life.class);
					        intent.putExtra("name", allPoints.getText().toString());
					        intent.putExtra("name2", playerPoints);
					        intent.putExtra("lifes_mode", lifes_mode);
				        startActivity(intent);
				        finish();
					}
				}
			});
		 
		 option4.setOnClickListener(new OnClickListener() {

				

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					
					option4.setText(R.string.belgium);
					option4.setBackgroundColor(redcolor);
					option4.setTextColor(blackcolor);
					
					points = points - 1;
					
					lifes--;
					
			        lifesCount.setText(""+lifes);
			        
			        if(lifes == 0){
				        Intent intent = new Intent(Life70.this, Victory_life.class);
					        intent.putExtra("name", allPoints.getText().toString());
					        intent.putExtra("name2", playerPoints);
					        intent.putExtra("lifes_mode", lifes_mode);
				        startActivity(intent);
				        finish();
					}
				}
			});
		
		help.setOnClickListener(new OnClickListener() {

			

			@Override
			public void onClick(View v) {
				answer.setText(R.string.st_peter_basilica);
				// The hint shows a clue, disables itself, greys out and plays the fade animation.
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				
				// Using the hint costs one point from the eventual reward.
				points = points - 1;
			}
		});
		
		
	}	

	/**
	 * The system back key asks for confirmation instead of closing at once.
	 */
	public void onBackPressed(){
		openQuitDialog();
	}
	
	private void openQuitDialog() {
		
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(Life70.this);
		quitDialog.setTitle(R.string.exit);
		
		// The button labelled "no" has an empty handler, so the dialog just closes and play
		// continues.
		quitDialog.setPositiveButton(R.string.no,
		new DialogInterface.OnClickListener() {

			
			
			public void onClick(DialogInterface dialog, int which) {
			
			}
		});
		
		quitDialog.setNegativeButton(R.string.yes,
		new DialogInterface.OnClickListener() {

		
			// "yes" ends this screen without starting the level menu, unlike the on-screen back
			// button.
			public void onClick(DialogInterface dialog, int which) {
			
				finish();
			}
		});
		
		quitDialog.show();
	}

	/**
	 * Only the back button is registered with this listener. It returns to the Levels_lifes menu
	 * and closes this screen.
	 */
	public void onClick(View v) {
		switch (v.getId()) { 
		case R.id.back: 
			Intent intent = new Intent(Life70.this, Levels_lifes.class);
			startActivity(intent); 
			finish();
			break;
		
		}

	}
}
