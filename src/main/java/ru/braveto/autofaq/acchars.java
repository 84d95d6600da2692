/*
 * Shows the acchars layout as a two-tab TabHost, where each tab displays a view already present in
 * the layout. It logs the tag of each tab the user switches to.
 */
package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TabHost;

public class acchars extends AppCompatActivity {

    TabHost.TabSpec tabSpecac;
    protected static final String LOG_TAGAC = "my_tagac";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.acchars);
        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);

        // Required before addTab when the TabHost is found with findViewById rather than hosted by
        // a TabActivity.
        tabHost.setup();

        tabSpecac = tabHost.newTabSpec("12v");
        tabSpecac.setIndicator("1.5 12v (SOHC)");
        tabSpecac.setContent(R.id.ac12);
        tabHost.addTab(tabSpecac);

        tabSpecac = tabHost.newTabSpec("16v");
        tabSpecac.setIndicator("1.5 16V (DOHC)");
        tabSpecac.setContent(R.id.ac16);
        tabHost.addTab(tabSpecac);

        tabHost.setCurrentTab(0);
        // Registered after setCurrentTab, so the initial selection is not logged. Only later
        // switches are logged, for example a switch to tag 16v.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                Log.d(LOG_TAGAC, "tabId = " + tabId);
            }
        });

    }

}
