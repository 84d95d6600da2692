/*
 * Drives main's "arts" tab in a Robolectric-built activity. Each test clicks the add button or
 * long-presses rows, fills the dialogs that appear, and then checks two things: the rows the list
 * shows and the row counts of the model tables in arts.db. The spinner position picks the table;
 * these tests tie 0 to tablea7, 1 to tablea5, 2 to tableaccent and 3 to tablesolaris. Every action
 * ends with idle(), and list checks go through assertList, which keeps idling until the rows match
 * because the list's cursor is swapped by a loader rather than at once.
 */
package ru.braveto.autofaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The "Артикулы" tab of main, driven as the user drives it. */
@RunWith(RobolectricTestRunner.class)
public class ArtsTest {

    /**
     * Kept so leaveAndReturn can drive the same activity through its lifecycle; start builds a
     * fresh one for each test.
     */
    private ActivityController<main> controller;
    private main activity;
    private ListView list;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTabByTag("arts");
        // The list is looked up after the tab switch; every helper reads rows from this one view.
        list = activity.findViewById(R.id.lvData);
    }

    @Test
    public void rowsGoToTheChosenModelsTable() {
        add("Фильтр масляный", "A7-001");
        add("Свеча", "A7-002");
        assertList("Фильтр масляный A7-001", "Свеча A7-002");

        // Position 3 is the Solaris table, which starts empty, so the rows added to tablea7 must
        // not show here.
        choose(3);
        assertList();
        add("Фильтр салона", "SOL-001");
        assertList("Фильтр салона SOL-001");

        // Switching back must reload tablea7's two rows, which shows the Solaris row went to its
        // own table.
        choose(0);
        assertList("Фильтр масляный A7-001", "Свеча A7-002");
        choose(2);
        assertList();
        // Counts come from arts.db directly: two rows in tablea7 and one in tablesolaris.
        assertEquals(2, rows("tablea7"));
        assertEquals(1, rows("tablesolaris"));
    }

    @Test
    public void emptyFieldWritesNothing() {
        add("Фильтр воздушный", "");
        // An empty artikul yields two toasts, the validation one and the one saying nothing was
        // added.
        assertTrue(ShadowToast.showedToast("Все поля должны быть заполнены!"));
        assertTrue(ShadowToast.showedToast("Артикул не добавлен!"));
        // An empty detail field must also write nothing; only the later complete row reaches the
        // table, hence the count of 1.
        add("", "A7-003");
        add("Фильтр воздушный", "A7-003");
        assertList("Фильтр воздушный A7-003");
        assertEquals(1, rows("tablea7"));
    }

    @Test
    public void editChangesThatRow() {
        choose(1);
        add("Колодки", "A5-001");
        add("Диск тормозной", "A5-002");
        assertList("Колодки A5-001", "Диск тормозной A5-002");
        assertEquals(2, rows("tablea5"));
        // The negative button must leave the row as it was, even after the screen is left and
        // shown again.
        contextMenu(1, "Редактировать запись").getButton(DialogInterface.BUTTON_NEGATIVE)
                .performClick();
        leaveAndReturn();
        assertList("Колодки A5-001", "Диск тормозной A5-002");

        // The edit dialog opens filled with the chosen row's detail and artikul, here row 1, "Диск
        // тормозной" and "A5-002".
        AlertDialog dialog = contextMenu(1, "Редактировать запись");
        EditText detail = dialog.findViewById(R.id.edDetail);
        EditText artikul = dialog.findViewById(R.id.edArt);
        assertEquals("Диск тормозной", detail.getText().toString());
        assertEquals("A5-002", artikul.getText().toString());
        detail.setText("Диск тормозной передний");
        artikul.setText("A5-003");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertList("Колодки A5-001", "Диск тормозной передний A5-003");
    }

    @Test
    public void deleteRemovesThatRow() {
        add("Ремень", "A7-004");
        add("Ролик", "A7-005");
        add("Помпа", "A7-006");
        assertList("Ремень A7-004", "Ролик A7-005", "Помпа A7-006");
        // Deleting row 1 of three drops only "Ролик"; the rows before and after keep their order.
        contextMenu(1, "Удалить запись");
        assertList("Ремень A7-004", "Помпа A7-006");
        assertEquals(2, rows("tablea7"));
    }

    @Test
    public void copyPutsTheArtikulOnTheClipboard() {
        choose(2);
        add("Фильтр топливный", "ACC-001");
        assertList("Фильтр топливный ACC-001");
        assertEquals(1, rows("tableaccent"));
        contextMenu(0, "Копировать артикул");
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts only the artikul on the clipboard, not the detail text.
        assertEquals("ACC-001", clipboard.getText().toString());
        assertEquals("Артикул ACC-001 скопирован в буфер", ShadowToast.getTextOfLatestToast());
        // Leaving and returning must still show the row, so copying changes nothing in the table.
        leaveAndReturn();
        assertList("Фильтр топливный ACC-001");
    }

    @Test
    public void optionsMenuOpensAbout() {
        // Selects the about item of the options panel as the user would and expects the action to
        // be handled.
        assertTrue(activity.getWindow()
                .performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.about, 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(about.class.getName(), started.getComponent().getClassName());
        // Starting about with the captured intent checks that the screen itself opens.
        Robolectric.buildActivity(about.class, started).setup();
    }

    private void choose(int position) {
        ((Spinner) activity.findViewById(R.id.mm_spin)).setSelection(position);
        idle();
    }

    private void add(String detail, String artikul) {
        activity.findViewById(R.id.btnAdd).performClick();
        // The add dialog is identified by its title before its fields are filled.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Добавить свой артикул", shadowOf(dialog).getTitle().toString());
        ((EditText) dialog.findViewById(R.id.edDetail)).setText(detail);
        ((EditText) dialog.findViewById(R.id.edArt)).setText(artikul);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Long-presses a row and picks an item of its context menu; returns the newest dialog. */
    private AlertDialog contextMenu(int position, String title) {
        // The long-press must be handled, and under Robolectric the context menu appears as the
        // latest dialog.
        assertTrue(list.showContextMenuForChild(list.getChildAt(position)));
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListAdapter items = menu.getListView().getAdapter();
        // The loop has no bound, so title must be one of the menu's items.
        int item = 0;
        while (!items.getItem(item).toString().equals(title)) {
            item++;
        }
        shadowOf(menu).clickOnItem(item);
        idle();
        // For "Редактировать запись" this is the edit dialog the item opened, which
        // editChangesThatRow then fills.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Waits for the loader to swap the list's cursor, then compares what the rows show. */
    private void assertList(String... expected) {
        List<String> want = Arrays.asList(expected);
        // Each round idles about 25 ms of clock, so the loop allows roughly a thousand rounds
        // before the final assert fails with both lists shown.
        for (int i = 0; i < 1000 && !shown().equals(want); i++) {
            idle();
        }
        assertEquals(want, shown());
    }

    /** The user opens another screen and comes back to main. */
    private void leaveAndReturn() {
        // Runs onPause and onStop, then onRestart, onStart and onResume, as when another screen
        // covers main and closes.
        controller.pause().stop();
        controller.restart().start().resume();
        idle();
    }

    /** Rows in a table of arts.db, read apart from the activity's own data source. */
    private int rows(String table) {
        // A second data source on the same database, so counts do not depend on the activity's
        // cursor.
        ArtDataSource data = new ArtDataSource(activity);
        data.open();
        return data.getAllData(table).getCount();
    }

    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build each row fresh, so rows are read even if
            // the ListView has not laid them out; each row reads as "detail artikul".
            View row = adapter.getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.det)).getText() + " "
                    + ((TextView) row.findViewById(R.id.art)).getText());
        }
        return rows;
    }

    private static void idle() {
        try {
            // The short real sleep gives background work time to finish before the main looper's
            // queued tasks run.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Advances the paused main looper's clock by 20 ms and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
