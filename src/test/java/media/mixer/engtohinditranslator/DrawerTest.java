/*
 * Robolectric tests of two items in the main screen's navigation drawer, started through
 * AppHost.launch as a real launch would be. choose fires a menu item as if tapped; each test then
 * reads the intents the activity started, the permission request or the latest toast. Rate is
 * checked both with and without an activity that can take the store intent. Share is checked
 * through the storage-permission round trip.
 */
package media.mixer.engtohinditranslator;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private Translate activity;

    @Before
    public void launch() throws Exception {
        // launch returns the launcher activity; the cast requires it to be Translate.
        activity = (Translate) AppHost.launch().get();
    }

    /**
     * performIdentifierAction runs the item's action as a tap would, without opening the drawer.
     */
    private void choose(int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void rateOpensTheStorePageOrSaysThereIsNoStore() {
        choose(R.id.rate_t);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=media.mixer.engtohinditranslator"), store.getData());
        // From here, startActivity fails for any intent that no activity resolves, as with the
        // store intent in this test, so the app's no-store path and its toast run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        choose(R.id.rate_t);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAppAsksForStorageThenSharesTheBanner() {
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        choose(R.id.share_t);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Robolectric records the permission request as a started activity with this action;
        // reading it also removes it, so the next read returns the share chooser.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric does not call back by itself, so the test delivers the grant as Android
        // would after the user agrees.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The started intent is the chooser; the share intent is its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // The expected text joins Glob.app_name, " Created By :", Glob.app_link and the package
        // name.
        assertEquals("English Hindi Translator Created By :https://play.google.com/store/apps/details?id=media.mixer.engtohinditranslator",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
        // With the permission now granted, a second Share goes straight to the chooser without
        // asking again.
        choose(R.id.share_t);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
