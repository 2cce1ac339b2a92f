/*
 * Shows and resets twelve stored results, each kept as a display string and an integer in its own
 * pair of private SharedPreferences files. onCreate binds the views and loads the ad banner. For
 * each slot it then reads the string into a TextView and the integer into a playerPoints field.
 * The reset button zeroes all twelve views and fields and writes both back through the matching
 * save helpers, while the back button returns to Main_menu and closes this screen. Every helper
 * reopens its own preferences file into the shared sPref field, so the helpers can run in any
 * order.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Handles only the back button through its own onClick; the reset button gets a separate anonymous
 * listener in onCreate.
 */
public class Settings extends AppCompatActivity implements View.OnClickListener {
    Button back;
    Button delres;
    /**
     * Twelve result labels, bound in onCreate; slot n pairs allPointsN with playerPointsN and with
     * saveTextN, loadTextN, saveScoreN and loadScoreN.
     */
    TextView allPoints;
    TextView allPoints2;
    TextView allPoints3;
    TextView allPoints4;
    TextView allPoints5;
    TextView allPoints6;
    TextView allPoints7;
    TextView allPoints8;
    TextView allPoints9;
    TextView allPoints10;
    TextView allPoints11;
    TextView allPoints12;
    /**
     * Integer copies of the results, filled by the loadScore helpers and written by the saveScore
     * helpers; the numbers the user sees come from the text files instead.
     */
    int playerPoints = 0;
    int playerPoints2 = 0;
    int playerPoints3 = 0;
    int playerPoints4 = 0;
    int playerPoints5 = 0;
    int playerPoints6 = 0;
    int playerPoints7 = 0;
    int playerPoints8 = 0;
    int playerPoints9 = 0;
    int playerPoints10 = 0;
    int playerPoints11 = 0;
    int playerPoints12 = 0;
    /**
     * Holds whichever preferences file the last helper opened; no helper relies on a value left
     * here by another, because each one reassigns it first.
     */
    SharedPreferences sPref;

