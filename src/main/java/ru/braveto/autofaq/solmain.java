/*
 * Menu screen whose four public methods each open another activity. Each takes the clicked View,
 * the signature Android needs for methods named in a layout's onClick attribute.
 */
package ru.braveto.autofaq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class solmain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solmain);
    }

    /**
     * Builds an explicit Intent for the target class and starts it, leaving this activity on the
     * back stack.
     */
    public void opencharss (View view){
        Intent oas = new Intent (this, solchars.class);
        startActivity(oas);
    }

    public void opentoss (View view){
        Intent oss = new Intent (this, rashodmats.class);
        startActivity(oss);
    }

    public void opentnohs (View view){
        Intent ohs = new Intent (this, normohs.class);
        startActivity(ohs);
    }

    public void openrimss (View view){
        Intent orss = new Intent (this, rimss.class);
        startActivity(orss);
    }

}
