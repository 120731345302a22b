/*
 * Stand-in for AdMob's interstitial ad (com.google.android.gms.ads), which no registry serves.
 * It never fills: loading reports no ad, and show() does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }
}
