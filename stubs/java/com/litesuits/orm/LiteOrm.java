// Stand-in for LiteOrm (not served by any registry): stores annotated entity classes in Android's SQLite.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.SQLiteHelper;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each entity class is a table (@Table, else its class name) whose columns are its fields
 * (@Column, else the field name; static, final and @Ignore fields are left out). Text, numbers,
 * booleans (stored as the text "true"/"false") and byte arrays are stored; fields of other types
 * are not. The @PrimaryKey field identifies rows for update, delete and queryById.
 */
public class LiteOrm {
    private static final Map<Class<?>, Entity> ENTITIES = new java.util.concurrent.ConcurrentHashMap<>();

    private final SQLiteHelper helper;
    private final Set<Class<?>> tablesReady = new HashSet<>();
    private boolean debugged;

    private LiteOrm(DataBaseConfig config) {
        helper = new SQLiteHelper(config.context, config.dbName, config.dbVersion, config.onUpdateListener);
        debugged = config.debugged;
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(new DataBaseConfig(context, dbName, false, 1, null));
    }

    public static LiteOrm newSingleInstance(DataBaseConfig config) {
        return new LiteOrm(config);
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    public void close() {
        helper.close();
    }

    public long insert(Object entity) {
        return insert(entity, ConflictAlgorithm.Abort);
    }

    public long insert(Object entity, ConflictAlgorithm conflict) {
        Entity e = table(entity.getClass());
        ContentValues values = e.values(entity, true);
        long id = helper.getWritableDatabase().insertWithOnConflict(e.table, null, values, conflict.sqlite);
        if (debugged) Log.d("LiteOrm", "insert " + e.table + " " + values + " -> " + id);
        if (id != -1 && e.autoKey && !values.containsKey(e.keyColumn)) e.setKey(entity, id);
        return id;
    }

    public int insert(Collection<?> entities) {
        return insert(entities, ConflictAlgorithm.Abort);
    }

    public int insert(Collection<?> entities, ConflictAlgorithm conflict) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (Object entity : entities) if (insert(entity, conflict) != -1) count++;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** Writes every column of the row with the entity's key. */
    public int update(Object entity, ConflictAlgorithm conflict) {
        Entity e = table(entity.getClass());
        return helper.getWritableDatabase().updateWithOnConflict(e.table, e.values(entity, false), e.keyColumn + " = ?",
                new String[]{String.valueOf(e.key(entity))}, conflict.sqlite);
    }

    public int update(Collection<?> entities, ConflictAlgorithm conflict) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (Object entity : entities) count += update(entity, conflict);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** Deletes the row with the entity's key. */
    public int delete(Object entity) {
        Entity e = table(entity.getClass());
        return helper.getWritableDatabase().delete(e.table, e.keyColumn + " = ?", new String[]{String.valueOf(e.key(entity))});
    }

    public int delete(Collection<?> entities) {
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (Object entity : entities) count += delete(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /** Deletes every row of the class's table. */
    public int delete(Class<?> claxx) {
        return deleteAll(claxx);
    }

    public int delete(WhereBuilder where) {
        Entity e = table(where.getTableClass());
        if (debugged) Log.d("LiteOrm", "delete " + e.table + " where " + where.getWhere());
        return helper.getWritableDatabase().delete(e.table, where.getWhere(), where.getArgs());
    }

    public int deleteAll(Class<?> claxx) {
        return helper.getWritableDatabase().delete(table(claxx).table, null, null);
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(QueryBuilder.create(claxx));
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Entity e = table(builder.getQueryClass());
        String sql = "SELECT * FROM " + e.table + builder.tail();
        if (debugged) Log.d("LiteOrm", sql);
        ArrayList<T> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, builder.getArgs())) {
            while (c.moveToNext()) list.add(e.read(c, builder.getQueryClass()));
        }
        return list;
    }

    public <T> T queryById(long id, Class<T> claxx) {
        Entity e = table(claxx);
        ArrayList<T> list = query(QueryBuilder.create(claxx).where(e.keyColumn + " = ?", id));
        return list.isEmpty() ? null : list.get(0);
    }

    public long queryCount(QueryBuilder<?> builder) {
        Entity e = table(builder.getQueryClass());
        return DatabaseUtils.longForQuery(helper.getReadableDatabase(), "SELECT COUNT(*) FROM " + e.table + builder.tail(), builder.getArgs());
    }

    /** The class's mapping, its table created in this database on first use. */
    private Entity table(Class<?> claxx) {
        Entity e = ENTITIES.get(claxx);
        if (e == null) {
            e = new Entity(claxx);
            ENTITIES.put(claxx, e);
        }
        synchronized (tablesReady) {
            if (!tablesReady.contains(claxx)) {
                // This only runs CREATE TABLE IF NOT EXISTS. Unlike LiteOrm, which adds columns
                // for new fields to an existing table, this stub gives a field added after the
                // table exists no column.
                helper.getWritableDatabase().execSQL(e.createSql());
                tablesReady.add(claxx);
            }
        }
        return e;
    }

    private static final class Entity {
        final String table;
        final Map<String, Field> columns = new LinkedHashMap<>();
        final String keyColumn;
        final Field keyField;
        final boolean autoKey;

        Entity(Class<?> claxx) {
            Table t = claxx.getAnnotation(Table.class);
            table = t != null ? t.value() : claxx.getName().replace('.', '_');
            String key = null;
            Field keyF = null;
            for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isFinal(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class) || sqlType(f.getType()) == null) continue;
                    Column col = f.getAnnotation(Column.class);
                    String name = col != null ? col.value() : f.getName();
                    if (columns.containsKey(name)) continue;
                    f.setAccessible(true);
                    columns.put(name, f);
                    if (keyF == null && f.isAnnotationPresent(PrimaryKey.class)) {
                        key = name;
                        keyF = f;
                    }
                }
            }
            if (keyF == null) throw new IllegalStateException(claxx.getName() + " has no @PrimaryKey field");
            keyColumn = key;
            keyField = keyF;
            Class<?> kt = keyF.getType();
            autoKey = keyF.getAnnotation(PrimaryKey.class).value() == AssignType.AUTO_INCREMENT
                    && (kt == long.class || kt == int.class || kt == Long.class || kt == Integer.class);
        }

        String createSql() {
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
            boolean first = true;
            for (Map.Entry<String, Field> c : columns.entrySet()) {
                if (!first) sb.append(", ");
                first = false;
                sb.append(c.getKey()).append(' ').append(sqlType(c.getValue().getType()));
                if (c.getKey().equals(keyColumn)) sb.append(autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            return sb.append(')').toString();
        }

        static String sqlType(Class<?> t) {
            if (t == String.class || t == boolean.class || t == Boolean.class) return "TEXT";
            if (t == int.class || t == long.class || t == short.class || t == byte.class
                    || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class) return "INTEGER";
            if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
            if (t == byte[].class) return "BLOB";
            return null;
        }

        Object key(Object entity) {
            try {
                return keyField.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void setKey(Object entity, long id) {
            try {
                Class<?> t = keyField.getType();
                keyField.set(entity, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The entity's columns; a new auto-numbered row leaves its unset (0 or null) key to SQLite. */
        ContentValues values(Object entity, boolean forInsert) {
            ContentValues v = new ContentValues();
            try {
                for (Map.Entry<String, Field> c : columns.entrySet()) {
                    Object value = c.getValue().get(entity);
                    if (c.getKey().equals(keyColumn)) {
                        if (!forInsert || (autoKey && (value == null || ((Number) value).longValue() == 0))) continue;
                    }
                    String name = c.getKey();
                    if (value == null) v.putNull(name);
                    else if (value instanceof String || value instanceof Boolean) v.put(name, value.toString());
                    else if (value instanceof Double || value instanceof Float) v.put(name, ((Number) value).doubleValue());
                    else if (value instanceof Number) v.put(name, ((Number) value).longValue());
                    else v.put(name, (byte[]) value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return v;
        }

        <T> T read(Cursor c, Class<T> claxx) {
            try {
                java.lang.reflect.Constructor<T> ctor = claxx.getDeclaredConstructor();
                ctor.setAccessible(true);
                T entity = ctor.newInstance();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    Field f = columns.get(c.getColumnName(i));
                    if (f == null || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(entity, c.getString(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(entity, "true".equals(c.getString(i)));
                    else if (t == int.class || t == Integer.class) f.set(entity, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(entity, c.getLong(i));
                    else if (t == short.class || t == Short.class) f.set(entity, c.getShort(i));
                    else if (t == byte.class || t == Byte.class) f.set(entity, (byte) c.getInt(i));
                    else if (t == float.class || t == Float.class) f.set(entity, c.getFloat(i));
                    else if (t == double.class || t == Double.class) f.set(entity, c.getDouble(i));
                    else f.set(entity, c.getBlob(i));
                }
                return entity;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
