/*
 * Stand-in for the Google Mobile Ads request: an ad service, not rebuilt here. It carries
 * nothing; AdView's stand-in loads no ad with it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
