/*
 * Runs a two-pane translator screen: spinners put source and target language codes into Data.lan1
 * and Data.lan2 and into preferences, and the search or paste button checks the input (1 to 498
 * characters, network up) before starting GoogleTranslateTask off the UI thread. That task reads
 * one line of JSON, joins its "sentences" and "dict" parts, and when both parse attempts fail it
 * posts a RetryTranslateRunnable that starts MyMemoryTranslateTask with the current input. Both
 * tasks write outputTextView and add a history row through the shared SQLiteAdapter, opened before
 * and closed after each write. The same activity also runs a custom on-screen keyboard picked by a
 * third spinner, speech in and out, favorites, copy, share, the navigation drawer, interstitial
 * ads and an exit screen.
 */
package media.mixer.engtohinditranslator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.mixer.engtohinditranslator.adsplashexit.activity.ExitActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The views and the database are package fields so that the inner listeners and tasks can reach
 * them through the activity reference each of them stores. getIds must have bound them before any
 * listener fires.
 */
public class Translate extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, TextWatcher, View.OnClickListener, TextView.OnEditorActionListener, InterstitialAdListener {

    /**
     * Fallback translation task. In this file it is created only by RetryTranslateRunnable, after
     * both parse attempts of GoogleTranslateTask have failed.
     */
    class MyMemoryTranslateTask extends AsyncTask {
        final Translate activity;

        private MyMemoryTranslateTask(Translate translate) {
            this.activity = translate;
        }

        protected String handleRequest(String... strArr) {
            return requestTranslation(strArr);
        }

        protected void handleResult(String str) {
            displayResult(str);
        }

