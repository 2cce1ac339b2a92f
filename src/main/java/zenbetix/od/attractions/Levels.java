/*
 * Shows a five-level selection screen with a banner ad, each level's stored score out of 100,
 * level unlocking and medal icons, and starts a randomly chosen stage of the level the player
 * taps. onCreate reads each level's stored text and score from separate SharedPreferences files
 * into the label views and int fields. It then works out from those ints which buttons are enabled
 * and which medals are visible. onClick turns a level tap into a random stage number and launches
 * one of five stage activities for that level, finishing this screen. onDestroy writes the label
 * text and score fields back to the same files and keys that the load methods read.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Acts as the click listener for all five level buttons and the back button, so onClick dispatches
 * on the tapped view's id.
 */
public class Levels extends AppCompatActivity implements View.OnClickListener {

    Button level1;
    Button level2;
    Button level3;
    Button level4;
    Button level5;
    Button back;
    /**
     * One score label per level; after onCreate each shows "points/100", taken from the matching
     * playerPoints field.
     */
    TextView allPoints;
    TextView allPoints2;
    TextView allPoints3;
    TextView allPoints4;
    TextView allPoints5;
    /**
     * Three medal icons per level, tied to rising score thresholds; this class only ever makes
     * them visible and never hides them again.
     */
    ImageView bronza1;
    ImageView bronza2;
    ImageView bronza3;
    ImageView bronza4;
    ImageView bronza5;
    ImageView serebro1;
    ImageView serebro2;
    ImageView serebro3;
    ImageView serebro4;
    ImageView serebro5;
    ImageView zoloto1;
    ImageView zoloto2;
    ImageView zoloto3;
    ImageView zoloto4;
    ImageView zoloto5;
    /**
     * A single shared handle that every load and save method reassigns to the file it touches, so
     * it always refers to whichever file was opened last.
     */
    SharedPreferences sPref;
    /**
     * Per-level scores, filled by the load methods in onCreate and written back in onDestroy; they
     * stay 0 when nothing was stored.
     */
    int playerPoints = 0;
    int playerPoints2 = 0;
    int playerPoints3 = 0;
    int playerPoints4 = 0;
    int playerPoints5 = 0;
    /**
     * Random stage number computed in onClick; the stage ranges there assume it starts at 0.
     */
    int level = 0;
    /**
     * Level number, 1 to 5, sent to the stage activity as the "id_level" extra.
     */
    int id_level = 0;

