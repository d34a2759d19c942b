/*
 * Stores and reads SplashBean rows through a LiteOrm instance owned by one shared SplashDao.
 * getInstance builds it on first use and returns the same object afterwards. Each read and write
 * catches its own exception, so a failure reaches the caller only as a missing change or a null
 * result.
 */
package com.calneto.lib_base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.SQLiteHelper;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.calneto.lib_base.database.table.SplashBean;

import java.util.ArrayList;

public class SplashDao implements SQLiteHelper.OnUpdateListener{
    /**
     * Held statically; only the context passed on the first getInstance call is used to build the
     * database.
     */
    static SplashDao imDao;
    private final static String DB_NAME = "";
    private final static int    DB_VERSION = 1;

    private final LiteOrm liteOrm;

    private SplashDao(Context context) {
        // Passing this registers onUpdate as the handler for schema version changes.
        DataBaseConfig config = new DataBaseConfig(context, DB_NAME, true, DB_VERSION, this);
        liteOrm = LiteOrm.newSingleInstance(config);
    }

    public static SplashDao getInstance(Context context){
        if (null == imDao) {
            imDao = new SplashDao(context);
        }
        return imDao;
    }

    public void closeDb(){
        try{
            liteOrm.close();
        }catch (Exception w){
            w.printStackTrace();
        }
    }

    public void insert(SplashBean bean){
        try {
            // With Abort, a row that breaks a constraint is not written; the resulting exception
            // is printed and swallowed.
            liteOrm.insert(bean,ConflictAlgorithm.Abort);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update(SplashBean bean){
        try {
            liteOrm.update(bean,ConflictAlgorithm.Fail);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public ArrayList<SplashBean> queryAll(){
        try {
            return liteOrm.query(SplashBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Null here means the query threw, which a caller has to tell apart from an empty list.
        return null;
    }

    public ArrayList<SplashBean> queryByIds(String ids){

        try{
            // ids goes into the clause exactly as given, so "3,5,8" yields id in (3,5,8); a
            // failure returns null without printing anything.
            return liteOrm.query(QueryBuilder.create(SplashBean.class).expr("id in ("+ids +")"));
        }catch (Exception e){
            return null;
        }
    }

    public SplashBean queryById(int id){
        try{
            return liteOrm.queryById(id,SplashBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }


    @Override
    public void onUpdate(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
