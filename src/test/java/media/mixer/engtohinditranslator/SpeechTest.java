package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    private Translate activity;
    private EditText input;

    @Before
    public void launch() throws Exception {
        activity = (Translate) AppHost.launch().get();
        input = activity.findViewById(R.id.etInput);
        ScreensTest.toHindi(activity);
    }

    /** Taps a speak button and plays the engine's part: it reports ready, as Android's does. */
    private ShadowTextToSpeech speak(Activity on, int button) {
        on.findViewById(button).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts);
    }

    @Test
    public void speaksInputInSourceAndResultInTargetLanguage() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        input.setText("my friend");
        ((TextView) activity.findViewById(R.id.tvOutput)).setText("मेरा दोस्त");
        assertEquals("my friend", speak(activity, R.id.btnToSpeach1).getLastSpokenText());
        ShadowTextToSpeech output = speak(activity, R.id.btnToSpeach2);
        assertNull(output.getLastSpokenText());
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        assertEquals("मेरा दोस्त", speak(activity, R.id.btnToSpeach2).getLastSpokenText());
    }

    @Test
    public void pairScreenSpeaksEachSideInItsLanguage() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        TranslatelangActivity pair = ScreensTest.openPair(activity);
        ShadowTextToSpeech source = speak(pair, R.id.btnToSpeachTra1);
        assertNull(source.getLastSpokenText());
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());
        ShadowTextToSpeech result = speak(pair, R.id.btnToSpeachTra2);
        assertEquals("मेरा किताब", result.getLastSpokenText());
        // Another tap on either side lets that side's earlier engine go.
        speak(pair, R.id.btnToSpeachTra1);
        speak(pair, R.id.btnToSpeachTra2);
        assertTrue(source.isShutdown() && result.isShutdown());
    }

    @Test
    public void voiceInputReplacesTheInputWithTheFirstResult() {
        input.setText("old text");
        activity.findViewById(R.id.btnMicrohpone).performClick();
        assertEquals("", input.getText().toString());
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", input.getText().toString());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("good morning", "good mourning")));
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
        assertEquals("good morning", input.getText().toString());
    }
}
