/*
 * Stand-in for the Appodeal ad SDK: an ad service, not rebuilt here. Its calls let the result
 * screens run; none of them loads or shows an ad.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

public class Appodeal {

    private Appodeal() {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void disableNetwork(Context context, String network) {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    /**
     * Always false, unlike the SDK, whose show may display an ad.
     */
    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