        protected String requestTranslation(String... strArr) {
            String translation = null;
            try {
                // Builds a GET request from Data.myMemoryUrl, the encoded text and the encoded
                // language pair. For the text "good day" with lan1 "en" and lan2 "hi", the query
                // is "?q=good+day&langpair=en%7Chi", because URLEncoder turns a space into "+" and
                // "|" into "%7C".
                HttpResponse response = new DefaultHttpClient().execute(new HttpGet(new StringBuilder(Data.myMemoryUrl + "?q=").append(URLEncoder.encode(strArr[0], "UTF-8")).append("&langpair=").append(URLEncoder.encode(Data.lan1 + "|" + Data.lan2, "UTF-8")).toString()));
                // Only an HTTP 200 response is parsed. Any other status leaves translation
                // null, so the caller receives null.
                if (response.getStatusLine().getStatusCode() == 200) {
                    // The result is read from responseData.translatedText. If either key is
                    // missing, a JSONException is thrown and the catch below returns null.
                    translation = new JSONObject(EntityUtils.toString(response.getEntity())).getJSONObject("responseData").getString("translatedText");
                }
                System.out.println(translation);
                return translation;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Runs on the UI thread through onPostExecute. The stored source text is the field's
         * content when the result arrives, trimmed. The last argument is "0" here, where the
         * favorite button passes "1" to Fav.
         */
        protected void displayResult(String translation) {
            activity.outputTextView.setText(translation);
            activity.database.openToWrite();
            if (activity.inputEditText.getText().toString().length() < 499 && translation != null && translation.length() > 0) {
                activity.database.insert(activity.inputEditText.getText().toString().trim(), translation.trim(), Data.lan1, Data.lan2, "0");
            }
            activity.database.close();
            activity.progressBar.setVisibility(View.GONE);
        }

        @Override
        protected Object doInBackground(Object[] objArr) {
            // With a raw AsyncTask, execute(new String[]{...}) hands over the String[] itself as
            // the varargs array, so this cast succeeds at runtime.
            return handleRequest((String[]) objArr);
        }

        @Override
        protected void onPostExecute(Object obj) {
            handleResult((String) obj);
        }

        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before the request starts. displayResult hides it again in
            // every outcome, including a null result.
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Primary translation task, started by the search button and by paste. On the failure paths it
     * returns "" rather than null.
     */
    class GoogleTranslateTask extends AsyncTask {
        Translate activity;

        /**
         * Posted to the main looper because an AsyncTask must be created and executed on the UI
         * thread, and this code is reached from doInBackground.
         */
        class RetryTranslateRunnable implements Runnable {
            final GoogleTranslateTask task;

            RetryTranslateRunnable(GoogleTranslateTask googleTranslateTask) {
                this.task = googleTranslateTask;
            }

            @Override
            public void run() {
                // Reads the input field when the runnable runs, so the fallback translates
                // whatever text is there at that moment.
                new MyMemoryTranslateTask(GoogleTranslateTask.this.activity).execute(new String[]{task.activity.inputEditText.getText().toString()});
            }
        }

        private GoogleTranslateTask(Translate translate) {
            this.activity = translate;
        }

        protected String handleRequest(String... strArr) {
            return requestTranslation(strArr);
        }

        protected void handleResult(String str) {
            displayResult(str);
        }

        /**
         * Returns "" when the request, the read or the JSON parse fails. Otherwise the text is
         * built from the passes of the loop below, and a later pass overwrites an earlier one.
         */
        protected String requestTranslation(String... strArr) {
            String translation = "";
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            HttpParams params = defaultHttpClient.getParams();
            // Both the connect timeout and the read timeout are 10000 ms, so a stalled server ends
            // the request with an IOException after about ten seconds.
            params.setParameter("http.connection.timeout", 10000);
            params.setParameter("http.socket.timeout", 10000);
            params.setParameter("http.protocol.content-charset", "utf-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            String responseLine;
            try {
                // The query carries sl=lan1, tl=lan2 and the encoded text. The request is a POST
                // whose parameters all sit in the URL, with no body.
                String url = Data.googleUrl + "?client=at&sc=1&v=2.0&sl=" + Data.lan1 + "&tl=" + Data.lan2 + "&ie=UTF-8&oe=UTF-8&text=" + URLEncoder.encode(strArr[0], "UTF-8");
                // Only the first line of the response is read, with a buffer of 8 characters. JSON
                // after a line break is never seen, and try-with-resources closes the stream
                // either way.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(defaultHttpClient.execute(new HttpPost(url)).getEntity().getContent(), "utf-8"), 8)) {
                    responseLine = reader.readLine();
                }
            } catch (IOException e) {
                e.printStackTrace();
                responseLine = null;
            }
            // On an IO failure the method returns "" rather than null, so displayResult can call
            // translation.length() without a null check in this path.
            if (responseLine == null) {
                return translation;
            }
            JSONObject jSONObject;
            try {
                jSONObject = new JSONObject(responseLine);
            } catch (JSONException e4) {
                e4.printStackTrace();
                jSONObject = null;
            }
            if (jSONObject == null) {
                return translation;
            }
            String firstTerm = null;
            String sentenceText = "";
            // The loop bound is the number of top-level keys, and i is used only as a pass
            // counter. Pass 0 builds the sentence text and pass 1 adds the second dictionary
            // entry. For a response with the keys sentences, dict and src, i runs 0, 1, 2 and pass
            // 2 is skipped. With a single key, only pass 0 runs.
            for (int i = 0; i < jSONObject.length(); i++) {
                String result;
                if (i == 0) {
                    try {
                        JSONArray sentences = jSONObject.getJSONArray("sentences");
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i2 = 0; i2 < sentences.length(); i2++) {
                            // Each sentence's "trans" is joined with no separator, so "A " and
                            // "B." give "A B.".
                            stringBuilder.append(sentences.getJSONObject(i2).getString("trans"));
                        }
                        sentenceText = stringBuilder.toString();
                        if (jSONObject.has("dict")) {
                            // Takes the first term of the first dictionary entry. A missing
                            // "terms" array throws and sends control to the second attempt.
                            firstTerm = jSONObject.getJSONArray("dict").getJSONObject(0).getJSONArray("terms").getString(0);
                            translation = sentenceText + "\n\n" + firstTerm;
                        } else {
                            translation = sentenceText;
                        }
                        System.out.println(sentenceText);
                        // On success, continue skips the "translation = result" assignment below.
                        // translation has already been set directly.
                        continue;
                    } catch (Exception e5) {
                        // Fall through to the second attempt, which leaves out the last sentence
                    }
                    try {
                        // The second attempt stops one sentence short. With three sentences whose
                        // third has no "trans", the first loop throws at index 2, and this one
                        // joins only indices 0 and 1.
                        JSONArray sentences = jSONObject.getJSONArray("sentences");
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i3 = 0; i3 < sentences.length() - 1; i3++) {
                            stringBuilder.append(sentences.getJSONObject(i3).getString("trans"));
                        }
                        // The result goes into both variables, so pass 1 can reuse the sentence
                        // text.
                        result = sentenceText = stringBuilder.toString();
                        if (jSONObject.has("dict")) {
                            firstTerm = jSONObject.getJSONArray("dict").getJSONObject(0).getJSONArray("terms").getString(0);
                            result = result + "\n\n" + firstTerm;
                        }
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        try {
                            // The fallback is posted from the background thread to the UI thread.
                            // Meanwhile this task still finishes and returns translation, which is
                            // still "" at this point unless pass 1 sets it.
                            new Handler(activity.getApplicationContext().getMainLooper()).post(new RetryTranslateRunnable(this));
                        } catch (Exception e62) {
                            e62.printStackTrace();
                        }
                        // Clearing firstTerm here means pass 1, if it runs, puts an empty line where
                        // the first dictionary term would go.
                        firstTerm = "";
                        continue;
                    }
                } else if (i == 1) {
                    try {
                        // Uses the terms of the second dictionary entry. If dict is missing or has
                        // only one entry, this throws, and translation keeps the value from pass
                        // 0.
                        JSONArray terms = jSONObject.getJSONArray("dict").getJSONObject(1).getJSONArray("terms");
                        StringBuilder stringBuilder2 = new StringBuilder();
                        for (int i4 = 0; i4 < terms.length(); i4++) {
                            // Each term gets its own line. The terms "x" and "y" give "x\ny\n"
                            // after firstTerm.
                            stringBuilder2.append(terms.getString(i4) + "\n");
                        }
                        // The result is the sentence text of pass 0, a blank line, firstTerm and the
                        // term list.
                        result = sentenceText + "\n\n" + firstTerm + "\n" + stringBuilder2;
                    } catch (Exception e9) {
                        e9.printStackTrace();
                        continue;
                    }
                } else {
                    continue;
                }
                // Reached only from the second attempt of pass 0 and from a successful pass 1. The
                // first attempt of pass 0 and every failure continue past it.
                translation = result;
            }
            return translation;
        }

        /**
         * Calls translation.length() without a null check. That is safe only because
         * requestTranslation never returns null.
         */
        protected void displayResult(String translation) {
            activity.outputTextView.setText(translation);
            activity.database.openToWrite();
            // translation is "" rather than null on the read and parse failure paths of this
            // task. An empty result is shown but not stored in history.
            if (activity.inputEditText.getText().toString().length() < 499 && translation.length() > 0) {
                activity.database.insert(activity.inputEditText.getText().toString().trim(), translation.trim(), Data.lan1, Data.lan2, "0");
            }
            activity.database.close();
            activity.progressBar.setVisibility(View.GONE);
        }

        @Override
        protected Object doInBackground(Object[] objArr) {
            // The same raw varargs cast as in MyMemoryTranslateTask.
            return handleRequest((String[]) objArr);
        }

        @Override
        protected void onPostExecute(Object obj) {
            // Runs on the UI thread with the String from doInBackground.
            handleResult((String) obj);
        }

        @Override
        protected void onPreExecute() {
            // The progress bar becomes visible before the network call and is hidden in
            // displayResult.
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives key events from CustomKeyboardView. KeyboardView sends keys that have output text
     * to onText and keys that have codes to onKey. onKey reacts only to the two layout-switch
     * codes and to ENTER and DEL.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        final Translate translate;
        private Activity mTargetActivity;
        EditText inputField;
        CustomKeyboardView keyboardView;

        public BasicOnKeyboardActionListener(Translate translate, Activity targetActivity, EditText inputField, CustomKeyboardView keyboardView) {
            this.translate = translate;
            this.mTargetActivity = targetActivity;
            this.inputField = inputField;
            this.keyboardView = keyboardView;
        }

        public void onKey(int i, int[] iArr) {
            switch (i) {
                case -107:
                    // Each press builds a new Keyboard from XML. -107 loads kbd_hin1 and -106
                    // loads kbd_hin2, switching layouts without touching the text.
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin1));
                    return;
                case -106:
                    keyboardView.setKeyboard(new Keyboard(mTargetActivity, R.xml.kbd_hin2));
                    return;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DEL: {
                    // Down time and event time are both the current time, which marks the event as
                    // new rather than repeated.
                    long currentTimeMillis = System.currentTimeMillis();
                    // The flags make the event a soft-keyboard key press.
                    this.mTargetActivity.dispatchKeyEvent(new KeyEvent(currentTimeMillis, currentTimeMillis, KeyEvent.ACTION_DOWN, i, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
                    return;
                }
                default:
                    // Any other code is ignored, so only keys that deliver output text through
                    // onText change the field.
                    return;
            }
        }

        public void onPress(int i) {
        }

        public void onRelease(int i) {
        }

        public void onText(CharSequence charSequence) {
            // Inserts at the selection end and replaces nothing. For "abc" with the caret at 1,
            // inserting "x" gives "axbc" with the caret at 2. setText resets the caret, which is
            // why the selection has to be set again afterwards.
            int selectionEnd = inputField.getSelectionEnd();
            String substring = inputField.getText().toString().substring(0, selectionEnd);
            this.inputField.setText(substring + charSequence + inputField.getText().toString().substring(selectionEnd));
            // The caret moves forward by the length of the inserted text.
            this.inputField.setSelection(selectionEnd + charSequence.length());
        }

        public void swipeDown() {
        }

        public void swipeLeft() {
        }

        public void swipeRight() {
        }

        public void swipeUp() {
        }
    }

    /**
     * Handles the source-language spinner. Position i indexes ANDROID_Language_Code, so the
     * spinner's entries must follow the same order: 0 "en", 1 "hi", 2 "gu".
     */
    class LeftLangSelectedListener implements AdapterView.OnItemSelectedListener {
        final Translate activity;
        LeftLangSelectedListener(Translate translate) {
            this.activity = translate;
        }

        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            // Child 0 of a Spinner is the view of the shown selection, recoloured white here. It
            // can be null before layout, hence the check.
            TextView textView = (TextView) adapterView.getChildAt(0);
            if (textView != null) {
                textView.setTextColor(Color.WHITE);
            }
            SharedPreferences.Editor edit = activity.mSharedPreferences.edit();
            // The code and the position are both stored. For i = 1, "Left" becomes "hi" and
            // "Leftposition" becomes 1.
            edit.putString("Left", ANDROID_Language_Code[i]);
            edit.putInt("Leftposition", i);
            edit.apply();
            Data.lan1 = ANDROID_Language_Code[i];
            // apply() updates the in-memory preferences at once, so this read returns the value
            // just stored. The empty branch is taken only if the code at i is itself empty.
            String string = activity.mSharedPreferences.getString("Left", "");
            if (string.equalsIgnoreCase("")) {
                edit.putString("Left", ANDROID_Language_Code[4]);
                edit.apply();
                return;
            }
            Data.lan1 = string;
            Log.d(Data.lan1, Data.lan1);
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Handles the target-language spinner under the keys "Right" and "Rightposition". Unlike the
     * source listener, it sets Data.lan2 only from the value read back.
     */
    class RightLangSelectedListener implements AdapterView.OnItemSelectedListener {
        final Translate activity;
        RightLangSelectedListener(Translate translate) {
            this.activity = translate;
        }

        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            TextView textView = (TextView) adapterView.getChildAt(0);
            if (textView != null) {
                textView.setTextColor(Color.WHITE);
            }
            SharedPreferences.Editor edit = activity.mSharedPreferences.edit();
            edit.putString("Right", ANDROID_Language_Code[i]);
            edit.putInt("Rightposition", i);
            edit.apply();
            String string = activity.mSharedPreferences.getString("Right", "");
            if (string.equalsIgnoreCase("")) {
                edit.putString("Right", ANDROID_Language_Code[4]);
                edit.apply();
                return;
            }
            Data.lan2 = string;
            Log.d(Data.lan2, Data.lan2);
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Saves the current pair as a favorite only when the output is non-empty, passing "1" as the
     * last argument. The database is opened and closed around the call either way.
     */
    class AddFavoriteClickListener implements View.OnClickListener {
        final Translate activity;
        AddFavoriteClickListener(Translate translate) {
            this.activity = translate;
        }

        public void onClick(View view) {
            activity.database.openToWrite();
            if (activity.outputTextView.getText().toString().length() > 0) {
                activity.database.Fav(activity.inputEditText.getText().toString().trim(), activity.outputTextView.getText().toString().trim(), Data.lan1, Data.lan2, "1");
                Toast.makeText(activity, "Add favorite successfully", Toast.LENGTH_SHORT).show();
            }
            activity.database.close();
        }
    }

    class CopyOutputClickListener implements View.OnClickListener {
        final Translate activity;
        CopyOutputClickListener(Translate translate) {
            this.activity = translate;
        }

        public void onClick(View view) {
            ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Text Label", activity.outputTextView.getText().toString()));
            Toast.makeText(activity.getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        }
    }

    class ShareTextClickListener implements View.OnClickListener {
        final Translate activity;

        ShareTextClickListener(Translate translate) {
            this.activity = translate;
        }

        /**
         * Sends the output as plain text through a chooser titled with the app name.
         */
        public void onClick(View view) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Share translated text");
            intent.putExtra("android.intent.extra.TEXT", activity.outputTextView.getText().toString());
            activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.app_name)));
        }
    }

