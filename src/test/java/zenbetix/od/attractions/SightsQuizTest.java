/*
 * Plays sights quiz screens through Robolectric with the Play helpers and checks their rules: the
 * score arithmetic, the extras each screen hands the next (name2 the score, name3 the questions
 * answered, name4 the question index, id_level the level), the best score kept by the victory
 * screen, the options, hint and title of all hundred questions of levels one to five, the exit
 * dialog on back, and the step from Main_5_4 to Main_5_5.
 */
package zenbetix.od.attractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import zenbetix.od.attractions.level_5.Main_5_3;
import zenbetix.od.attractions.level_5.Main_5_4;
import zenbetix.od.attractions.level_5.Main_5_5;

@RunWith(RobolectricTestRunner.class)
public class SightsQuizTest {

    /**
     * Level one opens from the levels screen, so its first question gets the intent the app builds
     * rather than one made here.
     */
    private static Activity firstScreenOfLevel1() {
        Levels levels = Robolectric.buildActivity(Levels.class).setup().get();
        return Play.tap(levels, R.id.level1);
    }

    @Test
    public void wrongOptionsAndHelpCostAPointAndTheRightOneAddsTheRest() {
        Activity screen = firstScreenOfLevel1();
        int score = 0;
        // No upper bound: the loop stops at the first question whose right option was not the
        // first one tapped, after checking that the score still carries over.
        for (int count = 1; ; count++) {
            assertFalse(screen.findViewById(R.id.contin).isEnabled());
            // Listed before answering so that index wrong picks the option that answer found
            // right, as both walk the options in layout order.
            List<Button> options = Play.options(screen);
            screen.findViewById(R.id.help).performClick();
            String hint = Play.text(screen, R.id.answer);
            int wrong = Play.answer(screen);
            // Each question is worth five, less one for help and one per wrong option; help plus
            // two wrong taps gives 5 - 1 - 2 = 2.
            score += 5 - 1 - wrong;
            assertEquals(hint, options.get(wrong).getText().toString());
            assertEquals(String.valueOf(score), Play.text(screen, R.id.allPoints));
            assertTrue(screen.findViewById(R.id.contin).isEnabled());
            assertFalse(screen.findViewById(R.id.help).isEnabled());
            // Options come in blocks of four, so the first shown id tells the block: option1 gives
            // 0, option5 gives 1, any other 2; that block's title and description must now be
            // visible.
            int group = options.get(0).getId() == R.id.option1 ? 0 : options.get(0).getId() == R.id.option5 ? 1 : 2;
            assertEquals(View.VISIBLE, screen.findViewById(new int[] {R.id.title1, R.id.title2, R.id.title3}[group]).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(new int[] {R.id.descr1, R.id.descr2, R.id.descr3}[group]).getVisibility());

            // The first screen has no name4 extra, so it reads 0 and the next screen must get 1.
            int question = screen.getIntent().getIntExtra("name4", 0) + 1;
            screen.findViewById(R.id.contin).performClick();
            Intent next = Play.next(screen);
            assertEquals(score, next.getIntExtra("name2", 0));
            assertEquals(count, next.getIntExtra("name3", 0));
            assertEquals(question, next.getIntExtra("name4", 0));
            assertEquals(1, next.getIntExtra("id_level", 0));
            screen = Play.start(next);
            assertEquals(String.valueOf(score), Play.text(screen, R.id.allPoints));
            if (wrong > 0) {
                return;
            }
        }
    }

    @Test
    public void twentyQuestionsEndInVictoryWhichKeepsTheBestScore() {
        int[] result = new int[2];
        Activity victory = Play.run(firstScreenOfLevel1(), result);
        assertEquals(Victory.class, victory.getClass());
        assertEquals(20, result[1]);
        assertEquals(result[0] + "/100", Play.text(victory, R.id.allPoints));
        assertEquals(result[0], Play.stored("score1"));

        // A victory for level two with 95 stores a best score; the same intent is then started
        // again with 40 to see that the worse score is shown but not kept.
        Intent lower = new Intent(RuntimeEnvironment.getApplication(), Victory.class)
                .putExtra("name2", 95).putExtra("id_level", 2);
        Play.start(lower);
        lower.putExtra("name2", 40);
        Victory worse = (Victory) Play.start(lower);
        assertEquals("40/100", Play.text(worse, R.id.allPoints));
        assertEquals(View.INVISIBLE, worse.findViewById(R.id.bronza).getVisibility());
        Levels levels = (Levels) Play.tap(worse, R.id.back);
        // The levels screen still shows 95, with serebro2 shown and zoloto2 hidden, so the 40 did
        // not replace it.
        assertEquals("95/100", Play.text(levels, R.id.allPoints2));
        assertEquals(View.VISIBLE, levels.findViewById(R.id.serebro2).getVisibility());
        assertEquals(View.INVISIBLE, levels.findViewById(R.id.zoloto2).getVisibility());

        Activity again = Play.tap(worse, R.id.begin);
        // Begin restarts level two on one of its Main_2_ screens, so only the class name prefix is
        // checked.
        assertTrue(again.getClass().getName().startsWith("zenbetix.od.attractions.level_2.Main_2_"));
        assertEquals(2, again.getIntent().getIntExtra("id_level", 0));
    }

