/*
 * Runs one screen of a flag quiz that holds two questions, and picks which one to show from the
 * level counter in the launching intent. onCreate reads the running score and counters from the
 * intent extras, increments them, and wires the four answer buttons and the hint button for the
 * active question. A wrong pick or a hint use costs one point from the question's points pot. The
 * correct pick adds what is left of the pot to the score and passes all counters to the next
 * screen through intent extras. The in-layout back button leaves the quiz at once; the system back
 * key leaves only after a confirmation dialog.
 */
package zenbetix.od.attractions.flags.level_2;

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

public class Flags_2_7 extends Activity implements View.OnClickListener {
    TextView answer;
    TextView allPoints;
    /**
     * Options 73 to 76 belong to the question shown when level is 19, and options 77 to 80 to the
     * one shown when level is 20; onCreate makes only the active group visible.
     */
    Button back, help, option73, option74, option75, option76, option77, option78, option79, option80;
    int greencolor = Color.GREEN;
    int redcolor = Color.RED;
    int blackcolor = Color.BLACK;
    int graycolor = Color.GRAY;
    /**
     * Numeric running score, carried between screens in the "name2" extra.
     */
    int playerPoints = 0;
    /**
     * Points pot for the current question: it starts at 5 and drops by one for each wrong pick or
     * hint use. After one wrong pick and a hint, a right answer adds 5 - 2 = 3 to playerPoints;
     * with three wrong picks and the hint used, it adds 1.
     */
    int points = 5;
    /**
     * levels counts questions answered across the whole quiz (extra "name3"); level selects which
     * question of this screen is shown (extra "name4").
     */
    int levels = 0;
    int level = 0;
    /**
     * The initial 2 is replaced in onCreate by the "id_level" extra, which falls back to 0 when
     * absent.
     */
    int id_level = 2;
    ImageView imageView19, imageView20; //картинки с флагами

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flags_2_7);

        // Hides the status bar while the quiz screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        answer = findViewById(R.id.answer);
        option73 = findViewById(R.id.option73);
        option74 = findViewById(R.id.option74);
        option75 = findViewById(R.id.option75);
        option76 = findViewById(R.id.option76);
        option77 = findViewById(R.id.option77);
        option78 = findViewById(R.id.option78);
        option79 = findViewById(R.id.option79);
        option80 = findViewById(R.id.option80);
        imageView19 = findViewById(R.id.imageView19);
        imageView20 = findViewById(R.id.imageView20);
        final Animation buttonAnim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        help = findViewById(R.id.help);

        allPoints = findViewById(R.id.allPoints);
        allPoints = findViewById(R.id.allPoints);
        // Получаем данные из интента и отображаем пользователю
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // The score arrives as display text in the "name" extra and is shown as is; playerPoints
        // below holds the same score as a number.
        allPoints.setText(name);

        playerPoints = intent.getIntExtra("name2", 0);
        levels = intent.getIntExtra("name3", 0);
        level = intent.getIntExtra("name4", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // The counter is incremented on arrival, so the received value is the count before this
        // question; arriving with 20 makes it 21 and opens the victory screen with the score and
        // id_level.
        levels++;
        //Проверяем, прошёл ли игрок все уровни?
        if (levels == 21) {
            Intent i = new Intent(this, Victory_flag.class);
            i.putExtra("name", allPoints.getText().toString());
            i.putExtra("name2", playerPoints);
            i.putExtra("id_level", id_level);
            startActivity(i);
            finish();
        }

        // level is also incremented on arrival: 18 in the extra selects the first question here
        // and 19 selects the second. Any other value shows neither question group, and only the
        // hint and back buttons are wired.
        level++;
        if (level == 19) { //первый пример
            imageView19.setVisibility(View.VISIBLE);
            option73.setVisibility(View.VISIBLE);
            option74.setVisibility(View.VISIBLE);
            option75.setVisibility(View.VISIBLE);
            option76.setVisibility(View.VISIBLE);

            option73.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    // Making the pressed button unclickable stops the same wrong answer from being
                    // charged twice.
                    v.setClickable(false);
                    option73.setText(R.string.mexico);
                    option73.setBackgroundColor(redcolor);
                    option73.setTextColor(blackcolor);
                    // Only the pot shrinks, so a miss lowers the reward for this question and
                    // leaves the score already earned untouched.
                    points--;
                }
            });
            option74.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    // Disabling the hint once the answer is right keeps it from reducing the pot
                    // after the score has been added.
                    help.setEnabled(false);
                    option74.setText(R.string.belarus);
                    option74.setBackgroundColor(greencolor);
                    option74.setTextColor(blackcolor);
                    // For example, playerPoints 40 with a pot of 4 gives 44, which is shown and
                    // then passed on.
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                    // Relaunches this same activity with level 19; the new instance increments it
                    // to 20 and shows the second question, while finish() closes the current
                    // instance.
                    Intent intent = new Intent(Flags_2_7.this, Flags_2_7.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option75.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option75.setText(R.string.japan);
                    option75.setBackgroundColor(redcolor);
                    option75.setTextColor(blackcolor);
                    points--;
                }
            });
            option76.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option76.setText(R.string.egypt);
                    option76.setBackgroundColor(redcolor);
                    option76.setTextColor(blackcolor);
                    points--;
                }
            });
        }
        if (level == 20) { //второй пример
            imageView20.setVisibility(View.VISIBLE);
            option77.setVisibility(View.VISIBLE);
            option78.setVisibility(View.VISIBLE);
            option79.setVisibility(View.VISIBLE);
            option80.setVisibility(View.VISIBLE);

            option77.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option77.setText(R.string.canada);
                    option77.setBackgroundColor(redcolor);
                    option77.setTextColor(blackcolor);
                    points--;
                }
            });
            option78.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option78.setText(R.string.sweden);
                    option78.setBackgroundColor(redcolor);
                    option78.setTextColor(blackcolor);
                    points--;
                }
            });
            option79.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.right);
                    v.setClickable(false);
                    help.setEnabled(false);
                    option79.setText(R.string.italy);
                    option79.setBackgroundColor(greencolor);
                    option79.setTextColor(blackcolor);
                    playerPoints = playerPoints + points;
                    allPoints.setText(playerPoints + "");
                    // The next screen is Flags_2_1. Unlike the relaunch above, no "name4" extra is
                    // added, so the level counter is not carried over.
                    Intent intent = new Intent(Flags_2_7.this, Flags_2_1.class);
                    intent.putExtra("name", allPoints.getText().toString());
                    intent.putExtra("name2", playerPoints);
                    intent.putExtra("name3", levels);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
            });
            option80.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer.setText(R.string.wrong);
                    v.setClickable(false);
                    option80.setText(R.string.algeria);
                    option80.setBackgroundColor(redcolor);
                    option80.setTextColor(blackcolor);
                    points--;
                }
            });
        }

        // The hint shows a clue string for the active question and costs one point from the pot,
        // like a wrong pick. setClickable(false) and the gray text limit it to one use per screen.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (level == 19) {
                    answer.setText(R.string.gomel_palace);
                }
                if (level == 20) {
                    answer.setText(R.string.pantheon);
                }
                v.setClickable(false);
                help.setTextColor(graycolor);
                // buttonAnim is declared final so this anonymous listener can capture it.
                help.startAnimation(buttonAnim);
                points--;
            }
        });

    }

    //При нажатии кнопки назад в меню появится подтверждение выхода из игры
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, which would simply finish the activity, with a
        // confirmation dialog.
        openQuitDialog();
    }

    private void openQuitDialog() {
        AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
        quitDialog.setTitle(R.string.exit);
        // The positive button carries the "no" label; its empty handler only lets the dialog
        // close, keeping the player on this screen.
        quitDialog.setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        quitDialog.setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the "yes" (negative) button ends the activity; unlike the in-layout back
                // button, it opens no other screen.
                finish();
            }
        });
        quitDialog.show();
    }

    //обработчик нажатий на кнопки
    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so it is the only id handled; the
        // help and answer buttons use their own anonymous listeners.
        switch (v.getId()) {
            case R.id.back:
                //После нажатия кнопки выйти мы снова возвращаемся в меню уровней
                Intent i = new Intent(Flags_2_7.this, Levels_flags.class);
                // Opens the level menu and finishes this screen so it does not stay in the back
                // stack.
                startActivity(i);
                finish();
                break;
        }
    }
}