    class SpeakOutputClickListener implements View.OnClickListener {
        final Translate activity;
        SpeakOutputClickListener(Translate translate) {
            this.activity = translate;
        }

        public void onClick(View view) {
            // Each tap builds a new speech engine, and speaking starts only after its asynchronous
            // init reports success.
            activity.initSpeakOutput();
        }
    }

    class ClearClickListener implements View.OnClickListener {
        final Translate activity;

        ClearClickListener(Translate translate) {
            this.activity = translate;
        }

        public void onClick(View view) {
            // Clears the input and the output but leaves the stored history alone.
            activity.inputEditText.setText("");
            activity.outputTextView.setText("");
        }
    }

    class PasteClickListener implements View.OnClickListener {
        final Translate activity;
        PasteClickListener(Translate translate) {
            this.activity = translate;
        }

        /**
         * The clipboard text replaces the input before any check, so it stays in the field even
         * when a check below rejects it. Any exception in the clipboard read or in the checks
         * shows the "Copy Text First" toast.
         */
        public void onClick(View view) {
            try {
                activity.inputEditText.setText(((ClipboardManager) activity.getSystemService("clipboard")).getText().toString());
                // The checks run in the same order as the search button: empty, then 499 or more
                // characters, then no network.
                if (activity.inputEditText.getText().toString().length() <= 0) {
                    Toast.makeText(activity.getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
                    return;
                } else if (activity.inputEditText.getText().toString().length() >= 499) {
                    Toast.makeText(activity.getApplicationContext(), "Text Limit Over", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!activity.isNetworkAvailable(activity)) {
                    Toast.makeText(activity.getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e2) {
                Toast.makeText(activity.getApplicationContext(), "PLease Copy Text First", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Starts the same task as the search button. Unlike search, it does not hide the
                // soft keyboard.
                new GoogleTranslateTask(activity).execute(new String[]{activity.inputEditText.getText().toString()});
            } catch (Exception e) {
                // ignored
            }
        }
    }

    class KeyboardSelectedListener implements AdapterView.OnItemSelectedListener {
        final Translate activity;
        KeyboardSelectedListener(Translate translate) {
            this.activity = translate;
        }

        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
            // Every selection, including position 0, goes through selectKeyboard.
            activity.selectKeyboard();
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * getDropDownView returns getView, so the rows in the open list look like the closed spinner.
     */
    class StringAdapter extends ArrayAdapter<String> {
        public StringAdapter(@NonNull Context context, int i) {
            super(context, i);
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return super.getView(position, convertView, parent);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            return super.getView(position, convertView, parent);
        }
    }

    /**
     * Same behaviour as StringAdapter, as a separate class.
     */
    class StringAdapterAlt extends ArrayAdapter<String> {
        public StringAdapterAlt(@NonNull Context context, int i) {
            super(context, i);
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return super.getView(position, convertView, parent);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            return super.getView(position, convertView, parent);
        }
    }

    /**
     * The index matches the positions of the language spinners. There are three entries, indices 0
     * to 2.
     */
    private static String[] ANDROID_Language_Code;
    /**
     * Matched in onRequestPermissionsResult to resume sharing the app.
     */
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 4;
    /**
     * Matched in onActivityResult. A RESULT_OK from ExitActivity finishes this activity.
     */
    private static final int EXIT_REQUEST_CODE = 5;
    static {
        ANDROID_Language_Code = new String[]{"en", "hi", "gu"};
    }

    FloatingActionButton addToFavoritesButton;
    private Context mContext;
    CustomKeyboardView keyboardView;
    private Keyboard mKeyboard;
    ImageView searchButton, swapButton;
    SQLiteAdapter database;
    TextView outputTextView;
    ProgressBar progressBar;
    private SharedPreferences mSharedPreferences;
    EditText inputEditText;
    private ArrayAdapter<CharSequence> langAdapter;
    private TextToSpeech tts;
    FloatingActionButton pasteButton, removeButton, microphoneButton, speakInputButton, copyButton, shareButton, speakOutputButton;
    private InterstitialAd interstitialAd;
    Spinner switchLangSpinner;
    private InterstitialAd interstitialAdFB;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    /**
     * Display names in the same order as ANDROID_Language_Code.
     */
    private String[] ANDROID_Language = new String[]{"English", "Hindi", "Gujarati"};

    /**
     * Set to "1" by selectKeyboard and reset to "0" by onBackPressed, which tests it with
     * endsWith("1").
     */
    private String customKeyboardMode = "0";

    private void Shareapp() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        // The share text is Glob.app_name, " Created By :", Glob.app_link and the package name,
        // joined in that order.
        intent.putExtra("android.intent.extra.TEXT", Glob.app_name + " Created By :" + Glob.app_link + getPackageName());
        // The banner bitmap is written to the media store so that it can be attached as a content
        // URI. This is why the share menu item asks for storage permission first.
        String insertImage = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.mipmap.banner), null, null);
        intent.putExtra("android.intent.extra.STREAM", Uri.parse(insertImage));
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    public void visible() {
        // Toggles the custom keyboard on and off.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
        } else {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    private void showFbFullAd() {
        // Replaces any interstitial that already exists. In onCreate this is the one made by
        // initFBInterstitial, so after onCreate the field holds this instance with the activity's
        // own callbacks.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        // With the activity as listener, onAdLoaded shows the ad as soon as it finishes loading.
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    /**
     * Position 0 of the keyboard spinner restores the system IME. Position 1 shows kbd_hin1.
     * Position 2 shows kbd_guj1 when Utill.isLangSupported accepts the given string, and otherwise
     * alerts and falls back to the system IME.
     */
    public void selectKeyboard() {
        customKeyboardMode = "1";
        keyboardView.setPreviewEnabled(false);
        if (switchLangSpinner.getSelectedItemPosition() == 0) {
            keyboardView.setVisibility(View.GONE);
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputEditText, 0);
            inputEditText.setOnTouchListener(null);
            return;
        }
        // The system IME is hidden before the custom keyboard appears, so the two are not on
        // screen together.
        hideSoftKeyboard(this);
        Keyboard keyboard = null;
        if (switchLangSpinner.getSelectedItemPosition() == 1) {
            keyboard = new Keyboard(this, R.xml.kbd_hin1);
        } else if (switchLangSpinner.getSelectedItemPosition() == 2) {
            if (Utill.isLangSupported(this, "ગુજરાતી")) {
                keyboard = new Keyboard(this, R.xml.kbd_guj1);
            } else {
                Utill.displayAlert(this, getResources().getString(R.string.app_name),"Gujarati keyboard is not supported by your device");
                // Moves the spinner back to position 0. mKeyboard is set but not shown, because
                // keyboard stays null.
                switchLangSpinner.setSelection(0);
                mKeyboard = new Keyboard(this, R.xml.kbd_hin1);
                keyboardView.setVisibility(View.GONE);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputEditText, 0);
                inputEditText.setOnTouchListener(null);
            }
        }
        // The custom keyboard is only shown when a keyboard layout was chosen above
        if (keyboard != null) {
            mKeyboard = keyboard;
            showKeyboardWithAnimation();
            keyboardView.setVisibility(View.VISIBLE);
            keyboardView.setKeyboard(mKeyboard);
        }
        // Installed on every call, the fallback path included. Keys from keyboardView go to a new
        // listener bound to inputEditText.
        keyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(this, this, inputEditText, keyboardView));
        inputEditText.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every touch calls selectKeyboard again, which rebuilds the layout from XML and
                // installs a new touch listener in place of this one.
                selectKeyboard();
                // Touch actions other than ACTION_UP are consumed so that the system IME does not
                // open; only the finger lift moves the caret.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }
                EditText editText = (EditText) view;
                Layout layout = editText.getLayout();
                // Adding the scroll offsets turns view coordinates into layout coordinates before
                // the line and the character offset are looked up.
                float scrollX = motionEvent.getX() + inputEditText.getScrollX();
                int lineForVertical = layout.getLineForVertical((int) (motionEvent.getY() + inputEditText.getScrollY()));
                int offset = layout.getOffsetForHorizontal(lineForVertical, scrollX);
                if (offset > 0) {
                    if (scrollX <= layout.getLineMax(0)) {
                        offset = offset - 1;
                    }
                    inputEditText.setSelection(offset);
                }
                inputEditText.setCursorVisible(true);
                return true;
            }
        });
    }