    /**
     * Keys for the display strings; each string lives in its own file, for example saved_text
     * inside the file text1.
     */
    final String SAVED_TEXT = "saved_text";
    /**
     * The score key objects are null, and String.valueOf on a null Integer picks the Object
     * overload and returns "null", so every score helper reads and writes the key "null". Scores
     * stay apart only because each one is stored in a different file, from score1 through
     * score_flag5.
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
    final String SAVED_TEXT_LIFE = "saved_text_life1";
    final Integer SAVED_SCORE_LIFE = null;
    final String SAVED_TEXT_LIFE_LV2 = "saved_text_life2";
    final Integer SAVED_SCORE_LIFE_LV2 = null;
    final String SAVED_TEXT_FLAG = "saved_text_flag1";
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
        // The layout has to be set before any findViewById call, or those calls have no views to
        // search and return null.
        setContentView(R.layout.activity_settings);

        // Requests a banner ad for the adView in the layout with a default AdRequest; nothing here
        // waits for the ad to load or checks whether it succeeds.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Hides the status bar so the screen runs full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Declared final so the anonymous reset listener below can capture it and reuse one loaded
        // animation on every click.
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
        delres = findViewById(R.id.delres);
        // This listener is replaced at the later setOnClickListener call on delres, so clicks on
        // delres end up in the anonymous listener and never reach onClick.
        delres.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        allPoints = findViewById(R.id.allPoints);
        allPoints2 = findViewById(R.id.allPoints2);
        allPoints3 = findViewById(R.id.allPoints3);
        allPoints4 = findViewById(R.id.allPoints4);
        allPoints5 = findViewById(R.id.allPoints5);
        allPoints6 = findViewById(R.id.allPoints6);
        allPoints7 = findViewById(R.id.allPoints7);
        allPoints8 = findViewById(R.id.allPoints8);
        allPoints9 = findViewById(R.id.allPoints9);
        allPoints10 = findViewById(R.id.allPoints10);
        allPoints11 = findViewById(R.id.allPoints11);
        allPoints12 = findViewById(R.id.allPoints12);

        // Loads each slot's text and score in slot order. A slot that was never saved shows an
        // empty label because loadText falls back to "", and its score field falls back to 0.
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
        loadText6();
        loadScore6();
        loadText7();
        loadScore7();
        loadText8();
        loadScore8();
        loadText9();
        loadScore9();
        loadText10();
        loadScore10();
        loadText11();
        loadScore11();
        loadText12();
        loadScore12();

        // Reset handler: zeroes every slot on screen and in memory, then persists all twelve
        // pairs.
        delres.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delres.startAnimation(anim);

                    // Each label and field is set to zero before any save call, because saveTextN
                    // reads the label and saveScoreN reads the field. Saving first would store the
                    // old values.
                    allPoints.setText("0");
                    playerPoints = 0;
                    allPoints2.setText("0");
                    playerPoints2 = 0;
                    allPoints3.setText("0");
                    playerPoints3 = 0;
                    allPoints4.setText("0");
                    playerPoints4 = 0;
                    allPoints5.setText("0");
                    playerPoints5 = 0;
                    allPoints6.setText("0");
                    playerPoints6 = 0;
                    allPoints7.setText("0");
                    playerPoints7 = 0;
                    allPoints8.setText("0");
                    playerPoints8 = 0;
                    allPoints9.setText("0");
                    playerPoints9 = 0;
                    allPoints10.setText("0");
                    playerPoints10 = 0;
                    allPoints11.setText("0");
                    playerPoints11 = 0;
                    allPoints12.setText("0");
                    playerPoints12 = 0;

                    // Each helper commits its own file on its own, so reset makes 24 separate
                    // synchronous writes on the UI thread. If one commit fails, the others still
                    // go through and no failure is reported.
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
                    saveText6();
                    saveScore6();
                    saveText7();
                    saveScore7();
                    saveText8();
                    saveScore8();
                    saveText9();
                    saveScore9();
                    saveText10();
                    saveScore10();
                    saveText11();
                    saveScore11();
                    saveText12();
                    saveScore12();

                    // Confirms the reset using the reset_done string resource.
                    Toast toast = Toast.makeText(getApplicationContext(),
                            R.string.reset_done, Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
}
    /**
     * Routes clicks by view id; only the back button reaches this method, so every other id falls
     * through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Loads a new alpha animation on each back click instead of reusing the one from
                // onCreate, which is a local variable there.
                Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                back.startAnimation(anim1);
                // Starts the main menu and then finishes this activity, so pressing back from the
                // menu does not come back to this screen.
                Intent intent = new Intent(this, Main_menu.class);
                startActivity(intent);
                finish();
            break;
        }
    }

    /**
     * Stores the label's current text under saved_text in file text1. commit writes to disk
     * synchronously and returns a success flag, which is ignored here.
     */
    private void saveText() {
        sPref = getSharedPreferences("text1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT, allPoints.getText().toString());
        ed.commit();
    }

    /**
     * Reads text1 back into allPoints. A missing key yields "", so the label is cleared instead of
     * keeping its layout text.
     */
    private void loadText() {
        sPref = getSharedPreferences("text1", MODE_PRIVATE);
        String savedText = sPref.getString(SAVED_TEXT, "");
        allPoints.setText(savedText);
    }

    /**
     * Writes playerPoints under the key "null" in file score1, as derived from the null
     * SAVED_SCORE.
     */
    private void saveScore() {
        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE), playerPoints);
        ed.commit();
    }

    /**
     * Fills playerPoints from score1, or with 0 when nothing has been saved; the label is not
     * updated from this value.
     */
    private void loadScore() {
        sPref = getSharedPreferences("score1", MODE_PRIVATE);
        playerPoints = sPref.getInt(String.valueOf(SAVED_SCORE), 0);
    }

    /**
     * Slots 2 to 5 use the same scheme as slot 1 with files text2 to text5 and score2 to score5;
     * for example, slot 2 stores its text under saved_text2 in text2.
     */
    private void saveText2() {
        sPref = getSharedPreferences("text2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV2, allPoints2.getText().toString());
        ed.commit();
    }

    /**
     * Fills allPoints2 from text2, or with "" when the key is missing.
     */
    private void loadText2() {
        sPref = getSharedPreferences("text2", MODE_PRIVATE);
        String savedText2 = sPref.getString(SAVED_TEXT_LV2, "");
        allPoints2.setText(savedText2);
    }

    /**
     * Persists playerPoints2 to score2 under the key "null".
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
        String savedText3 = sPref.getString(SAVED_TEXT_LV3, "");
        allPoints3.setText(savedText3);
    }

    private void saveScore3() {
        sPref = getSharedPreferences("score3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV3), playerPoints4);
        ed.commit();
    }

    /**
     * Fills playerPoints3 from score3, defaulting to 0.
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
        String savedText4 = sPref.getString(SAVED_TEXT_LV4, "");
        allPoints4.setText(savedText4);
    }

    /**
     * Persists playerPoints4 to score4 under the key "null".
     */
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
     * Same pattern for slot 5 with key saved_text5 in file text5.
     */
    private void saveText5() {
        sPref = getSharedPreferences("text5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LV5, allPoints5.getText().toString());
        ed.commit();
    }

    private void loadText5() {
        sPref = getSharedPreferences("text5", MODE_PRIVATE);
        String savedText5 = sPref.getString(SAVED_TEXT_LV5, "");
        allPoints5.setText(savedText5);
    }

    private void saveScore5() {
        sPref = getSharedPreferences("score5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LV5), playerPoints5);
        ed.commit();
    }

    /**
     * Fills playerPoints5 from score5, defaulting to 0.
     */
    private void loadScore5() {
        sPref = getSharedPreferences("score5", MODE_PRIVATE);
        playerPoints5 = sPref.getInt(String.valueOf(SAVED_SCORE_LV5), 0);
    }
    /**
     * Slots 6 and 7 switch to the life files: slot 6 uses text_life1 with key saved_text_life1 and
     * score_life1 for its integer.
     */
    private void saveText6() {
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE, allPoints6.getText().toString());
        ed.commit();
    }

    private void loadText6() {
        sPref = getSharedPreferences("text_life1", MODE_PRIVATE);
        String savedText6 = sPref.getString(SAVED_TEXT_LIFE, "");
        allPoints6.setText(savedText6);
    }

    /**
     * Persists playerPoints6 to score_life1 under the key "null".
     */
    private void saveScore6() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE), playerPoints6);
        ed.commit();
    }

    private void loadScore6() {
        sPref = getSharedPreferences("score_life1", MODE_PRIVATE);
        playerPoints6 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE), 0);
    }
    /**
     * Slot 7 uses text_life2 with key saved_text_life2.
     */
    private void saveText7() {
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_LIFE_LV2, allPoints7.getText().toString());
        ed.commit();
    }

    private void loadText7() {
        sPref = getSharedPreferences("text_life2", MODE_PRIVATE);
        String savedText7 = sPref.getString(SAVED_TEXT_LIFE_LV2, "");
        allPoints7.setText(savedText7);
    }

    /**
     * Persists playerPoints7 to score_life2 under the key "null".
     */
    private void saveScore7() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_LIFE_LV2), playerPoints7);
        ed.commit();
    }

    private void loadScore7() {
        sPref = getSharedPreferences("score_life2", MODE_PRIVATE);
        playerPoints7 = sPref.getInt(String.valueOf(SAVED_SCORE_LIFE_LV2), 0);
    }
    /**
     * Slots 8 to 12 use the flag files: slot 8 maps to text_flag1 and score_flag1, up to slot 12,
     * which maps to text_flag5 and score_flag5.
     */
    private void saveText8() {
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG, allPoints8.getText().toString());
        ed.commit();
    }

    private void loadText8() {
        sPref = getSharedPreferences("text_flag1", MODE_PRIVATE);
        String savedText8 = sPref.getString(SAVED_TEXT_FLAG, "");
        allPoints8.setText(savedText8);
    }

    /**
     * Persists playerPoints8 to score_flag1 under the key "null".
     */
    private void saveScore8() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG), playerPoints8);
        ed.commit();
    }

    private void loadScore8() {
        sPref = getSharedPreferences("score_flag1", MODE_PRIVATE);
        playerPoints8 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG), 0);
    }
    /**
     * Slot 9 text goes to text_flag2 under key saved_text_flag2.
     */
    private void saveText9() {
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV2, allPoints9.getText().toString());
        ed.commit();
    }

    private void loadText9() {
        sPref = getSharedPreferences("text_flag2", MODE_PRIVATE);
        String savedText9 = sPref.getString(SAVED_TEXT_FLAG_LV2, "");
        allPoints9.setText(savedText9);
    }

    private void saveScore9() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV2), playerPoints9);
        ed.commit();
    }

    /**
     * Fills playerPoints9 from score_flag2, defaulting to 0.
     */
    private void loadScore9() {
        sPref = getSharedPreferences("score_flag2", MODE_PRIVATE);
        playerPoints9 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV2), 0);
    }
    /**
     * Slot 10 text goes to text_flag3 under key saved_text_flag3.
     */
    private void saveText10() {
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV3, allPoints10.getText().toString());
        ed.commit();
    }

    private void loadText10() {
        sPref = getSharedPreferences("text_flag3", MODE_PRIVATE);
        String savedText10 = sPref.getString(SAVED_TEXT_FLAG_LV3, "");
        allPoints10.setText(savedText10);
    }

    private void saveScore10() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV3), playerPoints10);
        ed.commit();
    }

    /**
     * Fills playerPoints10 from score_flag3, defaulting to 0.
     */
    private void loadScore10() {
        sPref = getSharedPreferences("score_flag3", MODE_PRIVATE);
        playerPoints10 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV3), 0);
    }
    /**
     * Slot 11 text goes to text_flag4 under key saved_text_flag4.
     */
    private void saveText11() {
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV4, allPoints11.getText().toString());
        ed.commit();
    }

    private void loadText11() {
        sPref = getSharedPreferences("text_flag4", MODE_PRIVATE);
        String savedText11 = sPref.getString(SAVED_TEXT_FLAG_LV4, "");
        allPoints11.setText(savedText11);
    }

    private void saveScore11() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV4), playerPoints11);
        ed.commit();
    }

    /**
     * Fills playerPoints11 from score_flag4, defaulting to 0.
     */
    private void loadScore11() {
        sPref = getSharedPreferences("score_flag4", MODE_PRIVATE);
        playerPoints11 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV4), 0);
    }
    /**
     * Slot 12, the last pair, stores its text in text_flag5 under key saved_text_flag5.
     */
    private void saveText12() {
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SAVED_TEXT_FLAG_LV5, allPoints12.getText().toString());
        ed.commit();
    }

    private void loadText12() {
        sPref = getSharedPreferences("text_flag5", MODE_PRIVATE);
        String savedText12 = sPref.getString(SAVED_TEXT_FLAG_LV5, "");
        allPoints12.setText(savedText12);
    }

    /**
     * Persists playerPoints12 to score_flag5 under the key "null", which is the last write a reset
     * makes.
     */
    private void saveScore12() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(String.valueOf(SAVED_SCORE_FLAG_LV5), playerPoints12);
        ed.commit();
    }

    /**
     * Fills playerPoints12 from score_flag5, or with 0 when the file holds no value; this is the
     * last load onCreate runs.
     */
    private void loadScore12() {
        sPref = getSharedPreferences("score_flag5", MODE_PRIVATE);
        playerPoints12 = sPref.getInt(String.valueOf(SAVED_SCORE_FLAG_LV5), 0);
    }
}
