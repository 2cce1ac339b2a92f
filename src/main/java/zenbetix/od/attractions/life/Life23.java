/*
 * Runs one question of the lives-mode quiz, where option4 is the right answer and the help button
 * shows a hint. It reads score, lives and the played-question count from the launching intent,
 * changes them as the player answers, and forwards them to the next screen. Wrong picks take a
 * life and shrink the award. The right pick banks the award and jumps at random to Life41, Life42
 * or Life43. Reaching 41 questions or zero lives opens Victory_life instead.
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

/**
 * The activity itself only handles the back button; every other button has its own anonymous
 * listener.
 */
public class Life23 extends Activity implements OnClickListener {



	TextView answer, allPoints, lifesCount;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button back;
    Button help;
    int playerPoints = 0;
    /**
     * Award for this question, starting at 5 and reduced by 1 for each of the three wrong options
     * and for the hint. Since each of those buttons disables its own clicks, it never falls below
     * 1; taking the hint and two wrong picks leaves 2.
     */
    int points = 5;
    int levels = 0;
    /**
     * Overwritten in onCreate by the name4 extra, so the initial 3 is not what the handlers use.
     */
    int lifes=3;
    /**
     * Stays 0 until the correct answer adds a random 1, 2 or 3, which selects the next screen.
     */
    int nextlv=0;
    int lifes_mode = 0;



    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life23);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        
        // Kept final because the help listener captures it.
        final Animation anim8= AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        
        back = findViewById(R.id.back);	//back button returns to the level list
		back.setOnClickListener(this);
		help = findViewById(R.id.help);
		allPoints = findViewById(R.id.allPoints);
		lifesCount = findViewById(R.id.lifesCount);
		

        allPoints = findViewById(R.id.allPoints);
        

		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
        allPoints.setText(name);
        // The score travels both as display text (name) and as an int (name2); lives do the same
        // with name3 and name4.
        playerPoints = intent.getIntExtra("name2", 0);
        String name3 = intent.getStringExtra("name3");
        lifesCount.setText(name3);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);

        
      //In lifes mode the answer options start without text
        if(lifes_mode==1){
        	option1.setText("");
    		option2.setText("");
    		option3.setText("");
    		option4.setText("");
        }
        
        // Incremented before the check below, so the value carried by name5 is the count of
        // questions finished before this one.
        levels++;
        
        
    	//End of the game after the last level
    	if(levels == 41) {
        	// onCreate continues after finish(), so the option listeners below are still set.
        	Intent intent2 = new Intent(this, Victory_life.class);
        	intent2.putExtra("name", allPoints.getText().toString());
        	intent2.putExtra("name2", playerPoints);
        	intent2.putExtra("lifes_mode", lifes_mode);
            startActivity(intent2);
            finish();
    	}
        
        
		//Click on wrong answer
		option1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				// Makes this option single-use, so a repeated tap cannot take a second life.
				v.setClickable(false);
				option1.setText(R.string.essen);
				option1.setBackgroundColor(redcolor);
				option1.setTextColor(blackcolor);
				points--;
				lifes--;
                lifesCount.setText("" + lifes);
                // Called after lifes and its label are updated, so Loss() compares the new value
                // with zero.
                Loss();
			}
		});
		
		//Click on wrong answer
        option2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option2.setText(R.string.copenhagen);
				option2.setBackgroundColor(redcolor);
				option2.setTextColor(blackcolor);
				points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
			}
		});
        
        //Click on wrong answer
        option3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option3.setText(R.string.cork);
				option3.setBackgroundColor(redcolor);
				option3.setTextColor(blackcolor);
				points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
			}
		});
        
        //Click on correct answer
        option4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				answer.setText(R.string.right);
				v.setClickable(false);
				// Blocks the hint once the answer is known.
				help.setEnabled(false);
				option4.setText(R.string.london);
				option4.setBackgroundColor(greencolor);
				option4.setTextColor(blackcolor);
				// Banks what is left of the award; starting score 12 with points still at 5 gives
				// 17.
				playerPoints = playerPoints+points;
				allPoints.setText("" + playerPoints);
				// (Math.random()*3)+1 is at least 1 and below 4, so the cast yields 1, 2 or 3; 0.2
				// gives 1.6, hence 1 and Life41. nextlv starts at 0 and this handler runs once, so
				// exactly one branch below fires.
				nextlv += (int) ((Math.random()*3)+1);
                if(nextlv==1){
                    Intent intent = new Intent(Life23.this, Life41.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    // Passes the already incremented count so the next screen adds to it.
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }if(nextlv==2){
                    Intent intent = new Intent(Life23.this, Life42.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }if(nextlv==3){
                    Intent intent = new Intent(Life23.this, Life43.class);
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
        

        help.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
	
				// Showing the hint costs one point of the award but leaves lives alone.
				answer.setText(R.string.big_ben);
				v.setClickable(false);
				help.setTextColor(graycolor);
				help.startAnimation(anim8);
				
				points--;
				
			}
		});

		
	}
	
	//Dialog asking whether to close the activity after pressing the key Back
	@Override
    public void onBackPressed() {  
        openQuitDialog();  
    }
	
    private void openQuitDialog()  
    {  
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);  
        quitDialog.setTitle(R.string.exit);  
        // The positive button is labelled "no" and only dismisses; the negative one, labelled
        // "yes", finishes this screen with nothing opened in its place.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
 
            @Override
            public void onClick(DialogInterface dialog, int which) {
 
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
    
    //After pressing the button back
	@Override
	public void onClick(View v) {
		// Only back uses this listener, so the default case is a no-op.
		switch (v.getId()) {
		case R.id.back:
			// Goes to the level list without extras, so score and lives are not carried over.
			Intent intent = new Intent(this, Levels_lifes.class);
       	 	startActivity(intent);
       	 	finish();
			break;
		default:
			break;
		}
		
	}
	/**
	 * Only an exact zero ends the game; any other count leaves the player on this question with
	 * the other options still available.
	 */
	private void Loss(){
		if(lifes==0){
        Intent intent = new Intent(this, Victory_life.class);
        intent.putExtra("name", allPoints.getText().toString());
        intent.putExtra("name2", playerPoints);
        intent.putExtra("lifes_mode", lifes_mode);
        startActivity(intent);
        finish();
        	}
	}
}
