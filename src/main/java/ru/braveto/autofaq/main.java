/*
 * Shows one of four parts tables in a list chosen with a spinner, and lets the user add, edit and
 * delete rows and copy a row's part code to the clipboard. onCreate prepares the database through
 * dbhelper, opens ArtDataSource and binds its cursor to the ListView through a
 * SimpleCursorAdapter. The spinner listener rebuilds that adapter for the chosen table and stores
 * its name in tabl, which every write and copy action then uses. After each write a handler puts a
 * fresh cursor in the field cursor and forces loader 0, whose finish callback hands that field to
 * the adapter.
 */
package ru.braveto.autofaq;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.Toast;

import java.io.IOException;

/**
 * Acts as the click listener for the add button and as the callback target for loader 0, which is
 * what routes refreshes back into onLoadFinished.
 */
public class main extends FragmentActivity implements View.OnClickListener,
        LoaderManager.LoaderCallbacks<Cursor>{

    ListView lvData;
    /**
     * Holds the most recent result of ads.getAllData; handlers replace it before forcing the
     * loader, and onLoadFinished passes it to the adapter.
     */
    Cursor cursor;
    SimpleCursorAdapter scAdapter;
    Button btnAdd;
    EditText edDetail;
    EditText edArt;
    /**
     * Names the table used by add, edit, delete and copy; it is assigned only in the spinner
     * listener, so it stays null until a selection is reported.
     */
    String tabl;

    private dbhelper dbh;
    private ArtDataSource ads;

    private ClipboardManager man;

    TabHost.TabSpec tabSpec;
    /**
     * These are the spinner labels, and positions 0 to 3 map to tablea7, tablea5, tableaccent and
     * tablesolaris in onItemSelected, so reordering this array means reordering those cases too.
     */
    String[] mms = {"Skoda Octavia A7", "Skoda Octavia A5", "Hyundai Accent", "Hyundai Solaris"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        btnAdd = (Button) findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(this);

        ads = new ArtDataSource(this);

        man = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // помощник базы данных
        dbh = new dbhelper(this);

        // создаем базу данных
        try {
            // A failure to create the database is rethrown as an unchecked Error, so startup stops
            // instead of continuing without data.
            dbh.createdDB();
        } catch (IOException e) {
            throw new Error("Невозможно создать базу");
        }

        // The data source is opened after createdDB returns, so every query below runs against the
        // prepared database.
        ads.open();

        // Loader id 0 is the one the add, edit and delete handlers later fetch with getLoader(0)
        // and force; its callbacks are this activity's onCreateLoader and onLoadFinished.
        getSupportLoaderManager().initLoader(0, null, this);


        // The first list shows tablea7 directly, matching spinner position 0, before any selection
        // has set tabl.
        cursor = ads.getAllData("tablea7");

        // формируем столбцы сопоставления
        String[] from = { "detail", "artikul" };
        // Column names pair with view ids by index: detail goes into R.id.det and artikul into
        // R.id.art.
        int[] to = { R.id.det, R.id.art };

        // создаем адаптер и настраиваем список
        scAdapter = new SimpleCursorAdapter(getBaseContext(), R.layout.item, cursor, from,
                to);
        lvData = (ListView) findViewById(R.id.lvData);
        lvData.setAdapter(scAdapter);
        // Attaches the long-press menu built in onCreateContextMenu; each spinner case registers
        // the same ListView again after swapping its adapter.
        registerForContextMenu(lvData);

        // компоненты для редактирования
        edDetail = (EditText) findViewById(R.id.edDetail);
        // These inputs belong to the activity layout; the add and edit dialogs inflate their own
        // inputs with the same ids and read those instead.
        edArt = (EditText) findViewById(R.id.edArt);

        // задаем вкладки
        final TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() must run before addTab because this TabHost is found by id rather than provided
        // by a TabActivity.
        tabHost.setup();

        // формируем первую вкладку
        tabSpec = tabHost.newTabSpec("skoda");
        tabSpec.setIndicator("Skoda");
        // Each tab's content is a view already inside this layout, picked by id, and the string
        // given to newTabSpec is that tab's tag.
        tabSpec.setContent(R.id.skoda);
        tabHost.addTab(tabSpec);

        // формируем вторую вкладку
        tabSpec = tabHost.newTabSpec("hyundai");
        tabSpec.setIndicator("Hyundai");
        tabSpec.setContent(R.id.hyundai);
        tabHost.addTab(tabSpec);

        // формируем третью вкладку
        tabSpec = tabHost.newTabSpec("arts");
        tabSpec.setIndicator("Артикулы");
        tabSpec.setContent(R.id.arts);
        tabHost.addTab(tabSpec);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, mms);
        // The spinner shows mms using the platform's simple item layout when closed and its
        // dropdown item layout when open.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner mms_spin = (Spinner) findViewById(R.id.mm_spin);
        mms_spin.setAdapter(adapter);

        // ... Присоединяем к спиннеру слушатель выбора...
        mms_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long id) {
                // Each position builds a fresh cursor and adapter for its table, after closing the
                // cursor of the adapter it replaces. The cases follow the order of mms.
                scAdapter.getCursor().close();
                switch (pos) {
                    case 0:

                        tabl = "tablea7";
                        cursor = ads.getAllData(tabl);

                        // формируем столбцы сопоставления
                        String[] from = { "detail", "artikul" };
                        int[] to = { R.id.det, R.id.art };

                        // создаем адаптер и настраиваем список
                        scAdapter = new SimpleCursorAdapter(getBaseContext(),
                                R.layout.item, cursor, from, to);
                        lvData = (ListView) findViewById(R.id.lvData);
                        lvData.setAdapter(scAdapter);
                        registerForContextMenu(lvData);

                        break;

                    case 1:

                        tabl = "tablea5";
                        cursor = ads.getAllData(tabl);

                        // формируем столбцы сопоставления
                        String[] from4 = { "detail", "artikul" };
                        int[] to4 = { R.id.det, R.id.art };

                        // создаем адаптер и настраиваем список
                        scAdapter = new SimpleCursorAdapter(getBaseContext(),
                                R.layout.item, cursor, from4, to4);
                        lvData = (ListView) findViewById(R.id.lvData);
                        lvData.setAdapter(scAdapter);
                        registerForContextMenu(lvData);

                        break;

                    case 2:
                        // For example, choosing "Hyundai Accent" gives pos 2, so tabl becomes
                        // tableaccent and later adds, edits, deletes and copies all target that
                        // table.
                        tabl = "tableaccent";
                        cursor = ads.getAllData(tabl);

                        // формируем столбцы сопоставления
                        String[] from2 = { "detail", "artikul" };
                        int[] to2 = { R.id.det, R.id.art };

                        // создаем адаптер и настраиваем список
                        scAdapter = new SimpleCursorAdapter(getBaseContext(),
                                R.layout.item, cursor, from2, to2);
                        lvData = (ListView) findViewById(R.id.lvData);
                        lvData.setAdapter(scAdapter);
                        registerForContextMenu(lvData);
                        break;

                    case 3:
                        tabl = "tablesolaris";
                        cursor = ads.getAllData(tabl);

                        // формируем столбцы сопоставления
                        String[] from3 = { "detail", "artikul" };
                        int[] to3 = { R.id.det, R.id.art };

                        // создаем адаптер и настраиваем список
                        scAdapter = new SimpleCursorAdapter(getBaseContext(),
                                R.layout.item, cursor, from3, to3);
                        lvData = (ListView) findViewById(R.id.lvData);
                        lvData.setAdapter(scAdapter);
                        registerForContextMenu(lvData);
                        break;

                }
            }

            // When nothing is selected, the current table, cursor and adapter are left as they
            // are.
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    // обработка нажатий
    public void onClick(View v) {

        // Only btnAdd is registered with this listener in onCreate, so this is the only case
        // handled.
        switch (v.getId()) {
            case R.id.btnAdd:

                LayoutInflater li = LayoutInflater.from(this);
                // A fresh adedit view is inflated on every click, so each dialog has its own input
                // fields, which the positive button reads later.
                View edView = li.inflate(R.layout.adedit, null);

                // инициализация компонентов
                final EditText dett = (EditText) edView
                        .findViewById(R.id.edDetail);
                final EditText artt = (EditText) edView.findViewById(R.id.edArt);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(edView);
                builder.setTitle("Добавить свой артикул")
                        .setPositiveButton("Добавить запись",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        // получаем результат
                                        String det = dett.getText().toString();
                                        String art = artt.getText().toString();
                                        // Both fields must be non-empty; for example, detail
                                        // "filter" with an empty code shows two toasts and writes
                                        // nothing.
                                        if (!det.equals("") && !art.equals("")) {

                                            // добавляем запись
                                            System.out.println(tabl + " " + det
                                                    + " " + art);
                                            // The record is written into the table named by tabl
                                            // and the view is then refreshed: the new cursor goes
                                            // into the field, and forceLoad leads to
                                            // onLoadFinished, which swaps it into the adapter.
                                            ads.addRec(tabl, det, art);
                                            cursor = ads.getAllData(tabl);
                                            getSupportLoaderManager()
                                                    .getLoader(0).forceLoad();
                                        } else {
                                            Toast toast = Toast
                                                    .makeText(
                                                            getApplicationContext(),
                                                            "Все поля должны быть заполнены!",
                                                            Toast.LENGTH_SHORT);
                                            toast.show();
                                            toast = Toast
                                                    .makeText(
                                                            getApplicationContext(),
                                                            "Артикул не добавлен!",
                                                            Toast.LENGTH_LONG);
                                            toast.show();
                                        }

                                    }
                                })
                        .setNegativeButton("Отмена",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.cancel();
                                    }
                                });
                // создаем диалог
                AlertDialog alert = builder.create();
                // команда для запуска диалога
                alert.show();
                break;
        }


    }

    // создаем контекстное меню
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Item ids 1, 2 and 3 are the cases in onContextItemSelected; with equal order values the
        // items appear in the order they are added.
        menu.add(0, 1, 0, "Удалить запись");
        menu.add(0, 2, 0, "Редактировать запись");
        menu.add(0, 3, 0, "Копировать артикул");
    }

    // обработка нажатий контекстного меню
    public boolean onContextItemSelected(MenuItem item) {
        // получаем инфу о пункте списка
        switch (item.getItemId()) {
            // acmi.id is the adapter's row id for the long-pressed item, which SimpleCursorAdapter
            // takes from the cursor's _id column, so it is the database key passed to delRec.
            case 1:
                // получаем из пункта контекстного меню данные по пункту списка
                AdapterView.AdapterContextMenuInfo acmi = (AdapterView.AdapterContextMenuInfo) item
                        .getMenuInfo();
                // удаляем запись
                ads.delRec(tabl, acmi.id);
                // получаем новый курсор
                cursor = ads.getAllData(tabl);
                // This follows the same refresh path as adding a record: the field cursor is
                // replaced first, then loader 0 is forced.
                getSupportLoaderManager().getLoader(0).forceLoad();
                return true;
            case 2:
                // получаем вид с полем ввода
                LayoutInflater li = LayoutInflater.from(this);

                View edView = li.inflate(R.layout.adedit, null);

                // получаем из пункта контекстного меню
                final AdapterView.AdapterContextMenuInfo acmi1 = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

                // создаем AlertDialog
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(edView);

                // получаем елементы диалога
                final EditText indet = (EditText) edView
                        .findViewById(R.id.edDetail);
                final EditText inart = (EditText) edView.findViewById(R.id.edArt);

                // получаем данные по id в виде курсора
                Cursor row = ads.getItem(tabl, new String[] { "detail", "artikul" },
                        acmi1.id);

                // ставим позицию курсора на первую строку выборки
                // в выборке всегда одна строка
                row.moveToFirst();
                String dett = row.getString(row.getColumnIndex("detail"));
                String artt = row.getString(row.getColumnIndex("artikul"));
                // The cursor is closed as soon as both values are copied, before they are put into
                // the dialog fields.
                row.close();

                // заполняем диалог
                indet.setText(dett);
                inart.setText(artt);

                builder.setTitle("Редактировать запись")
                        .setPositiveButton("Изменить запись",
                                new DialogInterface.OnClickListener() {
                                    // Unlike adding, this saves without an empty-field check:
                                    // whatever the two inputs hold goes to edRec for the same row
                                    // id, and the list is then refreshed as in the other handlers.
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // изменяем запись
                                        ads.edRec(tabl, acmi1.id, indet.getText()
                                                .toString(), inart.getText()
                                                .toString());
                                        // получаем новый курсор
                                        cursor = ads.getAllData(tabl);
                                        getSupportLoaderManager().getLoader(0)
                                                .forceLoad();
                                    }
                                })
                        .setNegativeButton("Отмена",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
                return true;
            case 3:
                // This reuses the acmi variable declared in case 1, because all switch cases share
                // one scope; it is assigned here before use.
                acmi = (AdapterView.AdapterContextMenuInfo) item
                        .getMenuInfo();
                // получаем по ид курсор
                String[] ar = { "artikul" };
                Cursor art = ads.getItem(tabl, ar, acmi.id);
                art.moveToFirst();
                String clips = art.getString(art
                        .getColumnIndex("artikul"));
                art.close();
                // Puts the part code on the system clipboard as plain text.
                man.setText(clips);
                Toast.makeText(getApplicationContext(),
                        "Артикул " + clips + " скопирован в буфер",
                        Toast.LENGTH_LONG).show();
                return true;
            default:
                // Menu ids other than 1 to 3 go to the framework's default handling.
                return super.onContextItemSelected(item);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the options menu from menu_main; returning true makes it show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the about item is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.about) {
            openab(); return true ;
        } else
            return super.onOptionsItemSelected(item);
    }

    public void openab(){
        Intent abo = new Intent(this, about.class);
        startActivity(abo);
    }
    /**
     * Each of these methods starts one activity, and the View parameter matches the form that the
     * android:onClick layout attribute calls.
     */
    public void opena7(View view) {
        Intent osk7 = new Intent(this, a7main.class);
        startActivity(osk7);
    }

    public void opena5(View view) {
        Intent osk5 = new Intent(this, a5main.class);
        startActivity(osk5);
    }
    public void openacc(View view) {
        Intent oacc = new Intent(this, accmain.class);
        startActivity(oacc);
    }
    public void opensol(View view) {
        Intent osol = new Intent(this, solmain.class);
        startActivity(osol);
    }

    /**
     * Reopens the data source before the activity becomes interactive; on first start this runs
     * after the open already done in onCreate.
     */
    protected void onResume() {
        ads.open();
        super.onResume();
    }

    protected void onPause() {
        // The data source is closed whenever the activity leaves the foreground, and again in
        // onDestroy; onResume reopens it.
        ads.close();
        super.onPause();
    }

    protected void onDestroy() {
        ads.close();
        super.onDestroy();
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // initLoader calls this for id 0 the first time, and the loader shares this activity's
        // ArtDataSource.
        return new MyCursorLoader(this, ads);
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // This changes to the field cursor, which the handler that forced the load has already
        // refreshed, and closes the old one.
        scAdapter.changeCursor(cursor);
    }

    /**
     * The adapter's cursor is left untouched when the loader resets.
     */
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * As a static nested class it holds no hidden reference to the activity, so its data comes
     * only from the ArtDataSource passed to its constructor.
     */
    static class MyCursorLoader extends CursorLoader {

        ArtDataSource ads;

        public MyCursorLoader(main context, ArtDataSource ads) {
            super(context);
            this.ads = ads;
        }

        @Override
        public Cursor loadInBackground() {
            // This runs off the main thread when forced and always queries tablea7, whatever tabl
            // holds.
            Cursor cursor = ads.getAllData("tablea7");
            return cursor;
        }

    }
}
