package media.mixer.engtohinditranslator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    private Translate activity;
    private EditText input;
    private TextView output;

    @Before
    public void launch() throws Exception {
        activity = (Translate) AppHost.launch().get();
        input = activity.findViewById(R.id.etInput);
        output = activity.findViewById(R.id.tvOutput);
        ScreensTest.toHindi(activity);
    }

    private void search(String text, String expected) throws InterruptedException {
        ScreensTest.translate(activity, text, expected);
    }

    /** Each stored row as "strlang1|strlang2|taglang1|taglang2|fav". */
    private List<String> rows(boolean favourites) {
        SQLiteAdapter database = new SQLiteAdapter(activity).openToRead();
        Cursor cursor = favourites ? database.Favoritelist("1") : database.Historylist();
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(1) + "|" + cursor.getString(2) + "|" + cursor.getString(3) + "|"
                    + cursor.getString(4) + "|" + cursor.getString(5));
        }
        database.close();
        return rows;
    }

    @Test
    public void typedTextIsTranslatedAndKeptInHistory() throws Exception {
        search("my good friend", "मेरा अच्छा दोस्त");
        assertEquals(Arrays.asList("my good friend|मेरा अच्छा दोस्त|en|hi|0"), rows(false));
    }

    @Test
    public void swapTradesTheLanguages() throws Exception {
        activity.findViewById(R.id.btnSwap).performClick();
        AppHost.waitFor(() -> "hi".equals(Data.lan1) && "en".equals(Data.lan2));
        assertEquals("Hindi", ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItem());
        assertEquals("English", ((Spinner) activity.findViewById(R.id.spinner1)).getSelectedItem());
        search("मेरा किताब", "my book");
    }

    @Test
    public void unreadableGoogleAnswerIsRetriedThroughMyMemory() throws Exception {
        AppHost.server().googleFails = true;
        search("good morning", "अच्छा सुबह");
        assertEquals(Arrays.asList("good morning|अच्छा सुबह|en|hi|0"), rows(false));
    }

    @Test
    public void dictionaryAnswersWithOneAndTwoEntries() throws Exception {
        search("water", "पानी\n\nपानी");
        search("light", "प्रकाश\n\nप्रकाश\nहल्का\n");
    }

    @Test
    public void searchRejectsEmptyTooLongAndOffline() {
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());
        input.setText(new String(new char[499]).replace('\0', 'a'));
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Text Limit Over", ShadowToast.getTextOfLatestToast());
        input.setText("water");
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("You are not connected, Please connect with internet and try again...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pasteTranslatesTheClipboard() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.findViewById(R.id.btnPaste).performClick();
        assertEquals("PLease Copy Text First", ShadowToast.getTextOfLatestToast());
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "my house"));
        activity.findViewById(R.id.btnPaste).performClick();
        assertEquals("my house", input.getText().toString());
        AppHost.waitFor(() -> "मेरा घर".equals(output.getText().toString()));
    }

    @Test
    public void clearEmptiesInputAndResult() {
        input.setText("water");
        output.setText("पानी");
        activity.findViewById(R.id.btnRemove).performClick();
        assertEquals("", input.getText().toString());
        assertEquals("", output.getText().toString());
    }

    @Test
    public void copyAndShareTheResult() {
        output.setText("मेरा घर");
        activity.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("मेरा घर", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("मेरा घर", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteStaysWhenThePairIsTranslatedAgain() throws Exception {
        search("my book", "मेरा किताब");
        activity.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals(Arrays.asList("my book|मेरा किताब|en|hi|1"), rows(true));
        output.setText("");
        search("my book", "मेरा किताब");
        assertEquals(Arrays.asList("my book|मेरा किताब|en|hi|1"), rows(true));
        assertTrue(rows(false).size() == 1);
    }
}
