/*
 * Exit screen that offers a grid of promoted apps and asks the user to confirm leaving.
 * setNetworkdetail picks the list's source: with a connection it asks AppListJSONParser, which
 * answers through OnAppListReceived, and without one it parses the cached "exit_json" preference.
 * Both paths end in setRecyclerView. Back only reveals the yes/no bar. Yes shows an interstitial
 * and a full-screen thank-you dialog, whose Exit button sets RESULT_OK and finishes; No finishes
 * directly. A NetworkChangeReceiver built with this activity is registered for connectivity
 * changes between onResume and onPause.
 */
package media.mixer.engtohinditranslator.adsplashexit.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import media.mixer.engtohinditranslator.R;
import media.mixer.engtohinditranslator.adsplashexit.adapter.AppListAdapterExit;
import media.mixer.engtohinditranslator.adsplashexit.global.Globals;
import media.mixer.engtohinditranslator.adsplashexit.model.AppList;
import media.mixer.engtohinditranslator.adsplashexit.parser.AppListJSONParser;
import media.mixer.engtohinditranslator.adsplashexit.reciever.NetworkChangeReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitActivity extends BaseActivity implements AppListJSONParser.AppListListener {

    BroadcastReceiver mNetworkBroadcastReceiver;
    RecyclerView rvApplist;
    ArrayList<AppList> appList;
    AppListJSONParser objAppListJSONParser;
    private LinearLayout llYes, llNo;
    private AppListAdapterExit objAppListAdapter;
    private LinearLayout llBottom;
    private TextView txtMoreApps;
    private Dialog dialog;

    /**
     * Must run after setContentView. It also builds the thank-you dialog, so dialog is set before
     * Yes can be tapped. The yes/no bar starts hidden.
     */
    private void bindConfirmExit() {
        appList = new ArrayList<>();
        rvApplist = findViewById(R.id.rvApplist);
        llBottom = findViewById(R.id.llBottom);
        llBottom.setVisibility(View.GONE);
        llNo = findViewById(R.id.llNo);
        llYes = findViewById(R.id.llYes);
        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The interstitial is requested first, then the thank-you dialog is shown. Leaving
                // happens only from the dialog's Exit button.
                showAdmobInterstitial();
                dialog.show();
            }
        });


        TextView txtprivaciandpolicy = findViewById(R.id.tvprivacyandpolicy);
        txtprivaciandpolicy.setTypeface(Typeface.createFromAsset(getAssets(), "BreeSerif-Regular.ttf"));

        TextView txt_exit = findViewById(R.id.txt_exit);
        txt_exit.setTypeface(Typeface.createFromAsset(getAssets(), "BreeSerif-Regular.ttf"));

        TextView textView_more_app = findViewById(R.id.txtMoreApps);
        textView_more_app.setTypeface(Typeface.createFromAsset(getAssets(), "teen.ttf"));

        TextView textView_txt1 = findViewById(R.id.txt1);
        textView_txt1.setTypeface(Typeface.createFromAsset(getAssets(), "teen.ttf"));

        TextView textView_txt2 = findViewById(R.id.txt2);
        textView_txt2.setTypeface(Typeface.createFromAsset(getAssets(), "teen.ttf"));


        txtMoreApps = findViewById(R.id.txtMoreApps);
        txtMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to open Globals.accountLink, not only a missing store app, produces
                // the same toast.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(Globals.accountLink)));
                } catch (Exception e) {
                    Toast.makeText(ExitActivity.this, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        llNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        thanksDialog();
    }

    private void requestAppListExit() {

        // The parser reports back through OnAppListReceived, which this activity implements.
        objAppListJSONParser.SelectAllApps(ExitActivity.this, Globals.exitstr, true);
    }

    /**
     * Every call replaces the adapter with a new one. A null or empty list also reveals the yes/no
     * bar with its slide-in animation.
     */
    private void setRecyclerView(ArrayList<AppList> exitAppList) {

        rvApplist.setVisibility(View.VISIBLE);
        objAppListAdapter = new AppListAdapterExit(ExitActivity.this, exitAppList);
        rvApplist.setAdapter(objAppListAdapter);
        if (exitAppList == null || exitAppList.size() <= 0) {
            llBottom.setVisibility(View.VISIBLE);
            llBottom.setAnimation(AnimationUtils.loadAnimation(ExitActivity.this, R.anim.anim_bottom_slide));
        }
    }

    private void setRecyclerviewLayout() {
        rvApplist.setHasFixedSize(true);
        // Three columns, scrolling vertically, in normal order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ExitActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rvApplist.setLayoutManager(gridLayoutManager);
    }

    /**
     * Offline fallback built from the cached JSON. Only when "status" is true does it update the
     * account and privacy links and fill the grid. An empty "data" array leaves the grid
     * unchanged. Malformed JSON or a missing "status" or "data" key throws JSONException, which is
     * only printed.
     */
    private void showMoreApps() {
        String exitdata = Globals.getPrefString(ExitActivity.this, "exit_json");
        if (!TextUtils.isEmpty(exitdata)) {
            try {
                JSONObject obj = new JSONObject(exitdata);
                if (obj.getBoolean("status")) {
                    // optString returns "" for a missing key, so the isEmpty check is what keeps
                    // an absent link from overwriting the global one.
                    if (obj.optString("ac_link") != null && !TextUtils.isEmpty(obj.optString("ac_link")))
                        Globals.accountLink = obj.optString("ac_link");
                    if (obj.optString("privacy_link") != null && !TextUtils.isEmpty(obj.optString("privacy_link")))
                        Globals.privacyPolicy = obj.optString("privacy_link");
                    JSONArray dataArray = obj.getJSONArray("data");
                    if (dataArray.length() != 0) {
                        ArrayList<AppList> appList = objAppListJSONParser.SetAppListPropertiesFromJSONArray(dataArray);
                        setRecyclerView(appList);
                    }
                }
            } catch (JSONException exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Builds the full-screen thank-you dialog once, ahead of time; Yes only shows it.
     */
    private void thanksDialog() {
        dialog = new Dialog(ExitActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.ad_dailog_thank_you);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of the back key is passed on; every other key event is consumed
                return keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP;
            }

        });
        Typeface typefaceFont = Typeface.createFromAsset(getAssets(), "teen.ttf");
        LinearLayout nativeadContainer = dialog.findViewById(R.id.native_ad_container);
        TextView tvThanksTiltle = dialog.findViewById(R.id.exit_msg);
        TextView texttv = dialog.findViewById(R.id.txt1);
        tvThanksTiltle.setTypeface(Typeface.createFromAsset(getAssets(), "BreeSerif-Regular.ttf"));
        texttv.setTypeface(Typeface.createFromAsset(getAssets(), "BreeSerif-Regular.ttf"));
        tvThanksTiltle.setText("\u2665 For using " + getString(R.string.app_name) + " \u2665");
        TextView btnExit = dialog.findViewById(R.id.exit_dialog);
        btnExit.setTypeface(typefaceFont);
        btnExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
                // Only this path sets RESULT_OK; No finishes with the default result.
                ExitActivity.this.setResult(RESULT_OK);
                ExitActivity.this.finish();
            }
        });

        TextView btnFeedback = dialog.findViewById(R.id.send_feedback);
        btnFeedback.setTypeface(typefaceFont);
        btnFeedback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoStoreRate();
            }
        });
        showAdmobAdvanceMedium(nativeadContainer);

    }

    @Override
    public void OnAppListReceived(ArrayList<AppList> exitAppList, boolean isExitAds) {

        if (exitAppList != null && exitAppList.size() > 0) {
            Globals.exitAppList = exitAppList;
        } else {
            Globals.exitAppList = new ArrayList<>();
            exitAppList = Globals.exitAppList;

        }
        setRecyclerView(exitAppList);
    }

    public void gotoStoreRate() {

        // The market URI points at this app's own package. If no activity handles it,
        // ActivityNotFoundException is caught and a toast is shown.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent click = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(click);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(ExitActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (llBottom.getVisibility() == View.GONE) {

            llBottom.setVisibility(View.VISIBLE);
            llBottom.setAnimation(AnimationUtils.loadAnimation(ExitActivity.this, R.anim.anim_bottom_slide));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.ad_activity_exit);
        // Loading the interstitial here gives it time to be ready before Yes is tapped.
        initAdmobInterstitial();
        loadAdmobInterstitial();
        objAppListJSONParser = new AppListJSONParser();
        // bindConfirmExit finds rvApplist, which setRecyclerviewLayout then uses, so this order is
        // required.
        bindConfirmExit();
        setRecyclerviewLayout();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, which registers a newly created receiver on each resume.
        unregisterReceiver(mNetworkBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNetworkBroadcastReceiver = new NetworkChangeReceiver(ExitActivity.this);
        registerReceiver(mNetworkBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * With a connection, a list received earlier is shown at once and a fresh request follows;
     * without one, the cached JSON is used.
     */
    public void setNetworkdetail() {
        if (Globals.CheckNet(ExitActivity.this)) {
            // Globals.exitAppList starts as an empty list and OnAppListReceived replaces it, so it
            // is never null here.
            if (Globals.exitAppList.size() > 0) {
                setRecyclerView(Globals.exitAppList);
            }
            requestAppListExit();
        } else {
            showMoreApps();
        }
    }
}
