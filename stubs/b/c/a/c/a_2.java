package b.c.a.c;

import androidx.arch.core.util.Function;

/** Stands for androidx.arch.core.util.Function; a(I) is apply. */
public interface a_2<I, O> extends Function<I, O> {

    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
