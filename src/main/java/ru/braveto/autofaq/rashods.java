/*
 * Shows the rashods layout as five tabs, one per engine label, each backed by a view already in
 * the layout. The tabs are added in a fixed order, tab 0 is selected, and a listener then logs
 * each switch's tab tag under my_taga.
 */
package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TabHost;

public class rashods extends AppCompatActivity {

    /**
     * One builder slot is reused for every tab, so after onCreate it holds only the last spec.
     */
    TabHost.TabSpec tabSpeca;

    protected static final String LOG_TAGA = "my_taga";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rashods);

        // init TabHost
        final TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() has to come before any addTab because the TabHost is found with findViewById.
        tabHost.setup();

        //// Tab 1
        tabSpeca = tabHost.newTabSpec("1.2tsi");
        tabSpeca.setIndicator("1.2TSI");
        // The listener receives this tag, "1.2tsi", not the "1.2TSI" label shown to the user.
        tabSpeca.setContent(R.id.ra12t);
        tabHost.addTab(tabSpeca);

        // Tab 2
        tabSpeca = tabHost.newTabSpec("1.4tsi");
        tabSpeca.setIndicator("1.4TSI");
        tabSpeca.setContent(R.id.ra14t);
        tabHost.addTab(tabSpeca);

        //// Tab 3
        tabSpeca = tabHost.newTabSpec("1.6mpi");
        tabSpeca.setIndicator("1.6MPI");
        tabSpeca.setContent(R.id.ra16);
        tabHost.addTab(tabSpeca);

        //// Tab 4
        tabSpeca = tabHost.newTabSpec("1.8tsi");
        tabSpeca.setIndicator("1.8TSI");
        tabSpeca.setContent(R.id.ra18t);
        tabHost.addTab(tabSpeca);

        //// Tab 5
        tabSpeca = tabHost.newTabSpec("2.0tdi");
        tabSpeca.setIndicator("2.0TDI");
        tabSpeca.setContent(R.id.ra20d);
        tabHost.addTab(tabSpeca);

        // Tab 0 is selected before the listener is attached, so this first selection is never
        // logged.
        tabHost.setCurrentTab(0);

        // инициируем слушатель
        TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {

            public void onTabChanged(String tabId) {
                Log.d(LOG_TAGA, "tabId = " + tabId);
            }
        };
        // присвоили его нашему TabHost
        tabHost.setOnTabChangedListener(tabChangeListener);

    }
}
