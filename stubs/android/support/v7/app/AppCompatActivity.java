// Stand-in for the support library's AppCompatActivity: the Toolbar becomes the framework's action bar.
package android.support.v7.app;

import android.support.v4.b.m;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends m {

    public void setSupportActionBar(Toolbar toolbar) {
        // This stub hands the toolbar to the framework's setActionBar and keeps no support action
        // bar.
        setActionBar(toolbar);
    }
}
