/*
 * Shows the lives-mode menu: two scores out of 200 read from SharedPreferences, images revealed by
 * score thresholds, and two buttons that each start one of nine game activities picked at random.
 * onCreate loads the saved label texts, then both scores and a flag value, and then overwrites
 * both labels from the scores. A click reads the same fields to decide whether the second button
 * is unlocked. The second button launches its activity with a lifes_mode extra of 1, while the
 * first button passes no extra. onDestroy writes both labels and both scores back to their
 * preference files.
 */
package zenbetix.od.attractions;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import zenbetix.od.attractions.life.Life10;
import zenbetix.od.attractions.life.Life20;
import zenbetix.od.attractions.life.Life30;
import zenbetix.od.attractions.life.Life40;
import zenbetix.od.attractions.life.Life50;
import zenbetix.od.attractions.life.Life60;
import zenbetix.od.attractions.life.Life70;
import zenbetix.od.attractions.life.Life80;
import zenbetix.od.attractions.life.Life90;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Levels_lifes extends AppCompatActivity implements View.OnClickListener {

    Button level1;
    Button level2;
    Button back;
    TextView allPoints;
    TextView allPoints2;
    /**
     * Scores for the two modes and the value read from the score_flag1 file; the load methods in
     * onCreate fill all three, and each stays 0 when nothing is stored.
     */
    int playerPoints1 = 0;
    int playerPoints2 = 0;
    int playerPoints_flag = 0;
    final String SAVED_TEXT_LIFE = "saved_text_life1";
    /**
     * These Integer key holders are null, so String.valueOf turns each into the key text "null";
     * only the separate preference file names (score_life1, score_life2, score_flag1) keep the
     * three stored ints apart.
     */
    final Integer SAVED_SCORE_LIFE = null;
    final String SAVED_TEXT_LIFE_LV2 = "saved_text_life2";
    final Integer SAVED_SCORE_LIFE_LV2 = null;
    final Integer SAVED_SCORE_FLAG = null;
    SharedPreferences sPref;
    /**
     * Random pick for the next activity, 1 to 9; it starts at 0 and is added to, so the nine-way
     * choice relies on it still being 0 when a button is tapped.
     */
    int nextlv = 0;
    /**
     * Sent as the lifes_mode extra; it is set to 1 only on the second button's path, which is the
     * only path that puts the extra.
     */
    int lifes_mode = 0;

    int whitecolor = Color.WHITE;

    ImageView bronza1,serebro1,zoloto1;
    ImageView bronza2,serebro2,zoloto2;

                ////////////////////////////////////////////////////////////////////// ON CREATE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels_lifes);

        // Requests a banner ad for the adView in the layout; setContentView must run first or
        // findViewById finds nothing.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        level1 = findViewById(R.id.level1);
        level1.setOnClickListener(this);

        level2 = findViewById(R.id.level2);
        level2.setOnClickListener(this);

        allPoints = findViewById(R.id.allPoints);
        allPoints2 = findViewById(R.id.allPoints2);

        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        bronza1 = findViewById(R.id.bronza1);
        serebro1 = findViewById(R.id.serebro1);
        zoloto1 = findViewById(R.id.zoloto1);
        bronza2 = findViewById(R.id.bronza2);
        serebro2 = findViewById(R.id.serebro2);
        zoloto2 = findViewById(R.id.zoloto2);

        /////////////////////////////////////////////////////////////////// =========== LOAD TEXT AND PLAYERPOINTS

        loadText();
        loadScore();

        loadText2();
        loadScore2();

        loadScore3();

        // Replaces the text loadText just put in, so each label shows the loaded score over 200;
        // on a fresh install both show 0/200 because getInt defaults to 0.
        allPoints.setText(playerPoints1 + "/" + "200");

        allPoints2.setText(playerPoints2 + "/" + "200");

        // Unlock rule, repeated in onClick: the first score and the flag value must both be above
        // 0; here it only whitens the button text and enables the second score label, while the
        // click handler is what blocks the launch.
        if (playerPoints1 > 0 && playerPoints_flag > 0) {
            level2.setTextColor(whitecolor);
            allPoints2.setEnabled(true);
        }
        // The comparisons are strict, so 180, 190 and 198 points reveal the three images in turn,
        // and they add up: a score of 195 shows the first two.
        if (playerPoints1>179)
            bronza1.setVisibility(View.VISIBLE);
        if (playerPoints1>189)
            serebro1.setVisibility(View.VISIBLE);
        if (playerPoints1>197)
            zoloto1.setVisibility(View.VISIBLE);
        // Same thresholds applied to the second score.
        if (playerPoints2>179)
            bronza2.setVisibility(View.VISIBLE);
        if (playerPoints2>189)
            serebro2.setVisibility(View.VISIBLE);
        if (playerPoints2>197)
            zoloto2.setVisibility(View.VISIBLE);

    }
                    ////////////////////////////////////////////////////////////////////// END // ON CREATE
                 ////////////////////////////////////////////////////////////////////// ON CLICK


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            ///////////////////////////////////////////////////////////////////// == SET NEXT LEVEL

            case R.id.level1:

                // Plays the button_alpha animation on the tapped button as feedback.
                Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level1.startAnimation(anim1);

                // The compound assignment casts back to int by truncating: Math.random() is in [0,
                // 1), so the sum is in [1, 10) and becomes 1 to 9; for example 0.5 gives 5.5,
                // which truncates to 5 and opens Life50.
                nextlv += Math.random() * 9 + 1;

                // Exactly one of the nine checks matches a value from 1 to 9; it starts that
                // activity and finishes this screen so it leaves the back stack.
                if (nextlv == 1) {
                    Intent intent = new Intent(this, Life10.class);
                    startActivity(intent);
                    finish();
                }

                if (nextlv == 2) {
                    Intent intent = new Intent(this, Life20.class);
                    startActivity(intent);
                    finish();
                }

                if (nextlv == 3) {
                    Intent intent = new Intent(this, Life30.class);
                    startActivity(intent);
                    finish();
                }

                if (nextlv == 4) {
                    Intent intent = new Intent(this, Life40.class);
                    startActivity(intent);
                    finish();
                }

                if (nextlv == 5) {
                    Intent intent = new Intent(this, Life50.class);
                    startActivity(intent);
                    finish();
                }

                if (nextlv == 6) {
                    Intent intent = new Intent(this, Life60.class);
                    startActivity(intent);
                    finish();
                }

                if (nextlv == 7) {
                    Intent intent = new Intent(this, Life70.class);
                    startActivity(intent);
                    finish();
                }

                if (nextlv == 8) {
                    Intent intent = new Intent(this, Life80.class);
                    startActivity(intent);
                    finish();
                }

                if (nextlv == 9) {
                    Intent intent = new Intent(this, Life90.class);
                    startActivity(intent);
                    finish();
                }
                break;
                ////////////////////////////////////////////////////////////////////// == END // SET NEXT LEVEL



            case R.id.level2:
                Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                level2.startAnimation(anim2);
                ///////////////////////////////////////////// == CHECK LEVEL UNLOCKED OR NOT

                if (playerPoints1 > 0 && (playerPoints_flag > 0)) {


                    // Marks the launch as the second mode; each Intent below carries it as the
                    // lifes_mode int extra.
                    lifes_mode = 1;

                    // Same 1 to 9 pick as the first button, traced the same way.
                    nextlv += Math.random() * 9 + 1;

                    if (nextlv == 1) {
                        Intent intent = new Intent(this, Life10.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }

                    if (nextlv == 2) {
                        Intent intent = new Intent(this, Life20.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }

                    if (nextlv == 3) {
                        Intent intent = new Intent(this, Life30.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }

                    if (nextlv == 4) {
                        Intent intent = new Intent(this, Life40.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }

                    if (nextlv == 5) {
                        Intent intent = new Intent(this, Life50.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }

                    if (nextlv == 6) {
                        Intent intent = new Intent(this, Life60.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }

                    if (nextlv == 7) {
                        Intent intent = new Intent(this, Life70.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }

                    if (nextlv == 8) {
                        Intent intent = new Intent(this, Life80.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }

                    if (nextlv == 9) {
                        Intent intent = new Intent(this, Life90.class);
                        intent.putExtra("lifes_mode", lifes_mode);
                        startActivity(intent);
                        finish();
                    }
                    // Leaves the switch here so the locked dialog below is shown only when the
                    // unlock check fails.
                    break;
                }

                ////////////////////////////////////////////////////////////////////// == END // SET NEXT LEVEL


                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog is not cancelable, so the player must press OK, whose handler just
                // closes it.
                builder.setTitle(R.string.blocked)
                        .setMessage(R.string.blocked_descr)
                        .setCancelable(false)
                        .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

                break;

            case R.id.back:
                Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(anim3);
                // Returns to the main menu and finishes this screen, which leads to onDestroy and
                // its saves.
                Intent intent2 = new Intent (this, Main_menu.class);
                startActivity(intent2);
                finish();
                break;

        }
    }


    ////////////////////////////////////////////////////////////////////// SAVE // TEXT
    private void saveText() {
        // Stores the first label's text under saved_text_life1 in the text_life1 file; commit
        // writes synchronously before returning.
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE, allPoints.getText().toString());
        ed.commit();
    }
    ////////////////////////////////////////////////////////////////////// LOAD // TEXT
    private void loadText() {
        // The default is an empty string, so before any save the label is blank until onCreate
        // overwrites it.
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LIFE, "");
        allPoints.setText(savedText);
    }
    ////////////////////////////////////////////////////////////////////// SAVE // SCORE
    private void saveScore() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Writes playerPoints1 back under the "null" key that loadScore reads; this class never
        // changes the score, so this rewrites the value that was loaded.
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE), playerPoints1);
        ed.commit();
    }
    ////////////////////////////////////////////////////////////////////// LOAD // SCORE
    private void loadScore() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        // Defaults to 0 when the file or key is missing, which keeps the second button locked.
        playerPoints1 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE), 0);
    }



    ////////////////////////////////////////////////////////////////////// SAVE // TEXT2
    private void saveText2() {
        // Same as saveText, for the second label in the text_life2 file.
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE_LV2, allPoints2.getText().toString());
        ed.commit();
    }
    ////////////////////////////////////////////////////////////////////// LOAD // TEXT2
    private void loadText2() {
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT_LIFE_LV2, "");
        allPoints2.setText(savedText);
    }
    ////////////////////////////////////////////////////////////////////// SAVE // SCORE2
    private void saveScore2() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Same "null" key text as saveScore, kept apart by the score_life2 file name.
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE_LV2), playerPoints2);
        ed.commit();
    }
    ////////////////////////////////////////////////////////////////////// LOAD // SCORE2
    private void loadScore2() {

        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        // Second score, defaulting to 0 when nothing is stored.
        playerPoints2 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE_LV2), 0);

    }

    ////////////////////////////////////////////////////////////////////// LOAD // FLAGS
    private void loadScore3() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        // This class reads score_flag1 but never writes it; 0 is the default and keeps the second
        // button locked.
        playerPoints_flag = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG), 0);
    }
    ////////////////////////////////////////////////////////////////////// ON DESTROY
    @Override
    protected void onDestroy() {
        // Saves run after super.onDestroy and write both labels and both scores; the flag value is
        // not saved here.
        super.onDestroy();

        saveText();
        saveScore();

        saveText2();
        saveScore2();
    }
}
