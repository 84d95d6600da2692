/*
 * Displays the oil layout and adds no behavior beyond inflating it in onCreate.
 */
package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class oil extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oil);
    }
}
