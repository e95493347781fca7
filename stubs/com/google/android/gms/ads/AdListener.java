// Stand-in for the ads SDK's AdListener: the app builds and runs with no ad network.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called by InterstitialAd.show() once the ad is gone. */
    public void onAdClosed() {
    }
}
