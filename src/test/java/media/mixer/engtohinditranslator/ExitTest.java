package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import media.mixer.engtohinditranslator.adsplashexit.activity.ExitActivity;
import media.mixer.engtohinditranslator.adsplashexit.global.Globals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    private Translate activity;

    @Before
    public void launch() throws Exception {
        activity = (Translate) AppHost.launch().get();
        // The first Back only leaves the keyboard mode that the start's keyboard choice set.
        activity.onBackPressed();
    }

    /** Back on the main screen, then the exit screen that it opens. */
    private ExitActivity exit() throws ClassNotFoundException {
        // This Back reaches the exit screen only because the setup's first Back has already
        // dropped the keyboard mode.
        activity.onBackPressed();
        return AppHost.follow(activity);
    }

    private static RecyclerView grid(ExitActivity exit) {
        return exit.findViewById(R.id.rvApplist);
    }

    private static String firstApp(RecyclerView grid) {
        // Robolectric runs no layout pass by itself, so the grid has no children until it is
        // measured and laid out; 480 by 800 leaves room for at least the first row.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // The cast requires the row's root view to be the name TextView.
        return ((TextView) grid.getChildAt(0)).getText().toString();
    }

    @Test
    public void backOpensTheExitScreenWithTheAppGrid() throws Exception {
        ExitActivity exit = exit();
        // Waits until an adapter exists and holds all three apps of the server's list.
        AppHost.waitFor(() -> grid(exit).getAdapter() != null && grid(exit).getAdapter().getItemCount() == 3);
        assertEquals("Sample Notes", firstApp(grid(exit)));
        // While the grid has apps, the yes/no bar stays hidden.
        assertEquals(View.GONE, exit.findViewById(R.id.llBottom).getVisibility());
        grid(exit).getChildAt(0).performClick();
        // Row 0 is com.samplestudio.notes, so its tap gives the market: URI that
        // AppListAdapterExit builds from the package name.
        assertEquals(Uri.parse("market://details?id=com.samplestudio.notes"), shadowOf(exit).getNextStartedActivity().getData());
        exit.findViewById(R.id.txtMoreApps).performClick();
        assertEquals(Uri.parse(Globals.accountLink), shadowOf(exit).getNextStartedActivity().getData());
    }

    @Test
    public void offlineTheGridFillsFromTheCachedList() throws Exception {
        ExitActivity online = exit();
        AppHost.waitFor(() -> grid(online).getAdapter() != null && grid(online).getAdapter().getItemCount() == 3);
        // Leaving with No closes this exit screen, so a second one can open.
        online.findViewById(R.id.llNo).performClick();
        // Clearing the active network and resending the sticky broadcast makes CheckNet false for
        // the next screen, whose receiver gets this broadcast when it registers.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ExitActivity offline = exit();
        // There is no wait here: the grid must fill at once from the exit_json preference saved by
        // the online run.
        assertEquals(3, grid(offline).getAdapter().getItemCount());
        assertEquals("Sample Notes", firstApp(grid(offline)));
    }

    @Test
    public void anEmptyListShowsTheYesNoBarAndNoReturns() throws Exception {
        // Points the fetch at a path where the server keeps no list, so the exit screen receives
        // no apps.
        Globals.exitstr = AppHost.server().url("/no_such_list");
        ExitActivity exit = exit();
        // With an empty list, the exit screen shows the yes/no bar by itself.
        AppHost.waitFor(() -> exit.findViewById(R.id.llBottom).getVisibility() == View.VISIBLE);
        assertEquals(0, grid(exit).getAdapter().getItemCount());
        exit.findViewById(R.id.llNo).performClick();
        assertTrue(exit.isFinishing());
        // Hands the exit screen's result to Translate as Android would on return; a result other
        // than OK must leave Translate running.
        shadowOf(activity).receiveResult(new Intent(activity, ExitActivity.class), shadowOf(exit).getResultCode(), null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backRevealsTheBarAndYesExitsBothScreens() throws Exception {
        ExitActivity exit = exit();
        // With apps shown, the first Back only reveals the bar and does not leave.
        exit.onBackPressed();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.llBottom).getVisibility());
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.llYes).performClick();
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        assertEquals("\u2665 For using English Hindi Translator \u2665", ((TextView) thanks.findViewById(R.id.exit_msg)).getText().toString());
        thanks.findViewById(R.id.send_feedback).performClick();
        assertEquals(Uri.parse("market://details?id=media.mixer.engtohinditranslator"), shadowOf(exit).getNextStartedActivity().getData());
        // Dismissing the thank-you dialog finishes the exit screen with RESULT_OK, and Translate
        // answers that by finishing too.
        thanks.findViewById(R.id.exit_dialog).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        shadowOf(activity).receiveResult(new Intent(activity, ExitActivity.class), Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() throws Exception {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // 60 frames of 16 ms, about a second, give the drawer's close animation time to end.
        for (int frame = 0; frame < 60; frame++) {
            // The frames that Android would draw, which move the drawer as it slides closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Nothing was started and nothing is finishing, so this Back was spent only on closing the
        // drawer.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
