// Stand-in for Google's Mobile Ads SDK (not served here): see README. Shows no ad.
package com.google.android.gms.ads;

/**
 * A default ad request; it carries nothing.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
