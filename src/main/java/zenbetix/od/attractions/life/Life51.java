/*
 * Runs one question of the lives-mode quiz, carrying on a game passed in from the previous level.
 * onCreate restores score, lives and level count from the intent extras, then wires four option
 * buttons (only option3 is right), a hint button and a back button. Wrong taps and hints share the
 * points field, which lowers the reward that a right tap adds to playerPoints. Wrong taps also
 * spend a life and call Loss, which ends the game at zero lives. A right tap moves on to Life1,
 * Life2 or Life3 at random with the updated state, and reaching level 41 sends the score to
 * Victory_life instead.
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

public class Life51 extends Activity implements OnClickListener {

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
	int playerPoints = 0;
	/**
	 * Reward for this question, 5 at the start; it is lowered by each wrong tap or hint and is not
	 * read from the intent.
	 */
	int points = 5;
	int levels = 0;
	int lifes = 3;
	/**
	 * Starts at 0, so the random offset alone picks the next level.
	 */
	int nextlv = 0;
	int lifes_mode = 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life51);
        
        getWindow().setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN);    
        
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
		// name and name2 hold the same score as text and as an int; the label shows the text and
		// the arithmetic uses the int.
		String name = intent.getStringExtra("name");
		allPoints.setText(name);	//points from previous episode restored
		// Falls back to 0 when the extra is missing.
		playerPoints = intent.getIntExtra("name2", 0);
		
		String name2 = intent.getStringExtra("name3");
		lifesCount.setText(name2);	//lifes from previous episode restored
		// lifes falls back to 0 if name4 is absent, while the label keeps whatever text name3
		// held.
		lifes = intent.getIntExtra("name4", 0);
		
		levels = intent.getIntExtra("name5", 0);	//levels from previous episode restored
		
		lifes_mode = intent.getIntExtra("lifes_mode", 0);
		// When lifes_mode is 1, the labels start blank and each tap reveals its button's answer.
		if (lifes_mode == 1){          
			option1.setText("");
    		option2.setText("");
    		option3.setText("");
    		option4.setText("");
        }		
        
		// Example: arriving with name5 = 40 makes this 41, which ends the game below before any
		// question is answered.
		levels++;	
			
		if (levels == 41) {	//after the last level, transmit points to the final activity	
			Intent intent2 = new Intent(this, Victory_life.class);
    		intent2.putExtra("name", allPoints.getText().toString());
    		intent2.putExtra("name2", playerPoints);
    		intent2.putExtra("lifes_mode", lifes_mode);
    		startActivity(intent2);
           	// finish() does not return from onCreate, so the listeners below are still attached.
           	finish();
		}	
		
        option1.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				answer.setText(R.string.wrong);

        		// Made unclickable after one tap so the same wrong option cannot cost a second
        		// life.
        		v.setClickable(false);
        		option1.setText(R.string.houston);
        		option1.setBackgroundColor(redcolor);
        		option1.setTextColor(blackcolor);
        		points--;
        		lifes--;
                lifesCount.setText("" + lifes);
                
                Loss();	//move to the end if there are no lifes left
      		}
    	});
    
        option2.setOnClickListener(new OnClickListener() {			
            public void onClick(View v) {
        		answer.setText(R.string.wrong);

        		v.setClickable(false);
        		option2.setText(R.string.buenos_aires);
        		option2.setBackgroundColor(redcolor);
        		option2.setTextColor(blackcolor);
        		points--;
        		lifes--;
                lifesCount.setText("" + lifes);
                
                Loss();	//move to the end if there are no lifes left
      		}
    	});
        
        option3.setOnClickListener(new OnClickListener() {			
            public void onClick(View v) {
        		answer.setText(R.string.right);
        		
        		v.setClickable(false);
        		// The hint is switched off once the right answer is chosen.
        		help.setEnabled(false);
        		option3.setText(R.string.rotterdam);
	       		option3.setBackgroundColor(greencolor);
	       		option3.setTextColor(blackcolor);
	       		// Adds what is left of points; for example, 5 minus one wrong tap and one hint
	       		// gives 3.
	       		playerPoints = playerPoints + points;
        		allPoints.setText("" + playerPoints);
        		
        		// The sum lies in [1, 4), so the int cast gives 1, 2 or 3; for example,
        		// Math.random() = 0.9 gives 3.7, which is cast to 3 and opens Life3.
        		nextlv = (int) (nextlv + (Math.random() * 3 + 1));	//random choice of the next level 
        		
        		// Only one branch matches, and each passes score, lives, level count and mode
        		// under the same keys read at the top of onCreate.
        		if (nextlv == 1){
        			Intent intent = new Intent(Life51.this, Life1.class);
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
        			Intent intent = new Intent(Life51.this, Life2.class);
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
        			Intent intent = new Intent(Life51.this, Life3.class);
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
            public void onClick(View v) {
        		answer.setText(R.string.wrong);

        		v.setClickable(false);
        		option4.setText(R.string.stockholm);
        		option4.setBackgroundColor(redcolor);
        		option4.setTextColor(blackcolor);
        		points--;
        		lifes--;
                lifesCount.setText("" + lifes);
                
                Loss();	//move to the end if there are no lifes left
      		}
    	});
    
        help.setOnClickListener(new OnClickListener() {			
            public void onClick(View v) {
        		// The hint text goes into the answer label; the button is made unclickable, greyed
        		// and animated, so it can be used once at the cost of one point.
        		answer.setText(R.string.cube_house);
	       		v.setClickable(false);
        		help.setTextColor(graycolor);
        		help.startAnimation(anim8);	       		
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
		// The no label is on the positive button with an empty handler, so choosing it only
		// dismisses the dialog.
		quitDialog.setPositiveButton(R.string.no, new android.content.DialogInterface.OnClickListener() {					
			public void onClick(DialogInterface dialog, int which) {												
			}
		});    		
		// The yes label is on the negative button, which closes the level.
		quitDialog.setNegativeButton(R.string.yes, new android.content.DialogInterface.OnClickListener() {					
			public void onClick(DialogInterface dialog, int which) {			
				finish();
			}
		});    		    		
		quitDialog.show();
    }
	
	/**
	 * Registered only on the back button, which returns to Levels_lifes and closes this level.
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
	
	/**
	 * Called after every wrong tap; it acts only when lifes is exactly 0, passing the score as
	 * text and as an int, plus the mode, to Victory_life.
	 */
	private void Loss(){
		if (lifes == 0){	//if there are no more lifes, transfer points to the final activity	
        	Intent intent = new Intent(Life51.this, Victory_life.class);
    		intent.putExtra("name", allPoints.getText().toString());
    		intent.putExtra("name2", playerPoints);
    		intent.putExtra("lifes_mode", lifes_mode);
    		startActivity(intent);
           	finish();                   	
        }	
	} 
}
