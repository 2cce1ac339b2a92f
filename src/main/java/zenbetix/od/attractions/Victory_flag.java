/*
 * Shows the result of a finished flag quiz round, keeps a best score for each level, and lets the
 * player go back to the level list or start another random round of the same level. onCreate reads
 * the round's score and level number from the launching Intent and loads that level's stored best
 * into playerPoints1. When the new score ties or beats that best, onCreate writes the score and
 * its "N/100" label, then reveals medal images by threshold. onClick either returns to
 * Levels_flags or draws one of five quiz screens for the level and passes the draw and level on.
 * Each level has its own pair of preferences files.
 */
package zenbetix.od.attractions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.flags.level_1.Flags_1_1;
import zenbetix.od.attractions.flags.level_1.Flags_1_2;
import zenbetix.od.attractions.flags.level_1.Flags_1_3;
import zenbetix.od.attractions.flags.level_1.Flags_1_4;
import zenbetix.od.attractions.flags.level_1.Flags_1_5;
import zenbetix.od.attractions.flags.level_2.Flags_2_1;
import zenbetix.od.attractions.flags.level_2.Flags_2_2;
import zenbetix.od.attractions.flags.level_2.Flags_2_3;
import zenbetix.od.attractions.flags.level_2.Flags_2_4;
import zenbetix.od.attractions.flags.level_2.Flags_2_5;
import zenbetix.od.attractions.flags.level_3.Flags_3_1;
import zenbetix.od.attractions.flags.level_3.Flags_3_2;
import zenbetix.od.attractions.flags.level_3.Flags_3_3;
import zenbetix.od.attractions.flags.level_3.Flags_3_4;
import zenbetix.od.attractions.flags.level_3.Flags_3_5;
import zenbetix.od.attractions.flags.level_4.Flags_4_1;
import zenbetix.od.attractions.flags.level_4.Flags_4_2;
import zenbetix.od.attractions.flags.level_4.Flags_4_3;
import zenbetix.od.attractions.flags.level_4.Flags_4_4;
import zenbetix.od.attractions.flags.level_4.Flags_4_5;
import zenbetix.od.attractions.flags.level_5.Flags_5_1;
import zenbetix.od.attractions.flags.level_5.Flags_5_2;
import zenbetix.od.attractions.flags.level_5.Flags_5_3;
import zenbetix.od.attractions.flags.level_5.Flags_5_4;
import zenbetix.od.attractions.flags.level_5.Flags_5_5;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Victory_flag extends AppCompatActivity implements View.OnClickListener {

    /**
     * Reassigned by every save and load helper to the file that helper works on; no helper relies
     * on a value left here by another.
     */
    SharedPreferences sPref;
    ImageView  bronza, serebro, zoloto;
    Button back;
    Button begin;
    TextView allPoints;
    /**
     * Score of the round just played, read from the "name2" Intent extra; 0 when the extra is
     * absent.
     */
    int playerPoints = 0;
    /**
     * Stored best for the current level, filled by the matching loadScore method before onCreate
     * compares against it; stays 0 when nothing was stored yet or id_level is not 1–5.
     */
    int playerPoints1 = 0;
    /**
     * Random draw made in onClick; it starts at 0, so the first draw alone decides which quiz
     * screen opens.
     */
    int level = 0;
    /**
     * Level 1–5 from the "id_level" extra; it selects both the preferences files and the family of
     * quiz screens, and any other value, including the default 0, skips loading, saving and
     * starting a quiz.
     */
    int id_level = 0;

    /**
     * Key for the score label string inside "text_flag1"; the LV2 to LV5 pairs below follow the
     * same pattern for files numbered 2 to 5.
     */
    final String SAVED_TEXT_FLAG = "saved_text_flag1";
    // Null key: scores are stored under the key "null" in each level's preferences file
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
        setContentView(R.layout.activity_victory_flag);

        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final String appKey = "YOUR_APPODEAL_APP_KEY";
        Appodeal.disableLocationPermissionCheck();
        Appodeal.disableNetwork(this, "cheetah");
        // The SDK is initialized and an ad is requested straight away with the same ad type
        // argument, so it shows as soon as the result screen opens.
        Appodeal.initialize(this, appKey, 1);
        Appodeal.show(this, 1);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        begin = findViewById(R.id.begin);
        begin.setOnClickListener(this);

        bronza = findViewById(R.id.bronza);
        serebro = findViewById(R.id.serebro);
        zoloto = findViewById(R.id.zoloto);

        allPoints = findViewById(R.id.allPoints);

        Intent intent = getIntent();

        // The "name" text is replaced two lines later, so the label saved below is always the
        // score followed by "/100", e.g. 85 becomes "85/100".
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        id_level = intent.getIntExtra("id_level", 0);
        allPoints.setText(playerPoints + "/100");

        // Loading must come before the comparison below; without it playerPoints1 stays 0 and
        // every score would overwrite the stored best.
        if (id_level == 1){loadScore();}
        if (id_level == 2) {loadScore2();}
        if (id_level == 3) {loadScore3();}
        if (id_level == 4) {loadScore4();}
        if (id_level == 5) {loadScore5();}

        // With >= a tie rewrites the same value: stored 90 and new 85 writes nothing, new 90 or 95
        // writes both label and score. If id_level is outside 1–5 the test passes but no branch
        // matches, so nothing is written.
        if (playerPoints >= playerPoints1){
        if (id_level == 1) {saveText();
            saveScore();
        }
        if (id_level == 2) {saveText2();
            saveScore2();
        }
        if (id_level == 3) {saveText3();
            saveScore3();
        }
        if (id_level == 4) {saveText4();
            saveScore4();
        }
        if (id_level == 5) {saveText5();
            saveScore5();
        }
        }

        // Thresholds are cumulative and only make images visible, none is hidden here: 80–89 shows
        // bronze, 90–97 adds silver, 98 and above shows all three.
        if (playerPoints > 79) {bronza.setVisibility(View.VISIBLE);}
        if (playerPoints > 89) {serebro.setVisibility(View.VISIBLE);}
        if (playerPoints > 97) {zoloto.setVisibility(View.VISIBLE);}
    }

    /**
     * Both buttons play the same fade animation and then finish this activity, so it does not stay
     * on the back stack behind the next screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(anim2);
                Intent intent2 = new Intent(this, Levels_flags.class);
                startActivity(intent2);
                finish();
                break;

            case R.id.begin:
                Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                begin.startAnimation(anim1);
                // Random quiz screen of the current level
                level += Math.random() * (15 - 1) + 1;
                // Draws map to five screens: 1–2 opens screen 1 (only two values, so it comes up
                // less often), 3–5 screen 2, 6–8 screen 3, 9–11 screen 4, 12–14 screen 5. Level 8
                // from the example opens Flags_1_3. The ranges do not overlap, so one draw starts
                // at most one activity.
                if (id_level == 1) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Flags_1_1.class);
                        // The draw travels on as "name4" together with the level number, so the
                        // quiz screen receives both.
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Flags_1_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Flags_1_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Flags_1_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Flags_1_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                }
                // Levels 2 to 5 repeat the level-1 range mapping exactly, each with its own five
                // screen classes.
                if (id_level == 2) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Flags_2_1.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Flags_2_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Flags_2_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Flags_2_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Flags_2_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }

                }
                if (id_level == 3) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Flags_3_1.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Flags_3_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Flags_3_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Flags_3_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Flags_3_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }

                }
                if (id_level == 4) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Flags_4_1.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Flags_4_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Flags_4_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Flags_4_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Flags_4_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }

                }
                if (id_level == 5) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Flags_5_1.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Flags_5_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Flags_5_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Flags_5_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Flags_5_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }

                }
                // If id_level matched none of the five blocks, no screen starts and this activity
                // stays open.
                break;

            default:
                break;

        }

    }

    /**
     * Saves the visible label string, e.g. "85/100", under SAVED_TEXT_FLAG in "text_flag1"; commit
     * writes synchronously before returning.
     */
    private void saveText() {
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Writes playerPoints under String.valueOf(SAVED_SCORE_FLAG) in "score_flag1"; loadScore reads
     * the same file and key, so the two must be changed together.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG), playerPoints);
        ed.commit();
    }

    /**
     * Falls back to 0 when level 1 has never been saved, so any first score counts as a new best.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG), 0);
    }


    /**
     * Level-2 version of saveText, writing into "text_flag2".
     */
    private void saveText2() {
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV2, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Level-2 version of saveScore, paired with loadScore2 through "score_flag2" and the same key.
     */
    private void saveScore2() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV2), playerPoints);
        ed.commit();
    }

    private void loadScore2() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV2), 0);
    }

    /**
     * Level-3 version of saveText, writing into "text_flag3".
     */
    private void saveText3() {
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV3, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Level-3 version of saveScore, paired with loadScore3 through "score_flag3".
     */
    private void saveScore3() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV3), playerPoints);
        ed.commit();
    }

    private void loadScore3() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV3), 0);
    }

    /**
     * Level-4 version of saveText, writing into "text_flag4".
     */
    private void saveText4() {
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV4, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Level-4 version of saveScore, paired with loadScore4 through "score_flag4".
     */
    private void saveScore4() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV4), playerPoints);
        ed.commit();
    }

    private void loadScore4() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV4), 0);
    }

    /**
     * Level-5 version of saveText, writing into "text_flag5".
     */
    private void saveText5() {
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV5, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Level-5 version of saveScore, paired with loadScore5 through "score_flag5".
     */
    private void saveScore5() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV5), playerPoints);
        ed.commit();
    }

    /**
     * Like the other loaders, returns 0 when nothing has been stored for level 5 yet.
     */
    private void loadScore5() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV5), 0);
    }
}
