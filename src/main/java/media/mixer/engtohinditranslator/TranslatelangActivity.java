/*
 * Shows one translation pair, read from Intent extras, in two text views and wires five buttons to
 * it: copy, share, toggle favorite, and speak either text. Each speak button builds a fresh
 * TextToSpeech engine. Its init listener sets the locale from the matching tag and then speaks,
 * and the two engines live in separate fields that onDestroy releases. The favorite state lives in
 * the fav field, read once from the Intent and updated after each database write, so repeated taps
 * alternate between removing and adding. The action bar title names each language in that language
 * itself.
 */
package media.mixer.engtohinditranslator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class TranslatelangActivity extends AppCompatActivity {

    private TextView tvOutput;
    private String strLang1;
    private String fav;
    private String tagLang1;
    private TextView tvOutputResult;
    private String strLang2;
    private String tagLang2;
    private FloatingActionButton btnToSpeach1;
    private FloatingActionButton btnCopy;
    private FloatingActionButton btnShare;
    private FloatingActionButton btnAddToFavorites;
    private FloatingActionButton btnToSpeach2;
    private SQLiteAdapter database;
    private TextToSpeech tts;
    private TextToSpeech tts1;

    /**
     * Returns the back-arrow drawable tinted white for the action bar. mutate() is called so the
     * tint does not carry over to other users of the same drawable resource.
     */
    private Drawable getColoredArrow() {
        Drawable drawable = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        if (drawable != null && wrappedDrawable != null) {
            drawable.mutate();
            DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
        }
        return wrappedDrawable;
    }

    /**
     * A new engine is built on every tap and speech starts only once it reports ready, so the text
     * is spoken after an asynchronous delay. The engine of the tap before is shut down first.
     */
    protected void initOutputTts() {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, new OutputTtsInitListener(this));
    }

    /**
     * Built by initOutputTts and called by that engine once it is ready; it selects the tagLang1
     * locale and then speaks tvOutput.
     */
    class OutputTtsInitListener implements TextToSpeech.OnInitListener {

        final TranslatelangActivity activity;

        OutputTtsInitListener(TranslatelangActivity activity_) {
            activity = activity_;
        }

        public void onInit(int status) {
            // On any status but SUCCESS nothing is spoken and no message is shown.
            if (status == TextToSpeech.SUCCESS) {
                // new Locale(tagLang1) takes the tag as given, e.g. "hi". If the engine has no
                // data for that tag, it returns LANG_MISSING_DATA or LANG_NOT_SUPPORTED, and only
                // a toast is shown.
                int result = TranslatelangActivity.this.tts.setLanguage(new Locale(tagLang1));
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(TranslatelangActivity.this.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                } else {
                    speakOut();
                }
            }
        }

    }

    /**
     * QUEUE_FLUSH drops anything still queued on this engine. The text comes from tvOutput at the
     * moment of speaking, not from the strLang1 field.
     */
    private void speakOut() {
        tts.speak(tvOutput.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Same pattern as initOutputTts, but for the translation: the previous engine in tts1 is shut
     * down, and the new one speaks once ResultTtsInitListener reports ready.
     */
    protected void initResultTts() {
        if (tts1 != null) {
            tts1.shutdown();
        }
        tts1 = new TextToSpeech(this, new ResultTtsInitListener(this));
    }

    class ResultTtsInitListener implements TextToSpeech.OnInitListener {

        final TranslatelangActivity activity;

        ResultTtsInitListener(TranslatelangActivity activity_) {
            activity = activity_;
        }

        /**
         * Uses tagLang2 so the translation is read in its own language. A non-SUCCESS status is
         * ignored without any message.
         */
        public void onInit(int i) {
            if (i == TextToSpeech.SUCCESS) {
                int result = activity.tts1.setLanguage(new Locale(tagLang2));
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(activity.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
                } else {
                    speakResult();
                }
            }
        }
    }

    /**
     * Reads tvOutputResult as it is when the engine becomes ready, flushing earlier speech on
     * tts1.
     */
    protected void speakResult() {
        tts1.speak(tvOutputResult.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Also reached from the action bar up arrow through onOptionsItemSelected.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Expects all five extras. tagLang1 and tagLang2 are passed to new Locale below, which throws
     * NullPointerException on null, and fav is compared in the favorite listener.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translatelang);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(getColoredArrow());
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        database = new SQLiteAdapter(getApplicationContext());
        strLang1 = getIntent().getStringExtra("strLang1");
        strLang2 = getIntent().getStringExtra("strLang2");
        tagLang1 = getIntent().getStringExtra("tagLang1");
        tagLang2 = getIntent().getStringExtra("tagLang2");
        fav = getIntent().getStringExtra("Fav");
        btnToSpeach1 = findViewById(R.id.btnToSpeachTra1);
        btnCopy = findViewById(R.id.btnCopyTra);
        btnShare = findViewById(R.id.btnShareTra);
        btnAddToFavorites = findViewById(R.id.btnAddToFavoritesTra);
        btnToSpeach2 = findViewById(R.id.btnToSpeachTra2);
        tvOutput = findViewById(R.id.tvOutput);
        // Both views use the shared Data.fontsize in scale-independent pixels.
        tvOutput.setTextSize(TypedValue.COMPLEX_UNIT_SP, Data.fontsize);
        tvOutput.setText(strLang1);
        tvOutputResult = findViewById(R.id.tvOutputResult);
        tvOutputResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, Data.fontsize);
        tvOutputResult.setText(strLang2);

        btnAddToFavorites.setOnClickListener(new FavoriteClickListener(this));

        // Naming each language in its own locale gives, e.g., "English" for tag "en" and
        // "français" for "fr".
        String language1 = new Locale(tagLang1).getDisplayLanguage(new Locale(tagLang1));
        String language2 = new Locale(tagLang2).getDisplayLanguage(new Locale(tagLang2));

        btnCopy.setOnClickListener(new CopyClickListener(this));

        btnShare.setOnClickListener(new ShareClickListener(this));

        btnToSpeach2.setOnClickListener(new SpeakResultClickListener(this));

        btnToSpeach1.setOnClickListener(new SpeakOutputClickListener(this));

        // The white font tag colors the title, which reads like "English - français" for tags en
        // and fr.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + language1 + " - " + language2 + "</font>"));
    }

    /**
     * Toggles the favorite state of the pair on screen: when fav is "1" it writes "0", otherwise
     * it writes "1", then it updates fav to match.
     */
    class FavoriteClickListener implements View.OnClickListener {

        final TranslatelangActivity activity;

        FavoriteClickListener(TranslatelangActivity activity_) {
            activity = activity_;
        }

        public void onClick(View v) {
            database.openToWrite();
            // An empty translation skips the write entirely, but the database is still closed at
            // the end.
            if (tvOutputResult.getText().toString().length() > 0) {
                // Any value other than "1", such as "0" or "", counts as not favorite, so the tap
                // adds the pair.
                if (fav.equalsIgnoreCase("1")) {
                    // Both branches pass the same trimmed texts and tags; only the last argument,
                    // "0" or "1", differs.
                    database.Fav(tvOutput.getText().toString().trim(), tvOutputResult.getText().toString().trim(), tagLang1, tagLang2, "0");
                    Toast.makeText(TranslatelangActivity.this, "Successfully removed from favorite", Toast.LENGTH_SHORT).show();
                    // The local fav value follows the write, so the next tap does the opposite.
                    fav = "0";
                    // Closed here because the early return skips the close at the end of the
                    // method.
                    database.close();
                    return;
                }
                database.Fav(tvOutput.getText().toString().trim(), tvOutputResult.getText().toString().trim(), tagLang1, tagLang2, "1");
                fav = "1";
                Toast.makeText(TranslatelangActivity.this, "Successfully added to favorite", Toast.LENGTH_SHORT).show();
            }
            database.close();
        }
    }

    /**
     * Copies only the translation, not the source text, under the clip label "Text Label".
     */
    class CopyClickListener implements View.OnClickListener {

        final TranslatelangActivity activity;

        CopyClickListener(TranslatelangActivity activity_) {
            activity = activity_;
        }

        public void onClick(View v) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Text Label", tvOutputResult.getText().toString()));
            Toast.makeText(activity.getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the translation as plain text through a chooser titled with the app name. The subject
     * extra is only used by targets that read it.
     */
    class ShareClickListener implements View.OnClickListener {

        final TranslatelangActivity activity;

        ShareClickListener(TranslatelangActivity activity_) {
            activity = activity_;
        }

        public void onClick(View v) {
            Intent sharingIntent = new Intent("android.intent.action.SEND");
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra("android.intent.extra.SUBJECT", "Share translated text");
            sharingIntent.putExtra("android.intent.extra.TEXT", tvOutputResult.getText().toString());
            activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.app_name)));
        }
    }

    /**
     * Each tap restarts the engine, so tapping again while text is being spoken cuts it off and
     * begins again after initialization.
     */
    class SpeakOutputClickListener implements View.OnClickListener {

        final TranslatelangActivity activity;

        SpeakOutputClickListener(TranslatelangActivity activity_) {
            activity = activity_;
        }

        public void onClick(View v) {
            initOutputTts();
        }
    }

    class SpeakResultClickListener implements View.OnClickListener {

        final TranslatelangActivity activity;

        SpeakResultClickListener(TranslatelangActivity activity_) {
            activity = activity_;
        }

        public void onClick(View v) {
            initResultTts();
        }
    }

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Stops and releases both engines. Either one may be null if its speak button was never
     * tapped.
     */
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (tts1 != null) {
            tts1.stop();
            tts1.shutdown();
        }
        super.onDestroy();
    }

    /**
     * The up arrow acts like Back; the item is still passed to the superclass afterwards.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
