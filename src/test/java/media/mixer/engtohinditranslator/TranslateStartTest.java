package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.TextView;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TranslateStartTest {

    @Test
    public void launcherStartsTranslateWithItsViews() throws Exception {
        Activity activity = AppHost.launch().get();
        assertTrue(activity instanceof Translate);
        Spinner source = activity.findViewById(R.id.spinner);
        assertEquals(3, source.getCount());
        assertEquals("Hindi", source.getItemAtPosition(1));
        assertEquals(3, ((Spinner) activity.findViewById(R.id.switchLang)).getCount());
        for (int id : new int[]{R.id.etInput, R.id.tvOutput, R.id.btnSearch, R.id.btnPaste, R.id.btnRemove,
                R.id.btnMicrohpone, R.id.btnToSpeach1, R.id.btnToSpeach2, R.id.btnCopy, R.id.btnShare,
                R.id.btnAddToFavorites}) {
            View view = activity.findViewById(id);
            assertNotNull(view);
            assertEquals(activity.getResources().getResourceEntryName(id), View.VISIBLE, view.getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.keyboardView).getVisibility());
    }

    @Test
    public void fontSizePreferenceSizesTheTextOfMainAndPairScreens() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("font_size", "24").commit();
        Translate activity = (Translate) AppHost.launch().get();
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, activity.getResources().getDisplayMetrics());
        assertEquals(size, ((TextView) activity.findViewById(R.id.etInput)).getTextSize(), 0.01);
        assertEquals(size, ((TextView) activity.findViewById(R.id.tvOutput)).getTextSize(), 0.01);
        ScreensTest.toHindi(activity);
        TranslatelangActivity pair = ScreensTest.openPair(activity);
        assertEquals(size, ((TextView) pair.findViewById(R.id.tvOutput)).getTextSize(), 0.01);
        assertEquals(size, ((TextView) pair.findViewById(R.id.tvOutputResult)).getTextSize(), 0.01);
    }

    @Test
    public void facebookInterstitialLoadsOnStartAndItsErrorLeavesTheAppRunning() throws Exception {
        Activity activity = AppHost.launch().get();
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        // The SDK binds its ad service to load, and lets it go once the load has failed offline.
        AppHost.waitFor(() -> host.getBoundServiceConnections().isEmpty() && !host.getUnboundServiceConnections().isEmpty());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.btnSearch).performClick());
    }
}
