package b.n;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/** Stands for ViewModelProvider.AndroidViewModelFactory, whose shared instance b the real one keeps private. */
public class x extends ViewModelProvider.AndroidViewModelFactory {

    public static x b;

    public x(Application application) {
        super(application);
    }
}
