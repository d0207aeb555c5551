package b.n;

/** Stands for ViewModelProvider.Factory. */
public interface y {

    <T extends w> T a(Class<T> modelClass);
}
