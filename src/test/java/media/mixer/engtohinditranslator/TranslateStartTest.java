package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
}
