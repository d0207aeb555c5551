package b.k.a;

import androidx.fragment.app.FragmentManager;

/** Stands for the support FragmentManager: carries the real one to the pager adapter q. */
public class j {

    public final FragmentManager a;

    public j(FragmentManager a) {
        this.a = a;
    }
}
