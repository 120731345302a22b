/*
 * Stand-in for AdMob's ad sizes (com.google.android.gms.ads), which no registry serves.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
