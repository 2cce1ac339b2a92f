/*
 * Shows the result screen after a round, reading the score and the level group from the launching
 * Intent, showing the score as "N/100" and revealing medal images by threshold. In onCreate it
 * first loads the best score stored for that group, then overwrites it (and a text copy of the
 * label) when the new score is equal or higher, so each load must run before the comparison that
 * reads playerPoints1. Each group 1–5 has its own pair of SharedPreferences files, "scoreN" and
 * "textN", so the helpers for different groups never touch the same data. A banner ad and an
 * Appodeal ad are set up on creation. The back button returns to Levels, while the begin button
 * draws a random number and starts one of five activities from the same group, passing that number
 * and the group id on.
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

import zenbetix.od.attractions.level_1.Main_1_1;
import zenbetix.od.attractions.level_1.Main_1_2;
import zenbetix.od.attractions.level_1.Main_1_3;
import zenbetix.od.attractions.level_1.Main_1_4;
import zenbetix.od.attractions.level_1.Main_1_5;
import zenbetix.od.attractions.level_2.Main_2_1;
import zenbetix.od.attractions.level_2.Main_2_2;
import zenbetix.od.attractions.level_2.Main_2_3;
import zenbetix.od.attractions.level_2.Main_2_4;
import zenbetix.od.attractions.level_2.Main_2_5;
import zenbetix.od.attractions.level_3.Main_3_1;
import zenbetix.od.attractions.level_3.Main_3_2;
import zenbetix.od.attractions.level_3.Main_3_3;
import zenbetix.od.attractions.level_3.Main_3_4;
import zenbetix.od.attractions.level_3.Main_3_5;
import zenbetix.od.attractions.level_4.Main_4_1;
import zenbetix.od.attractions.level_4.Main_4_2;
import zenbetix.od.attractions.level_4.Main_4_3;
import zenbetix.od.attractions.level_4.Main_4_4;
import zenbetix.od.attractions.level_4.Main_4_5;
import zenbetix.od.attractions.level_5.Main_5_1;
import zenbetix.od.attractions.level_5.Main_5_2;
import zenbetix.od.attractions.level_5.Main_5_3;
import zenbetix.od.attractions.level_5.Main_5_4;
import zenbetix.od.attractions.level_5.Main_5_5;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Both buttons register this activity as their listener, so onClick tells them apart by view id.
 */
public class Victory extends AppCompatActivity implements View.OnClickListener{

    Button back;
    Button begin;
    ImageView bronza;
    ImageView serebro;
    ImageView zoloto;
    TextView allPoints;
    /**
     * Score of the round just played, taken from the "name2" extra; 0 when the extra is absent.
     */
    int playerPoints = 0;
    /**
     * Best score stored for the current group; stays 0 when nothing is stored or id_level is
     * outside 1–5, so any non-negative score then counts as a new best.
     */
    int playerPoints1 = 0;
    /**
     * Starts at 0 and has a random 1–14 added on each begin click; its value picks which activity
     * of the group is started.
     */
    int level = 0;
    /**
     * Group number from the "id_level" extra; only 1 to 5 trigger loading, saving and launching,
     * any other value skips all three.
     */
    int id_level = 0;

    /**
     * Reassigned by every save and load helper, so it only holds whichever preference file was
     * opened last.
     */
    SharedPreferences sPref;

