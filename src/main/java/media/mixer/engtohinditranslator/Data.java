/*
 * Keeps app-wide settings and lists in static fields that every screen shares, with defaults set
 * once when the class loads.
 */
package media.mixer.engtohinditranslator;

import android.app.Application;

import java.util.ArrayList;

import media.mixer.engtohinditranslator.Model.Message;

/**
 * favoritelist and historylist are never created here, so they stay null until other code assigns
 * them, and fontsize stays 0 unless set.
 */
public class Data extends Application {
    public static int count;
    public static ArrayList<Message> favoritelist;
    public static int fontsize;
    public static ArrayList<Message> historylist;
    public static String lan1;
    public static String lan2;
    public static String moreapp;
    /** Base addresses of the two translation services that Translate calls. */
    public static String googleUrl;
    public static String myMemoryUrl;


    static {
        // Default source and target language codes, later read as the translation pair.
        lan1 = "en";
        lan2 = "es";
        count = 2;
        moreapp = "SampleStudio";
        googleUrl = "https://translate.google.com/translate_a/t";
        myMemoryUrl = "https://mymemory.translated.net/api/get";
    }

    public Data() {
    }
}
