/*
 * Binds a list of AppList items to a RecyclerView: one inflated ad_item_exit_app row per item,
 * showing the app name. Clicking a row sends an ACTION_VIEW intent for a market: URI built from
 * the package name. When no activity can handle that URI, a Toast says so.
 */
package media.mixer.engtohinditranslator.adsplashexit.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import media.mixer.engtohinditranslator.R;
import media.mixer.engtohinditranslator.adsplashexit.model.AppList;

/**
 * The exit screen's grid of apps: each shows its name, and a tap opens its store page.
 */
public class AppListAdapterExit extends RecyclerView.Adapter<AppListAdapterExit.AppHolder> {
    private final Context context;
    private final ArrayList<AppList> appList;

    /**
     * Keeps the caller's list by reference, so the caller's later changes appear after the adapter
     * is notified.
     */
    public AppListAdapterExit(Context context, ArrayList<AppList> appList) {
        this.context = context;
        this.appList = appList;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(context).inflate(R.layout.ad_item_exit_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        final AppList app = appList.get(position);
        holder.txtAppName.setText(app.getAppName());
        // A new listener is set on every bind, so a recycled row opens the app it now shows, not
        // the one it was first built for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return appList == null ? 0 : appList.size();
    }

    static class AppHolder extends RecyclerView.ViewHolder {
        final TextView txtAppName;

        AppHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so binding a recycled row skips it.
            txtAppName = itemView.findViewById(R.id.txtAppName);
        }
    }
}
