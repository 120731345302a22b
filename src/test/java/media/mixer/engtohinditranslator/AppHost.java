package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import media.mixer.engtohinditranslator.adsplashexit.global.Globals;
import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that Android would play for the app under Robolectric: the Facebook SDK's ad
 * service binding, the launch of the activity that the manifest names as the launcher, and the
 * stand-in server that the app's service settings point at.
 */
public final class AppHost {
    /**
     * Shared by all tests in the JVM and started only once.
     */
    private static StandInServer server;

    private AppHost() {
    }

    /** Starts the stand-in server once, in its normal mode, and points the app's settings at it. */
    public static StandInServer server() throws IOException {
        if (server == null) {
            server = new StandInServer();
        }
        // A test may have set googleFails; it is reset so each test starts in the normal mode.
        server.googleFails = false;
        // Set on every call because tests change these statics, e.g. ExitTest points exitstr at
        // "/no_such_list".
        Data.googleUrl = server.url("/translate_a/t");
        Data.myMemoryUrl = server.url("/api/get");
        Globals.exitstr = server.url("/app_list");
        return server;
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 30 s (1500 rounds at most); idling before each check lets
        // posted work such as onPostExecute run first.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }

    /** Answers the SDK's bind to its ad service, as Android does for a declared service. */
    public static void bindAdService() {
        Application application = RuntimeEnvironment.getApplication();
        try {
            // The SDK's threads outlive a test: a bind that an earlier test's ad made after that
            // test ended got no binder. Nothing of this test has run yet, so such leftovers go.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException leftover) {
            leftover.printStackTrace();
        }
        // Without a registered binder the SDK's bind would get no connection.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, "com.facebook.ads.internal.ipc.AdsMessengerService"),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
    }

    /** Starts the activity that the given one started last, with its intent, as Android would. */
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        // Consumes the recorded start, so the next call sees the one after it; nothing started
        // gives a null intent here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<T> next = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start and resume; the idle then runs what those posted.
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the launcher activity resolved from the manifest, as tapping the app's icon does. */
    public static ActivityController<Activity> launch() throws ClassNotFoundException, IOException {
        // The server comes first so the launcher's first requests reach it.
        server();
        // Registered before the launcher's ads ask for the binding.
        bindAdService();
        Application application = RuntimeEnvironment.getApplication();
        // Android keeps the last connectivity broadcast (sticky) and hands it to each new receiver.
        application.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The launcher class comes from the manifest, so the tests follow any change there.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        // Out of touch mode, as here, Android gives the first focusable view the focus on the
        // window's first layout; Robolectric's activity reports only the focus it is told of.
        View decor = controller.get().getWindow().getDecorView();
        decor.restoreDefaultFocus();
        shadowOf(controller.get()).setCurrentFocus(decor.findFocus());
        // Runs what setup and the focus change posted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
