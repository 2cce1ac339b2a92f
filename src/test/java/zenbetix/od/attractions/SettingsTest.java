/*
 * Checks the settings screen against twelve saved results: it seeds each display string and each
 * score, opens the screen and checks the twelve labels, then taps reset and checks that every
 * label, string and score reads zero, that a toast confirms it and that back opens the main menu.
 */
package zenbetix.od.attractions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Index i of TEXTS, KEYS and VIEWS belongs to one result: the preference file, the string key
     * inside it and the label that shows it.
     */
    private static final String[] TEXTS = {"text1", "text2", "text3", "text4", "text5", "text_life1",
            "text_life2", "text_flag1", "text_flag2", "text_flag3", "text_flag4", "text_flag5"};
    private static final String[] KEYS = {"saved_text", "saved_text2", "saved_text3", "saved_text4",
            "saved_text5", "saved_text_life1", "saved_text_life2", "saved_text_flag1", "saved_text_flag2",
            "saved_text_flag3", "saved_text_flag4", "saved_text_flag5"};
    private static final int[] VIEWS = {R.id.allPoints, R.id.allPoints2, R.id.allPoints3, R.id.allPoints4,
            R.id.allPoints5, R.id.allPoints6, R.id.allPoints7, R.id.allPoints8, R.id.allPoints9,
            R.id.allPoints10, R.id.allPoints11, R.id.allPoints12};

    private static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    @Test
    public void showsTheTwelveSavedScoresAndResetsThemAll() {
        for (int i = 0; i < 12; i++) {
            prefs(TEXTS[i]).edit().putString(KEYS[i], (i + 1) + "/100").commit();
            // The score file name comes from the text file name, so text_flag3 gives score_flag3,
            // and the score sits under the key null as Play.store writes it.
            prefs(TEXTS[i].replace("text", "score")).edit().putInt("null", i + 1).commit();
        }
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        for (int i = 0; i < 12; i++) {
            assertEquals((i + 1) + "/100", Play.text(settings, VIEWS[i]));
        }

        settings.findViewById(R.id.delres).performClick();
        for (int i = 0; i < 12; i++) {
            assertEquals("0", Play.text(settings, VIEWS[i]));
            // A null default makes a removed key fail here rather than pass as zero; the -1 below
            // does the same for the score.
            assertEquals("0", prefs(TEXTS[i]).getString(KEYS[i], null));
            assertEquals(0, prefs(TEXTS[i].replace("text", "score")).getInt("null", -1));
        }
        assertEquals(settings.getString(R.string.reset_done), ShadowToast.getTextOfLatestToast());
        assertEquals(Main_menu.class, Play.tap(settings, R.id.back).getClass());
    }
}
