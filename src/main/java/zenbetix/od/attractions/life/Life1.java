/*
 * Presents one question of the lives-mode quiz, with option 3 correct, and carries score, lives
 * and a question counter between screens in Intent extras. onCreate reads that state, bumps the
 * counter and sends the player to Victory_life once it reaches 41. Each wrong option costs one
 * from the question's 5-point budget and one life, and Loss ends the run when lives reach 0; the
 * hint costs a point only. A correct answer adds the remaining budget to the score and starts
 * Life94 with the updated state. When lifes_mode is 1 the option labels start blank and each label
 * is written only when its button is pressed.
 */
package zenbetix.od.attractions.life;

import android.annotation.SuppressLint;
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

public class Life1 extends Activity implements OnClickListener {
    Button back;

    Button option1;
    Button option2;
    Button option3;
    Button option4;
    Button help;
    TextView answer;
    TextView allPoints;
    TextView lifesCount;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    int playerPoints=0;
    int points=5;
    int levels=0;
    /**
     * The 3 is replaced in onCreate by the "name4" extra, which falls back to 0 when absent.
     */
    int lifes=3;
    /**
     * Accumulates the random step used to choose the next screen; starts at 0.
     */
    int nextlv=0;
    /**
     * A value of 1 hides the option labels until pressed; it is also passed on to both screens
     * this one can open.
     */
    int lifes_mode=0;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life1);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);

        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        final Animation animation8 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        lifesCount = findViewById(R.id.lifesCount);
        allPoints = findViewById(R.id.allPoints);

        //Получаем данные
        Intent intent = getIntent();
        // Extras: "name" is the score text, "name2" the score, "name3" the lives as text for
        // lifesCount, "name4" the lives as int, "name5" the question counter and "lifes_mode" the
        // display mode.
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        String name3 = intent.getStringExtra("name3");
        lifesCount.setText(name3);
        lifes = intent.getIntExtra("name4", 0);
        levels = intent.getIntExtra("name5", 0);
        lifes_mode=intent.getIntExtra("lifes_mode", 0);

        if (lifes_mode==1){
            option1.setText("");
            option2.setText("");
            option3.setText("");
            option4.setText("");
        }

        levels++;
        // After the increment, a counter of 41 ends the run with the score and mode sent to
        // Victory_life.
        if(levels==41){

            //Передаем данные
            Intent intent1 = new Intent(Life1.this, Victory_life.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("lifes_mode", lifes_mode);
            startActivity(intent1);
            finish();

        }

        // Wrong option: makes itself unclickable so it is charged once, reveals its label, turns
        // red, takes a point and a life, shows the new count and lets Loss decide whether the run
        // is over.
        option1.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option1.setText(R.string.kishinev);
                option1.setBackgroundColor(redcolor);
                option1.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();

            }

        });

        option2.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                answer.setText(R.string.wrong);
                v.setClickable(false);
                option2.setText(R.string.kiev);
                option2.setBackgroundColor(redcolor);
                option2.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();

            }

        });

        option3.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                answer.setText(R.string.right);
                v.setClickable(false);
                help.setEnabled(false);
                option3.setText(R.string.saint_petersburg);
                option3.setBackgroundColor(greencolor);
                option3.setTextColor(blackcolor);
                playerPoints=playerPoints+points;
                allPoints.setText(""+playerPoints);

                // The compound assignment casts back to int: Math.random()*1+1 lies in [1,2), so
                // from 0 the sum truncates to 1; e.g. 0 + 1.73 becomes 1. As option 3 makes itself
                // unclickable, this runs once and the Life94 branch is taken.
                nextlv += Math.random()*1+1;
                if (nextlv==1){

                    //Передаем данные
                    Intent intent = new Intent(Life1.this, Life94.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2",playerPoints);
                    // Lives travel both as text ("name3") and as int ("name4"), matching what
                    // onCreate reads on the next screen.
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
                option4.setText(R.string.paris);
                option4.setBackgroundColor(redcolor);
                option4.setTextColor(blackcolor);
                points--;
                lifes--;
                lifesCount.setText(""+lifes);
                Loss();

            }

        });

        // The hint costs a point but no life, and makes help unclickable so it is charged only
        // once.
        help.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                answer.setText(R.string.palace_bridge);
                v.setClickable(false);
                help.setTextColor(graycolor);
                help.startAnimation(animation8);
                points--;

            }

        });

    }


    // Переопределяем нажатие кнопки «Назад»
    @Override
    public void onBackPressed() {
        openQuitDialog();
    }
    private void openQuitDialog() {
        AlertDialog.Builder quit_Dialog = new AlertDialog.Builder(this);
        quit_Dialog.setTitle(R.string.exit);
        // The positive button carries the "no" label and only dismisses; the negative "yes" button
        // finishes the activity.
        quit_Dialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }

        });

        quit_Dialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            // Обработка события на нажатие кнопки «Выйти»
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });
        quit_Dialog.show();

    }

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                // Back returns to Levels_lifes without passing score or lives.
                Intent intent = new Intent(Life1.this, Levels_lifes.class);
                startActivity(intent);
                finish();

                break;

            default:
                break;
        }

    }

    /**
     * Called after every life lost; at exactly 0 lives it sends the score and mode to Victory_life
     * and finishes.
     */
    private void Loss(){
        if (lifes==0) {
            Intent intent1 = new Intent(Life1.this, Victory_life.class);
            intent1.putExtra("name", allPoints.getText().toString());
            intent1.putExtra("name2", playerPoints);
            intent1.putExtra("lifes_mode", lifes_mode);
            startActivity(intent1);
            finish();
        }
    }

}