    final String SAVED_TEXT = "saved_text";
    /**
     * String.valueOf on this null Integer yields the string "null", so every score file stores its
     * value under the key "null"; scores stay apart only because each group writes to a different
     * file name.
     */
    final Integer SAVED_SCORE = null;
    final String SAVED_TEXT_LV2 = "saved_text2";
    final Integer SAVED_SCORE_LV2 = null;
    final String SAVED_TEXT_LV3 = "saved_text3";
    final Integer SAVED_SCORE_LV3 = null;
    final String SAVED_TEXT_LV4 = "saved_text4";
    final Integer SAVED_SCORE_LV4 = null;
    final String SAVED_TEXT_LV5 = "saved_text5";
    final Integer SAVED_SCORE_LV5 = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_victory);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        String appKey = "YOUR_APPODEAL_APP_KEY";
        Appodeal.disableLocationPermissionCheck();
        Appodeal.disableNetwork(this, "cheetah");
        Appodeal.initialize(this, appKey, 1);
        Appodeal.show(this, 1);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        begin = findViewById(R.id.begin);
        begin.setOnClickListener(this);

        bronza = findViewById(R.id.bronza);
        serebro = findViewById(R.id.serebro);
        zoloto = findViewById(R.id.zoloto);
        allPoints = findViewById(R.id.allPoints);
        // The Intent supplies "name", "name2" (the score) and "id_level"; missing int extras fall
        // back to 0.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        id_level = intent.getIntExtra("id_level", 0);

        // The label ends up as the score over 100, e.g. 85 gives "85/100", and this is the exact
        // text the saveText helpers store.
        allPoints.setText(playerPoints + "/100");

        // The five checks are independent ifs, but id_level holds one value, so at most one load
        // helper runs.
        if (id_level == 1) {
            loadScore();

        }
        if (id_level == 2) {
            loadScore2();

        }
        if (id_level == 3) {
            loadScore3();

        }
        if (id_level == 4) {
            loadScore4();

        }
        if (id_level == 5) {
            loadScore5();
        }

        // Uses >=, so a tie also rewrites the stored values: stored 70 and new 70 saves, new 65
        // does not.
        if (playerPoints >=playerPoints1) {

            if (id_level == 1) {
                // Text and score for a group are written together, always into the pair of files
                // with the same group number.
                saveText();
                saveScore();
            }
            if (id_level == 2) {
                saveText2();
                saveScore2();
            }
            if (id_level == 3) {
                saveText3();
                saveScore3();
            }
            if (id_level == 4) {
                saveText4();
                saveScore4();
            }
            if (id_level == 5) {
                saveText5();
                saveScore5();
            }

        }

        // Thresholds are cumulative: 85 shows bronze only, 95 shows bronze and silver, 98 or more
        // shows all three images.
        if (playerPoints > 79) {
            bronza.setVisibility(View.VISIBLE);

        }

        if (playerPoints > 89) {
            serebro.setVisibility(View.VISIBLE);

        }

        if (playerPoints > 97) {
            zoloto.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onClick(View v) {
        // Views other than the two buttons fall through the switch and do nothing.
        switch (v.getId()) {

            case R.id.back:
                Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(anim2);
                Intent intent2 = new Intent(this, Levels.class);
                startActivity(intent2);
                // Finishing removes this result screen, so pressing back in Levels does not return
                // to it.
                finish();
                break;

            case R.id.begin:
                Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                begin.startAnimation(anim1);
                // Math.random() is in [0,1), times 14 gives [0,14), plus 1 gives [1,15), and the
                // cast truncates to 1–14; e.g. 0.5 gives 7+1 = 8. Since level starts at 0, the
                // first click leaves it at 1–14.
                level = level + (int) ((Math.random() * (14)) + 1);
                // The ranges 1–2, 3–5, 6–8, 9–11 and 12–14 are disjoint, so one value matches one
                // branch; the first activity of a group covers two of the 14 values and each other
                // covers three. With level 8 this group starts Main_1_3.
                if (id_level == 1) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Main_1_1.class);
                        // The receiving activity gets the drawn number as "name4" and the group as
                        // "id_level".
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Main_1_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Main_1_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Main_1_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Main_1_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                }
                // Same mapping as group 1, sending the same two extras to the group 2 activities.
                if (id_level == 2) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Main_2_1.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Main_2_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Main_2_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Main_2_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Main_2_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                }
                // Same mapping for group 3.
                if (id_level == 3) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Main_3_1.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Main_3_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Main_3_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Main_3_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Main_3_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                }
                // Same mapping for group 4.
                if (id_level == 4) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Main_4_1.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Main_4_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Main_4_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Main_4_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Main_4_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                }
                // Same mapping for group 5; when id_level is none of 1–5, no activity is started
                // and this screen stays open.
                if (id_level == 5) {
                    if (level >= 1 && level < 3) {
                        Intent intent = new Intent(this, Main_5_1.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 3 && level < 6) {
                        Intent intent = new Intent(this, Main_5_2.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 6 && level < 9) {
                        Intent intent = new Intent(this, Main_5_3.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 9 && level < 12) {
                        Intent intent = new Intent(this, Main_5_4.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                    if (level >= 12 && level < 15) {
                        Intent intent = new Intent(this, Main_5_5.class);
                        intent.putExtra("name4", level);
                        intent.putExtra("id_level", id_level);
                        startActivity(intent);
                        finish();
                    }
                }

                break;
        }

    }

    /**
     * Writes the label text, such as "85/100", under "saved_text" in file "text1"; commit() writes
     * synchronously on the calling thread.
     */
    private void saveText() {
        sPref = getSharedPreferences("text1",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT, allPoints.getText().toString());
        ed.commit();
    }
    /**
     * Writes the raw score for group 1 into file "score1"; loadScore reads the same file and key
     * back.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score1",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE), playerPoints);
        ed.commit();

    }
    /**
     * Reads group 1's best into playerPoints1, defaulting to 0 when the file or key is absent.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score1",MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE),0);

    }

    /**
     * Group 2 version of saveText, using file "text2" and key "saved_text2".
     */
    private void saveText2() {
        sPref = getSharedPreferences("text2",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV2, allPoints.getText().toString());
        ed.commit();
    }
    /**
     * Group 2 score goes to file "score2", mirroring saveScore.
     */
    private void saveScore2() {
        sPref = getSharedPreferences("score2",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV2), playerPoints);
        ed.commit();

    }
    /**
     * Reads group 2's best from "score2", with 0 as the default.
     */
    private void loadScore2() {
        sPref = getSharedPreferences("score2",MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV2),0);

    }

    /**
     * Group 3 label text, stored in file "text3" under "saved_text3".
     */
    private void saveText3() {
        sPref = getSharedPreferences("text3",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV3, allPoints.getText().toString());
        ed.commit();
    }
    /**
     * Group 3 score, stored in file "score3".
     */
    private void saveScore3() {
        sPref = getSharedPreferences("score3",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV3), playerPoints);
        ed.commit();

    }
    /**
     * Reads group 3's best from "score3", with 0 as the default.
     */
    private void loadScore3() {
        sPref = getSharedPreferences("score3",MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV3),0);

    }

    /**
     * Group 4 label text, stored in file "text4" under "saved_text4".
     */
    private void saveText4() {
        sPref = getSharedPreferences("text4",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV4, allPoints.getText().toString());
        ed.commit();
    }
    /**
     * Group 4 score, stored in file "score4".
     */
    private void saveScore4() {
        sPref = getSharedPreferences("score4",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV4), playerPoints);
        ed.commit();

    }
    /**
     * Reads group 4's best from "score4", with 0 as the default.
     */
    private void loadScore4() {
        sPref = getSharedPreferences("score4",MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV4),0);

    }

    /**
     * Group 5 label text, stored in file "text5" under "saved_text5".
     */
    private void saveText5() {
        sPref = getSharedPreferences("text5",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV5, allPoints.getText().toString());
        ed.commit();
    }
    /**
     * Group 5 score, stored in file "score5".
     */
    private void saveScore5() {
        sPref = getSharedPreferences("score5",MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV5), playerPoints);
        ed.commit();

    }
    /**
     * Reads group 5's best from "score5", with 0 as the default; like the other loads it only sets
     * playerPoints1 and leaves the label unchanged.
     */
    private void loadScore5() {
        sPref = getSharedPreferences("score5",MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LV5),0);

    }
}
