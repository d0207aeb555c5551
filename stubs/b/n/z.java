package b.n;

import androidx.lifecycle.ViewModelProvider;

/** Stands for ViewModelProvider.KeyedFactory (package-private in the real library). */
public interface z extends ViewModelProvider.Factory {

    <T extends w> T a(String key, Class<T> modelClass);
}
