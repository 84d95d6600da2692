/*
 * Submenu that shows the a7chars layout. Each View handler starts one layout-only detail activity
 * through an explicit Intent, and startActivity places it on the back stack above this screen.
 */
package ru.braveto.autofaq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class a7chars extends AppCompatActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a7chars);
    }

    public void open12 (View view){
        Intent ch12 = new Intent(this,char12.class);
        startActivity(ch12);
    }

    public void open14 (View view){
        Intent ch14 = new Intent(this,char14.class);
        startActivity(ch14);
    }

    public void open16 (View view){
        Intent ch16 = new Intent(this, char16.class);
        startActivity(ch16);
    }

    public void open18 (View view){
        Intent ch18 = new Intent (this, char18.class);
        startActivity(ch18);
    }

    /**
     * From here the names differ from the targets: open18s starts charsc, open20d starts chard and
     * open20 starts charrs.
     */
    public void open18s (View view){
        Intent chsc = new Intent(this,charsc.class);
        startActivity(chsc);
    }

    public void open20d (View view){
        Intent ch20d = new Intent(this, chard.class);
        startActivity(ch20d);
    }

    public void open20 (View view){
        Intent chrs = new Intent(this, charrs.class);
        startActivity(chrs);
    }
}
