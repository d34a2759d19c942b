// Stand-in for LiteOrm (not served by any registry): what SQLite does when a write breaks a constraint.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    Abort(SQLiteDatabase.CONFLICT_ABORT), Fail(SQLiteDatabase.CONFLICT_FAIL);

    public final int sqlite;

    ConflictAlgorithm(int sqlite) {
        this.sqlite = sqlite;
    }
}
