/*
 * Wraps one SQLite table of saved translations: each row holds the two texts, their language tags
 * and a fav flag string. Callers must first call openToRead or openToWrite, which builds the
 * helper and stores the database handle that every other method uses; close then releases it
 * through the helper. History is the whole table, favourites are the rows whose fav equals a given
 * value, and Fav rewrites that flag on an existing row.
 */
package media.mixer.engtohinditranslator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteAdapter {
    public static final String Fav = "fav";
    public static final String ID = "_id";
    public static final String MYDATABASE_NAME = "MY_DATABASE";
    public static final String MYDATABASE_TABLE = "translator";
    public static final int MYDATABASE_VERSION = 2;
    /**
     * The UNIQUE key covers only the two texts, so a second insert of the same text pair with
     * different language tags still counts as a duplicate.
     */
    private static final String SCRIPT_CREATE_DATABASE = "create table translator (_id integer primary key autoincrement, strlang1 text not null , strlang2 text not null , taglang1 text not null, taglang2 text not null, fav text not null,UNIQUE ( strlang1, strlang2));";
    public static final String strLang1 = "strlang1";
    public static final String strLang2 = "strlang2";
    public static final String tagLang1 = "taglang1";
    public static final String tagLang2 = "taglang2";
    private Context context;
    private SQLiteDatabase sqLiteDatabase;
    private SQLiteHelper sqLiteHelper;

    public SQLiteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Uses bound ? arguments in the order fav, texts, tags; a row changes only when all four
     * match, and if none match nothing is updated and no error is raised.
     */
    public void Fav(String sourceText, String targetText, String sourceTag, String targetTag, String favorite) {
        String[] args = new String[]{favorite, sourceText, targetText, sourceTag, targetTag};
        Log.d(Fav, String.valueOf(favorite) + "..." + sourceText + "....." + targetText + "..........." + sourceTag + "......" + "......" + targetTag);
        this.sqLiteDatabase.execSQL("update translator set fav = ? where strlang1 = ? and strLang2 = ? and taglang1 = ? and taglang2 = ?", args);
    }

    /**
     * Returns an open cursor the caller must close; matching is exact string equality on fav.
     */
    public Cursor Favoritelist(String favorite) {
        return this.sqLiteDatabase.rawQuery("select * from translator where fav = ? ", new String[]{favorite});
    }

    /**
     * Returns every row, favourites included, in the table's stored order.
     */
    public Cursor Historylist() {
        return this.sqLiteDatabase.rawQuery("select * from translator", null);
    }

    /**
     * Valid only after one of the open methods, since the helper is created there.
     */
    public void close() {
        this.sqLiteHelper.close();
    }

    /**
     * Returns how many rows were removed, 0 for an empty table.
     */
    public int deleteAll() {
        return this.sqLiteDatabase.delete("translator", null, null);
    }

    public void delete_byID(int id) {
        this.sqLiteDatabase.delete("translator", "_id=" + id, null);
    }

    public long insert(String sourceText, String targetText, String sourceTag, String targetTag, String favorite) {
        Log.d("data", String.valueOf(sourceText) + "..." + targetText + "....." + sourceTag + "......" + "......" + targetTag);
        ContentValues contentValues = new ContentValues();
        contentValues.put(strLang1, sourceText);
        contentValues.put(strLang2, targetText);
        contentValues.put(tagLang1, sourceTag);
        contentValues.put(tagLang2, targetTag);
        contentValues.put(Fav, favorite);
        // Re-inserting an existing text pair keeps the stored
        // row, its _id and its fav flag, so a favourite stays a favourite.
        return this.sqLiteDatabase.insertWithOnConflict("translator", null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Each call builds a fresh helper and replaces the stored handle, so the last open call
     * decides which handle later methods use.
     */
    public SQLiteAdapter openToRead() {
        this.sqLiteHelper = new SQLiteHelper(this, this.context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        this.sqLiteDatabase = this.sqLiteHelper.getReadableDatabase();
        return this;
    }

    public SQLiteAdapter openToWrite() {
        this.sqLiteHelper = new SQLiteHelper(this, this.context, MYDATABASE_NAME, null, MYDATABASE_VERSION);
        this.sqLiteDatabase = this.sqLiteHelper.getWritableDatabase();
        return this;
    }

    /**
     * onCreate runs the create script only when the database file does not yet exist.
     */
    public class SQLiteHelper
    extends SQLiteOpenHelper {
        final SQLiteAdapter adapter;

        public SQLiteHelper(SQLiteAdapter sqLiteAdapter, Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
            super(context, name, cursorFactory, version);
            this.adapter = sqLiteAdapter;
        }

        public void onCreate(SQLiteDatabase database) {
            database.execSQL(SCRIPT_CREATE_DATABASE);
        }

        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        }
    }

}