    private void showKeyboardWithAnimation() {
        // Animates only from GONE, so a keyboard already on screen is not animated again.
        if (keyboardView.getVisibility() == View.GONE) {
            keyboardView.showWithAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_from_bottom));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts with the custom keyboard hidden, whichever spinner mode is active.
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Creates a new TextToSpeech engine on each tap, after shutting down the one before. The output
     * is spoken only after the engine reports success (0) in onInit.
     */
    protected void initSpeakOutput() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    // The Locale is built from the bare code in Data.lan2, for example "hi". A
                    // result of missing data or not supported shows a toast instead of speaking.
                    int language = tts.setLanguage(new Locale(Data.lan2));
                    if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                    } else {
                        speakOutputText();
                    }
                }
            }
        });
    }

    protected void speakOutputText() {
        // QUEUE_FLUSH: a new request interrupts any speech still playing.
        tts.speak(outputTextView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Mirrors initSpeakOutput for the input side: it uses Data.lan1 and speaks inputEditText. It
     * also replaces the same tts field, so speaking input stops any output engine.
     */
    protected void speakInput() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    int language = tts.setLanguage(new Locale(Data.lan1));
                    if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                    } else {
                        speakOut();
                    }
                }
            }
        });
    }

    private void speakOut() {
        // QUEUE_FLUSH cuts off speech that is still playing.
        tts.speak(inputEditText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    protected void startVoiceRecognition() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", new Locale(Data.lan1));
        intent.putExtra("android.speech.extra.PROMPT", getString(R.string.speech_prompt));
        try {
            // Request code 100 is matched in onActivityResult, where the first result replaces the
            // input text.
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    public void onDestroy() {
        // Only the engine created last is left to stop. Engines created by earlier taps were shut
        // down when they were replaced.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // Releases the interstitial currently held in the field.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The exit check does not return, so the method goes on to the speech check, which returns
        // at once for code 5.
        if (requestCode == EXIT_REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
        if (requestCode != 100) {
            return;
        }
        // The first recognition result is the most likely one, and it replaces the input text.
        if (resultCode == RESULT_OK && data != null) {
            inputEditText.setText(data.getStringArrayListExtra("android.speech.extra.RESULTS").get(0));
        }
    }

    public void gotoStore(String str) {
        // Opens the given URI with ACTION_VIEW. If no app handles it, ActivityNotFoundException is
        // caught and a toast is shown.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_translate);
        // The ad is created and loaded here, then replaced at once by showFbFullAd below.
        initFBInterstitial();
        loadFBInterstitial();

        showFbFullAd();
        // ADJUST_RESIZE shrinks the layout when the IME opens, so the views stay above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        database = new SQLiteAdapter(this);
        mContext = getApplicationContext();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        try {
            // The font size preference is stored as a string, so "24" becomes 24. A non-numeric
            // value keeps the earlier Data.fontsize and only prints the stack trace.
            Data.fontsize = Integer.parseInt(mSharedPreferences.getString(getString(R.string.sp_key_fontsize), "18"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's hamburger icon. syncState draws the icon in its current
        // open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        // Runs after the preferences are read, so Data.fontsize is already set when the text sizes
        // are applied.
        getIds();
        switchLangSpinner = findViewById(R.id.switchLang);
        keyboardView = findViewById(R.id.keyboardView);
        // The keyboard spinner's entries come from R.array.switchLangArr. Its positions 0, 1 and 2
        // are the three branches in selectKeyboard.
        langAdapter = ArrayAdapter.createFromResource(this, R.array.switchLangArr,
                android.R.layout.simple_spinner_item);
        langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        switchLangSpinner.setAdapter(langAdapter);
        // Attached last, after keyboardView and switchLangSpinner are bound, because
        // selectKeyboard uses both.
        switchLangSpinner.setOnItemSelectedListener(new KeyboardSelectedListener(this));
    }

    public void initFBInterstitial() {
        interstitialAd = new InterstitialAd(this,getResources().getString(R.string.fb_inter));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Starts loading the next ad after this one is dismissed, so one is ready for the
                // next showing.
                loadFBInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    public View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        // Passes straight through to the superclass.
        return super.onCreateView(view, str, context, attributeSet);
    }

    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(str, context, attributeSet);
    }

    /**
     * Binds every view and listener of the translate screen. A failure anywhere in the try stops
     * the remaining bindings and only prints the stack trace.
     */
    public void getIds() {
        try {
            Spinner leftLangSpinner = findViewById(R.id.spinner);
            // Both language spinners are set to position 0 before their listeners are attached.
            leftLangSpinner.setSelection(0);
            leftLangSpinner.setOnItemSelectedListener(new LeftLangSelectedListener(this));
            Spinner rightLangSpinner = findViewById(R.id.spinner1);
            rightLangSpinner.setSelection(0);
            rightLangSpinner.setOnItemSelectedListener(new RightLangSelectedListener(this));

            swapButton = findViewById(R.id.btnSwap);

            pasteButton = findViewById(R.id.btnPaste);
            removeButton = findViewById(R.id.btnRemove);
            searchButton = findViewById(R.id.btnSearch);
            microphoneButton = findViewById(R.id.btnMicrohpone);
            speakInputButton = findViewById(R.id.btnToSpeach1);
            copyButton = findViewById(R.id.btnCopy);
            shareButton = findViewById(R.id.btnShare);
            addToFavoritesButton = findViewById(R.id.btnAddToFavorites);
            speakOutputButton = findViewById(R.id.btnToSpeach2);
            inputEditText = findViewById(R.id.etInput);
            outputTextView = findViewById(R.id.tvOutput);
            // Scaled pixels, so the size follows the user's font scale.
            inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Data.fontsize);
            outputTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Data.fontsize);

            progressBar = findViewById(R.id.progressBar1);

            // Swap and search share the activity's onClick, which branches on the view id.
            swapButton.setOnClickListener(this);
            searchButton.setOnClickListener(this);
            addToFavoritesButton.setOnClickListener(new AddFavoriteClickListener(this));
            inputEditText.setOnEditorActionListener(this);
            copyButton.setOnClickListener(new CopyOutputClickListener(this));
            shareButton.setOnClickListener(new ShareTextClickListener(this));
            speakOutputButton.setOnClickListener(new SpeakOutputClickListener(this));
            pasteButton.setOnClickListener(new PasteClickListener(this));
            removeButton.setOnClickListener(new ClearClickListener(this));
            speakInputButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    speakInput();
                }
            });
            microphoneButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Clearing first means the field stays empty if recognition is cancelled or
                    // returns no result.
                    Translate.this.inputEditText.setText("");
                    startVoiceRecognition();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void loadFBInterstitial() {
        // Loads only when no ad is loaded yet, so an ad that is already ready is not requested
        // again.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    public void showFBInterstitial() {
        // Shows nothing unless an ad has finished loading, so a tap never waits on the network.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network or it is not connected.
        // getActiveNetworkInfo is called once for each test.
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onClick(View view) {
        int id = view.getId();
        // Swap exchanges the two spinner positions. Their selection listeners then update
        // Data.lan1, Data.lan2 and the preferences.
        if (id == R.id.btnSwap) {
            Spinner leftLangSpinner = findViewById(R.id.spinner);
            Spinner rightLangSpinner = findViewById(R.id.spinner1);
            int leftPosition = leftLangSpinner.getSelectedItemPosition();
            leftLangSpinner.setSelection(rightLangSpinner.getSelectedItemPosition());
            rightLangSpinner.setSelection(leftPosition);
        } else if (id == R.id.btnSearch) {
            String str;
            // Input of 0 characters gives "Enter Text" and 499 or more gives "Text Limit Over".
            // For example, 498 characters pass, and the next check is the network.
            if (inputEditText.getText().toString().length() <= 0) {
                str = "Enter Text";
            } else if (inputEditText.getText().toString().length() >= 499) {
                str = "Text Limit Over";
            } else if (isNetworkAvailable(this)) {
                try {
                    new GoogleTranslateTask(this).execute(new String[]{inputEditText.getText().toString()});
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            } else {
                str = "You are not connected, Please connect with internet and try again...";
            }
            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
        }
    }

    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning false lets the default editor action handling take place.
        return false;
    }

    public void hideSoftKeyboard(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * Back first hides the custom keyboard, then the IME. In custom keyboard mode it only clears
     * the flag and stays on the screen.
     */
    public void onBackPressed() {
        // The custom keyboard is hidden on every Back press, whichever branch follows.
        keyboardView.setVisibility(View.GONE);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception unused) {
        }
        // If no view has focus, getCurrentFocus is null and the catch returns without resetting
        // the flag, so the next Back press lands here again.
        if (customKeyboardMode.endsWith("1")) {
            try {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                customKeyboardMode = "0";
                return;
            } catch (Exception unused2) {
                return;
            }
        } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // The exit screen asks first; Translate finishes when it returns RESULT_OK.
            startActivityForResult(new Intent(this, ExitActivity.class), EXIT_REQUEST_CODE);
            // The interstitial is requested on the way out, and only if one is already loaded.
            showFBInterstitial();
        }
    }

    /**
     * Favorites and history open their screens, rate opens the store page, and share goes through
     * the permission check. The drawer closes afterwards for every item.
     */
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        if (menuItem.getItemId() == R.id.nav_fav) {
            intent = new Intent(getApplicationContext(), FavActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the
            // activity in the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (menuItem.getItemId() == R.id.nav_hist) {
            intent = new Intent(getApplicationContext(), HiActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (menuItem.getItemId() == R.id.rate_t) {
            // Uses a market: URI for this package. gotoStore shows a toast when no app can open
            // it.
            gotoStore("market://details?id=" + getPackageName());
        } else if (menuItem.getItemId() == R.id.share_t) {
            // Storage permission is needed only from API 23, because insertImage writes to the
            // media store.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Shareapp();
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, STORAGE_PERMISSION_REQUEST_CODE);
            }
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permissions are passed to the superclass first, and the result array is checked for an
        // entry before it is read.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Share app goes on once the storage permission that it asked for is granted.
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Shareapp();
        }
    }

   @Override
   public void onAdLoaded(Ad ad) {
       if (interstitialAd != null) {
           if (!interstitialAd.isAdLoaded()) {
               return;
           }
           interstitialAd.show();
       }

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Unlike the listener in initFBInterstitial, nothing is reloaded here after the ad is
     * dismissed.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
