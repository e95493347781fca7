// Stand-in for the ads SDK's banner view: a view the layouts inflate, showing no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad network to ask, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
