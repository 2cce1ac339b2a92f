/*
 * Checks the main menu in Robolectric. Each mode button opens its screen and finishes the menu.
 * The other_apps button swaps the mode buttons for app links whose taps open store pages, and app2
 * is shown only under a Russian locale.
 */
package zenbetix.od.attractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * The default locale is saved at construction and put back after each test, since one test
     * switches it to Russian for the whole JVM.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private Main_menu menu() {
        return Robolectric.buildActivity(Main_menu.class).setup().get();
    }

    @Test
    public void eachModeButtonOpensItsScreenAndClosesTheMenu() {
        // Buttons and expected screens are paired by index. A new menu is built on each pass
        // because each tap finishes the one before.
        int[] buttons = {R.id.levels, R.id.lifes, R.id.flags, R.id.settings};
        Class<?>[] screens = {Levels.class, Levels_lifes.class, Levels_flags.class, Settings.class};
        for (int i = 0; i < buttons.length; i++) {
            Main_menu menu = menu();
            assertEquals(screens[i], Play.tap(menu, buttons[i]).getClass());
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void otherAppsSwapsThePanelsAndApp1OpensItsStorePage() {
        Main_menu menu = menu();
        menu.findViewById(R.id.other_apps).performClick();
        // After other_apps the levels button is hidden, app1 and the menu button appear, and app2
        // stays hidden in the default locale.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.levels).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.app1).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.app2).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.menu).getVisibility());

        menu.findViewById(R.id.app1).performClick();
        // app1 is expected to start an ACTION_VIEW intent for a store page.
        Intent store = Play.next(menu);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=zenbetix.od.attractions_2",
                store.getDataString());

        // The menu button undoes the swap.
        menu.findViewById(R.id.menu).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.levels).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.app1).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.menu).getVisibility());
    }

    @Test
    public void app2IsOfferedOnlyInRussian() {
        // Set before the menu is built, so the Russian locale is already in effect when the menu
        // sets up.
        Locale.setDefault(new Locale("ru"));
        Main_menu menu = menu();
        menu.findViewById(R.id.other_apps).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.app2).getVisibility());
        menu.findViewById(R.id.app2).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=zenbetix.od.memory_and_attention",
                Play.next(menu).getDataString());
    }
}
