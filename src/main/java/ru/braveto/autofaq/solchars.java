/*
 * Sets up a two-tab TabHost from the solchars layout and logs the tag of every tab the user
 * selects.
 */
package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TabHost;

public class solchars extends AppCompatActivity {

    protected static final String LOG_TAGS = "my_tags";
    TabHost.TabSpec tabSpecs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solchars);

        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // Must come before addTab, since the host was looked up by id.
        tabHost.setup();

        // The tag "14" differs from the indicator "1.4"; the listener logs the tag.
        tabSpecs = tabHost.newTabSpec("14");
        tabSpecs.setIndicator("1.4");
        tabSpecs.setContent(R.id.s14);
        tabHost.addTab(tabSpecs);

        tabSpecs = tabHost.newTabSpec("16");
        tabSpecs.setIndicator("1.6");
        tabSpecs.setContent(R.id.s16);
        tabHost.addTab(tabSpecs);


        // Opens on the first tab added, the 1.4 tab.
        tabHost.setCurrentTab(0);

        // Only logs; the TabHost itself swaps the visible content.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            public void onTabChanged(String tabId) {
                Log.d(LOG_TAGS, "tabId = " + tabId);
            }
        });
    }
}
