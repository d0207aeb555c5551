/*
 * Supplies the two pager pages. Each position gets a new SectionFragment whose section_number
 * argument is the position plus one, and the tab title is looked up by position in titleIds.
 * getCount, titleIds and the fragment's switch cases must therefore stay in step; for example,
 * position 1 becomes section 2 with the network_settings title.
 */
package sectionui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melraren.force4glte.R;

public class SectionPagerAdapter extends FragmentPagerAdapter {

    public static final int[] titleIds = new int[]{R.string.force_4g_lte, R.string.network_settings};

    public final Context context;

    public SectionPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        SectionFragment fragment = new SectionFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("section_number", position + 1);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(titleIds[position]);
    }
}
