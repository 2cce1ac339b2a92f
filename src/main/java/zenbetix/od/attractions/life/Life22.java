/*
 * Runs one question of the lives-mode quiz, where option3 is the right answer and the help button
 * shows a hint. Score, lives and the count of questions played arrive as intent extras and are
 * passed on under the same keys. A wrong pick costs a life and lowers what this question will pay.
 * A right pick adds the remaining points to the score and opens one of three follow-up question
 * screens, chosen at random. The game moves to Victory_life when lives reach zero or when the
 * question count reaches 41.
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
 * Implements OnClickListener only for the back button; the answer and help buttons each get their
 * own anonymous listener.
 */
public class Life22 extends Activity implements OnClickListener {
	


	/**
	 * answer shows the right/wrong verdict or the hint, while allPoints and lifesCount show score
	 * and lives as text that is also forwarded as extras.
	 */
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
     * What a correct answer pays: it starts at 5 and drops by 1 for each wrong pick and for the
     * hint. Each of those four buttons blocks its own further clicks, so at most four deductions
     * happen and the award stays between 1 and 5; one wrong pick plus the hint leaves 3.
     */
    int points = 5;
    int levels = 0;
    int lifes=3;
    /**
     * Starts at 0 and gets a single random step of 1 to 3 on a correct answer; that step picks the
     * next screen.
     */
    int nextlv=0;
    /**
     * When 1, the answer labels are blanked below and each label only appears when its own handler
     * sets it on click.
     */
    int lifes_mode = 0;



    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_life22);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        
        // Final so the help listener can capture it; it plays on the help button once the hint is
        // taken.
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
        // Score and lives each come twice: as text (name, name3) that fills the labels and as ints
        // (name2, name4) that the handlers change.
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
        
        // Counts this screen before the end check, so a screen reached with name5 = 40 becomes
        // question 41 and hands straight to Victory_life.
        levels++;
        
        
    	//End of the game after the last level
    	if(levels == 41) {
        	// finish() does not leave onCreate, so the listeners below are still attached on this
        	// closing screen.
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
				// Blocks further clicks on this option, so each wrong option can cost a life and a
				// point only once.
				v.setClickable(false);
				option1.setText(R.string.odense);
				option1.setBackgroundColor(redcolor);
				option1.setTextColor(blackcolor);
				points--;
				lifes--;
                lifesCount.setText("" + lifes);
                // Runs after the decrement and the label update, so the check sees the new count;
                // with 1 life left this click drops it to 0 and ends the game.
                Loss();
			}
		});
		
		//Click on wrong answer
        option2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.monte_carlo);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
            }
        });
        
        //Click on correct answer
        option3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				answer.setText(R.string.right);
				v.setClickable(false);
				// Disabling help keeps the hint from being bought after the answer is known.
				help.setEnabled(false);
                option3.setText(R.string.halsteren);
				option3.setBackgroundColor(greencolor);
				option3.setTextColor(blackcolor);
                // Adds the remaining award to the score, e.g. a score of 20 with points at 4
                // becomes 24 and is shown before being sent on.
                playerPoints = playerPoints+points;
                allPoints.setText("" + playerPoints);
                // Math.random() lies in [0,1), so the sum lies in [1,4) and truncates to 1, 2 or
                // 3; 0.7 gives 3.1, hence 3 and Life43. Because nextlv starts at 0 and this button
                // is clickable once, exactly one of the branches below runs.
                nextlv += (int) ((Math.random()*3)+1);
                if(nextlv==1){
                    Intent intent = new Intent(Life22.this, Life41.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    // levels is passed already incremented, so the next screen continues the count
                    // from here.
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }if(nextlv==2){
                    Intent intent = new Intent(Life22.this, Life42.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", lifesCount.getText().toString());
                    intent.putExtra("name4", lifes);
                    intent.putExtra("name5", levels);
                    intent.putExtra("lifes_mode", lifes_mode);
                    startActivity(intent);
                    finish();
                }if(nextlv==3){
                    Intent intent = new Intent(Life22.this, Life43.class);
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
        
        //Click on wrong answer
        option4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option4.setText(R.string.dublin);
				option4.setBackgroundColor(redcolor);
				option4.setTextColor(blackcolor);
				points--;
                lifes--;
                lifesCount.setText("" + lifes);
                Loss();
			}
		});


        help.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
	
				// The hint costs one point of the award but no life.
				answer.setText(R.string.moses_bridge);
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
        // The positive slot carries the "no" label and only closes the dialog; the negative slot,
        // labelled "yes", finishes this screen without opening another.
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
		// back is the only view registered with this listener, so the default branch does nothing.
		switch (v.getId()) {
		case R.id.back:
			// Returns to the level list with no extras, so the current score and lives are not
			// handed over.
			Intent intent = new Intent(this, Levels_lifes.class);
       	 	startActivity(intent);
       	 	finish();
			break;
		default:
			break;
		}
		
	}
	/**
	 * Ends the game only when lives are exactly zero, sending the score text, the score and the
	 * mode to Victory_life; otherwise the player stays on this question and may try the remaining
	 * options.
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
