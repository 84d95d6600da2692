/*
 * Opens arts.db through SQLiteOpenHelper, but no SQL builds the database here. The first time,
 * createdDB copies a prebuilt file from the app assets into the database path; later calls find
 * the file and do nothing. createdDB must run before any other getReadableDatabase or
 * getWritableDatabase call. Otherwise the helper opens an empty database, because onCreate creates
 * no tables, and createdDB then skips the copy.
 */
package ru.braveto.autofaq;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class dbhelper extends SQLiteOpenHelper {

    public static final String DBNAME = "arts.db";

    public static final String DB_PATH = "/data/data/ru.braveto.autofaq/databases/";

    public static final int DBVER = 1;

    public static final String TABSOL = "tablesolaris";
    public static final String TABA7 = "tablea7";
    public static final String TABA5 = "tablea5";
    public static final String TABAC = "tableaccent";

    /**
     * Column names that ArtDataSource uses for every table. ID is _id, the name Android cursor
     * adapters expect for the row key.
     */
    public static final String COLDET = "detail";
    public static final String COLART = "artikul";

    public static final String ID = "_id";

    private final Context mcontext;

    private static final String DB_CREATE_SOL =
            "create table " + TABSOL + "(" + ID
                    + " integer primary key autoincrement, " + COLART + " text not null, " + COLDET + " text not null);";

    private static final String DB_CREATE_A5 =
            "create table "+ TABA5 + "("+ ID
                    +" integer primary key autoincrement, " + COLART + " text not null, " + COLDET + " text not null);";

    private static final String DB_CREATE_A7 =
            "create table "+ TABA7 + "("+ ID
                    +" integer primary key autoincrement, " + COLDET + " text not null, " + COLART +" text not null);";

    private static final String DB_CREATE_ACC =
            "create table "+ TABAC + "("+ ID
                    +" integer primary key autoincrement, " + COLDET + " text not null, " + COLART +" text not null);";

    private ArtDataSource ads;

    public dbhelper(Context context) {
        // DBVER 1 is passed as the schema version. onUpgrade is empty, so raising the version
        // would run no migration and would leave the copied file as it is.
        super(context, DBNAME, null, DBVER);
        this.mcontext=context;
    }

    // the database is copied from assets, nothing to create here
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int ii) {
    }

    public void createdDB() throws IOException {
        boolean mdbexists = checkDB();
        if (!mdbexists){
            // This creates the databases folder and an empty file, so FileOutputStream has a
            // directory to write into. The connection is closed, and the copy then overwrites
            // that file.
            this.getReadableDatabase();
            this.close();
            try {
                copyDB();
            } catch (IOException e){
                // The IOException is wrapped in an unchecked Error, so a failed copy reaches
                // callers as an Error rather than as an IOException.
                throw new Error("Error copying database");
            }
        }

    }

    //checking databases
    private boolean checkDB() {
        File dbf = mcontext.getDatabasePath(DBNAME);
        // Checks existence only: a file of any size, even one cut short by an interrupted copy,
        // counts as present.
        return dbf.exists();
    }
    //copying databases
    public void copyDB() throws IOException {
        InputStream myInput = mcontext.getAssets().open(DBNAME);
        String outfilename = mcontext.getDatabasePath(DBNAME).getPath();
        OutputStream mOutp = new FileOutputStream(outfilename);
        // Copies in 1024-byte chunks. For example, a 2500-byte asset is written as 1024, 1024 and
        // 452 bytes; read then returns -1 and the loop ends.
        byte[] buf = new byte[1024];
        int length;
        while ((length = myInput.read(buf)) > 0){
            mOutp.write(buf, 0, length);
        }
        mOutp.flush();
        mOutp.close();
        myInput.close();
    }
}
