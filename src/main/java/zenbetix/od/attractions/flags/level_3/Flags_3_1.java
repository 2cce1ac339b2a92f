/*
 * Runs a three-question flag quiz screen for level 3, where each question shows an image and four
 * answer buttons. The activity restarts itself for every question and passes its state forward in
 * intent extras: the score text, the total score, a running question counter and the question
 * index. Each question starts worth 5 points. Every wrong answer and every use of the hint button
 * removes one point, and a correct answer adds what remains to the total. After the third
 * question, control moves to Flags_3_2. When the running counter reaches 21, the score goes to
 * Victory_flag instead.
 */
package zenbetix.od.attractions.flags.level_3;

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
 * The activity is its own click listener only for the back button. The answer and hint buttons get
 * anonymous listeners that read and change the fields below.
 */
public class Flags_3_1 extends Activity implements OnClickListener{
    TextView allPoints;
	TextView answer;
	Button back;
	Button help;
	ImageView imageView1,imageView2,imageView3;
	Button option1,option2,option3,option4,option5,option6,option7,option8,option9,option10,option11,option12;

	int greencolor = Color.GREEN;
	int redcolor = Color.RED;
	int blackcolor = Color.BLACK;
	int graycolor = Color.GRAY;

	/**
	 * Running total carried between screens in the "name2" extra. It is overwritten from the
	 * intent in onCreate.
	 */
	int playerPoints=0;
	/**
	 * Points still available for the current question. Each new instance starts again at 5, so two
	 * wrong answers plus the hint leave 2 to be added on a correct answer.
	 */
	int points=5;
	/**
	 * Count of questions across the whole flag series, read from "name3" and incremented once per
	 * screen.
	 */
	int levels=0;
	/**
	 * Index of the question inside this activity, read from "name4"; 1 to 3 select which image and
	 * buttons are shown.
	 */
	int level=0;
	/**
	 * The initial 3 is always replaced in onCreate by the "id_level" extra, which falls back to 0
	 * when that extra is absent.
	 */
	int id_level=3;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flags_3_1);
	        
		//делает приложение полноэкранным
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		//объекты окна вопросов
		answer=findViewById(R.id.answer);
		option1=findViewById(R.id.option1);
		option2=findViewById(R.id.option2);
		option3=findViewById(R.id.option3);
		option4=findViewById(R.id.option4);
		option5=findViewById(R.id.option5);
		option6=findViewById(R.id.option6);
		option7=findViewById(R.id.option7);
		option8=findViewById(R.id.option8);
		option9=findViewById(R.id.option9);
		option10=findViewById(R.id.option10);
		option11=findViewById(R.id.option11);
		option12=findViewById(R.id.option12);
		
		imageView1=findViewById(R.id.imageView1);
		imageView2=findViewById(R.id.imageView2);
		imageView3=findViewById(R.id.imageView3);
		

		
		//анимация
		final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
			
		//обработчики нажатий кнопок
		back=findViewById(R.id.back);
		back.setOnClickListener(this);
		help=findViewById(R.id.help);
		allPoints=findViewById(R.id.allPoints);
	   	// The score text arrives as a string and is shown as is; the numeric total comes
	   	// separately in "name2".
	   	allPoints=findViewById(R.id.allPoints);
	   	//получение переданных значений
	   	Intent intent = getIntent();
	   	String name = intent.getStringExtra("name");
	   	allPoints.setText(name);
	   	playerPoints = intent.getIntExtra("name2", 0);
	   	levels = intent.getIntExtra("name3", 0);
	   	level = intent.getIntExtra("name4", 0);
	   	
	   	id_level = intent.getIntExtra("id_level", 0);
	   	
	   	// With no extras, the counter goes from 0 to 1. An incoming value of 20 becomes 21 and
	   	// triggers the finishing screen.
	   	levels++;
		if (levels==21){
			Intent intent2 = new Intent(this, Victory_flag.class);
		
			intent2.putExtra("name", allPoints.getText().toString());
			intent2.putExtra("name2", playerPoints);
			intent2.putExtra("id_level", id_level);
		
			startActivity(intent2);
			finish();
		}
		
       // The incoming index is advanced before the branches below, so a first launch with no
       // "name4" extra shows question 1, and a restart carrying 1 shows question 2.
       level++;	   	
	// Only the image and buttons of the selected question are made visible; if the index is
	// outside 1 to 3, no question is shown.
	if (level==1){ 
		imageView1.setVisibility(View.VISIBLE);
		option1.setVisibility(View.VISIBLE);
		option2.setVisibility(View.VISIBLE);
		option3.setVisibility(View.VISIBLE);
		option4.setVisibility(View.VISIBLE);
		option1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				// Disabling the button stops a second tap on the same wrong answer from taking
				// another point.
				v.setClickable(false);
				option1.setText(R.string.malaysia);
		        option1.setBackgroundColor(redcolor);
		        option1.setTextColor(blackcolor);
		        // No lower bound is applied, so points can go below zero when wrong answers and
		        // the hint together exceed 5.
		        points--;
			}
		});
		option2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option2.setText(R.string.cuba);
		        option2.setBackgroundColor(redcolor);
		        option2.setTextColor(blackcolor);
				points--;
			}
		});
		option3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.right);
				v.setClickable(false);
				help.setEnabled(false);
				option3.setText(R.string.belarus);
		        option3.setBackgroundColor(greencolor);
		        option3.setTextColor(blackcolor);
				// After the increment, the total is written back to the label so that the "name"
				// extra below carries the updated text.
				playerPoints=playerPoints+points; 
	    		allPoints.setText(""+playerPoints);
				// Relaunching this same class with the current index lets the next instance
				// advance to the following question, with points reset to 5.
				Intent intent = new Intent(Flags_3_1.this, Flags_3_1.class);
				   
				   intent.putExtra("name", allPoints.getText().toString());
				   intent.putExtra("name2", playerPoints);
				   // The counter and index are passed as already incremented; the receiving
				   // instance adds one to each again.
				   intent.putExtra("name3", levels);
				   intent.putExtra("name4", level);
		           intent.putExtra("id_level", id_level);
				   startActivity(intent);
				   finish();
			}
		});
		option4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				answer.setText(R.string.wrong);
				v.setClickable(false);
				option4.setText(R.string.montenegro);
		        option4.setBackgroundColor(redcolor);
		        option4.setTextColor(blackcolor);
				points--;
			}
		});
	}
		if (level==2){ 
			imageView2.setVisibility(View.VISIBLE);
			option5.setVisibility(View.VISIBLE);
			option6.setVisibility(View.VISIBLE);
			option7.setVisibility(View.VISIBLE);
			option8.setVisibility(View.VISIBLE);
			option5.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option5.setText(R.string.chile);
			        option5.setBackgroundColor(redcolor);
			        option5.setTextColor(blackcolor);
					points--;
				}
			});
			option6.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option6.setText(R.string.malta);
			        option6.setBackgroundColor(redcolor);
			        option6.setTextColor(blackcolor);
					points--;
				}
			});
			option7.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					answer.setText(R.string.wrong);
					v.setClickable(false);
					option7.setText(R.string.peru);
			        option7.setBackgroundColor(redcolor);
			        option7.setTextColor(blackcolor);
					points--;
				}
			});
			option8.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					answer.setText(R.string.right);
					v.setClickable(false);
					help.setEnabled(false);
					option8.setText(R.string.egypt);
			        option8.setBackgroundColor(greencolor);
			        option8.setTextColor(blackcolor);
					playerPoints=playerPoints+points; 
		    		allPoints.setText(""+playerPoints);
					Intent intent = new Intent(Flags_3_1.this, Flags_3_1.class);
					   
					   intent.putExtra("name", allPoints.getText().toString());
					   intent.putExtra("name2", playerPoints);
					   intent.putExtra("name3", levels);
					   intent.putExtra("name4", level);
			           intent.putExtra("id_level", id_level);
					   startActivity(intent);
					   finish();
				}
			});
		}
			if (level==3){
				imageView3.setVisibility(View.VISIBLE);
				option9.setVisibility(View.VISIBLE);
				option10.setVisibility(View.VISIBLE);
				option11.setVisibility(View.VISIBLE);
				option12.setVisibility(View.VISIBLE);
								
				option9.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						answer.setText(R.string.wrong);
						v.setClickable(false);
						option9.setText(R.string.canada);
				        option9.setBackgroundColor(redcolor);
				        option9.setTextColor(blackcolor);
						points--;
						
					}
				});
				option10.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						answer.setText(R.string.right);
						v.setClickable(false);
						help.setEnabled(false);
						option10.setText(R.string.usa);
				        option10.setBackgroundColor(greencolor);
				        option10.setTextColor(blackcolor);
						playerPoints=playerPoints+points; 
			    		allPoints.setText(""+playerPoints);
						// The last correct answer hands the same extras to Flags_3_2 instead of
						// restarting this class.
						Intent intent = new Intent(Flags_3_1.this, Flags_3_2.class);
						   intent.putExtra("name", allPoints.getText().toString());
						   intent.putExtra("name2", playerPoints);
						   intent.putExtra("name3", levels);
						   intent.putExtra("name4", level);
				           intent.putExtra("id_level", id_level);
						   startActivity(intent);
						   finish();
					}
				});
				option11.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						answer.setText(R.string.wrong);
						v.setClickable(false);
						option11.setText(R.string.afghanistan);
				        option11.setBackgroundColor(redcolor);
				        option11.setTextColor(blackcolor);
						points--;
						
					}
				});
				option12.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						answer.setText(R.string.wrong);
						v.setClickable(false);
						option12.setText(R.string.panama);
				        option12.setBackgroundColor(redcolor);
				        option12.setTextColor(blackcolor);
						points--;
						
						}
				});
				}
		   // The hint text depends on the question currently shown; an index outside 1 to 3 only
		   // greys the button and costs the point.
		   help.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (level==1){
					    answer.setText(R.string.mir_castle_complex);}
					if (level==2){
						answer.setText(R.string.great_sphinx);}
					if (level==3){
						answer.setText(R.string.statue_of_liberty);}
					// Making the hint button unclickable limits it to one use per question, and so
					// to one point deducted per question.
					v.setClickable(false);
					help.setTextColor(graycolor);
					help.startAnimation(anim8);
					// A correct answer also disables this button, so a hint is not available after
					// the question is solved.
					points--;
					
				}
			});
		
	}
	
	
	@Override
	public void onBackPressed() {
		// The system back action is replaced by a confirmation dialog, so the screen is not closed
		// straight away.
		openQuitDialog();
	}
	private void openQuitDialog() {
		AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
		quitDialog.setTitle(R.string.exit);
		// The positive slot holds the "no" label and does nothing, so tapping it only dismisses
		// the dialog and keeps the quiz open.
		quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		// The negative slot holds the "yes" label and closes this screen without opening another.
		quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		quitDialog.show();
	}
	
	
	@Override
	public void onClick(View v) {
	   
		// Only the back button is routed here. It opens the level list and closes this screen, and
		// no score is passed on.
		switch(v.getId()){
		case R.id.back:
			Intent intent = new Intent(this, Levels_flags.class);
			startActivity(intent);
			finish();
			break;
		}   			
	}
}
