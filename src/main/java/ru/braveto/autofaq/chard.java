/*
 * Shows the chard layout and nothing more; all content comes from that layout.
 */
package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class chard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chard);
    }
}
