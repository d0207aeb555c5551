package b.k.a;

import androidx.fragment.app.FragmentPagerAdapter;

/** Stands for FragmentPagerAdapter; a() is the page count. */
public abstract class q extends FragmentPagerAdapter {

    public q(j fm) {
        super(fm.a);
    }

    public abstract int a();

    @Override
    public int getCount() {
        return a();
    }
}
