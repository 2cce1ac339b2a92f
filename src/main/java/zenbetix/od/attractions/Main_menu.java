/*
 * Main menu: four buttons each play a short animation, open another screen and finish this one. An
 * other-apps button swaps the main buttons for a small panel of store links, and a menu button
 * swaps them back. The two groups share one layout and are switched only by toggling visibility
 * and clickability, so the other_apps and menu branches must stay mirror images of each other. The
 * second store link is shown only when the default language name matches the Russian name for
 * Russian.
 */
package zenbetix.od.attractions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.util.Locale;

public class Main_menu extends AppCompatActivity implements View.OnClickListener {
    Button levels;
    Button settings,flags;
    Button other_apps,menu;
    Button app1,app2;
    Button lifes;
    /**
     * Log tag for the language name printed when the panel opens.
     */
    final String TAG = "mylog";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Every button uses this activity as its click listener; onClick tells them apart by view
        // id.
        levels = findViewById(R.id.levels);
        levels.setOnClickListener(this);

        settings = findViewById(R.id.settings);
        settings.setOnClickListener(this);

        lifes = findViewById(R.id.lifes);
        lifes.setOnClickListener(this);

        flags = findViewById(R.id.flags);
        flags.setOnClickListener(this);

        other_apps = findViewById(R.id.other_apps);
        other_apps.setOnClickListener(this);

        app1 = findViewById(R.id.app1);
        app1.setOnClickListener(this);

        app2= findViewById(R.id.app2);
        app2.setOnClickListener(this);

        menu = findViewById(R.id.menu);
        menu.setOnClickListener(this);
}

    @Override
    public void onClick(View v) {


        switch (v.getId()){
            // Each navigation branch animates the tapped button, starts its target screen and
            // finishes this one, so pressing back there does not return to this menu.
            case R.id.lifes:

                Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                lifes.startAnimation(anim2);
                Intent intent2 = new Intent (this, Levels_lifes.class);
                startActivity(intent2);
                finish();
                break;
            case R.id.levels:
                Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                levels.startAnimation(anim1);
                Intent intent = new Intent (this, Levels.class);
                startActivity(intent);
                finish();
                break;
            case R.id.flags:
                Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                flags.startAnimation(anim3);
                Intent intent3 = new Intent (this, Levels_flags.class);
                startActivity(intent3);
                finish();
                break;
            case R.id.settings:
                Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                settings.startAnimation(anim4);
                Intent intent4 = new Intent (this, Settings.class);
                startActivity(intent4);
                finish();
                break;

            case R.id.other_apps:
                // Hides and disables the five main buttons so taps land only on the panel.
                levels.setVisibility(View.INVISIBLE);
                levels.setClickable(false);
                lifes.setVisibility(View.INVISIBLE);
                lifes.setClickable(false);
                flags.setVisibility(View.INVISIBLE);
                flags.setClickable(false);
                settings.setVisibility(View.INVISIBLE);
                settings.setClickable(false);
                other_apps.setVisibility(View.INVISIBLE);
                other_apps.setClickable(false);
                app1.setVisibility(View.VISIBLE);
                app1.setClickable(true);
                // getDisplayLanguage names the language in the default locale itself, so a Russian
                // locale yields the Russian word compared below; in any other language app2 stays
                // hidden and unclickable.
                String lang = Locale.getDefault().getDisplayLanguage();
                Log.d(TAG, lang);
                if (lang.equalsIgnoreCase("русский")) {
                    app2.setVisibility(View.VISIBLE);
                    app2.setClickable(true);
                }
                menu.setVisibility(View.VISIBLE);
                menu.setClickable(true);
                break;

            case R.id.app1:
                Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                app1.startAnimation(anim5);
                // Opens a store page through ACTION_VIEW without finishing, so pressing back
                // returns to the open panel.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=zenbetix.od.attractions_2"));
                startActivity(browserIntent);
                break;

            case R.id.app2:
                Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.button_alpha);
                app2.startAnimation(anim6);
                // Second store link, reachable only when the language check above made app2
                // visible.
                Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=zenbetix.od.memory_and_attention"));
                startActivity(browserIntent2);
                break;
            case R.id.menu:
                // Reverses other_apps: hides and disables the panel, including app2 even if it was
                // never shown, then restores the five main buttons.
                app1.setVisibility(View.INVISIBLE);
                app1.setClickable(false);
                app2.setVisibility(View.INVISIBLE);
                app2.setClickable(false);
                menu.setVisibility(View.INVISIBLE);
                menu.setClickable(false);

                levels.setVisibility(View.VISIBLE);
                levels.setClickable(true);
                lifes.setVisibility(View.VISIBLE);
                lifes.setClickable(true);
                flags.setVisibility(View.VISIBLE);
                flags.setClickable(true);
                settings.setVisibility(View.VISIBLE);
                settings.setClickable(true);
                other_apps.setVisibility(View.VISIBLE);
                other_apps.setClickable(true);
                break;




        }

    }


}
