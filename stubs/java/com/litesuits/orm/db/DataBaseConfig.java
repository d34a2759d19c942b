// Stand-in for LiteOrm (not served by any registry): which database file to open, at which version.
package com.litesuits.orm.db;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.orm.db.assit.SQLiteHelper;

public class DataBaseConfig {
    /** The file used when no name is given. */
    public static final String DEFAULT_DB_NAME = "liteorm.db";

    public final Context context;
    public final String dbName;
    public final boolean debugged;
    public final int dbVersion;
    public final SQLiteHelper.OnUpdateListener onUpdateListener;

    public DataBaseConfig(Context context, String dbName, boolean debugged, int dbVersion, SQLiteHelper.OnUpdateListener onUpdateListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dbName = TextUtils.isEmpty(dbName) ? DEFAULT_DB_NAME : dbName;
        this.debugged = debugged;
        this.dbVersion = dbVersion;
        this.onUpdateListener = onUpdateListener;
    }
}
