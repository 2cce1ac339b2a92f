/*
 * Drives the flags quiz in Robolectric, starting from the level list. The first test plays level 1
 * screens one by one and checks the extras each right answer forwards. When a screen has a miss,
 * it checks the red button and the way back. The second test plays a full run to Victory_flag,
 * then checks how the stored best scores, medals and unlocked levels follow from it.
 */
package zenbetix.od.attractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagsQuizTest {

    private static Activity firstScreenOfLevel1() {
        Levels_flags levels = Robolectric.buildActivity(Levels_flags.class).setup().get();
        // Tapping level1 must land on one of the level 1 screens, whose class names share the
        // checked prefix.
        Activity screen = Play.tap(levels, R.id.level1);
        assertTrue(screen.getClass().getName().startsWith("zenbetix.od.attractions.flags.level_1.Flags_1_"));
        return screen;
    }

    @Test
    public void aWrongOptionShowsRedAndTheRightOneMovesOnAtOnce() {
        Activity screen = firstScreenOfLevel1();
        int score = 0;
        for (int count = 1; ; count++) {
            List<Button> options = Play.options(screen);
            String caption = options.get(0).getText().toString();
            screen.findViewById(R.id.help).performClick();
            assertFalse(screen.findViewById(R.id.help).isClickable());
            int wrong = Play.answer(screen);
            // The expected gain per screen is 5, minus 1 for the hint, minus one per miss, so one
            // miss adds 3 and none adds 4.
            score += 5 - 1 - wrong;
            assertEquals(caption, options.get(0).getText().toString());
            Intent next = Play.next(screen);
            assertTrue(screen.isFinishing());
            assertEquals(score, next.getIntExtra("name2", 0));
            assertEquals(String.valueOf(score), next.getStringExtra("name"));
            // In flags mode "name3" is an int question count, and "name4" grows by one per screen.
            assertEquals(count, next.getIntExtra("name3", 0));
            assertEquals(screen.getIntent().getIntExtra("name4", 0) + 1, next.getIntExtra("name4", 0));
            assertEquals(1, next.getIntExtra("id_level", 0));
            screen = Play.start(next);
            // The red check on the old screen's first option expects that option to be among the
            // missed ones whenever a miss occurred. 0xFFFF0000 is opaque red.
            if (wrong > 0) {
                assertEquals(0xFFFF0000, ((ColorDrawable) options.get(0).getBackground()).getColor());
                assertFalse(options.get(0).isClickable());
                assertEquals(Levels_flags.class, Play.tap(screen, R.id.back).getClass());
                return;
            }
        }
    }

    @Test
    public void twentyQuestionsEndInVictoryFlagWhichKeepsTheBestForLevelsAndLives() {
        int[] result = new int[2];
        Activity victory = Play.run(firstScreenOfLevel1(), result);
        assertEquals(Victory_flag.class, victory.getClass());
        // result[1] is expected to count 20 questions.
        assertEquals(20, result[1]);
        assertEquals(result[0] + "/100", Play.text(victory, R.id.allPoints));
        assertEquals(result[0], Play.stored("score_flag1"));

        // A level 3 result of 99 and then 85: the medal shown follows the current score, while the
        // stored best is expected to stay 99.
        Intent result3 = new Intent(RuntimeEnvironment.getApplication(), Victory_flag.class)
                .putExtra("name2", 99).putExtra("id_level", 3);
        assertEquals(View.VISIBLE, Play.start(result3).findViewById(R.id.zoloto).getVisibility());
        Activity worse = Play.start(result3.putExtra("name2", 85));
        assertEquals(View.VISIBLE, worse.findViewById(R.id.bronza).getVisibility());
        assertEquals(View.INVISIBLE, worse.findViewById(R.id.serebro).getVisibility());

        Levels_flags levels = (Levels_flags) Play.tap(worse, R.id.back);
        assertEquals(result[0] + "/100", Play.text(levels, R.id.allPoints));
        assertEquals("99/100", Play.text(levels, R.id.allPoints3));
        // Expected unlocking: level 3 stays shut, while level 4 opens after the 99 stored for
        // level 3.
        assertTrue(levels.findViewById(R.id.level2).isEnabled());
        assertFalse(levels.findViewById(R.id.level3).isEnabled());
        assertTrue(levels.findViewById(R.id.level4).isEnabled());
        assertEquals(View.VISIBLE, levels.findViewById(R.id.zoloto3).getVisibility());

        Activity again = Play.tap(worse, R.id.begin);
        assertTrue(again.getClass().getName().startsWith("zenbetix.od.attractions.flags.level_3.Flags_3_"));
        // A fresh screen has not started anything yet.
        assertNull(Play.next(again));
        assertEquals(4, Play.options(again).size());
    }
}
