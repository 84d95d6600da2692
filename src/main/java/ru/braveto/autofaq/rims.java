/*
 * Shows the rims layout as four tabs: three labelled by rim size and one for wheel covers, each
 * using a view already in the layout. After adding them it selects tab 0 and logs each later tab
 * change under my_tagr.
 */
package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TabHost;

public class rims extends AppCompatActivity {

    /**
     * This spec is reassigned for each tab and, once onCreate ends, holds only the wheel covers
     * tab.
     */
    TabHost.TabSpec tabSpecr;

    protected static final String LOG_TAGR = "my_tagr";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rims);

        // init TabHost
        final TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() must run before addTab when the TabHost is obtained by id.
        tabHost.setup();

        //// Tab 1
        tabSpecr = tabHost.newTabSpec("r18");
        // The label shows just the size, "18", while the tag "r18" is what the change listener
        // logs.
        tabSpecr.setIndicator("18");
        tabSpecr.setContent(R.id.r18);
        tabHost.addTab(tabSpecr);

        // Tab 2
        tabSpecr = tabHost.newTabSpec("r17");
        tabSpecr.setIndicator("17");
        tabSpecr.setContent(R.id.r17);
        tabHost.addTab(tabSpecr);

        //// Tab 3
        tabSpecr = tabHost.newTabSpec("r16");
        tabSpecr.setIndicator("16");
        tabSpecr.setContent(R.id.r16);
        tabHost.addTab(tabSpecr);

        //// Tab 4
        tabSpecr = tabHost.newTabSpec("kolpak");
        tabSpecr.setIndicator("Колпаки");
        tabSpecr.setContent(R.id.kolpak);
        tabHost.addTab(tabSpecr);

        // The first tab is selected before the listener is set, so this selection is not logged.
        tabHost.setCurrentTab(0);

        // инициируем слушатель
        TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {

            public void onTabChanged(String tabId) {
                Log.d(LOG_TAGR, "tabId = " + tabId);
            }
        };
        // присвоили его нашему TabHost
        tabHost.setOnTabChangedListener(tabChangeListener);
    }

}
