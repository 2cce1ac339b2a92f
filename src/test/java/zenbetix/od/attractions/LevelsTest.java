/*
 * Checks the plain levels screen in Robolectric. Stored per-level scores are shown out of 100 and
 * decide which level buttons are enabled and which medal views show. Each enabled level button
 * opens a four-option screen of that level, which leads back to the list.
 */
package zenbetix.od.attractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    @Test
    public void storedScoresUnlockTheNextLevelAndShowMedals() {
        // Only levels 1 and 2 have scores, so buttons up to level 3 are expected to be enabled,
        // and level 4 with its score label disabled.
        Play.store("score1", 95);
        Play.store("score2", 98);
        Levels levels = Robolectric.buildActivity(Levels.class).setup().get();

        assertEquals("95/100", Play.text(levels, R.id.allPoints));
        assertEquals("98/100", Play.text(levels, R.id.allPoints2));
        assertEquals("0/100", Play.text(levels, R.id.allPoints3));
        assertTrue(levels.findViewById(R.id.level2).isEnabled());
        assertTrue(levels.findViewById(R.id.level3).isEnabled());
        assertFalse(levels.findViewById(R.id.level4).isEnabled());
        assertFalse(levels.findViewById(R.id.allPoints4).isEnabled());
        // 95 is expected to show serebro1 but not zoloto1, 98 shows zoloto2, and a 0 score leaves
        // bronza3 hidden.
        assertEquals(View.VISIBLE, levels.findViewById(R.id.serebro1).getVisibility());
        assertEquals(View.INVISIBLE, levels.findViewById(R.id.zoloto1).getVisibility());
        assertEquals(View.VISIBLE, levels.findViewById(R.id.zoloto2).getVisibility());
        assertEquals(View.INVISIBLE, levels.findViewById(R.id.bronza3).getVisibility());
        assertEquals(Main_menu.class, Play.tap(levels, R.id.back).getClass());
    }

    @Test
    public void aLevelTapOpensAScreenOfThatLevel() {
        for (int file = 1; file <= 4; file++) {
            // Scores for levels 1 to 4 are stored so that all five level buttons are enabled.
            Play.store("score" + file, 10);
        }
        int[] buttons = {R.id.level1, R.id.level2, R.id.level3, R.id.level4, R.id.level5};
        for (int level = 1; level <= 5; level++) {
            // A fresh Levels is built on each pass instead of reusing the one the previous tap
            // moved away from.
            Levels levels = Robolectric.buildActivity(Levels.class).setup().get();
            Activity screen = Play.tap(levels, buttons[level - 1]);
            Intent opened = screen.getIntent();
            assertTrue(opened.getComponent().getClassName()
                    .startsWith("zenbetix.od.attractions.level_" + level + ".Main_" + level + "_"));
            assertEquals(level, opened.getIntExtra("id_level", 0));
            assertEquals(4, Play.options(screen).size());
            assertEquals(Levels.class, Play.tap(screen, R.id.back).getClass());
        }
    }
}
