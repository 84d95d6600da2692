/*
 * Shows the char16f layout only; the screen has no behavior beyond that layout.
 */
package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class char16f extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.char16f);
    }
}
