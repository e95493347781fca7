// Stand-in for the ads SDK's AdRequest: a request carries nothing, as there is no ad network.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