    /**
     * Key names for the text entries; each level's text sits in its own file, "text1" to "text5".
     */
    final String SAVED_TEXT = "saved_text";
    /**
     * The score keys are null Integer values, and String.valueOf on them picks the Object overload
     * and yields the string "null". Every score file therefore uses the key "null", and entries
     * stay apart only because each level writes to its own file, "score1" to "score5".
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
        setContentView(R.layout.activity_levels);

        // Builds a default ad request and loads it into the banner view declared in the layout.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Each button registers this activity as its listener; without it, taps never reach
        // onClick.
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

        allPoints = findViewById(R.id.allPoints);
        allPoints2 = findViewById(R.id.allPoints2);
        allPoints3 = findViewById(R.id.allPoints3);
        allPoints4 = findViewById(R.id.allPoints4);
        allPoints5 = findViewById(R.id.allPoints5);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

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

        // The text loads set each label to its stored string, or to empty if none exists, and the
        // score loads fill the playerPoints fields. The setText calls below then overwrite the
        // labels, so what the player sees comes from the int score rather than from the stored
        // text.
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

        // Example: a stored level-1 score of 85 shows "85/100", and a level with no stored score
        // shows "0/100".
        allPoints.setText(playerPoints + "/100");

        allPoints2.setText(playerPoints2 + "/100");

        // Unlocking chain: a level's button and label are enabled only when the previous level's
        // score is above 0. This class never disables them and never touches level 1, so with a
        // score of 0 the next level keeps the state the layout gives it.
        if (playerPoints > 0) {
            level2.setEnabled(true);
            allPoints2.setEnabled(true);
        }

        allPoints3.setText(playerPoints3 + "/100");

        if (playerPoints2 > 0) {
            level3.setEnabled(true);
            allPoints3.setEnabled(true);
        }

        allPoints4.setText(playerPoints4 + "/100");

        if (playerPoints3 > 0) {
            level4.setEnabled(true);
            allPoints4.setEnabled(true);
        }

        allPoints5.setText(playerPoints5 + "/100");

        if (playerPoints4 > 0) {
            level5.setEnabled(true);
            allPoints5.setEnabled(true);
        }

        // Medal thresholds build on each other: above 79 shows bronze, above 89 adds silver, above
        // 97 adds gold. For example, 79 shows none, 85 shows bronze only, 95 shows bronze and
        // silver, and 98 shows all three.
        if (playerPoints > 79) {
            bronza1.setVisibility(View.VISIBLE);
        }

        if (playerPoints > 89) {
            serebro1.setVisibility(View.VISIBLE);
        }

        if (playerPoints > 97) {
            zoloto1.setVisibility(View.VISIBLE);
        }

        if (playerPoints2 > 79) {
            bronza2.setVisibility(View.VISIBLE);
        }

        if (playerPoints2 > 89) {
            serebro2.setVisibility(View.VISIBLE);
        }

        if (playerPoints2 > 97) {
            zoloto2.setVisibility(View.VISIBLE);
        }

        if (playerPoints3 > 79) {
            bronza3.setVisibility(View.VISIBLE);
        }

        if (playerPoints3 > 89) {
            serebro3.setVisibility(View.VISIBLE);
        }

        if (playerPoints3 > 97) {
            zoloto3.setVisibility(View.VISIBLE);
        }

        if (playerPoints4 > 79) {
            bronza4.setVisibility(View.VISIBLE);
        }

        if (playerPoints4 > 89) {
            serebro4.setVisibility(View.VISIBLE);
        }

        if (playerPoints4 > 97) {
            zoloto4.setVisibility(View.VISIBLE);
        }

        // Level 5 uses the same three thresholds as the others, with its own score field and
        // icons.
        if (playerPoints5 > 79) {
            bronza5.setVisibility(View.VISIBLE);
        }

        if (playerPoints5 > 89) {
            serebro5.setVisibility(View.VISIBLE);
        }

        if (playerPoints5 > 97) {
            zoloto5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each level case follows the same steps: animate the button, set id_level, draw a stage
        // number, and launch the matching stage activity.
        switch (v.getId()) {
            case R.id.level1:
                // The anim variable declared in this case is reused by the later cases, because
                // all cases of a switch share one scope. The animation is reloaded from the
                // resource on every tap.
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level1.startAnimation(anim);
                id_level = 1;
                // Math.random() returns a value in [0,1), so with level at 0 the sum lies in
                // [1,15) and the cast truncates it to 1..14, each equally likely. For example, 0.5
                // gives 0.5*14+1 = 8, which lands in 6..8 and starts Main_1_3. The ranges 1–2,
                // 3–5, 6–8, 9–11 and 12–14 do not overlap, so exactly one branch runs: stage 1 has
                // a 2/14 chance and each other stage 3/14. If onClick runs again on the same
                // instance, the sum starts from the earlier value and can reach 15 or more, and
                // then no branch starts anything.
                level = (int) (level + (Math.random() * 14) + 1);
                if (level >= 1 && level < 3) {
                    // Each launch passes the stage number as "name4" and the level as "id_level",
                    // starts the stage, then calls finish() so this screen leaves the back stack.
                    Intent intent = new Intent(this, Main_1_1.class);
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
                break;
            // Levels 2 to 5 repeat the level-1 mapping and differ only in the button animated, the
            // id_level value and the Main_n_k classes they start.
            case R.id.level2:
                anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level2.startAnimation(anim);
                id_level = 2;
                level = (int) (level + (Math.random() * 14) + 1);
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
                break;
            case R.id.level3:
                anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level3.startAnimation(anim);
                id_level = 3;
                level = (int) (level + (Math.random() * 14) + 1);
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
                break;
            case R.id.level4:
                anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level4.startAnimation(anim);
                id_level = 4;
                level = (int) (level + (Math.random() * 14) + 1);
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
                break;

            case R.id.level5:
                anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level5.startAnimation(anim);
                id_level = 5;
                level = (int) (level + (Math.random() * 14) + 1);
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
                break;
            // Returns to Main_menu with no extras and finishes this screen, which also leads to
            // onDestroy saving the fields.
            case R.id.back:
                anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(anim);
                Intent intent = new Intent(this, Main_menu.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the label's current text, which onCreate set to "n/100". commit() writes
     * synchronously and returns a success flag that is ignored here.
     */
    private void saveText() {
        sPref = getSharedPreferences("text1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Falls back to an empty string when the file or key has never been written, for example on
     * first launch.
     */
    private void loadText() {
        sPref = getSharedPreferences("text1",MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT, "");
        allPoints.setText(savedText);
    }

    /**
     * Writes playerPoints into file "score1" under the key "null".
     */
    private void saveScore() {
        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE), playerPoints);
        ed.commit();
    }

