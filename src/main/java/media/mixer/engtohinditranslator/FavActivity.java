/*
 * Loads rows from SQLiteAdapter into Message objects and shows each as a two-line list item, with
 * the first-language text above the second. onCreate only wires up the database and the click
 * listener; onResume calls showList, which calls the overridable readList, so a subclass can swap
 * the query and keep the list, adapter and click handling. readList opens the database, converts
 * the cursor, closes it, and stores the result in a static Data field as well as returning it. A
 * tap passes the tapped pair's texts, tags and Fav value to TranslatelangActivity as extras.
 */
package media.mixer.engtohinditranslator;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import media.mixer.engtohinditranslator.Model.Message;

/**
 * Lists the favourite pairs; a tap opens the pair in TranslatelangActivity. The list is read
 * again each time the screen shows, so a pair removed there is gone on return.
 */
public class FavActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Created once in onCreate; each read or write opens it and closes it right after, so no
     * connection is held between calls.
     */
    SQLiteAdapter database;
    ListView listView;
    /**
     * The same list the adapter shows; onItemClick and HiActivity's handlers index into it by
     * position, so it must be replaced together with the adapter, as showList does.
     */
    ArrayList<Message> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        database = new SQLiteAdapter(this);
        listView = (ListView) findViewById(R.id.list);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showList();
    }

    /** Reads the rows this screen lists into its Data list. */
    protected ArrayList<Message> readList() {
        database.openToRead();
        // The argument "1" goes to Favoritelist as it is; the converted rows replace the static
        // Data.favoritelist.
        Data.favoritelist = toMessages(database.Favoritelist("1"));
        database.close();
        return Data.favoritelist;
    }

    void showList() {
        list = readList();
        // Builds a new adapter over the new list on each call. simple_list_item_2 has text1 and
        // text2, and getView overwrites both with the two language texts; ArrayAdapter alone would
        // put only toString() into text1.
        listView.setAdapter(new ArrayAdapter<Message>(this, android.R.layout.simple_list_item_2, android.R.id.text1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getStrLang1());
                ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getStrLang2());
                return view;
            }
        });
    }

    /**
     * Walks every remaining row and reads each column by the name SQLiteAdapter gives; an empty
     * cursor yields an empty list. The cursor is closed here, so callers must not reuse it. It is
     * static so HiActivity can share it.
     */
    static ArrayList<Message> toMessages(Cursor cursor) {
        ArrayList<Message> messages = new ArrayList<>();
        while (cursor.moveToNext()) {
            Message message = new Message();
            message.setID(cursor.getString(cursor.getColumnIndex(SQLiteAdapter.ID)));
            message.setStrLang1(cursor.getString(cursor.getColumnIndex(SQLiteAdapter.strLang1)));
            message.setStrLang2(cursor.getString(cursor.getColumnIndex(SQLiteAdapter.strLang2)));
            message.setTagLang1(cursor.getString(cursor.getColumnIndex(SQLiteAdapter.tagLang1)));
            message.setTagLang2(cursor.getString(cursor.getColumnIndex(SQLiteAdapter.tagLang2)));
            message.setFav(cursor.getString(cursor.getColumnIndex(SQLiteAdapter.Fav)));
            messages.add(message);
        }
        cursor.close();
        return messages;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight into list because the adapter was built over that same list.
        Message message = list.get(position);
        Intent intent = new Intent(this, TranslatelangActivity.class);
        intent.putExtra("strLang1", message.getStrLang1());
        intent.putExtra("strLang2", message.getStrLang2());
        intent.putExtra("tagLang1", message.getTagLang1());
        intent.putExtra("tagLang2", message.getTagLang2());
        intent.putExtra("Fav", message.getFav());
        startActivity(intent);
    }
}
