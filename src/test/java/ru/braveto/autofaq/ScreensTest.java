/*
 * Starts each screen of the handbook under Robolectric and checks its navigation. assertMenu
 * collects the buttons under a view in layout order, clicks each one, and matches the intent it
 * started to the expected screen class before starting that screen. assertTabs switches through a
 * TabHost's tabs and checks each content view, plus the tab id the screen logs when a log tag is
 * given. Each test builds its own activities with setup(), so no state carries from one test to
 * another.
 */
package ru.braveto.autofaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Every menu of the handbook opens its screens, and every tabbed screen switches its tabs. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void mainStarts() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // main logs no tab changes that this test checks, so logTag is null and only tags and
        // contents are compared.
        assertTabs(activity, null, "skoda", R.id.skoda, "hyundai", R.id.hyundai, "arts", R.id.arts);
        Spinner spinner = activity.findViewById(R.id.mm_spin);
        assertEquals(4, spinner.getCount());
        assertEquals("Skoda Octavia A7", spinner.getSelectedItem());
        // With the first model selected, tabl holds the first table's name.
        assertEquals("tablea7", activity.tabl);
        assertNotNull(((ListView) activity.findViewById(R.id.lvData)).getAdapter());
    }

    @Test
    public void everyMenuOpensItsScreens() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // For main, the root is a tab's content, so only that tab's buttons are counted, in layout
        // order.
        assertMenu(activity, R.id.skoda, a7main.class, a5main.class);
        assertMenu(activity, R.id.hyundai, accmain.class, solmain.class);
        // Menu screens are searched from android.R.id.content, so every button of the screen must
        // open one of the listed classes, in that order.
        assertMenu(start(a7main.class), android.R.id.content,
                a7chars.class, rashods.class, oil.class, rims.class, normoh.class);
        assertMenu(start(a5main.class), android.R.id.content,
                a5chars.class, rashodsf.class, rimsf.class, normohf.class);
        assertMenu(start(accmain.class), android.R.id.content, acchars.class, rashodmatha.class);
        assertMenu(start(solmain.class), android.R.id.content,
                solchars.class, rashodmats.class, normohs.class, rimss.class);
        assertMenu(start(a7chars.class), android.R.id.content, char12.class, char14.class,
                char16.class, char18.class, charsc.class, chard.class, charrs.class);
        assertMenu(start(a5chars.class), android.R.id.content, char14f.class, char16f.class,
                char14tf.class, char18f.class, charscf.class, chardf.class, charrsf.class);
    }

    @Test
    public void tabbedScreensSwitchTabs() {
        // The first pair is the tab expected on open; the log tag is where the screen's tab
        // listener writes.
        assertTabs(start(rashods.class), "my_taga", "1.2tsi", R.id.ra12t, "1.4tsi", R.id.ra14t,
                "1.6mpi", R.id.ra16, "1.8tsi", R.id.ra18t, "2.0tdi", R.id.ra20d);
        assertTabs(start(rashodsf.class), "my_tagf", "1.4mpi", R.id.ra14f, "1.6mpi", R.id.ra16f,
                "1.4tsif", R.id.ra14tf, "1.8tsif", R.id.ra18tf, "2.0tdif", R.id.ra20df);
        assertTabs(start(rims.class), "my_tagr",
                "r18", R.id.r18, "r17", R.id.r17, "r16", R.id.r16, "kolpak", R.id.kolpak);
        assertTabs(start(rimsf.class), "my_tagfr", "r18f", R.id.r18f, "r17f", R.id.r17f,
                "r16f", R.id.r16f, "r15f", R.id.r15f, "kolpakf", R.id.kolpakf);
        assertTabs(start(acchars.class), "my_tagac", "12v", R.id.ac12, "16v", R.id.ac16);
        assertTabs(start(solchars.class), "my_tags", "14", R.id.s14, "16", R.id.s16);
    }

    private static Activity start(Class<? extends Activity> screen) {
        // setup() runs the activity through create, start and resume, so its views are ready to
        // click.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Clicks the buttons under root in layout order: each must start the next of screens, which
     * then opens with a layout of its own.
     */
    @SafeVarargs
    private static void assertMenu(Activity menu, int root, Class<? extends Activity>... screens) {
        List<Button> buttons = new ArrayList<>();
        collectButtons(menu.findViewById(root), buttons);
        // A button count that differs from the screen list fails here, before any click.
        assertEquals(screens.length, buttons.size());
        for (int i = 0; i < screens.length; i++) {
            assertTrue(buttons.get(i).performClick());
            // Takes and removes the intent the click started, so the next round sees only the next
            // click's intent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i], started).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            // Exactly one child under content shows the started screen set a layout of its own.
            assertEquals(1, content.getChildCount());
        }
    }

    private static void collectButtons(View view, List<Button> buttons) {
        // A Button is collected whole; only ViewGroups are searched further.
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so the list follows the layout's order from top to
            // bottom.
            for (int i = 0; i < group.getChildCount(); i++) {
                collectButtons(group.getChildAt(i), buttons);
            }
        }
    }

    /**
     * tabs holds pairs of tag and content id. The first tab shows on open; each tag then shows its
     * content and, where logTag is given, the screen's listener logs it.
     */
    private static void assertTabs(Activity screen, String logTag, Object... tabs) {
        TabHost host = screen.findViewById(android.R.id.tabhost);
        assertEquals(tabs[0], host.getCurrentTabTag());
        // Walks from the last pair back to the first, so each call moves away from the tab shown
        // and the walk ends on the first tab again; for acchars it goes "16v" then "12v".
        for (int i = tabs.length - 2; i >= 0; i -= 2) {
            host.setCurrentTabByTag((String) tabs[i]);
            assertEquals(tabs[i], host.getCurrentTabTag());
            assertEquals(tabs[i + 1], host.getCurrentView().getId());
            if (logTag != null) {
                List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(logTag);
                // Only the newest entry under logTag is checked, so it must name the tab just
                // chosen, e.g. "tabId = 16v".
                assertEquals("tabId = " + tabs[i], logs.get(logs.size() - 1).msg);
            }
        }
    }
}
