package b.n;

import androidx.lifecycle.MutableLiveData;

/** Stands for MutableLiveData; a(T) is setValue. */
public class q<T> extends MutableLiveData<T> {

    public void a(T value) {
        setValue(value);
    }
}
