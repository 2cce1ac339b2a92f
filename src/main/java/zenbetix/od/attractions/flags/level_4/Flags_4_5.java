/*
 * Runs one screen of a flag quiz, which asks question 13, 14 or 15 depending on an incoming
 * counter and carries all game state forward only through Intent extras. onCreate reads the score
 * text, the score, the overall counter, the question counter and the level id, then increments
 * both counters. It then either opens Victory_flag or reveals one flag image and four answer
 * buttons. Wrong picks and the hint each lower the current question's value. The right pick adds
 * what remains to the score and starts the next screen with the updated extras.
 */
package zenbetix.od.attractions.flags.level_4;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.Levels_flags;
import zenbetix.od.attractions.R;
import zenbetix.od.attractions.Victory_flag;

public class Flags_4_5 extends Activity implements View.OnClickListener {
    /**
     * allPoints shows the score and is also the source of the "name" extra sent onward; answer
     * shows right, wrong or the hint text.
     */
    TextView allPoints, answer;
    /**
     * Red marks a wrong pick, green the right one, black is the text colour of any revealed
     * button, and gray dims the used hint button.
     */
    int greencolor = Color.GREEN, redcolor = Color.RED, blackcolor  = Color.BLACK, graycolor = Color.GRAY;
    /**
     * option49–52 belong to question 13, option53–56 to 14 and option57–60 to 15; only the four
     * for the current level are made visible and get listeners here.
     */
    Button option49, option50, option51, option52,
            option53, option54, option55, option56,
            option57, option58, option59, option60,
            back, help;
    /**
     * points is what the current question is worth; it restarts at 5 in every new instance. The
     * other four values are overwritten from the Intent in onCreate, and id_level then falls back
     * to 0, not 4, when its extra is absent.
     */
    int playerPoints = 0, points = 5, levels = 0, level = 0, id_level = 4;
    /**
     * One flag image per question, numbered to match level.
     */
    ImageView imageView13, imageView14, imageView15;
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_4_5);
        // Hides the status bar so the quiz layout fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        //Кнопки выбора
        option49 = findViewById(R.id.option49); option50 = findViewById(R.id.option50);
        option51 = findViewById(R.id.option51); option52 = findViewById(R.id.option52);
        option53 = findViewById(R.id.option53); option54 = findViewById(R.id.option54);
        option55 = findViewById(R.id.option55); option56 = findViewById(R.id.option56);
        option57 = findViewById(R.id.option57); option58 = findViewById(R.id.option58);
        option59 = findViewById(R.id.option59); option60 = findViewById(R.id.option60);

        //ImageView
        imageView13 = findViewById(R.id.imageView13);
        imageView14 = findViewById(R.id.imageView14);
        imageView15 = findViewById(R.id.imageView15);

        //Анимация кнопок
        final Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        //Кнопки
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        //Все очки
        allPoints = findViewById(R.id.allPoints);
        // Every piece of game state arrives in these extras; without them the score starts at 0
        // and both counters start at 0 before the increments below.
        Intent intent =  getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2",0);
        levels = intent.getIntExtra("name3",0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);
        // levels counts screens across the whole run: arriving with name3 = 20 makes it 21, which
        // sends the score text, the score and id_level to Victory_flag and finishes this screen.
        levels++;
        if(levels == 21){//Последний уровень
            Intent intent2 = new Intent(this, Victory_flag.class);
            intent2.putExtra("name", allPoints.getText().toString());
            intent2.putExtra("name2", playerPoints);
            intent2.putExtra( "id_level" , id_level);
            startActivity(intent2);
            finish();

        }
        //Уровни
        level++;
        // level picks the question. An incoming name4 of 12 becomes 13 and shows imageView13 with
        // option49–52. A value outside 13–15 shows no question, though the hint button still
        // works.
        if(level == 13){
            imageView13.setVisibility(View.VISIBLE);
            option49.setVisibility(View.VISIBLE);
            option50.setVisibility(View.VISIBLE);
            option51.setVisibility(View.VISIBLE);
            option52.setVisibility(View.VISIBLE);
            // Each wrong button reveals its label in red and turns off its own clicks, so it can
            // lower points only once, then takes one point off this question.
            option49.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option49.setText(R.string.georgia);
                    option49.setBackgroundColor(redcolor);
                    option49.setTextColor(blackcolor);


                    points--;

                }
            });
            option50.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option50.setText(R.string.iceland);
                    option50.setBackgroundColor(redcolor);
                    option50.setTextColor(blackcolor);

                    points--;
                }
            });
            // Right answer for question 13. One wrong pick plus the hint leave points at 5 - 2 =
            // 3, so a score of 10 becomes 13. The screen then restarts itself, and the new
            // instance increments level to 14.
            option51.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // Disabling help stops the hint from lowering points once the answer is
                    // settled.
                    help.setEnabled(false);


                    option51.setText(R.string.kazakhstan);
                    option51.setBackgroundColor(greencolor);
                    option51.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // levels and level go out as already incremented here; the next onCreate adds
                    // one to each again, so one question advances each counter by exactly one.
                    Intent intent = new Intent(Flags_4_5.this, Flags_4_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level ) ;
                    intent.putExtra( "id_level" , id_level);
                    startActivity(intent);
                    finish();

                }
            });
            option52.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option52.setText(R.string.kenya);
                    option52.setBackgroundColor(redcolor);
                    option52.setTextColor(blackcolor);

                    points--;
                }
            });
        }
        if(level == 14){
            imageView14.setVisibility(View.VISIBLE);
            option53.setVisibility(View.VISIBLE);
            option54.setVisibility(View.VISIBLE);
            option55.setVisibility(View.VISIBLE);
            option56.setVisibility(View.VISIBLE);
            // Right answer for question 14; same flow as question 13, so the next instance arrives
            // with level 14 and shows question 15.
            option53.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);


                    option53.setText(R.string.russia);
                    option53.setBackgroundColor(greencolor);
                    option53.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    Intent intent = new Intent(Flags_4_5.this, Flags_4_5.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level ) ;
                    intent.putExtra( "id_level" , id_level);
                    startActivity(intent);
                    finish();
                }
            });
            // Wrong picks for question 14 follow the same pattern as for question 13: reveal in
            // red, disable, lose a point.
            option54.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option54.setText(R.string.lithuania);
                    option54.setBackgroundColor(redcolor);
                    option54.setTextColor(blackcolor);

                    points--;
                }
            });
            option55.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option55.setText(R.string.malta);
                    option55.setBackgroundColor(redcolor);
                    option55.setTextColor(blackcolor);

                    points--;
                }
            });
            option56.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option56.setText(R.string.vatican);
                    option56.setBackgroundColor(redcolor);
                    option56.setTextColor(blackcolor);

                    points--;
                }
            });

        }
        // Question 15 is the last one handled here; its right answer leaves this class instead of
        // restarting it.
        if(level == 15){
            imageView15.setVisibility(View.VISIBLE);

            option57.setVisibility(View.VISIBLE);
            option58.setVisibility(View.VISIBLE);
            option59.setVisibility(View.VISIBLE);
            option60.setVisibility(View.VISIBLE);
            // Wrong pick for question 15; like the others, each button can cost a point only once.
            option57.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option57.setText(R.string.slovakia);
                    option57.setBackgroundColor(redcolor);
                    option57.setTextColor(blackcolor);

                    points--;
                }
            });
            option58.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);


                    option58.setText(R.string.usa);
                    option58.setBackgroundColor(greencolor);
                    option58.setTextColor(blackcolor);

                    playerPoints = playerPoints + points;
                    allPoints.setText("" + playerPoints);
                    // Hands over to Flags_4_6 with the same five extras, level going out as 15.
                    Intent intent = new Intent(Flags_4_5.this, Flags_4_6.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level ) ;
                    intent.putExtra( "id_level" , id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option59.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);

                    v.setClickable(false);
                    option59.setText(R.string.poland);
                    option59.setBackgroundColor(redcolor);
                    option59.setTextColor(blackcolor);
                    points--;
                }
            });
            option60.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);

                    option60.setText(R.string.south_korea);
                    option60.setBackgroundColor(redcolor);
                    option60.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        //Нажатие на кнопку помощь
        help.setOnClickListener(new View.OnClickListener() {
            // The hint text depends on level. The button then stops taking clicks, turns gray,
            // plays the alpha animation and costs one point. Three wrong picks plus the hint bring
            // points to 5 - 4 = 1, so a right answer adds between 1 and 5.
            @Override
            public void onClick(View v) {
                if(level == 13){
                    answer.setText(R.string.baikonur_cosmodrome);
                }
                if(level == 14){
                    answer.setText(R.string.hermitage_museum);
                }
                if(level == 15){
                    answer.setText(R.string.freedom_sculpture);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(anim8);
                points--;

            }
        });

    }

    //Закрытие игры
    @Override
    public void onBackPressed() {
        // The system back key does not leave at once; it opens a confirmation dialog first.
        openQuitDialog();
    }

    private void openQuitDialog(){
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The button labelled no is the positive one and only closes the dialog, leaving the quiz
        // as it was.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The button labelled yes finishes this screen without opening any other, so the run's
        // extras are not passed anywhere.
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        quitDialog.show();
    }

    //Нажатие обратно в меню уровней
    @Override
    public void onClick(View v) {
        // Only the on-screen back button is registered with this listener. It opens Levels_flags
        // with no extras, so the current score and counters are not carried there.
        Intent intent ;
        switch (v.getId()){
            case R.id.back:
                intent = new Intent(this, Levels_flags.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
