package media.mixer.engtohinditranslator.adsplashexit.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import media.mixer.engtohinditranslator.adsplashexit.activity.ExitActivity;

/**
 * Refreshes the exit screen's app list whenever connectivity changes (and once when registered,
 * since the connectivity broadcast is sticky).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * onReceive calls straight into this activity for as long as the receiver stays registered.
     */
    private final ExitActivity activity;

    public NetworkChangeReceiver(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on the main thread for any connectivity change, connect or loss; the intent itself
        // is not read.
        activity.setNetworkdetail();
    }
}
