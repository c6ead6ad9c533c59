/*
 * Opens the vocabulary SQLite database with greenDAO's development open helper and keeps one
 * session from which callers get DAOs.
 */
package com.welvotor.dictionarylibrary;

import android.content.Context;

import com.welvotor.dictionarylibrary.entities.DaoMaster;
import com.welvotor.dictionarylibrary.entities.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DicApp {
    private DaoSession daoSession;

    public DicApp(Context context){
        // Each DicApp opens its own helper, writable database and session on the same file name.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DATABASE_NAME);
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }
    public static final boolean ENCRYPTED = false;
    private static final String DATABASE_NAME = "dic_vocabulary.sqlite";
    public static String secret = "YOUR_SECRET_HERE";

    public DaoSession getDaoSession(){
        return daoSession;
    }
}
