/*
 * Menu screen that shows the a5chars layout and starts one detail activity per handler. Each
 * handler is public, returns void and takes a View, which is the shape a layout onClick attribute
 * needs. Each one just launches its target with an explicit Intent.
 */
package ru.braveto.autofaq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class a5chars extends AppCompatActivity {
@Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.a5chars);
    }

    public void open14f(View view) {
        Intent ch14mf = new Intent(this, char14f.class);
        startActivity(ch14mf);
    }

    public void open16f(View view) {
        Intent ch16mf = new Intent(this, char16f.class);
        startActivity(ch16mf);
    }

    public void open14tf(View view) {
        Intent ch14tf = new Intent(this, char14tf.class);
        startActivity(ch14tf);
    }

    public void open18f(View view) {
        Intent ch18f = new Intent(this, char18f.class);
        startActivity(ch18f);
    }

    /**
     * From here the handler names stop matching their targets: open18sf starts charscf, open20df
     * starts chardf and open20f starts charrsf.
     */
    public void open18sf(View view) {
        Intent chscf = new Intent( this, charscf.class);
        startActivity(chscf);
    }

    public void open20df(View view) {
        Intent ch20df = new Intent(this, chardf.class);
        startActivity(ch20df);
    }

    public void open20f(View view) {
        Intent chrsf = new Intent(this, charrsf.class);
        startActivity(chrsf);
    }
}
