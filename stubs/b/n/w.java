package b.n;

import androidx.lifecycle.ViewModel;

/** Stands for ViewModel; b() clears it, as the real one keeps its clear() package-private. */
public abstract class w extends ViewModel {

    public void b() {
        onCleared();
    }
}
