package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that Android would play for the app under Robolectric: the Facebook SDK's ad
 * service binding, and the launch of the activity that the manifest names as the launcher.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Answers the SDK's bind to its ad service, as Android does for a declared service. */
    public static void bindAdService() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, "com.facebook.ads.internal.ipc.AdsMessengerService"),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
    }

    /** Starts the launcher activity resolved from the manifest, as tapping the app's icon does. */
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        bindAdService();
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
