/*
 * Runs one screen of a flag quiz, showing one of three questions chosen by a question counter
 * passed in the launching Intent. When a correct option is tapped, the screen relaunches itself
 * with its counters carried forward, so questions 10 and 11 lead to the next question in a fresh
 * instance, and question 12 hands off to Flags_1_5. Each wrong option and the hint button lower
 * the points the current question is worth, and the right option adds what is left to the running
 * score. A separate count of answered questions ends the run at 21 by opening Victory_flag, and
 * both the back key and the back button leave the quiz.
 */
package zenbetix.od.attractions.flags.level_1;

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
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_flags;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_flag;

/**
 * State lives in fields because the anonymous click listeners below read and update it; each
 * instance serves at most one question.
 */
public class Flags_1_4 extends Activity implements OnClickListener {
    /**
     * Options 37-40, 41-44 and 45-48 belong to questions 10, 11 and 12; only the group for the
     * current question is made visible and given listeners.
     */
    Button option37, option38, option39, option40;
    Button option41, option42, option43, option44;
    Button option45, option46, option47, option48;
    Button back;
    Button help;
    TextView answer;
    ImageView imageView10, imageView11, imageView12; 
    TextView allPoints;
    
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Running score, carried between instances through the "name2" extra.
     */
    int playerPoints = 0;
    /**
     * Value of the current question, starting at 5 and dropping by one for each wrong option or
     * hint used. Each of these can be tapped only once, so a correct answer is worth at least 1;
     * for example, two wrong taps plus the hint leave 5 - 3 = 2.
     */
    int points = 5;
    /**
     * Count of answered questions across the whole run, carried as "name3"; reaching 21 ends the
     * run.
     */
    int levels = 0;
    /**
     * Question number carried as "name4" and incremented in onCreate to pick which question to
     * show.
     */
    int level = 0;
    /**
     * Passed through unchanged to every next screen and to Victory_flag; onCreate overwrites this
     * initializer with the extra, which defaults to 0, not 1, when absent.
     */
    int id_level = 1;
    
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_1_4);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        answer = findViewById(R.id.answer);
        option37 = findViewById(R.id.option37);
        option38 = findViewById(R.id.option38);
        option39 = findViewById(R.id.option39);
        option40 = findViewById(R.id.option40);
        option41 = findViewById(R.id.option41);
        option42 = findViewById(R.id.option42);
        option43 = findViewById(R.id.option43);
        option44 = findViewById(R.id.option44);
        option45 = findViewById(R.id.option45);
        option46 = findViewById(R.id.option46);
        option47 = findViewById(R.id.option47);
        option48 = findViewById(R.id.option48);
        imageView10 = findViewById(R.id.imageView10);
        imageView11 = findViewById(R.id.imageView11);
        imageView12 = findViewById(R.id.imageView12);
        
        // Declared final so the hint listener can play this animation when the hint is used.
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        
        back = findViewById(R.id.back);
        // Only the back button uses the activity's own onClick; the options and the hint get
        // separate listeners below.
        back.setOnClickListener(this);
        help = findViewById(R.id.help);
        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // The "name" extra carries the score as display text, so it shows before any answer is
        // given.
        allPoints.setText(name); 
        
        // Missing extras default to 0, so a launch without them makes level 1, which matches none
        // of the three questions here.
        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        
        // Incremented before the check, so an incoming 20 becomes 21 and ends the run instead of
        // showing a question.
        levels++;
        
        if (levels == 21)
        {
        	Intent intent2 = new Intent (this, Victory_flag.class);  
            // The score is forwarded both as text and as an int; onCreate keeps running after
            // finish(), so the setup below still executes on this closing instance.
            intent2.putExtra("name", allPoints.getText().toString()); 
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra("id_level", id_level);
            startActivity(intent2);  
            this.finish();
        }
        
        // For example, an incoming 9 becomes 10, showing imageView10 with options 37-40; the
        // relaunch forwards 10, and the next instance turns it into 11.
        level++;
        if (level == 10)
        {
        	
        	imageView10.setVisibility(View.VISIBLE);
	    	option37.setVisibility(View.VISIBLE);
	    	option38.setVisibility(View.VISIBLE);
	    	option39.setVisibility(View.VISIBLE);
	    	option40.setVisibility(View.VISIBLE);
	    	
        	// A wrong option reveals its country name, turns red and stops taking taps, so its
        	// one-point penalty applies only once.
        	option37.setOnClickListener(new View.OnClickListener() {  
                public void onClick(View v) 
                {
                	answer.setText(R.string.wrong);
                	v.setClickable(false);
                	option37.setText(R.string.japan);
                	option37.setBackgroundColor(redcolor);
                	option37.setTextColor(blackcolor);
                	points--;
                }
            });
        	
        	option38.setOnClickListener(new View.OnClickListener() {  
                public void onClick(View v) 
                {
                	answer.setText(R.string.wrong);
                	v.setClickable(false);
                	option38.setText(R.string.italy);
                	option38.setBackgroundColor(redcolor);
                	option38.setTextColor(blackcolor);
                	points--;
                }
            });
        	
        	// The correct option disables the hint, since it could no longer change this
        	// question's score, then adds the remaining points and relaunches with every counter.
        	option39.setOnClickListener(new View.OnClickListener() {  
                public void onClick(View v) 
                {
                	answer.setText(R.string.right);
                	v.setClickable(false);
                	help.setEnabled(false);
                	option39.setText(R.string.ukraine);
                	option39.setBackgroundColor(greencolor);
                	option39.setTextColor(blackcolor);
                	playerPoints += points;
                	allPoints.setText(playerPoints + ""); 
                	
                	// Qualified with Flags_1_4.this because plain this is the listener here;
                	// finish() closes the answered instance so the back key does not return to it.
                	Intent intent = new Intent (Flags_1_4.this, Flags_1_4.class);  
                	intent.putExtra("name", allPoints.getText().toString()); 
                	intent.putExtra("name2", playerPoints);
                	intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                	startActivity(intent);  
                	Flags_1_4.this.finish();
                }
            });
        	
        	option40.setOnClickListener(new View.OnClickListener() {  
                public void onClick(View v) 
                {
                	answer.setText(R.string.wrong);
                	v.setClickable(false);
                	option40.setText(R.string.france);
                	option40.setBackgroundColor(redcolor);
                	option40.setTextColor(blackcolor);
                	points--;
                }
        	});
        }
        	
        // Question 11 uses options 41-44, with option41 as the right answer.
        if (level == 11)
        {
        	imageView11.setVisibility(View.VISIBLE);
        	option41.setVisibility(View.VISIBLE);
	    	option42.setVisibility(View.VISIBLE);
	    	option43.setVisibility(View.VISIBLE);
	    	option44.setVisibility(View.VISIBLE);
	    	
	    	option41.setOnClickListener(new View.OnClickListener() {  
                public void onClick(View v) 
                {
                	answer.setText(R.string.right);
                	v.setClickable(false);
                	help.setEnabled(false);
                	option41.setText(R.string.usa);
                	option41.setBackgroundColor(greencolor);
                	option41.setTextColor(blackcolor);
                	playerPoints += points;
                	allPoints.setText(playerPoints + ""); 
                	
                	Intent intent = new Intent (Flags_1_4.this, Flags_1_4.class);  
                	intent.putExtra("name", allPoints.getText().toString()); 
                	intent.putExtra("name2", playerPoints);
                	intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                	startActivity(intent);  
                	Flags_1_4.this.finish();
                }
            });
	    	
        	option42.setOnClickListener(new View.OnClickListener() {  
                public void onClick(View v) 
                {
                	answer.setText(R.string.wrong);
                	v.setClickable(false);
                	option42.setText(R.string.bulgaria);
                	option42.setBackgroundColor(redcolor);
                	option42.setTextColor(blackcolor);
                	points--;
                }
            });
        	// Same wrong-answer pattern as option42.
        	option43.setOnClickListener(new View.OnClickListener() {  
                public void onClick(View v) 
                {
                	answer.setText(R.string.wrong);
                	v.setClickable(false);
                	option43.setText(R.string.brazil);
                	option43.setBackgroundColor(redcolor);
                	option43.setTextColor(blackcolor);
                	points--;
                }
            });
        	option44.setOnClickListener(new View.OnClickListener() {  
                public void onClick(View v) 
                {
                	answer.setText(R.string.wrong);
                	v.setClickable(false);
                	option44.setText(R.string.russia);
                	option44.setBackgroundColor(redcolor);
                	option44.setTextColor(blackcolor);
                	points--;
                }
            });
        	
        }
        
        // Question 12 uses options 45-48, with option46 as the right answer; it is the last
        // question this class handles.
        if (level == 12)
        {
        	 imageView12.setVisibility(View.VISIBLE);
	    	 option45.setVisibility(View.VISIBLE);
		     option46.setVisibility(View.VISIBLE);
		     option47.setVisibility(View.VISIBLE);
		     option48.setVisibility(View.VISIBLE);
		    
		    option45.setOnClickListener(new View.OnClickListener() {  
	            public void onClick(View v) 
	            {
	            	answer.setText(R.string.wrong);
	            	v.setClickable(false);
	            	option45.setText(R.string.chile);
	            	option45.setBackgroundColor(redcolor);
	            	option45.setTextColor(blackcolor);
	            	points--;
	            }
	        });
		    
		    option46.setOnClickListener(new View.OnClickListener() {  
	            public void onClick(View v) 
	            {
	            	answer.setText(R.string.right);
	            	v.setClickable(false);
	            	help.setEnabled(false);
	            	option46.setText(R.string.peru);
	            	option46.setBackgroundColor(greencolor);
	            	option46.setTextColor(blackcolor);
	            	playerPoints += points;
	            	allPoints.setText(playerPoints + ""); 
	            	
	            	// Instead of relaunching itself, this opens Flags_1_5 and forwards level 12 as
	            	// that screen's starting counter.
	            	Intent intent = new Intent (Flags_1_4.this, Flags_1_5.class);  
	            	intent.putExtra("name", allPoints.getText().toString()); 
	            	intent.putExtra("name2", playerPoints);
	            	intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
	            	startActivity(intent);  
	            	Flags_1_4.this.finish();
	            }
	        });
		    
		    option47.setOnClickListener(new View.OnClickListener() {  
	            public void onClick(View v) 
	            {
	            	answer.setText(R.string.wrong);
	            	v.setClickable(false);
	            	option47.setText(R.string.portugal);
	            	option47.setBackgroundColor(redcolor);
	            	option47.setTextColor(blackcolor);
	            	points--;
	            }
	        });
		    
		    option48.setOnClickListener(new View.OnClickListener() {  
	            public void onClick(View v) 
	            {
	            	answer.setText(R.string.wrong);
	            	v.setClickable(false);
	            	option48.setText(R.string.australia);
	            	option48.setBackgroundColor(redcolor);
	            	option48.setTextColor(blackcolor);
	            	points--;
	            }
	        }); 
        }
        
        // The hint costs the same point as a wrong option, then greys out, animates and stops
        // taking taps. At a level outside 10-12 it sets no text but still costs the point.
        help.setOnClickListener(new View.OnClickListener() {  
            public void onClick(View v) 
            {
            	// These checks are independent, and at most one can match the current level.
            	if (level == 10)
            		answer.setText(R.string.odessa_opera);
            	if (level == 11)
            		answer.setText(R.string.central_park);
            	if (level == 12)
            		answer.setText(R.string.chan_chan);
            	
            	v.setClickable(false);
            	help.setTextColor(graycolor);
            	help.startAnimation(anim8); 
            	points--;
            }
        });  
    }

	@Override
	   public void onBackPressed() {  
		// The back key asks for confirmation instead of leaving at once.
		openQuitDialog();
	}
	
	private void openQuitDialog() {
		 
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(
			Flags_1_4.this);
		quitDialog.setTitle(R.string.exit);
		
		// The positive button is labelled with the "no" string and only closes the dialog, leaving
		// the player on this question.
		quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {  
			public void onClick(DialogInterface dialog, int which) {  
			// stay on this screen
		}  
		});  
		
		quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() 
		{  
			public void onClick(DialogInterface dialog, int which) 
			{  
				// Unlike the on-screen back button, this only finishes the activity and opens no
				// other screen.
				Flags_1_4.this.finish();
			}  
		});  
	
		quitDialog.show();
	}

	@Override
	  public void onClick(View v) 
	  {
	    // Only the back button is registered with this listener, so the switch has a single case.
	    switch (v.getId()) 
	    {
	      case R.id.back:
	    	  // No extras are passed, so the current score and counters are not sent to the level
	    	  // list.
	    	  Intent intent = new Intent (this, Levels_flags.class);  
	    	  startActivity(intent); 
	    	  this.finish();
	    	  break;
	    }
	  }
}
