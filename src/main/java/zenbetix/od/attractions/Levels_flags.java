/*
 * Shows a five-level flags menu. On creation it reads each level's saved score from its own
 * preference file and prints it as a score out of 100. It enables the next level's button and
 * label when the previous score is above zero, and shows bronze, silver and gold medals by score
 * thresholds. Tapping a level button draws a random number from 1 to 14, opens one of five quiz
 * screens for that level with the number and the level id as extras, and finishes this screen. The
 * load methods must run before the labels and unlocks are computed, onDestroy writes everything
 * back, and every load and save reassigns the shared sPref field.
 */
package zenbetix.od.attractions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Levels_flags extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds whichever preference file the last load or save method opened; each of those methods
     * reassigns it before use, so nothing depends on its earlier value.
     */
    SharedPreferences sPref;
    Button level1, level2, level3, level4, level5, back;
    TextView  allPoints, allPoints2, allPoints3, allPoints4, allPoints5;
    ImageView bronza1, serebro1, zoloto1, bronza2, serebro2, zoloto2,
            bronza3, serebro3, zoloto3, bronza4, serebro4, zoloto4,
            bronza5, serebro5, zoloto5;

    /**
     * Score for level 1, filled by loadScore from onCreate; it stays 0 until then and when nothing
     * has been saved yet. The next four fields do the same for levels 2 to 5.
     */
    int playerPoints = 0;
    int playerPoints2 = 0;
    int playerPoints3 = 0;
    int playerPoints4 = 0;
    int playerPoints5 = 0;
    /**
     * Accumulator for the random draw in onClick; a new instance starts it at 0, so the first draw
     * lands in 1..14.
     */
    int level = 0;
    /**
     * Level number from 1 to 5, set by the tapped button and sent to the quiz screen under the
     * id_level extra.
     */
    int id_level = 0;
    /**
     * Key of the level-1 label text inside preference file text_flag1; levels 2 to 5 use their own
     * keys in their own text_flagN files.
     */
    final String SAVED_TEXT_FLAG = "saved_text_flag1";
    /**
     * Null Integer used as a score key: String.valueOf on it yields the string "null", so every
     * level stores its score under "null". The levels are kept apart only by the separate
     * score_flag1 to score_flag5 file names.
     */
    final Integer SAVED_SCORE_FLAG = null;
    final String SAVED_TEXT_FLAG_LV2 = "saved_text_flag2";
    final Integer SAVED_SCORE_FLAG_LV2 = null;

    final String SAVED_TEXT_FLAG_LV3 = "saved_text_flag3";
    final Integer SAVED_SCORE_FLAG_LV3 = null;

    final String SAVED_TEXT_FLAG_LV4 = "saved_text_flag4";
    final Integer SAVED_SCORE_FLAG_LV4 = null;

    final String SAVED_TEXT_FLAG_LV5 = "saved_text_flag5";
    final Integer SAVED_SCORE_FLAG_LV5 = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels_flags);

        // Requests a banner ad for the AdView in this layout; the layout must contain R.id.adView,
        // or findViewById returns null and loadAd throws.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Hides the status bar for this window while the levels list is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Each level button and the back button route taps to onClick, which dispatches on the
        // view id.
        level1 = findViewById(R.id.level1);
        level1.setOnClickListener(this);

        level2 = findViewById(R.id.level2);
        level2.setOnClickListener(this);

        level3 = findViewById(R.id.level3);
        level3.setOnClickListener(this);

        level4 = findViewById(R.id.level4);
        level4.setOnClickListener(this);

        level5 = findViewById(R.id.level5);
        level5.setOnClickListener(this);

        // Score labels, one per level, in the form "N/100" once onCreate has set them.
        allPoints = findViewById(R.id.allPoints);
        allPoints2 = findViewById(R.id.allPoints2);
        allPoints3 = findViewById(R.id.allPoints3);
        allPoints4 = findViewById(R.id.allPoints4);
        allPoints5 = findViewById(R.id.allPoints5);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        // Medal images for level 1: bronze, silver and gold. Each of the four triples below serves
        // one of levels 2 to 5, and the thresholds at the end of onCreate decide which are made
        // visible.
        bronza1 = findViewById(R.id.bronza1);
        serebro1 = findViewById(R.id.serebro1);
        zoloto1 = findViewById(R.id.zoloto1);

        bronza2 = findViewById(R.id.bronza2);
        serebro2 = findViewById(R.id.serebro2);
        zoloto2 = findViewById(R.id.zoloto2);

        bronza3 = findViewById(R.id.bronza3);
        serebro3 = findViewById(R.id.serebro3);
        zoloto3 = findViewById(R.id.zoloto3);

        bronza4 = findViewById(R.id.bronza4);
        serebro4 = findViewById(R.id.serebro4);
        zoloto4 = findViewById(R.id.zoloto4);

        bronza5 = findViewById(R.id.bronza5);
        serebro5 = findViewById(R.id.serebro5);
        zoloto5 = findViewById(R.id.zoloto5);

        // Restores each level's label and score in pairs. The scores must be loaded here, before
        // the unlock and medal checks below read the playerPoints fields.
        loadText();
        loadScore();

        loadText2();
        loadScore2();

        loadText3();
        loadScore3();

        loadText4();
        loadScore4();

        loadText5();
        loadScore5();

        // Overwrites the text restored by loadText with the loaded score. For example, a saved
        // score of 45 shows "45/100", and a level never saved shows "0/100".
        allPoints.setText(playerPoints + "/100");

        allPoints2.setText(playerPoints2 + "/100");

        // A stored score of 0 leaves level 2 untouched here, so it keeps whatever enabled state
        // the layout gives it.
        if (playerPoints > 0) { // чтобы разблокировать 2 уровень, нужно завершить 1 на 1 балл
            level2.setEnabled(true);
            allPoints2.setEnabled(true);
        }

        allPoints3.setText(playerPoints3 + "/100");

        // Each unlock looks only at the immediately previous level's score. With scores 10, 0, 0,
        // 0, 0 only level 2 is enabled here, and level 3 needs playerPoints2 above 0.
        if (playerPoints2 > 0) { // чтобы разблокировать 3 уровень, нужно завершить 2 или более
            level3.setEnabled(true);
            allPoints3.setEnabled(true);
        }

        allPoints4.setText(playerPoints4 + "/100");

        if (playerPoints3 > 0) { // чтобы разблокировать 4 уровень, нужно завершить 3 или более
            level4.setEnabled(true);
            allPoints4.setEnabled(true);
        }

        allPoints5.setText(playerPoints5 + "/100");

        if (playerPoints4 > 0) { // чтобы разблокировать 5 уровень, нужно завершить 4 или более
            level5.setEnabled(true);
            allPoints5.setEnabled(true);
        }

        // медали, если набрали определенное количество баллов
        if (playerPoints > 79) bronza1.setVisibility(View.VISIBLE);
        // Thresholds stack, so higher scores show several medals: 85 shows only bronze, 92 shows
        // bronze and silver, and 98 or more shows all three. The same rule repeats for every
        // level.
        if (playerPoints > 89) serebro1.setVisibility(View.VISIBLE);
        if (playerPoints > 97) zoloto1.setVisibility(View.VISIBLE);

        if (playerPoints2 > 79) bronza2.setVisibility(View.VISIBLE);
        if (playerPoints2 > 89) serebro2.setVisibility(View.VISIBLE);
        if (playerPoints2 > 97) zoloto2.setVisibility(View.VISIBLE);

        if (playerPoints3 > 79) bronza3.setVisibility(View.VISIBLE);
        if (playerPoints3 > 89) serebro3.setVisibility(View.VISIBLE);
        if (playerPoints3 > 97) zoloto3.setVisibility(View.VISIBLE);

        if (playerPoints4 > 79) bronza4.setVisibility(View.VISIBLE);
        if (playerPoints4 > 89) serebro4.setVisibility(View.VISIBLE);
        if (playerPoints4 > 97) zoloto4.setVisibility(View.VISIBLE);

        // Level 5 uses the same thresholds but unlocks nothing further, since no level 6 exists in
        // this screen.
        if (playerPoints5 > 79) bronza5.setVisibility(View.VISIBLE);
        if (playerPoints5 > 89) serebro5.setVisibility(View.VISIBLE);
        if (playerPoints5 > 97) zoloto5.setVisibility(View.VISIBLE);

    }


    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Every case plays the same button_alpha animation on
        // its own button before starting the next screen.
        switch (v.getId()) {

            case R.id.back: {
                Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(anim6);
                // Opens Main_menu, and finish removes this screen from the back stack, so pressing
                // back there does not return here.
                Intent intent2 = new Intent(this, Main_menu.class);
                startActivity(intent2);
                finish();
                break;
            }

            case R.id.level1: {

                Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level1.startAnimation(anim1);
                id_level = 1; // переменная для передачи в активити
                // Math.random() is in [0,1), so 14 times it plus 1 lies in [1,15), and the cast
                // truncates to 1..14. For example, 0.5 gives 8, which falls in the 6..8 band and
                // opens Flags_1_3.
                level = (int) ( level + ((Math.random() * (15 - 1)) + 1)); // случайное число от 1 до 14

                // The bands split 1..14 into five disjoint ranges, so exactly one branch runs for
                // a fresh draw. Band 1..2 holds two values and the others hold three, giving odds
                // of 2/14 and 3/14. The non-short-circuit & evaluates both comparisons but gives
                // the same result as &&.
                if (level >= 1 & level < 3) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_1.Flags_1_1.class);
                    // name4 carries the drawn number to the quiz screen, and id_level tells it
                    // which of the five levels was chosen.
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    // finish closes this screen after the quiz screen starts, and onDestroy then
                    // saves every label and score.
                    finish();
                }

                if (level >= 3 & level < 6) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_1.Flags_1_2.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 6 & level < 9) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_1.Flags_1_3.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 9 & level < 12) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_1.Flags_1_4.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 12 & level < 15) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_1.Flags_1_5.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                // The break only leaves the switch; by this point one quiz screen has already been
                // started.
                break;
            }

            case R.id.level2: {
                Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level2.startAnimation(anim2);
                // Same draw and banding as level 1, but the bands map to Flags_2_1 to Flags_2_5 in
                // the level_2 package.
                id_level = 2;
                level = (int) ( level + ((Math.random() * (15 - 1)) + 1));

                if (level >= 1 & level < 3) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_2.Flags_2_1.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 3 & level < 6) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_2.Flags_2_2.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 6 & level < 9) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_2.Flags_2_3.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 9 & level < 12) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_2.Flags_2_4.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 12 & level < 15) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_2.Flags_2_5.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            }

            case R.id.level3: {
                Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level3.startAnimation(anim3);
                // Same draw and banding as level 1, mapped to Flags_3_1 to Flags_3_5 with level id
                // 3.
                id_level = 3;
                level = (int) ( level + ((Math.random() * (15 - 1)) + 1));

                if (level >= 1 & level < 3) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_3.Flags_3_1.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 3 & level < 6) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_3.Flags_3_2.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 6 & level < 9) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_3.Flags_3_3.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 9 & level < 12) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_3.Flags_3_4.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 12 & level < 15) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_3.Flags_3_5.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            }

            case R.id.level4: {

                Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level4.startAnimation(anim4);
                // Same draw and banding as level 1, mapped to Flags_4_1 to Flags_4_5 with level id
                // 4.
                id_level = 4;
                level = (int) ( level + ((Math.random() * (15 - 1)) + 1));

                if (level >= 1 & level < 3) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_4.Flags_4_1.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 3 & level < 6) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_4.Flags_4_2.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 6 & level < 9) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_4.Flags_4_3.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 9 & level < 12) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_4.Flags_4_4.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 12 & level < 15) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_4.Flags_4_5.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            }

            case R.id.level5: {
                Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level5.startAnimation(anim5);
                // Same draw and banding as level 1, mapped to Flags_5_1 to Flags_5_5 with level id
                // 5.
                id_level = 5;
                level = (int) ( level + ((Math.random() * (15 - 1)) + 1));

                if (level >= 1 & level < 3) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_5.Flags_5_1.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 3 & level < 6) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_5.Flags_5_2.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 6 & level < 9) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_5.Flags_5_3.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 9 & level < 12) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_5.Flags_5_4.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }

                if (level >= 12 & level < 15) {
                    Intent intent = new Intent(this, zenbetix.od.attractions.flags.level_5.Flags_5_5.class);
                    intent.putExtra("name4", level);
                    intent.putExtra("id_level", id_level);
                    startActivity(intent);
                    finish();
                }
                break;
            }

        }
    }


    /**
     * Writes the current level-1 label, for example "45/100", into text_flag1. commit writes to
     * storage synchronously before it returns.
     */
    private void saveText() {
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG, allPoints.getText().toString());
        ed.commit();

    }

    // загрузка сохр. текста
    private void loadText() {
        // getString returns an empty string when nothing is stored, so on a first run the label is
        // empty until onCreate replaces it with the score.
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG, "");
        allPoints.setText(savedText);

    }

    // сохранение кол-ва баллов за уровень
    private void saveScore() {
        // Stores playerPoints under the key "null" in score_flag1. In this class, playerPoints is
        // set only by loadScore, so this writes back the value read at creation.
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG), playerPoints);
        ed.commit();

    }

    // загрузка сохр. баллов за уровень
    private void loadScore() {
        // Must use the same file name and key as saveScore, or a saved score would not be found.
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        // getInt returns 0 when the key is absent, so onCreate neither enables level 2 nor shows
        // any level-1 medal.
        playerPoints = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG), 0);
    }

    // по счету следующие уровни --->
    private void saveText2() {
        // Same pattern as saveText, using file text_flag2 and the level-2 key, reading from
        // allPoints2.
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV2, allPoints2.getText().toString());
        ed.commit();

    }

    private void loadText2() {
        // Restores the level-2 label; an empty default string is replaced by the score text in
        // onCreate.
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV2, "");
        allPoints2.setText(savedText);

    }

    private void saveScore2() {
        // Level-2 score goes under the key "null" as well, separated from level 1 only by the file
        // name score_flag2.
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV2), playerPoints2);
        ed.commit();

    }

    private void loadScore2() {
        // A missing level-2 score reads as 0, which keeps level 3 from being enabled in onCreate.
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        playerPoints2 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV2), 0);
    }

    private void saveText3() {
        // Level-3 label save, using file text_flag3 and its own key.
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV3, allPoints3.getText().toString());
        ed.commit();

    }

    private void loadText3() {
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV3, "");
        allPoints3.setText(savedText);

    }

    private void saveScore3() {
        // Level-3 score save, using key "null" in file score_flag3.
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV3), playerPoints3);
        ed.commit();

    }

    private void loadScore3() {
        // A missing level-3 score reads as 0, so level 4 is not enabled in onCreate.
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        playerPoints3 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV3), 0);
    }

    private void saveText4() {
        // Level-4 label save, using file text_flag4 and its own key.
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV4, allPoints4.getText().toString());
        ed.commit();

    }

    private void loadText4() {
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV4, "");
        allPoints4.setText(savedText);

    }

    private void saveScore4() {
        // Level-4 score save, using key "null" in file score_flag4.
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV4), playerPoints4);
        ed.commit();

    }

    private void loadScore4() {
        // A missing level-4 score reads as 0, so level 5 is not enabled in onCreate.
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        playerPoints4 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV4), 0);
    }

    private void saveText5() {
        // Level-5 label save, using file text_flag5 and its own key.
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV5, allPoints5.getText().toString());
        ed.commit();

    }

    private void loadText5() {
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_FLAG_LV5, "");
        allPoints5.setText(savedText);

    }

    private void saveScore5() {
        // Level-5 score save, using key "null" in file score_flag5.
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV5), playerPoints5);
        ed.commit();

    }

    private void loadScore5() {
        // Level-5 score only drives its own label and medals; nothing further is unlocked from it.
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        playerPoints5 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV5), 0);
    }


    @Override
    protected void onDestroy() {
        // Saves every level's label and score after the base teardown. The save methods only read
        // fields and views this instance still holds, so the stored text is the "N/100" form set
        // in onCreate.
        super.onDestroy();
        saveText();
        saveScore();

        saveText2();
        saveScore2();

        saveText3();
        saveScore3();

        saveText4();
        saveScore4();

        saveText5();
        saveScore5();

    }
}
