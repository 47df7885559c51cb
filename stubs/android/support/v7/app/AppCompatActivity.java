// Stands in for the support library's AppCompatActivity (android.support.v7.app), which only
// Google's Maven serves: a plain Activity whose support action bar is the framework's.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Unlike the library, which throws without a Theme.AppCompat theme, this accepts any theme.
 */
public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
