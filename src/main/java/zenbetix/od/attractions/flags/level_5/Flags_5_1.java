/*
 * Runs one round of a flag quiz. Each launch reads the score and progress counters from its
 * Intent, advances them, and shows one of three questions (an image plus four buttons) chosen by
 * the per-round counter. A wrong button turns red and costs a point from this question's budget.
 * The right one adds what is left of the budget to the total, then either relaunches this activity
 * with the advanced counters or, after the third question, hands off to Flags_5_2. The fields
 * carry state between onCreate and the click listeners, and the extra keys must match between
 * launches.
 */
package zenbetix.od.attractions.flags.level_5;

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

public class Flags_5_1 extends Activity implements OnClickListener {

  /**
   * allPoints shows the running total as text and is also the source of the "name" extra passed on
   * to the next screen.
   */
  TextView allPoints, answer;
 
   Button back, help;

 ImageView imageView1, imageView2, imageView3;

 /**
  * Three groups of four buttons, one group per question; only the group for the current level is
  * made visible and given listeners.
  */
 Button option1,option2,option3,option4,
           option5,option6,option7,option8,option9,
           option10,option11,option12;

 /**
  * Feedback colours: green for the correct pick, red for wrong ones, black for their text, gray
  * for the spent hint button.
  */
 int greencolor = Color.GREEN;
 int redcolor = Color.RED;
 int blackcolor = Color.BLACK;
 int graycolor = Color.GRAY;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_5_1);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        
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

        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);

          // Loaded once here and captured by the hint listener below, which plays it when the hint
          // is used.
          Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back=findViewById(R.id.back);
        back.setOnClickListener(this);
         
         help=findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
         
         
          // A first launch without extras gets 0 for every counter, so levels and level both
          // become 1 below; id_level then falls to 0, not the field's initial 5.
          Intent intent = getIntent();

          String name = intent.getStringExtra("name");
           allPoints.setText(name);

            playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
            level = intent.getIntExtra("name4", 0);
            id_level = intent.getIntExtra("id_level", 0);

        // levels counts questions across the whole chain of launches that forward "name3"; the
        // 21st launch, after 20 answered questions, goes to the victory screen with the score and
        // id_level.
        levels++;

        if(levels == 21) {

          Intent intent2 = new Intent(this, Victory_flag.class);
           intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
             intent2.putExtra("id_level", id_level);
            startActivity(intent2);  
            finish();
        }

          // level selects the question within this activity: 1, 2 or 3 after the increment. Any
          // other value matches none of the blocks below, so no options are shown.
          level++;



           if(level ==1){
               
               imageView1.setVisibility(ImageView.VISIBLE);

            option1.setVisibility(Button.VISIBLE);
             option2.setVisibility(Button.VISIBLE);
               option3.setVisibility(Button.VISIBLE);
             option4.setVisibility(Button.VISIBLE);


           
            // Wrong answer: the button shows the country's name, turns red and stops taking
            // clicks, so each wrong option can cost at most one point.
            option1.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                  answer.setText(R.string.wrong);

                 v.setClickable(false);
                      option1.setText(R.string.mexico);
                              option1.setBackgroundColor(redcolor); 
                              option1.setTextColor(blackcolor); 


                   // With three wrong options and the hint each taking one point from 5, the
                   // smallest amount a correct answer can add is 1.
                   points = points - 1;



            }
        });
          

           option2.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                  answer.setText(R.string.wrong);


                 v.setClickable(false);

                    option2.setText(R.string.haiti);
                            option2.setBackgroundColor(redcolor);
                            option2.setTextColor(blackcolor);


                   points = points - 1;

            }
        });

           option3.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                  answer.setText(R.string.wrong);


                 v.setClickable(false);

                    option3.setText(R.string.albania);
                            option3.setBackgroundColor(redcolor); 
                            option3.setTextColor(blackcolor); 

                     points = points - 1;

            }
        });

           // Correct answer for the first question; it also disables the hint so no point can be
           // lost after scoring.
           option4.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                  answer.setText(R.string.right);


                 v.setClickable(false);
                        help.setEnabled(false);


                    option4.setText(R.string.usa);
                      option4.setBackgroundColor(greencolor);
                      option4.setTextColor(blackcolor); 

                    // Example: one wrong guess and the hint leave points at 3, so a total of 10
                    // becomes 13.
                    playerPoints = playerPoints + points;

                    allPoints.setText(""+playerPoints);

                   // Relaunching the same activity gives a fresh instance where points starts
                   // again at 5 and level advances to 2 in its onCreate; finish() removes this one
                   // so the back stack does not grow.
                   Intent intent = new Intent(Flags_5_1.this, Flags_5_1.class);

        
        intent.putExtra("name", allPoints.getText().toString());
         intent.putExtra("name2", playerPoints);
         intent.putExtra("name3", levels);
          intent.putExtra("name4", level);
          intent.putExtra("id_level", id_level);

        Flags_5_1.this.startActivity(intent);

            finish();

            }
        });




           }




               if(level==2){ 

                 imageView2.setVisibility(ImageView.VISIBLE);

                  option5.setVisibility(Button.VISIBLE);
                   option6.setVisibility(Button.VISIBLE);
                    option7.setVisibility(Button.VISIBLE);
                     option8.setVisibility(Button.VISIBLE);

                    // Second question: option5 is correct here, so its handler mirrors option4's
                    // and relaunches for level 3.
                    option5.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                     answer.setText(R.string.right);

                 v.setClickable(false);
                     help.setEnabled(false);


                    option5.setText(R.string.italy);
                      option5.setBackgroundColor(greencolor); 
                      option5.setTextColor(blackcolor); 

                 playerPoints = playerPoints + points;

                    allPoints.setText(""+playerPoints);

                   Intent intent = new Intent(Flags_5_1.this, Flags_5_1.class);

        
        intent.putExtra("name", allPoints.getText().toString());
         intent.putExtra("name2", playerPoints);
         intent.putExtra("name3", levels);
          intent.putExtra("name4", level);
           intent.putExtra("id_level", id_level);

        Flags_5_1.this.startActivity(intent);

            finish();

            }
        });



                         option6.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                    answer.setText(R.string.wrong);

                 v.setClickable(false);
                      option6.setText(R.string.united_kingdom);
                            option6.setBackgroundColor(redcolor);
                            option6.setTextColor(blackcolor); 

                   points = points - 1;

            }
        });

                          option7.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                     answer.setText(R.string.wrong);

                 v.setClickable(false);

                    option7.setText(R.string.estonia);
                      option7.setBackgroundColor(redcolor);  
                      option7.setTextColor(blackcolor); 

                    points = points - 1;

            }
        });

                           option8.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                    answer.setText(R.string.wrong);

                 v.setClickable(false);

                    option8.setText(R.string.china);
                           option8.setBackgroundColor(redcolor); 
                           option8.setTextColor(blackcolor); 

                   points = points - 1;

            }
        });




                 




               }

              // Third question: option11 is the correct answer.
              if(level==3){

                  imageView3.setVisibility(ImageView.VISIBLE);


                  option9.setVisibility(Button.VISIBLE);
                   option10.setVisibility(Button.VISIBLE);
                    option11.setVisibility(Button.VISIBLE);
                     option12.setVisibility(Button.VISIBLE);


                             option9.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                    answer.setText(R.string.wrong);

                 v.setClickable(false);

                    option9.setText(R.string.kenya);
                           option9.setBackgroundColor(redcolor); 
                           option9.setTextColor(blackcolor); 

                    points = points - 1;

            }
        });

                                option10.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                    answer.setText(R.string.wrong);

                 v.setClickable(false);

                    option10.setText(R.string.iraq);
                           option10.setBackgroundColor(redcolor); 
                            option10.setTextColor(blackcolor);

                   points = points - 1;

            }
        });

                                 option11.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                    answer.setText(R.string.right);

                 v.setClickable(false);
                       help.setEnabled(false);


                 option11.setText(R.string.madagascar);
                           option11.setBackgroundColor(greencolor); 
                             option11.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;

                    allPoints.setText(""+playerPoints);

                   // After the last of the three questions, progress moves to Flags_5_2 with the
                   // same extras, with level sent as 3.
                   Intent intent = new Intent(Flags_5_1.this, Flags_5_2.class);

        
        intent.putExtra("name", allPoints.getText().toString());
         intent.putExtra("name2", playerPoints);
         intent.putExtra("name3", levels);
          intent.putExtra("name4", level);
           intent.putExtra("id_level", id_level);

        Flags_5_1.this.startActivity(intent);

            finish();

            }
        });


                                 option12.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                    answer.setText(R.string.wrong);

                 v.setClickable(false);

                    option12.setText(R.string.tunisia);
                           option12.setBackgroundColor(redcolor);
                           option12.setTextColor(blackcolor); 

                    points = points - 1;

            }
        });




              }



               // The hint text depends on level; only one of the three checks can match, so at
               // most one hint string is shown.
               help.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

               if(level==1) {


                    answer.setText(R.string.sailing_stones);
              }
            

            if (level==2) {

                    answer.setText(R.string.university_of_bologna);
           }


           if(level==3) {

                  answer.setText(R.string.stone_forest);
          }

                 // The hint works once per question: it stops taking clicks, turns gray, plays the
                 // animation and costs a point.
                 v.setClickable(false);
                      help.setTextColor(graycolor);
                   help.startAnimation(anim8);

                   points = points - 1;



            }
        });


     }