    /**
     * A missing entry yields 0, which leaves level 2 as the layout sets it and shows no level-1
     * medals.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        playerPoints = sPref.getInt(String.valueOf(SAVED_SCORE), 0);
    }

    private void saveText2() {
        sPref = getSharedPreferences("text2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV2, allPoints2.getText().toString());
        ed.commit();
    }

    private void loadText2() {
        sPref = getSharedPreferences("text2", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV2, "");
        allPoints2.setText(savedText);
    }

    /**
     * Uses the file "score2" with the same "null" key as the other score files; the separate file
     * is what keeps the levels' scores apart.
     */
    private void saveScore2() {
        sPref = getSharedPreferences("score2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV2), playerPoints2);
        ed.commit();
    }

    private void loadScore2() {
        sPref = getSharedPreferences("score2", MODE_PRIVATE);
        playerPoints2 = sPref.getInt(String.valueOf(SAVED_SCORE_LV2), 0);
    }

    private void saveText3() {
        sPref = getSharedPreferences("text3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV3, allPoints3.getText().toString());
        ed.commit();
    }

    private void loadText3() {
        sPref = getSharedPreferences("text3", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV3, "");
        allPoints3.setText(savedText);
    }

    private void saveScore3() {
        sPref = getSharedPreferences("score3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV3), playerPoints3);
        ed.commit();
    }

    /**
     * Level 3's score feeds both level 4's unlock check and level 3's medals in onCreate.
     */
    private void loadScore3() {
        sPref = getSharedPreferences("score3", MODE_PRIVATE);
        playerPoints3 = sPref.getInt(String.valueOf(SAVED_SCORE_LV3), 0);
    }

    private void saveText4() {
        sPref = getSharedPreferences("text4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV4, allPoints4.getText().toString());
        ed.commit();
    }

    private void loadText4() {
        sPref = getSharedPreferences("text4", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV4, "");
        allPoints4.setText(savedText);
    }

    private void saveScore4() {
        sPref = getSharedPreferences("score4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV4), playerPoints4);
        ed.commit();
    }

    private void loadScore4() {
        sPref = getSharedPreferences("score4", MODE_PRIVATE);
        playerPoints4 = sPref.getInt(String.valueOf(SAVED_SCORE_LV4), 0);
    }
    /**
     * Level-5 text save, using the file "text5" and the key "saved_text5".
     */
    private void saveText5() {
        sPref = getSharedPreferences("text5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV5, allPoints5.getText().toString());
        ed.commit();
    }

    private void loadText5() {
        sPref = getSharedPreferences("text5", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LV5, "");
        allPoints5.setText(savedText);
    }

    private void saveScore5() {
        sPref = getSharedPreferences("score5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV5), playerPoints5);
        ed.commit();
    }

    /**
     * Level 5 unlocks nothing further, so this score only drives the level-5 label and medals.
     */
    private void loadScore5() {
        sPref = getSharedPreferences("score5", MODE_PRIVATE);
        playerPoints5 = sPref.getInt(String.valueOf(SAVED_SCORE_LV5), 0);
    }

    /**
     * Runs whenever the activity is destroyed, including after the finish() calls in onClick. It
     * writes each field as it stands, and the playerPoints fields are assigned only by the load
     * methods in this class. Each save reassigns sPref, so the save order does not matter to the
     * values written.
     */
    @Override
    protected void onDestroy() {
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
