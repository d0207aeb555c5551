package b.n;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

/**
 * Stands for ViewModelStore, whose map the real one keeps private: kept itself in a fragment's
 * real store, it holds the map a of key to model and clears them when it is cleared.
 */
public class b0 extends ViewModel {

    public final HashMap<String, w> a = new HashMap<>();

    @Override
    protected void onCleared() {
        for (w model : a.values()) {
            model.b();
        }
        a.clear();
    }
}
