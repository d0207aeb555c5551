package b.n;

/** Stands for ViewModelProvider.KeyedFactory (package-private in the real library). */
public interface z extends y {

    <T extends w> T a(String key, Class<T> modelClass);
}
