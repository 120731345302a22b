package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Translate activity;

    @Before
    public void launch() throws Exception {
        activity = (Translate) AppHost.launch().get();
        toHindi(activity);
    }

    /** Picks Hindi as the target language in the second spinner. */
    static void toHindi(Translate activity) throws InterruptedException {
        ((Spinner) activity.findViewById(R.id.spinner1)).setSelection(1);
        AppHost.waitFor(() -> "hi".equals(Data.lan2));
    }

    /** Translates a text on the main screen, as a user types it and taps search. */
    static void translate(Translate activity, String text, String expected) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etInput)).setText(text);
        activity.findViewById(R.id.btnSearch).performClick();
        TextView output = activity.findViewById(R.id.tvOutput);
        AppHost.waitFor(() -> expected.equals(output.getText().toString()));
    }

    /** Opens a screen from the drawer. */
    static <T extends Activity> T drawer(Translate activity, int item) throws ClassNotFoundException {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return AppHost.follow(activity);
    }

    /** Translates "my book" to Hindi, then opens the pair from the History screen. */
    static TranslatelangActivity openPair(Translate activity) throws Exception {
        translate(activity, "my book", "मेरा किताब");
        HiActivity history = drawer(activity, R.id.nav_hist);
        shadowOf((ListView) history.findViewById(R.id.list)).performItemClick(0);
        return AppHost.follow(history);
    }

    private static int rows(ListView list) {
        return list.getAdapter().getCount();
    }

    @Test
    public void pairScreenShowsCopiesAndSharesThePair() throws Exception {
        TranslatelangActivity pair = openPair(activity);
        String english = new Locale("en").getDisplayLanguage(new Locale("en"));
        String hindi = new Locale("hi").getDisplayLanguage(new Locale("hi"));
        assertEquals(english + " - " + hindi, pair.getSupportActionBar().getTitle().toString());
        assertEquals("my book", ((TextView) pair.findViewById(R.id.tvOutput)).getText().toString());
        pair.findViewById(R.id.btnCopyTra).performClick();
        assertEquals("मेरा किताब", ((ClipboardManager) pair.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        pair.findViewById(R.id.btnShareTra).performClick();
        Intent share = shadowOf(pair).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("मेरा किताब", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteButtonTogglesAndTheFavouritesListFollows() throws Exception {
        TranslatelangActivity pair = openPair(activity);
        pair.findViewById(R.id.btnAddToFavoritesTra).performClick();
        assertEquals("Successfully added to favorite", ShadowToast.getTextOfLatestToast());
        FavActivity favourites = drawer(activity, R.id.nav_fav);
        ListView list = favourites.findViewById(R.id.list);
        assertEquals(1, rows(list));
        shadowOf(list).performItemClick(0);
        TranslatelangActivity favouritePair = AppHost.follow(favourites);
        favouritePair.findViewById(R.id.btnAddToFavoritesTra).performClick();
        assertEquals("Successfully removed from favorite", ShadowToast.getTextOfLatestToast());
        favouritePair.findViewById(R.id.btnAddToFavoritesTra).performClick();
        assertEquals("Successfully added to favorite", ShadowToast.getTextOfLatestToast());
        favouritePair.findViewById(R.id.btnAddToFavoritesTra).performClick();
        favouritePair.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(favourites);
        assertEquals(0, rows(list));
        assertTrue(Data.favoritelist.isEmpty());
    }

    @Test
    public void historyDeletesOneEntryAndClearsAll() throws Exception {
        translate(activity, "my book", "मेरा किताब");
        translate(activity, "good night", "अच्छा रात");
        translate(activity, "my house", "मेरा घर");
        HiActivity history = drawer(activity, R.id.nav_hist);
        ListView list = history.findViewById(R.id.list);
        assertEquals(3, rows(list));
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
        assertEquals(2, rows(list));
        assertEquals("my house", Data.historylist.get(1).getStrLang1());
        history.findViewById(R.id.btnClearAll).performClick();
        assertEquals(0, rows(list));
    }
}
