/*
 * Runs one question of the lives-mode quiz, with four option buttons where only option2 is right,
 * plus a hint button, a back button and labels for score and lives. onCreate wires every button,
 * and the option listeners share the points, lifes and playerPoints fields, so each wrong tap or
 * hint lowers the reward that a right tap later adds. A right tap picks Life34, Life35 or Life36
 * at random and passes the score, lives and level count on as intent extras. Running out of lives
 * sends the score to Victory_life instead. Only lifes_mode is read from the intent, so score,
 * lives and level count start from the field defaults.
 */
package zenbetix.od.attractions.life;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_lifes;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_life;

public class Life50 extends Activity implements OnClickListener {

	TextView answer;
	TextView allPoints;
	TextView lifesCount;
	Button option1;
	Button option2;
	Button option3;
	Button option4;
	Button back;
	Button help;
	
	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;
	/**
	 * Running score shown in allPoints; only a right answer raises it, by the current value of
	 * points.
	 */
	int playerPoints = 0;
	/**
	 * Reward for this question: it starts at 5, and each wrong tap or hint use takes one off
	 * before a right tap adds it.
	 */
	int points = 5;
	/**
	 * Count of levels played, passed on as the name5 extra and compared with 41 to end the game.
	 */
	int levels = 0;
	/**
	 * Remaining lives; each wrong tap takes one, and reaching exactly 0 ends the game.
	 */
	int lifes = 3;
	/**
	 * Starts at 0, so adding the random offset gives a value from 1 to 3.
	 */
	int nextlv = 0;
	/**
	 * When this is 1, the option labels start blank and a button shows its answer only after it is
	 * tapped.
	 */
	int lifes_mode = 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life50);
        
        getWindow().setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN);    
        
		answer = findViewById(R.id.answer);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        // Declared final so that the anonymous help listener can start it.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        
		back = findViewById(R.id.back); 
        back.setOnClickListener(this);
		help = findViewById(R.id.help);
		allPoints = findViewById(R.id.allPoints);
		lifesCount = findViewById(R.id.lifesCount);
		
		lifes_mode = getIntent().getIntExtra("lifes_mode", 0);
		if (lifes_mode == 1){          
			// Each listener below sets its own button's text on tap, which reveals the hidden
			// answer in this mode.
			option1.setText("");
    		option2.setText("");
    		option3.setText("");
    		option4.setText("");
        }        
        
		// No level count is read from the intent, so this turns the default 0 into 1.
		levels++;
			
		if (levels == 41) {	//after the last level, transmit points to the final activity	
			Intent intent = new Intent(this, Victory_life.class);
			intent.putExtra("name", allPoints.getText().toString());
			intent.putExtra("name2", playerPoints);
			intent.putExtra("lifes_mode", lifes_mode);
			// finish() does not leave onCreate, so the listeners below are still attached.
			startActivity(intent);
           	finish();       		
		}
		
        option1.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				answer.setText(R.string.wrong);

        		// Making the tapped button unclickable stops one wrong option from costing a
        		// second life.
        		v.setClickable(false);
        		option1.setText(R.string.brazil);
        		option1.setBackgroundColor(redcolor);
        		option1.setTextColor(blackcolor);
        		points--;
        		lifes--;
                lifesCount.setText("" + lifes);
                
                if (lifes == 0){	//if there are no more lifes, transfer points to the final activity	
                	Intent intent = new Intent(Life50.this, Victory_life.class);
            		// Victory_life receives the score as text and as an int, plus the mode; lives
            		// are not passed.
            		intent.putExtra("name", allPoints.getText().toString());
            		intent.putExtra("name2", playerPoints);
            		intent.putExtra("lifes_mode", lifes_mode);
            		startActivity(intent);
                   	finish();                   	
                }	
      		}
    	});
    
        option2.setOnClickListener(new OnClickListener() {			
            public void onClick(View v) {
        		answer.setText(R.string.right);
        		
        		v.setClickable(false);
        		// The hint is switched off once the right answer is chosen.
        		help.setEnabled(false);
        		option2.setText(R.string.france);
	       		option2.setBackgroundColor(greencolor);
	       		option2.setTextColor(blackcolor);
	       		// Example: one wrong tap and one hint leave points at 5 - 1 - 1 = 3, so 3 is added
	       		// here.
	       		playerPoints = playerPoints + points;
        		allPoints.setText("" + playerPoints);
        		
        		// Math.random() is in [0, 1), so the sum lies in [1, 4) and the int cast gives 1,
        		// 2 or 3; for example, 0.5 gives 0 + 2.5, which is cast to 2 and opens Life35.
        		nextlv = (int) (nextlv + (Math.random() * 3 + 1));	//random choice of the next level 
        		
        		// Exactly one of these three branches runs, and each sends the same extras to a
        		// different level activity.
        		if (nextlv == 1){
        			Intent intent = new Intent(Life50.this, Life34.class);
	                // Score and lives go both as label text (name, name3) and as ints (name2,
	                // name4), with the level count as name5; a receiving level restores its state
	                // from these keys, as Life51 does.
	                intent.putExtra("name", allPoints.getText().toString());
	                intent.putExtra("name2", playerPoints);
	                intent.putExtra("name3", lifesCount.getText().toString());
	                intent.putExtra("name4", lifes);
	                intent.putExtra("name5", levels);
	                intent.putExtra("lifes_mode", lifes_mode);
	                startActivity(intent);
	                finish();
        		}
        		
        		if (nextlv == 2){
        			Intent intent = new Intent(Life50.this, Life35.class);
	                intent.putExtra("name", allPoints.getText().toString());
	                intent.putExtra("name2", playerPoints);
	                intent.putExtra("name3", lifesCount.getText().toString());
	                intent.putExtra("name4", lifes);
	                intent.putExtra("name5", levels);
	                intent.putExtra("lifes_mode", lifes_mode);
	                startActivity(intent);
	                finish();
        		}
        		
        		if (nextlv == 3){
        			Intent intent = new Intent(Life50.this, Life36.class);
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
    
        option3.setOnClickListener(new OnClickListener() {			
            public void onClick(View v) {
        		answer.setText(R.string.wrong);

        		v.setClickable(false);
        		option3.setText(R.string.nepal);
        		option3.setBackgroundColor(redcolor);
        		option3.setTextColor(blackcolor);
        		points--;
        		lifes--;
                lifesCount.setText("" + lifes);
                
                if (lifes == 0){	//if there are no more lifes, transfer points to the final activity	
                	Intent intent = new Intent(Life50.this, Victory_life.class);
            		intent.putExtra("name", allPoints.getText().toString());
            		intent.putExtra("name2", playerPoints);
            		intent.putExtra("lifes_mode", lifes_mode);
            		startActivity(intent);
                   	finish();                   	
                }	
      		}
    	});
    
        option4.setOnClickListener(new OnClickListener() {			
            public void onClick(View v) {
        		answer.setText(R.string.wrong);

        		v.setClickable(false);
        		option4.setText(R.string.turkey);
        		option4.setBackgroundColor(redcolor);
        		option4.setTextColor(blackcolor);
        		points--;
        		lifes--;
                lifesCount.setText("" + lifes);
                
                if (lifes == 0){	//if there are no more lifes, transfer points to the final activity	
                	Intent intent = new Intent(Life50.this, Victory_life.class);
            		intent.putExtra("name", allPoints.getText().toString());
            		intent.putExtra("name2", playerPoints);
            		intent.putExtra("lifes_mode", lifes_mode);
            		startActivity(intent);
                   	finish();                   	
                }	
      		}
    	});
    
        help.setOnClickListener(new OnClickListener() {			
            public void onClick(View v) {
        		// The hint text replaces the answer label; the button is made unclickable so it
        		// works once, and it is greyed and animated to show that.
        		answer.setText(R.string.fort_boyard);   		
        		v.setClickable(false);
        		help.setTextColor(graycolor);
        		help.startAnimation(anim8);	       		
	       		// Each hint costs one point of this question's reward.
	       		points--;
      		}
    	});
    }
    
	@Override
	public void onBackPressed() {
		// super is not called, so back leaves the level only through the dialog's yes button.
		openQuitDialog();	//opening the exit dialog
	}
	
	private void openQuitDialog() {  		
		Builder quitDialog = new AlertDialog.Builder(this);    				
		quitDialog.setTitle(R.string.exit);			
		// The positive button carries the no label and has an empty handler, so choosing it only
		// dismisses the dialog.
		quitDialog.setPositiveButton(R.string.no, new android.content.DialogInterface.OnClickListener() {					
			public void onClick(DialogInterface dialog, int which) {												
			}
		});    		
		// The yes label sits on the negative button, which closes this level.
		quitDialog.setNegativeButton(R.string.yes, new android.content.DialogInterface.OnClickListener() {					
			public void onClick(DialogInterface dialog, int which) {			
				finish();
			}
		});    		    		
		quitDialog.show();
    }
	
	/**
	 * Only the back button is registered with this listener; it returns to Levels_lifes and closes
	 * the level.
	 */
	public void onClick(View v) {
		switch (v.getId()){         
			case R.id.back: Intent intent = new Intent(this, Levels_lifes.class);
				startActivity(intent);
				finish();
				break;
			default:break;
		}	
	}
}
