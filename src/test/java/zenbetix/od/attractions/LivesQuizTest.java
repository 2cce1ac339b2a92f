/*
 * Tests the lives quiz in Robolectric. It covers entry from Levels_lifes, how a right answer
 * forwards score, lives, screen count and mode, the two ways a run ends, and the lock on level 2.
 * It also covers what Victory_life stores and shows, and which next screens each screen can reach.
 * Screens are identified by the number after the Life prefix in their class name.
 */
package zenbetix.od.attractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import zenbetix.od.attractions.life.Life11;
import zenbetix.od.attractions.life.Life19;
import zenbetix.od.attractions.life.Life84;
import zenbetix.od.attractions.life.Life90;
import zenbetix.od.attractions.life.Life91;
import zenbetix.od.attractions.life.Life94;

@RunWith(RobolectricTestRunner.class)
public class LivesQuizTest {

    private static final String LIFE = "zenbetix.od.attractions.life.Life";

    private static Activity entry(int level) {
        Levels_lifes levels = Robolectric.buildActivity(Levels_lifes.class).setup().get();
        return Play.tap(levels, level == 1 ? R.id.level1 : R.id.level2);
    }

    /**
     * Builds an intent as if a run were under way: score 12 as text and int, lives as text and
     * int, and the screen count so far.
     */
    private static Intent midRun(Class<? extends Activity> screen, int lives, int count) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("name", "12")
                .putExtra("name2", 12).putExtra("name3", String.valueOf(lives)).putExtra("name4", lives)
                .putExtra("name5", count);
    }

    /**
     * For example, Life94 gives 94.
     */
    private static int number(Intent intent) {
        return Integer.parseInt(intent.getComponent().getClassName().substring(LIFE.length()));
    }

    @Test
    public void wrongAnswersCostALifeAndTheRightOneOpensANextScreen() {
        Activity screen = entry(1);
        // Entry screens are expected to have numbers ending in 0.
        assertEquals(0, number(screen.getIntent()) % 10);
        assertEquals("3", Play.text(screen, R.id.lifesCount));
        int wrong = Play.answer(screen);
        assertEquals(String.valueOf(3 - wrong), Play.text(screen, R.id.lifesCount));
        Intent next = Play.next(screen);
        assertTrue(next.getComponent().getClassName().startsWith(LIFE));
        // No hint is used here, so the forwarded score is 5 minus the misses and the lives are 3
        // minus the misses.
        assertEquals(5 - wrong, next.getIntExtra("name2", 0));
        assertEquals(String.valueOf(5 - wrong), next.getStringExtra("name"));
        assertEquals(String.valueOf(3 - wrong), next.getStringExtra("name3"));
        assertEquals(3 - wrong, next.getIntExtra("name4", 0));
        // The count forwarded after the first screen is 1.
        assertEquals(1, next.getIntExtra("name5", 0));
        assertEquals(0, next.getIntExtra("lifes_mode", -1));
        assertEquals(Levels_lifes.class, Play.tap(Play.start(next), R.id.back).getClass());
    }

    @Test
    public void theLastLifeOrTheFortyFirstScreenEndsTheRun() {
        // Life19 is entered with one life. A miss on option1 is expected to drop lives to 0 and
        // end on Victory_life, which shows 12 out of 200.
        Activity screen = Play.start(midRun(Life19.class, 1, 7));
        screen.findViewById(R.id.option1).performClick();
        assertEquals("0", Play.text(screen, R.id.lifesCount));
        Activity result = Play.start(Play.next(screen));
        assertEquals(Victory_life.class, result.getClass());
        assertEquals("12/200", Play.text(result, R.id.allPoints));

        // A count of 40 becomes 41 on arrival, which goes straight to Victory_life.
        Activity fortyFirst = Play.start(midRun(Life11.class, 2, 40));
        assertEquals(Victory_life.class.getName(), Play.next(fortyFirst).getComponent().getClassName());
    }

    @Test
    public void levelTwoIsBlockedUntilLivesAndFlagsLevelOneHavePoints() {
        Levels_lifes levels = Robolectric.buildActivity(Levels_lifes.class).setup().get();
        levels.findViewById(R.id.level2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(levels.getString(R.string.blocked), shadowOf(dialog).getTitle().toString());
        assertEquals(levels.getString(R.string.blocked_descr), shadowOf(dialog).getMessage().toString());
        // While blocked, level 2 only shows a dialog and starts no screen.
        assertEquals(null, Play.next(levels));

        // Stored scores for lives level 1 and flags level 1 open level 2, which enters mode 1 with
        // blank captions.
        Play.store("score_life1", 185);
        Play.store("score_flag1", 1);
        Activity screen = entry(2);
        assertEquals(1, screen.getIntent().getIntExtra("lifes_mode", 0));
        for (Button option : Play.options(screen)) {
            assertEquals("", option.getText().toString());
        }
        Levels_lifes shown = Robolectric.buildActivity(Levels_lifes.class).setup().get();
        assertEquals("185/200", Play.text(shown, R.id.allPoints));
        // 185 is expected to earn bronza1 but not serebro1.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.bronza1).getVisibility());
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.serebro1).getVisibility());
    }

    @Test
    public void victoryLifeKeepsTheBestPerLevelAndStartsAgain() {
        Intent result = new Intent(RuntimeEnvironment.getApplication(), Victory_life.class)
                .putExtra("name2", 195).putExtra("lifes_mode", 1);
        Activity best = Play.start(result);
        assertEquals("195/200", Play.text(best, R.id.allPoints));
        // 195 is expected to show serebro but not zoloto. A later 30 shows no bronza and leaves
        // 195 stored.
        assertEquals(View.VISIBLE, best.findViewById(R.id.serebro).getVisibility());
        assertEquals(View.INVISIBLE, best.findViewById(R.id.zoloto).getVisibility());
        Activity worse = Play.start(result.putExtra("name2", 30));
        assertEquals(View.INVISIBLE, worse.findViewById(R.id.bronza).getVisibility());
        assertEquals(195, Play.stored("score_life2"));
        // Mode 1 writes only score_life2, and score_life1 is expected to read -1.
        assertEquals(-1, Play.stored("score_life1"));

        Activity again = Play.tap(worse, R.id.begin);
        assertEquals(0, number(again.getIntent()) % 10);
        assertEquals(1, again.getIntent().getIntExtra("lifes_mode", 0));
        assertEquals(Levels_lifes.class, Play.tap(worse, R.id.back).getClass());
    }

    /** Right answers on a screen, tapped again and again, open each of its next screens. */
    private static Set<Integer> nextScreens(Class<? extends Activity> screen, boolean entry) {
        Set<Integer> seen = new HashSet<>();
        // 60 tries of a 50/50 draw miss one side with chance 2 × 0.5^60, about 1.7e-18. For three
        // equally likely targets the chance is 3 × (2/3)^60, about 8e-11.
        for (int i = 0; i < 60; i++) {
            // Entry screens start with a bare intent; the others are entered mid-run with 3 lives
            // and count 5.
            Activity start = Play.start(entry ? new Intent(RuntimeEnvironment.getApplication(), screen)
                    : midRun(screen, 3, 5));
            Play.answer(start);
            seen.add(number(Play.next(start)));
        }
        return seen;
    }

    @Test
    public void eachScreenOpensAllOfItsNextScreens() {
        assertEquals(Set.of(31, 32, 33), nextScreens(Life90.class, true));
        // {46, 47} matches the two targets that Life94 picks between.
        assertEquals(Set.of(46, 47), nextScreens(Life94.class, false));
        assertEquals(Set.of(11, 12), nextScreens(Life91.class, false));
        assertEquals(Set.of(34, 35, 36), nextScreens(Life84.class, false));
    }
}
