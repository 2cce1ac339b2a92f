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
 * One question screen in lives mode. A correct answer adds the points still left for this question
 * and moves to a randomly chosen next screen. Each wrong answer costs a life. The game ends when
 * lives reach zero or when the level count reaches 41.
 */
public class Life80 extends Activity implements View.OnClickListener {

	TextView answer, allPoints, lifesCount;

    Button option1, option2, option3, option4, back, help;
    
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    
    int playerPoints = 0;
    /**
     * Points this question is still worth. It starts at 5 and each wrong answer or hint takes 1
     * off, so one wrong answer plus the hint leaves 3 to add on a correct answer.
     */
    int points = 5;
    int levels = 0;
    int lifes = 3;
    /**
     * Which next screen to open. It starts at 0 and is raised only once, on the correct answer, so
     * it ends up 1, 2 or 3.
     */
    int nextlv = 0;
    int lifes_mode = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life80);
		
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
		// Defaults to 0 when the extra is absent, which keeps the answer texts visible.
		lifes_mode = getIntent().getIntExtra("lifes_mode", 0);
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
			Intent intent = new Intent(this, Victory_life.class);
    		
    		//save game data to final scene
    		intent.putExtra("name", allPoints.getText().toString());
    		// The final screen gets both the shown score text and the numeric score. Lives and
    		// level are not passed because the game is over.
    		intent.putExtra("name2", playerPoints);
    		intent.putExtra("lifes_mode", lifes_mode);
    		
    		//real scene change
    		startActivity(intent);
    		finish();
		}
		
		
		
		//button for answer(check if correct or not):
		//if - add points, change button style, go to next scene
		//else(else if can not be here because after mistake
		//player will be return to levels)- 
		//mistake - change btn style, dec plavers lifes count
		option1.setOnClickListener(new View.OnClickListener() {
	          public void onClick(View v) {
	        	  
	        		//change correct answer style
	            	answer.setText(R.string.right);
	            	// This stops a second press of the same button, which would add points again
	            	// or pick another screen.
	            	v.setClickable(false);
	            	// Once the right answer is shown, the hint can no longer cost a point.
	            	help.setEnabled(false);
	        		option1.setText(R.string.paris);
	        		option1.setBackgroundColor(greencolor);
	        		option1.setTextColor(blackcolor);
	        		
	        		//add current points to overall points
	        		playerPoints = playerPoints + points;
	        		allPoints.setText(""+playerPoints);
				
	        		// Math.random() is in [0,1), so the sum is in [1,4) and the cast gives 1, 2 or
	        		// 3 with equal chance. Since nextlv started at 0, exactly one of the three
	        		// branches below runs.
	        		nextlv = nextlv + (int) (Math.random()*3 + 1);
					
					//go to next level scene if random is 1
		    		if (nextlv == 1){
		    			Intent intent = new Intent(Life80.this, Life58.class);
		    			
		    			//save game data to next level
		    			intent.putExtra("name", allPoints.getText().toString());
		    			intent.putExtra("name2", playerPoints);
		    			// The next screen rebuilds its state from these extras: score text, score,
		    			// lives text, lives, level count and mode. All six must be passed, or the
		    			// next screen falls back to its defaults.
		    			intent.putExtra("name3", lifesCount.getText().toString());
		    			intent.putExtra("name4", lifes);
		    			// This is the count already including this question. The next screen
		    			// increments it again before checking for 41.
		    			intent.putExtra("name5", levels);
		    			intent.putExtra("lifes_mode", lifes_mode);
		    			
		    			//real scene change
                        startActivity(intent);
                        finish();
					}
		    		
		    		if (nextlv == 2){
		    			Intent intent = new Intent(Life80.this, Life59.class);
		    			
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
		    			Intent intent = new Intent(Life80.this, Life69.class);
		    			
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
	     option2.setOnClickListener(new View.OnClickListener() {
		         public void onClick(View v) {
		        	 
		        	//change style if mistake and change lifes count  
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option2.setText(R.string.ufa);
	        		option2.setBackgroundColor(redcolor);
	        		option2.setTextColor(blackcolor);
	        		// A wrong answer lowers what a later correct answer is worth, as well as
	        		// costing a life.
	        		points = points - 1;
	        		lifes = lifes - 1;
	        		// The display is rewritten from the counter, so the shown lives always match
	        		// the stored value.
	        		lifesCount.setText(""+lifes);
	        		
	        		//check if lifes = 0, if it is - go to final scene
	        		Loss();
		         }
	     });
		 option3.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 
	        	//change style if mistake and change lifes count	 
            	answer.setText(R.string.wrong);
            	v.setClickable(false);
            	option3.setText(R.string.riga);
        		option3.setBackgroundColor(redcolor);
        		option3.setTextColor(blackcolor);
				points = points - 1;
				lifes = lifes - 1;
				lifesCount.setText(""+lifes);
				
				//check if lifes = 0, if it is - go to final scene
				Loss();
	         }
	     });
		 option4.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	        	 
        		//change style if mistake and change lifes count	
            	answer.setText(R.string.wrong);
            	v.setClickable(false);
            	option4.setText(R.string.davao);
        		option4.setBackgroundColor(redcolor);
        		option4.setTextColor(blackcolor);
        		points = points - 1;
        		lifes = lifes - 1;
        		lifesCount.setText(""+lifes);
        		
        		//check if lifes = 0, if it is - go to final scene
        		Loss();
	         }
	     });
		 help.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
           	 	//action if player use btn help: show a hint in
           	 	//answer text, btn help can not be used again,
           	 	//dec 1 point for this question
           	 	answer.setText(R.string.triumphal_arch);
           	 	// The button stays enabled but no longer clickable, so the hint can be used only
           	 	// once. If a correct answer is given first, help is disabled before it can be
           	 	// used.
           	 	v.setClickable(false);
           	 	help.setTextColor(graycolor);
           	 	help.startAnimation(anim8);
           	 	// The hint costs one point of this question's value, the same as a wrong answer,
           	 	// but no life.
           	 	points = points - 1;	
	        }
	     });
	}
	
	
	//back btn on android telephone phisical button
	public void onBackPressed()
    {
  	   // The hardware back button asks for confirmation instead of leaving at once.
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
  	   // Closes only this screen without starting another one, so the player goes back to whatever
  	   // is below it in the task stack.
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
                // Opens the level list and closes this screen, so the current run's score and
                // lives are not carried on.
                startActivity(intent);
                finish();
                
                break;
            }
         }
	}
	private void Loss(){
		// Only an exact zero ends the game. With 3 starting lives, each button decrementing once
		// and being made unclickable after a press, three wrong answers reach zero.
		if (lifes == 0){
			//go to final scene
			Intent intent = new Intent(this, Victory_life.class);
			
			//save game data to final scene
			intent.putExtra("name", allPoints.getText().toString());
			intent.putExtra("name2", playerPoints);
			intent.putExtra("lifes_mode", lifes_mode);
			
			//real scene change
			startActivity(intent);
			finish();
		}
	}
}
