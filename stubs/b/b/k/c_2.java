package b.b.k;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** Stands for AppCompat's ActionBarDrawerToggle. */
public class c_2 extends ActionBarDrawerToggle {

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int open, int close) {
        super(activity, drawer, toolbar, open, close);
    }
}
