/*
 * Shows the result of a finished life-mode game, keeps a best score for each of two modes, and
 * offers a return to Levels_lifes or another random game. onCreate reads the score and mode from
 * the Intent and loads that mode's stored best first. When the new score ties or beats it,
 * onCreate saves the score with its "N/200" label, then shows medals by threshold. The begin
 * button draws one of five Life screens and forwards only the mode.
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

import zenbetix.od.attractions.life.Life20;
import zenbetix.od.attractions.life.Life40;
import zenbetix.od.attractions.life.Life60;
import zenbetix.od.attractions.life.Life80;
import zenbetix.od.attractions.life.Life90;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Victory_life extends AppCompatActivity implements View.OnClickListener {

    ImageView bronza, serebro, zoloto;
    TextView allPoints;
    Button back;
    Button begin;
    SharedPreferences sPref;
    /**
     * Random draw made in onClick; it starts at 0, so the first draw alone selects the game
     * screen.
     */
    int nextlv = 0;
    /**
     * Mode 0 or 1 from the "lifes_mode" extra; a missing extra defaults to 0 and is treated as
     * mode 0.
     */
    int lifes_mode = 0;
    int playerPoints = 0;
    /**
     * Stored best for the current mode, loaded before the comparison in onCreate.
     */
    int playerPoints1 = 0;

    /**
     * Key for the label string in "text_life1"; the LV2 pair serves mode 1 with files numbered 2.
     */
    final String SAVED_TEXT_LIFE = "saved_text_life1";
    // Null key: scores are stored under the key "null" in each mode's preferences file
    final Integer SAVED_SCORE_LIFE = null;

    final String SAVED_TEXT_LIFE_LV2 = "saved_text_life2";
    final Integer SAVED_SCORE_LIFE_LV2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_victory_life);

        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final String appKey = "YOUR_APPODEAL_APP_KEY";
        Appodeal.disableLocationPermissionCheck();
        Appodeal.disableNetwork(this, "cheetah");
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

        String name = intent.getStringExtra("name");
        allPoints.setText(name);
        playerPoints = intent.getIntExtra("name2", 0);
        lifes_mode = intent.getIntExtra("lifes_mode", 0);
        // The score label always ends in "/200", e.g. 185 becomes "185/200", and this string is
        // what saveText stores.
        allPoints.setText(playerPoints + "/200");
        // Loading first matters: without it playerPoints1 stays 0 and every score would replace
        // the stored best.
        if (lifes_mode == 0){loadScore();}
        if (lifes_mode == 1) {loadScore2();}
        // A tie also saves: stored 150 and new 160 writes both values, new 140 writes nothing.
        if (playerPoints >= playerPoints1){
            if (lifes_mode == 0) {saveText();
            saveScore();
            }
            if (lifes_mode == 1) {saveText2();
            saveScore2();
            }
        }
        // Cumulative thresholds: 180–189 shows bronze, 190–197 adds silver, 198 and above shows
        // all three.
        if (playerPoints > 179) {bronza.setVisibility(View.VISIBLE);}
        if (playerPoints > 189) {serebro.setVisibility(View.VISIBLE);}
        if (playerPoints > 197) {zoloto.setVisibility(View.VISIBLE);}
    }

        public void onClick (View v){
            switch (v.getId()) {

                case R.id.back:
                    Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    back.startAnimation(anim2);
                    Intent intent2 = new Intent(this, Levels_lifes.class);
                    startActivity(intent2);
                    finish();
                    break;

                case R.id.begin:
                    Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                    begin.startAnimation(anim1);
                    // Random life-mode game screen
                    nextlv += Math.random() * (6 - 1) + 1;
                    if (nextlv == 1) {
                        Intent intent = new Intent(this, Life20.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }
                    if (nextlv == 2) {
                        Intent intent = new Intent(this, Life40.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }
                    if (nextlv == 3) {
                        Intent intent = new Intent(this, Life60.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }
                    if (nextlv == 4) {
                        Intent intent = new Intent(this, Life80.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }
                    if (nextlv == 5) {
                        Intent intent = new Intent(this, Life90.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }
                    break;

                default:
                    break;
            }}
    /**
     * Saves the "N/200" label for mode 0 in "text_life1"; commit writes before returning.
     */
    private void saveText() {
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Writes the mode-0 score; loadScore reads the same file and key, so the two must stay in
     * step.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE), playerPoints);
        ed.commit();
    }

    /**
     * Returns 0 when mode 0 has no stored score, so a first game always counts as a new best.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE), 0);
    }

    /**
     * Mode-1 version of saveText, writing into "text_life2".
     */
    private void saveText2() {
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
            Editor ed = sPref.edit();
                ed.putString(SAVED_TEXT_LIFE_LV2, allPoints.getText().toString());
                    ed.commit();
                }

    /**
     * Mode-1 version of saveScore, paired with loadScore2 through "score_life2".
     */
    private void saveScore2() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE_LV2), playerPoints);
        ed.commit();
                }

    /**
     * Like loadScore, falls back to 0 when mode 1 has never been saved.
     */
    private void loadScore2() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE_LV2), 0);
                }
   }
