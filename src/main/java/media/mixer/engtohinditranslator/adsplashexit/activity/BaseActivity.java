/*
 * Holds one AdMob interstitial per activity and builds medium-rectangle banners on demand.
 * initAdmobInterstitial must run first: the load and show methods do nothing while the field is
 * null. Load skips an ad that is already loaded, and show does nothing until loading has finished,
 * so a caller loads early and shows later.
 */
package media.mixer.engtohinditranslator.adsplashexit.activity;

import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import media.mixer.engtohinditranslator.R;

/**
 * The AdMob part of the exit screen: an interstitial shown on exit, and a medium ad in the
 * thank-you dialog.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Null until initAdmobInterstitial runs; the same instance is then used for every load and
     * show.
     */
    private InterstitialAd mInterstitialAd;

    public void initAdmobInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_inter));
    }

    public void loadAdmobInterstitial() {
        if (mInterstitialAd != null && !mInterstitialAd.isLoaded()) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public void showAdmobInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Each call adds a new AdView to the container and requests an ad for it, so calling twice
     * gives two views.
     */
    public void showAdmobAdvanceMedium(LinearLayout container) {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(getString(R.string.admob_medium));
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
