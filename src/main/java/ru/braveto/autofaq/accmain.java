/*
 * Menu that shows the accmain layout and has two handlers. One starts the two-tab acchars screen
 * and the other starts rashodmatha.
 */
package ru.braveto.autofaq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class accmain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.accmain);
    }

    public void opencharsh(View view) {
        Intent oah = new Intent(this, acchars.class);
        startActivity(oah);
    }

    public void opentoh(View view) {
        Intent otoh = new Intent(this, rashodmatha.class);
        startActivity(otoh);

    }
}
