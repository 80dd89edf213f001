// Stand-in for a shrunk library name: Dagger's DoubleCheck, a provider that asks its delegate
// once and keeps the value.
package y3;

public final class a_2<T> implements z3.a_2<T> {
    public static final Object c = new Object();

    private volatile z3.a_2<T> provider;
    private volatile Object instance = c;

    public a_2(z3.a_2<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T a() {
        Object result = instance;
        if (result == c) {
            synchronized (this) {
                result = instance;
                if (result == c) {
                    result = provider.a();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
