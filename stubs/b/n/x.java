package b.n;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/** Stands for ViewModelProvider.AndroidViewModelFactory; b is the shared instance. */
public class x extends ViewModelProvider.AndroidViewModelFactory implements y {

    public static x b;

    public x(Application application) {
        super(application);
    }

    @Override
    public <T extends w> T a(Class<T> modelClass) {
        return create(modelClass);
    }
}
