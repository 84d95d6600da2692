/*
 * Shows the rashodsf layout as five engine tabs whose content views already sit in the layout.
 * Tabs are added in a fixed order, tab 0 is selected, and each later tab switch logs the tab's tag
 * under my_tagf.
 */
package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TabHost;

public class rashodsf extends AppCompatActivity {

    /**
     * A single spec variable is reassigned for each tab, so it ends up holding the fifth spec.
     */
    TabHost.TabSpec tabSpecf;

    protected static final String LOG_TAGF = "my_tagf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rashodsf);

        // init TabHost
        final TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() is required before addTab because this TabHost comes from findViewById.
        tabHost.setup();

        //// Tab 1
        tabSpecf = tabHost.newTabSpec("1.4mpi");
        tabSpecf.setIndicator("1.4MPI");
        tabSpecf.setContent(R.id.ra14f);
        tabHost.addTab(tabSpecf);

        // Tab 2
        tabSpecf = tabHost.newTabSpec("1.6mpi");
        tabSpecf.setIndicator("1.6MPI");
        tabSpecf.setContent(R.id.ra16f);
        tabHost.addTab(tabSpecf);

        //// Tab 3
        tabSpecf = tabHost.newTabSpec("1.4tsif");
        // The tags with an f suffix differ from their labels, so for example this tab is logged as
        // "1.4tsif" although it is labelled "1.4TSI".
        tabSpecf.setIndicator("1.4TSI");
        tabSpecf.setContent(R.id.ra14tf);
        tabHost.addTab(tabSpecf);

        //// Tab 4
        tabSpecf = tabHost.newTabSpec("1.8tsif");
        tabSpecf.setIndicator("1.8TSI");
        tabSpecf.setContent(R.id.ra18tf);
        tabHost.addTab(tabSpecf);

        //// Tab 5
        tabSpecf = tabHost.newTabSpec("2.0tdif");
        tabSpecf.setIndicator("2.0TDI");
        tabSpecf.setContent(R.id.ra20df);
        tabHost.addTab(tabSpecf);

        // Tab 0 is selected before the listener exists, so the initial tab produces no log line.
        tabHost.setCurrentTab(0);

        // инициируем слушатель
        TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {

            public void onTabChanged(String tabId) {
                Log.d(LOG_TAGF, "tabId = " + tabId);
            }
        };
        // присвоили его нашему TabHost
        tabHost.setOnTabChangedListener(tabChangeListener);
    }
}
