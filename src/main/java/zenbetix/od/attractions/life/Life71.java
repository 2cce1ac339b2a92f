/*
 * Runs one quiz question partway through a lives-mode run, restoring score, lives, level count and
 * mode from the extras of the screen that started it. It shares the score, lives and point-value
 * fields across its answer, hint and back handlers. The right answer adds the remaining point
 * value and opens Life51 or Life52 at random with updated extras. Each wrong answer costs a life,
 * and reaching zero lives, or the level count reaching 41, opens Victory_life.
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

public class Life71 extends Activity implements OnClickListener {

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
	int playerPoints = 0;
	/**
	 * Reward for the right answer. It resets to 5 on each screen and loses one per wrong pick or
	 * hint use.
	 */
	int points = 5;
	int levels = 0;
	int lifes = 3;
	/**
	 * Starts at 0 so the random roll below becomes the screen choice directly.
	 */
	int nextlv = 0;
	int lifes_mode = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life71);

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
		
		allPoints = findViewById(R.id.allPoints);
		Intent intent = getIntent();
        // The score arrives twice: "name" as display text and "name2" as the int that is added to.
        String text1 = intent.getStringExtra("name");
        allPoints.setText(text1);
        playerPoints = intent.getIntExtra("name2",0);
        
        // Lives likewise arrive as text ("name3") for the counter and as an int ("name4") for
        // counting. A missing "name4" yields 0.
        String text2 = intent.getStringExtra("name3");
        lifesCount.setText(text2);
        lifes = intent.getIntExtra("name4",0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
		
        // Mode 1 hides the option labels until each one is clicked and reveals its own text.
        if(lifes_mode == 1){
        	option1.setText("");
        	option2.setText("");
        	option3.setText("");
        	option4.setText("");
        }
        
        // The incoming count plus this screen. For example, 40 arriving makes 41 and ends the run
        // with a victory screen.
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
					answer.setText(R.string.wrong);
					// Disabling the clicked button keeps one wrong option from costing more than
					// one life.
					v.setClickable(false);
					
					option1.setText(R.string.nassau);
					option1.setBackgroundColor(redcolor);
					option1.setTextColor(blackcolor);
					
					// Lowers the reward a right answer can still earn on this screen.
					points = points - 1;
					
					lifes--;
					
			        lifesCount.setText(""+lifes);
			        
			        // A run entering with 1 life ends on the first wrong pick here.
			        if(lifes == 0){
				        Intent intent = new Intent(Life71.this, Victory_life.class);
					        intent.putExtra("name", allPoints.getText().toString());
					        intent.putExtra("name2", playerPoints);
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
					
					option2.setText(R.string.sao_paulo);
					option2.setBackgroundColor(redcolor);
					option2.setTextColor(blackcolor);
					
					points = points - 1;
					
					lifes--;
					
			        lifesCount.setText(""+lifes);
			        
			        if(lifes == 0){
				        Intent intent = new Intent(Life71.this, Victory_life.class);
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
					answer.setText(R.string.right);
					v.setClickable(false);
					// Disabling the hint after the right answer stops it from changing the points.
					help.setEnabled(false);
					
					option3.setText(R.string.ifugao);
					option3.setBackgroundColor(greencolor);
					option3.setTextColor(blackcolor);
					
					// For example, one wrong pick first leaves 4 to add to the carried score.
					playerPoints += points;
					
		        	allPoints.setText(""+playerPoints);
		        	
		        	// pick the next level at random
		        	nextlv += Math.random()*2+1;
			    	  // Math.random()*2+1 lies in [1,3) and truncates to 1 or 2. For example 0.7
			    	  // gives 2.4, becomes 2 and opens Life52.
			    	  if (nextlv==1) {
			    		  Intent intent = new Intent(Life71.this, Life51.class);
			        		    intent.putExtra("name", allPoints.getText().toString());
			        		    intent.putExtra("name2", playerPoints);
			        		    
			        		    // Forwards lives and the level count that already includes this
			        		    // screen, so the next screen keeps counting toward 41.
			        		    intent.putExtra("name3", lifesCount.getText().toString());
			        		    intent.putExtra("name4", lifes);
			        		    intent.putExtra("name5", levels);
			        		    intent.putExtra("lifes_mode", lifes_mode);
			        		startActivity(intent);
			        		finish();
			    	  }
			    	  
			    	  if (nextlv==2) {
			    		  Intent intent = new Intent(Life71.this, Life52.class);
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
		 
		 
		 option4.setOnClickListener(new OnClickListener() {

				

				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					
					option4.setText(R.string.kingston);
					option4.setBackgroundColor(redcolor);
					option4.setTextColor(blackcolor);
					
					points = points - 1;
					
					lifes--;
					
			        lifesCount.setText(""+lifes);
			        
			        if(lifes == 0){
				        Intent intent = new Intent(Life71.this, Victory_life.class);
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
				// The clue is shown once. The button then stops responding to clicks, greys out
				// and plays the fade animation.
				answer.setText(R.string.rice_terraces);
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				
				// The hint costs one point of the right-answer reward, not a life.
				points = points - 1;
			}
		});
		
		
	}	

	/**
	 * The back key opens a confirmation dialog rather than leaving directly.
	 */
	public void onBackPressed(){
		openQuitDialog();
	}
	
	private void openQuitDialog() {
		
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(Life71.this);
		quitDialog.setTitle(R.string.exit);
		
		// The "no" button does nothing beyond closing the dialog.
		quitDialog.setPositiveButton(R.string.no,
		new DialogInterface.OnClickListener() {

			
			
			public void onClick(DialogInterface dialog, int which) {
			
			}
		});
		
		quitDialog.setNegativeButton(R.string.yes,
		new DialogInterface.OnClickListener() {

		
			// "yes" closes this screen without opening the level menu.
			public void onClick(DialogInterface dialog, int which) {
			
				finish();
			}
		});
		
		quitDialog.show();
	}

	/**
	 * Handles the on-screen back button only, opening Levels_lifes and finishing this screen so it
	 * is not left on the back stack.
	 */
	public void onClick(View v) {
		switch (v.getId()) { 
		case R.id.back: 
			Intent intent = new Intent(Life71.this, Levels_lifes.class);
			startActivity(intent); 
			finish();
			break;
		
		}

	}
}
