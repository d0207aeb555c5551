/*
 * Starts MainActivity under Robolectric, runs pending main-looper tasks, and prints the toolbar
 * title, every tab label and the current page's texts to standard output. It asserts nothing, so
 * it fails only when a view is missing or has another type.
 */
package com.melraren.force4glte;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's example, not run by the plain test command: starts the app and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void show() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle() runs only the tasks already due, with no clock advance.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The current page is found by using the pager's current item as an index into the
        // fragment manager's fragments.
        View page = activity.getSupportFragmentManager().getFragments().get(pager.getCurrentItem()).getView();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (int n = 0; n < tabs.getTabCount(); n++) {
            System.out.println("Tab " + (n + 1) + ": " + tabs.getTabAt(n).getText());
        }
        for (int id : new int[]{R.id.sec_tut_1, R.id.sec_tut_2, R.id.btn}) {
            // Page numbers print from 1, so the first page shows as Page 1.
            System.out.println("Page " + (pager.getCurrentItem() + 1) + ": " + ((TextView) page.findViewById(id)).getText());
        }
    }
}
