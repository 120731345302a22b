package media.mixer.engtohinditranslator.adsplashexit.global;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import media.mixer.engtohinditranslator.Data;
import media.mixer.engtohinditranslator.adsplashexit.model.AppList;

public class Globals {
    /** The store page of the maker's apps; the app-list answer may replace it. */
    public static String accountLink = "https://play.google.com/store/apps/developer?id=" + Data.moreapp;
    public static String privacyPolicy = "";
    /** Address of the app-list server (a setting): its answer fills the exit screen's grid. */
    public static String exitstr = "https://example.com/app_list";
    /** The last app list received; empty until the first answer. */
    public static ArrayList<AppList> exitAppList = new ArrayList<>();

    /**
     * Only static members; never instantiated.
     */
    private Globals() {
    }

    public static String getPrefString(Context context, String key) {
        // A missing key gives the default "" rather than null.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply() writes to disk in the background; the new value reads back at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Offline when there is no active network, or when it is not yet connected.
     */
    public static boolean CheckNet(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
