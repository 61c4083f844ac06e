/*
 * Displays the credits layout and is opened from MainActivity's settings menu item.
 */
package com.obverix.sensorxy;

import android.app.Activity;
import android.os.Bundle;

public class Credits extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credits);
    }
}
