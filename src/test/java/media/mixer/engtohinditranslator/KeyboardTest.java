/*
 * Robolectric tests of the main screen's custom on-screen keyboards, which the language spinner
 * selects. choose sets a spinner position and drains the looper. key finds a key in the shown
 * keyboard by label or by first code. tap sends a down and an up touch at that key's centre, so
 * CustomKeyboardView handles it as it would a finger. The tests cover insertion at the caret,
 * delete, page switching, the fallback when the device cannot draw a script, and Back hiding the
 * keyboard first.
 */
package media.mixer.engtohinditranslator;

import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private Translate activity;
    private EditText input;
    private CustomKeyboardView keyboardView;

    @Before
    public void launch() throws Exception {
        activity = (Translate) AppHost.launch().get();
        input = activity.findViewById(R.id.etInput);
        keyboardView = activity.findViewById(R.id.keyboardView);
    }

    private void choose(int position) throws InterruptedException {
        ((Spinner) activity.findViewById(R.id.switchLang)).setSelection(position);
        // An always-true condition runs the main looper once, so the work the selection posted
        // gets done.
        AppHost.waitFor(() -> true);
    }

    /** The key of the shown keyboard whose label or code is given. */
    private Keyboard.Key key(String label, int code) {
        for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
            // Matches the label or the first code, so callers pass "" for keys known by code and 0
            // for keys known by label. A null label becomes "null" through String.valueOf and so
            // never equals "".
            if (label.equals(String.valueOf(key.label)) || key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + label + code);
    }

    /** Taps a key of the shown keyboard with a finger down and up at its centre. */
    private void tap(String label, int code) throws InterruptedException {
        Keyboard.Key key = key(label, code);
        // Key coordinates are relative to the keyboard area, so padding is added: a key at x 10,
        // width 40, with left padding 4, is touched at 34.
        float x = keyboardView.getPaddingLeft() + key.x + key.width / 2f, y = keyboardView.getPaddingTop() + key.y + key.height / 2f;
        long now = SystemClock.uptimeMillis();
        keyboardView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well short of a long press, so the view takes it as a
        // plain tap.
        keyboardView.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.waitFor(() -> true);
    }

    @Test
    public void hindiKeysTypeAtTheCaretAndSwitchPages() throws Exception {
        // Spinner position 1 brings up the Hindi keys used below.
        choose(1);
        assertEquals(View.VISIBLE, keyboardView.getVisibility());
        input.requestFocus();
        input.setText("कम");
        // The caret sits after the first character, so ख lands between the two: क|म becomes कखम.
        input.setSelection(1);
        tap("ख", 0);
        assertEquals("कखम", input.getText().toString());
        // The key with code 67 deletes the character before the caret.
        tap("", 67);
        assertEquals("कम", input.getText().toString());
        // Keys with codes -106 and -107 switch pages: ल is tapped only after -106. After -107, the
        // -106 key must be found again, or key throws.
        tap("", -106);
        tap("ल", 0);
        assertEquals("कलम", input.getText().toString());
        tap("", -107);
        key("", -106);
    }

    @Test
    public void gujaratiWithoutGlyphsAlertsAndFallsBack() throws Exception {
        // Under Robolectric's default graphics the Gujarati glyphs cannot be drawn, so the app
        // alerts and resets the spinner to 0.
        choose(2);
        assertEquals("Gujarati keyboard is not supported by your device",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, ((Spinner) activity.findViewById(R.id.switchLang)).getSelectedItemPosition());
        assertEquals(View.GONE, keyboardView.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gujaratiKeyboardWhereTheFontDrawsIt() throws Exception {
        // Native graphics draw real glyphs, so the same choice keeps the keyboard shown.
        choose(2);
        assertEquals(View.VISIBLE, keyboardView.getVisibility());
        input.requestFocus();
        tap("ક", 0);
        tap("", 67);
        tap("ગ", 0);
        // The delete removes ક before ગ is typed, so only ગ remains.
        assertEquals("ગ", input.getText().toString());
    }

    @Test
    public void backHidesTheCustomKeyboardFirst() throws Exception {
        choose(1);
        // Back while the keyboard shows only hides it; the activity stays open.
        activity.onBackPressed();
        assertEquals(View.GONE, keyboardView.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
