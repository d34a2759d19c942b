// Stand-in for LiteOrm (not served by any registry): opens the database file and reports version upgrades.
package com.litesuits.orm.db.assit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {
    private final OnUpdateListener listener;

    public SQLiteHelper(Context context, String name, int version, OnUpdateListener listener) {
        super(context, name, null, version);
        this.listener = listener;
    }

    /** Tables are created when an entity class is first used. */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (listener != null) listener.onUpdate(db, oldVersion, newVersion);
    }

    public interface OnUpdateListener {
        void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
