/*
 * Builds a screen of five tabs on the layout's TabHost, each tab showing one child view of that
 * layout, and logs the tag of each tab the user switches to.
 */
package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TabHost;

public class rimsf extends AppCompatActivity {

    protected static final String LOG_TAGFR = "my_tagfr";
    /**
     * Reused for every tab in onCreate; each spec is added to the host before the field is
     * reassigned, so afterwards it only holds the last one.
     */
    TabHost.TabSpec tabSpecfr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rimsf);

        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() must run before any addTab call because the host is found by id rather than
        // supplied by a TabActivity.
        tabHost.setup();

        // The tag given here is the tabId later passed to the change listener.
        tabSpecfr = tabHost.newTabSpec("r18f");
        tabSpecfr.setIndicator("18 (vRS)");
        tabSpecfr.setContent(R.id.r18f);
        tabHost.addTab(tabSpecfr);

        tabSpecfr = tabHost.newTabSpec("r17f");
        tabSpecfr.setIndicator("17");
        tabSpecfr.setContent(R.id.r17f);
        tabHost.addTab(tabSpecfr);

        tabSpecfr = tabHost.newTabSpec("r16f");
        tabSpecfr.setIndicator("16");
        tabSpecfr.setContent(R.id.r16f);
        tabHost.addTab(tabSpecfr);

        tabSpecfr = tabHost.newTabSpec("r15f");
        tabSpecfr.setIndicator("15");
        tabSpecfr.setContent(R.id.r15f);
        tabHost.addTab(tabSpecfr);

        tabSpecfr = tabHost.newTabSpec("kolpakf");
        tabSpecfr.setIndicator("Колпаки");
        tabSpecfr.setContent(R.id.kolpakf);
        tabHost.addTab(tabSpecfr);


        // Index 0 is the first tab added, the "18 (vRS)" one.
        tabHost.setCurrentTab(0);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            public void onTabChanged(String tabId) {
                Log.d(LOG_TAGFR, "tabId = " + tabId);
            }
        });
    }
}
