/*
 * Stand-in for the support library's AppCompatActivity, which no registry here serves. It hands
 * everything on to the framework's Activity; the app's screens call nothing beyond that.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike the support class, which extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
