/*
 * Top-level menu for the a7 pages, built like a5main but with an extra oil screen. It shows the
 * a7main layout, and each handler starts one activity through an explicit Intent.
 */
package ru.braveto.autofaq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class a7main extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a7main);

    }

    /**
     * Leads to the a7chars submenu, which in turn opens the char detail screens.
     */
    public void openchars(View view) {
        Intent charsm = new Intent(this, a7chars.class);
        startActivity(charsm);
    }

    public void opento(View view) {
        Intent tos = new Intent(this, rashods.class);
        startActivity(tos);

    }

    public void openoil(View view) {
        Intent oil1 = new Intent(this, oil.class);
        startActivity(oil1);
    }

    public void openrim(View view) {
        Intent rims1 = new Intent(this, rims.class);
        startActivity(rims1);
    }

    public void onh(View view) {
        Intent nh = new Intent(this,normoh.class);
        startActivity(nh);
    }
}
