package b.n;

import androidx.lifecycle.Observer;

/** Stands for Observer; a(T) is onChanged. */
public interface r<T> extends Observer<T> {

    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
