package b.n;

import androidx.lifecycle.ViewModel;

/** Stands for ViewModel; b() clears it. */
public abstract class w extends ViewModel {

    public void b() {
        onCleared();
    }
}
