/*
 * Wraps the writable SQLite database from dbhelper with query, insert, update and delete calls
 * that take the table name as an argument. open() must run before any other method, because sdb
 * stays null until then, and close() releases the database through the helper. A single
 * ContentValues object is shared by addRec and edRec.
 */
package ru.braveto.autofaq;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ArtDataSource {

    private dbhelper dbh;
    private SQLiteDatabase sdb;
    /**
     * Reused by every write. Each write overwrites both keys it sets, so no value from an earlier
     * call reaches the database.
     */
    private ContentValues cv = new ContentValues();

    public ArtDataSource(Context context) {
        dbh = new dbhelper(context);
    }

    public void open() {
        sdb = dbh.getWritableDatabase();
        }
    public void close() {
        dbh.close();
    }

    public Cursor getAllData(String tname) {
        return sdb.query(tname, null, null, null, null, null, null, null);
    }

    public Cursor getItem(String tname, String[] col,  long id) {
        // Selects only the row whose _id equals id. col picks the columns to return.
        return sdb.query(tname, col, dbhelper.ID + " = " + id,  null, null, null, null, null);
    }
    //add new record
    public void addRec(String tname, String det, String art) {
        cv.put(dbhelper.COLDET, det);
        cv.put(dbhelper.COLART, art);
        sdb.insert(tname, null, cv);
    }
    //edit record
    public void edRec(String tname, long id, String det, String art) {
        cv.put(dbhelper.COLDET, det);
        cv.put(dbhelper.COLART, art);
        sdb.update(tname, cv, dbhelper.ID + " = " + id, null);
    }
    //delete record
    public void delRec(String tname, long id) {
        sdb.delete(tname, dbhelper.ID + " = " + id, null);
    }
    //clear table
    public void clrTbl (String table) {
        sdb.delete(table, null, null);
    }
}
