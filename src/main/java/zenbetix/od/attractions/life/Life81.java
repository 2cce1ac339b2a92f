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

/**
 * Question screen that continues a run. Score, lives, level count and mode come from the Intent
 * extras written by the previous screen.
 */
public class Life81 extends Activity implements View.OnClickListener {

	TextView answer, allPoints, lifesCount;

    Button option1, option2, option3, option4, back, help;
    
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    
    int playerPoints = 0;
    /**
     * Reset to 5 on every screen. Only the running total is carried between screens, not the
     * question value.
     */
    int points = 5;
    int levels = 0;
    int lifes = 3;
    int nextlv = 0;
    int lifes_mode = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life81);
		
		//hide top bar(with battery icon etc.)
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
		        		 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//define answer text, and 4 answer btns
		answer = findViewById(R.id.answer);
		option1 = findViewById(R.id.option1);
		option2 = findViewById(R.id.option2);
		option3 = findViewById(R.id.option3);
		option4 = findViewById(R.id.option4);
		
			
		Animation anim8       = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
	
		//define btn back(to levels scene)
		back = findViewById(R.id.back);
		back.setOnClickListener(this);
		
		//define btn help(shows a hint)
		help = findViewById(R.id.help);
		
		allPoints = findViewById(R.id.allPoints);
		lifesCount = findViewById(R.id.lifesCount);
		
		allPoints = findViewById(R.id.allPoints);
		Intent intent = getIntent();
		// Shown as received. A missing extra leaves the text view empty.
		String text = intent.getStringExtra("name");
		allPoints.setText(text);
		
		// Defaults to 0 when absent, so the total restarts from zero if the extra is missing.
		playerPoints = intent.getIntExtra("name2", 0);
		
		String lives = intent.getStringExtra("name3");
		// The lives text is taken from the extra as is. It is shown until the first wrong answer
		// rewrites it from the counter.
		lifesCount.setText(lives);
		
		// Defaults to 0 when the extra is absent.
		lifes = intent.getIntExtra("name4", 0);
		// This holds the previous screen's count. It is incremented below before the 41 check.
		levels = intent.getIntExtra("name5", 0);
		
		lifes_mode = intent.getIntExtra("lifes_mode", 0);
		
		//check what is the type game mode, if 0 - answers already visible,
		//if 1 - hide answers
		if (lifes_mode == 1){
			option1.setText("");
			option2.setText("");
			option3.setText("");
			option4.setText("");
		}
		
		
		//add current level for final of game
		levels++;
			
		//go to final scene if previous question
		//was last question
	    if (levels == 41){
	    	Intent intent2 = new Intent(this, Victory_life.class);
	    			
	    		//save game data to final scene
	    		intent2.putExtra("name", allPoints.getText().toString());
    		    // The score sent to the final screen is the one carried in, since no answer has
    		    // been given here yet.
    		    intent2.putExtra("name2", playerPoints);
    		    intent2.putExtra("lifes_mode", lifes_mode);
    		 
    	    	//real scene change
    	     	startActivity(intent2);
    	     	finish();
		}
			
		//button for answer(check if correct or not):
		//if - add points, change button style, go to next scene
		//else(else if can not be here because after mistake
		//player will be return to levels)- 
		//mistake - change btn style, dec plavers lifes count
		option1.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
              	 
            	//wrong answer
            	//change answer text, change btn style and 
            	//dec lifes count
            	answer.setText(R.string.wrong);
           	    // Pressing the same wrong button again cannot cost a second life or point.
           	    v.setClickable(false);
           	    option1.setText(R.string.argentina);
           	    option1.setBackgroundColor(redcolor);
           	    option1.setTextColor(blackcolor);
           	    // A wrong answer lowers the reward for a later correct answer on this same
           	    // question.
           	    points = points - 1;
           	    lifes = lifes - 1;
           	    lifesCount.setText(""+lifes);
           	 
           	    //check if lifes = 0, if it is - go to final scene
           	    if (lifes == 0){
           		   	
           		    Intent intent = new Intent(Life81.this, Victory_life.class);
			
           		 	//save game data to final scene
           		    intent.putExtra("name", allPoints.getText().toString());
           		    // The total includes only points earned on earlier questions, because a wrong
           		    // answer adds none.
           		    intent.putExtra("name2", playerPoints);
           		    intent.putExtra("lifes_mode", lifes_mode);
           			
           		    //real scene change
           		    startActivity(intent);
           		    finish();
           	}
            }
	     });
	  	 option2.setOnClickListener(new View.OnClickListener() {
	    	 public void onClick(View v) {
	    		 
	    		//wrong answer
	             //change answer text, change btn style and 
		  	     //dec lifes count
	             answer.setText(R.string.wrong);
	             v.setClickable(false);
	             option2.setText(R.string.sri_lanka);
	             option2.setBackgroundColor(redcolor);
	             option2.setTextColor(blackcolor);
	             points = points - 1;
	             lifes = lifes - 1;
	             lifesCount.setText(""+lifes);
	        	 
	             //check if lifes = 0, if it is - go to final scene
	             if (lifes == 0){
                	
	            	 Intent intent = new Intent(Life81.this, Victory_life.class);
    			
                	//save game data to final scene
                	intent.putExtra("name", allPoints.getText().toString());
                	intent.putExtra("name2", playerPoints);
            		intent.putExtra("lifes_mode", lifes_mode);
                	 
                	//real scene change
                	startActivity(intent);
                	finish();
                }
	        }
	     });
		 option3.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 //correct answer
	        	 //so, change answer text and some btn style, and button
	        	 //Help dont work now:(
	        	//add current points to overall points for correct answer
	            answer.setText(R.string.right);
	            v.setClickable(false);
	            // Disabling help here keeps a later hint from lowering points that were already
	            // added.
	            help.setEnabled(false);
	            option3.setText(R.string.nepal_china);
	            option3.setBackgroundColor(greencolor);
	            option3.setTextColor(blackcolor);
	            // The question's remaining value is added to the carried total. For example, 12
	            // carried in with one earlier mistake gives 12 + 4 = 16.
	            playerPoints = playerPoints + points;
	            allPoints.setText(""+playerPoints);
				
				// nextlv is still 0 here and the click cannot repeat, so the sum is 1, 2 or 3,
				// each with equal chance, and exactly one branch below starts the next screen.
				nextlv = nextlv + (int) (Math.random()*3 + 1);
				
				//go to next level scene if random is 1
		    	if (nextlv == 1){
		    		Intent intent = new Intent(Life81.this, Life91.class);
		    			
		    		//save game data to next level
		    		intent.putExtra("name", allPoints.getText().toString());
		    		intent.putExtra("name2", playerPoints);
		    		// The lives text is read from the view, which shows either the value carried
		    		// in or the one rewritten after a mistake on this screen.
		    		intent.putExtra("name3", lifesCount.getText().toString());
		    		intent.putExtra("name4", lifes);
		    		// The incremented count is passed on. The next screen adds one more before its
		    		// own check for 41.
		    		intent.putExtra("name5", levels);
            		intent.putExtra("lifes_mode", lifes_mode);
		    			
		    		//real scene change
	                startActivity(intent);
	                finish();
		    	}
		    		
		    	if (nextlv == 2){
		    		Intent intent = new Intent(Life81.this, Life92.class);
		    			
		    		//save game data to next level
		    		intent.putExtra("name", allPoints.getText().toString());
		    		intent.putExtra("name2", playerPoints);
		    		intent.putExtra("name3", lifesCount.getText().toString());
		    		intent.putExtra("name4", lifes);
		    		intent.putExtra("name5", levels);
            		intent.putExtra("lifes_mode", lifes_mode);
		    			
		    		//real scene change
	                startActivity(intent);
	                finish();
		    	}
		    		
		    	if (nextlv == 3){
		    		Intent intent = new Intent(Life81.this, Life93.class);
		    			
		    		//save game data to next level
		    		intent.putExtra("name", allPoints.getText().toString());
		    		intent.putExtra("name2", playerPoints);
		    		intent.putExtra("name3", lifesCount.getText().toString());
		    		intent.putExtra("name4", lifes);
		    		intent.putExtra("name5", levels);
            		intent.putExtra("lifes_mode", lifes_mode);
		    			
		    		//real scene change
	                startActivity(intent);
	                finish();
		    	}
		    		
	        }
	     });
		 option4.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 //wrong answer
	            answer.setText(R.string.wrong);
            	v.setClickable(false);
            	option4.setText(R.string.france_italy);
        		option4.setBackgroundColor(redcolor);
        		option4.setTextColor(blackcolor);
        		points = points - 1;
        		lifes = lifes - 1;
        		lifesCount.setText(""+lifes);
        		
        		//check if lifes = 0, if it is - go to final scene
        		if (lifes == 0){
        			
        			Intent intent = new Intent(Life81.this, Victory_life.class);
        			
        			//save game data to final scene
        			intent.putExtra("name", allPoints.getText().toString());
        			intent.putExtra("name2", playerPoints);
        		    intent.putExtra("lifes_mode", lifes_mode);
        			
        			//real scene change
        			startActivity(intent);
        			finish();
        	}
	         }
	     });
		 help.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
           	 	//action if player use btn help: show a hint in
           	 	//answer text, btn help can not be used again,
           	 	//dec 1 point for this question
           	 	answer.setText(R.string.mount_everest);
           	 	// The hint works only once per screen. The grey text and animation show that it
           	 	// was used.
           	 	v.setClickable(false);
           	 	help.setTextColor(graycolor);
           	 	help.startAnimation(anim8);
           	 	
           	 // Taking one point from the question's value is the cost of the hint. A correct
           	 // answer afterwards adds at most 4.
           	 points = points - 1;
           	 
	        }
	     });
	}
	
	//back btn on android telephone phisical button
	public void onBackPressed()
    {
  	 // Leaving by the hardware back button needs a confirmation first.
  	 openQuitDialog();
    }
	//dialog window if back btn pushed
	private void openQuitDialog()
    {
  	 AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
  	 //dialog message
  	 quitDialog.setTitle(R.string.exit);
  	 //refuse dialog(stay on this scene)
  	 quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

  	  @Override
  	  public void onClick(DialogInterface dialog, int which) {
  	   
  	  }
  	 });
	//accept dialog(close this scene)
  	 quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {

  	  @Override
  	  public void onClick(DialogInterface dialog, int which) {
  	   // Ends this screen only. Nothing from the run is passed on.
  	   finish();
  	  }
  	 });

  	 quitDialog.show();

  	}
	@Override
	public void onClick(View v) {
		switch(v.getId())
        {
            //back btn
            case R.id.back:
            {
            	//go to lvl on choosed round
                Intent intent = new Intent(this, Levels_lifes.class);
                // Goes back to the level list and drops the current run's state, because none of
                // it is put in this Intent.
                startActivity(intent);
                finish();
                
                break;
            }
         }
	}

}
