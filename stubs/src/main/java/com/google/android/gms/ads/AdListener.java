// Stand-in for Google's Mobile Ads SDK (not served here): see README. Shows no ad.
package com.google.android.gms.ads;

/**
 * Told when an ad closes. The apps override onAdClosed only.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
