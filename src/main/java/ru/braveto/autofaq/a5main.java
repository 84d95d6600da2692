/*
 * Top-level menu for the a5 pages. It shows the a5main layout, and each handler starts one screen
 * with an explicit Intent; opencharsf leads to the a5chars submenu.
 */
package ru.braveto.autofaq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class a5main extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a5main);

    }

    public void opencharsf(View view) {
        Intent charsmf = new Intent(this, a5chars.class);
        startActivity(charsmf);
    }

    public void opentof(View view) {
        Intent tosf = new Intent(this, rashodsf.class);
        startActivity(tosf);
    }

    public void openrimsf(View view) {
        Intent rimsf1 = new Intent(this, rimsf.class);
        startActivity(rimsf1);
    }

    /**
     * Starts normohf. This handler name, onhf, does not use the open prefix the others use.
     */
    public void onhf(View view) {
        Intent nhf = new Intent(this, normohf.class);
        startActivity(nhf);
    }
}
