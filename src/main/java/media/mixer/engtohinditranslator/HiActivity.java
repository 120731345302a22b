/*
 * Reuses FavActivity's list screen, but fills it from Historylist into Data.historylist and adds
 * deletion. A long press removes the row whose ID the tapped Message holds, and the shown button
 * calls deleteAll. Each change opens the database for writing, closes it, then calls showList to
 * reread the rows and rebuild the list.
 */
package media.mixer.engtohinditranslator;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import media.mixer.engtohinditranslator.Model.Message;

/**
 * Lists every stored pair. A long press deletes that entry; the button clears the history.
 */
public class HiActivity extends FavActivity implements AdapterView.OnItemLongClickListener, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set listView and its tap handler, which stays in place.
        listView.setOnItemLongClickListener(this);
        View clearAll = findViewById(R.id.btnClearAll);
        clearAll.setVisibility(View.VISIBLE);
        clearAll.setOnClickListener(this);
    }

    @Override
    protected ArrayList<Message> readList() {
        database.openToRead();
        Data.historylist = toMessages(database.Historylist());
        database.close();
        return Data.historylist;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        database.openToWrite();
        // Message keeps the ID as a string; a non-numeric ID throws NumberFormatException here.
        database.delete_byID(Integer.parseInt(list.get(position).getID()));
        database.close();
        showList();
        // Returning true marks the long press as handled, so no item click follows it.
        return true;
    }

    @Override
    public void onClick(View view) {
        database.openToWrite();
        database.deleteAll();
        database.close();
        showList();
    }
}
