package zenbetix.od.attractions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: starts screens as the app starts them and plays their questions. */
final class Play {

    private Play() {
    }

    /** Starts the screen that an intent names, with that intent, as the app would. */
    static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the screen through create, start and resume, so its views are laid out
            // and clickable before any tap.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that does not resolve fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** The screen an activity started last, or null. */
    static Intent next(Activity activity) {
        // Each started intent is handed out once: after it is read, the next call returns null
        // until something new is started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks a view by id and starts the screen that the click opened. */
    static Activity tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent intent = next(activity);
        // Null when the click started no screen, so callers can tap controls that stay on the same
        // screen.
        return intent == null ? null : start(intent);
    }

    /** Saves a score where the app keeps it: under the key "null" of its own file. */
    static void store(String file, int score) {
        // commit() writes before returning, so a screen started right after this reads the score.
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putInt("null", score).commit();
    }

    /** The score saved in a file, or -1 when there is none. */
    static int stored(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .getInt("null", -1);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The option buttons that the screen shows, in layout order. */
    static List<Button> options(Activity activity) {
        List<Button> out = new ArrayList<>();
        // Starting at the decor view searches every view in the window, not only the content
        // layout.
        collect(activity.getWindow().getDecorView(), activity, out);
        return out;
    }

    private static void collect(View view, Activity activity, List<Button> out) {
        // Depth first, so buttons come out in layout order. The NO_ID check must come before
        // getResourceEntryName, which throws for a view without an id.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), activity, out);
            }
        } else if (view instanceof Button && view.getId() != View.NO_ID && view.isShown()
                && activity.getResources().getResourceEntryName(view.getId()).startsWith("option")) {
            out.add((Button) view);
        }
    }

    /**
     * Taps the shown options in order until one is right and returns how many were wrong before
     * it; the right one may open the next screen.
     */
    static int answer(Activity activity) {
        String right = activity.getString(R.string.right);
        int wrong = 0;
        for (Button option : options(activity)) {
            option.performClick();
            // An option counts as right only if the answer view shows the "right" string after the
            // click.
            if (right.contentEquals(((TextView) activity.findViewById(R.id.answer)).getText())) {
                return wrong;
            }
            wrong++;
        }
        throw new AssertionError("no right option on " + activity.getClass().getSimpleName());
    }

    /**
     * Plays a sights or flags run from its first screen to the result screen, answering each
     * question without help; returns the result screen and puts the expected score and the
     * number of questions in result[0] and result[1].
     */
    static Activity run(Activity screen, int[] result) {
        Intent after;
        // The run ends on a screen that started another as soon as it was set up; that started
        // screen is the result.
        while ((after = next(screen)) == null) {
            // Each question is worth 5 less one per wrong option, so 2 wrong options give 3 points
            // and 20 clean answers give 100.
            result[0] += 5 - answer(screen);
            result[1]++;
            // Not every screen has a continue button. Where the right option opened the next
            // screen itself, no click is needed.
            if (screen.findViewById(R.id.contin) != null) {
                screen.findViewById(R.id.contin).performClick();
            }
            screen = start(next(screen));
        }
        return start(after);
    }
}
