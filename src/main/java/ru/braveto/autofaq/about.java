package ru.braveto.autofaq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Static screen about the app, started from main's options menu. All content comes from layout
 * about.
 */
public class about extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