/**
 * System back does not leave directly; it asks for confirmation first.
 */
@Override
    public void onBackPressed() {
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(
                Flags_5_1.this);
        quitDialog.setTitle(R.string.exit);

        // The positive button is labelled no and does nothing, so the dialog just closes; the
        // negative button, labelled yes, ends this activity.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which){}
        });

        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            } });

        quitDialog.show();
    }

  @Override
    public void onClick(View v) {
        // Only the back button has this activity as its listener; the answer and hint buttons use
        // their own anonymous listeners.
        switch (v.getId()) {

            case R.id.back: 
                // Returns to the level list without passing on the score or progress of this
                // chain.
                Intent intent = new Intent(this, Levels_flags.class);
                startActivity(intent); 
                finish();
                break;
           
        }
    }


      /**
       * Running total across questions, read from "name2" and increased on each correct answer.
       */
      int playerPoints = 0;
/**
 * Points still available for the current question; starts at 5 in every new instance and is never
 * read from the Intent.
 */
int points = 5;


/**
 * Questions answered across launches; see the check for 21 in onCreate.
 */
int levels = 0;
 /**
  * Question index within this activity, read from "name4" and incremented once per launch.
  */
 int level = 0;
  /**
   * Overwritten in onCreate from the "id_level" extra, whose default there is 0, so this initial 5
   * is only seen before onCreate runs.
   */
  int id_level = 5;


}
