/*
 * Downloads a JSON app list on an AsyncTask, saves the raw body in preferences, and turns its data
 * array into AppList items. SelectAllApps starts the fetch: the background step downloads and
 * parses, then onPostExecute casts the activity to AppListListener and calls it. The isExitAds
 * flag is passed back to the listener unchanged.
 */
package media.mixer.engtohinditranslator.adsplashexit.parser;

import android.app.Activity;
import android.os.AsyncTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import media.mixer.engtohinditranslator.adsplashexit.global.Globals;
import media.mixer.engtohinditranslator.adsplashexit.model.AppList;

/**
 * Fetches the app list {"status":..,"ac_link":..,"privacy_link":..,"data":[{"app_name":..,
 * "package_name":..},..]} and keeps the answer as the "exit_json" preference for offline use.
 */
public class AppListJSONParser {

    /**
     * The activity given to SelectAllApps must implement this, or the cast in onPostExecute throws
     * ClassCastException.
     */
    public interface AppListListener {
        void OnAppListReceived(ArrayList<AppList> appList, boolean isExitAds);
    }

    /**
     * Fetches off the main thread; the listener (the activity) gets the list on the main thread,
     * an empty one on any error.
     */
    public void SelectAllApps(final Activity activity, final String url, final boolean isExitAds) {
        new AsyncTask<Void, Void, ArrayList<AppList>>() {
            @Override
            protected ArrayList<AppList> doInBackground(Void... voids) {
                try {
                    HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
                    // Any status other than 200 falls through to the empty list and leaves the
                    // cached preference as it was.
                    if (response.getStatusLine().getStatusCode() == 200) {
                        String json = EntityUtils.toString(response.getEntity(), "UTF-8");
                        JSONObject obj = new JSONObject(json);
                        // The cache is written before status is checked, so an answer with status
                        // false still replaces it; a body that is not valid JSON does not, because
                        // the JSONObject constructor throws first.
                        Globals.setPrefString(activity, "exit_json", json);
                        if (obj.getBoolean("status")) {
                            return SetAppListPropertiesFromJSONArray(obj.getJSONArray("data"));
                        }
                    }
                } catch (Exception e) {
                    // Every failure ends in the empty list below (network error, bad JSON, missing
                    // key), so the listener cannot tell an error from an empty list.
                    e.printStackTrace();
                }
                return new ArrayList<>();
            }

            @Override
            protected void onPostExecute(ArrayList<AppList> appList) {
                ((AppListListener) activity).OnAppListReceived(appList, isExitAds);
            }
        }.execute();
    }

    /**
     * The first item missing app_name or package_name throws JSONException; SelectAllApps catches
     * it and drops the items already read.
     */
    public ArrayList<AppList> SetAppListPropertiesFromJSONArray(JSONArray data) throws JSONException {
        ArrayList<AppList> appList = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject app = data.getJSONObject(i);
            AppList item = new AppList();
            item.setAppName(app.getString("app_name"));
            item.setPackageName(app.getString("package_name"));
            appList.add(item);
        }
        return appList;
    }
}