    @Test
    public void everyQuestionShowsItsHintOnTheRightOptionAndTitleAndNoControlWord() throws Exception {
        Activity any = firstScreenOfLevel1();
        List<String> controls = new ArrayList<>();
        for (int id : new int[] {R.string.exit, R.string.yes, R.string.no, R.string.ok, R.string.right,
                R.string.wrong, R.string.help, R.string.back, R.string.contin, R.string.begin}) {
            controls.add(any.getString(id));
        }
        int[] titles = {R.id.title1, R.id.title2, R.id.title3};
        for (int level = 1; level <= 5; level++) {
            for (int question = 1; question <= 20; question++) {
                // Each screen class serves three questions, picked by name4: question 10 gives (10
                // - 1) / 3 + 1 = 4, so Main_1_4 with name4 9 on level one, and questions 19 and 20
                // share Main_1_7.
                Class<?> cls = Class.forName("zenbetix.od.attractions.level_" + level + ".Main_"
                        + level + "_" + ((question - 1) / 3 + 1));
                Activity screen = Play.start(new Intent(RuntimeEnvironment.getApplication(), cls)
                        .putExtra("name4", question - 1).putExtra("id_level", level));
                String where = cls.getSimpleName() + " question " + question;
                List<Button> options = Play.options(screen);
                Set<String> captions = new HashSet<>();
                for (Button option : options) {
                    String caption = option.getText().toString();
                    // No option may carry the caption of a control such as exit, help or back.
                    assertFalse(where + ": " + caption, controls.contains(caption));
                    captions.add(caption);
                }
                // The set drops repeats, so this needs four different captions among the shown
                // options.
                assertEquals(where, 4, captions.size());
                screen.findViewById(R.id.help).performClick();
                String hint = Play.text(screen, R.id.answer);
                Button right = options.get(Play.answer(screen));
                assertEquals(where, hint, right.getText().toString());
                // The right option's number gives its block, which names the title that must show
                // the hint: option7 gives (7 - 1) / 4 = 1, so title2.
                int group = (Integer.parseInt(screen.getResources().getResourceEntryName(right.getId())
                        .substring("option".length())) - 1) / 4;
                assertEquals(where, hint, Play.text(screen, titles[group]));
            }
        }
    }

    @Test
    public void backKeyAsksBeforeQuitting() {
        Activity screen = firstScreenOfLevel1();
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.exit), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any messages the dialog click posted before the screen's
        // finishing state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button keeps the screen; the negative one below finishes it without
        // starting another.
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertNull(Play.next(screen));
    }

    @Test
    public void levelFiveRunsThroughMain_5_4ToMain_5_5() {
        // Starts at the ninth question as if eight were done: name4 8 and name3 8 on Main_5_3,
        // which serves questions 7 to 9.
        Intent ninth = new Intent(RuntimeEnvironment.getApplication(), Main_5_3.class)
                .putExtra("name4", 8).putExtra("name3", 8).putExtra("id_level", 5);
        Activity screen = Play.start(ninth);
        Play.answer(screen);
        screen = Play.tap(screen, R.id.contin);
        for (int question = 10; question <= 12; question++) {
            assertEquals(Main_5_4.class, screen.getClass());
            screen.findViewById(R.id.help).performClick();
            String hint = Play.text(screen, R.id.answer);
            Button right = Play.options(screen).get(Play.answer(screen));
            assertEquals(hint, right.getText().toString());
            screen = Play.tap(screen, R.id.contin);
        }
        assertEquals(Main_5_5.class, screen.getClass());
        // After questions 10 to 12 on Main_5_4, the last screen is reached with twelve questions
        // done and index 12.
        assertEquals(12, screen.getIntent().getIntExtra("name4", 0));
        assertEquals(12, screen.getIntent().getIntExtra("name3", 0));
        assertEquals(Levels.class, Play.tap(screen, R.id.back).getClass());
    }
}
