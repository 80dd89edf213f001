// Stand-in for a shrunk library name: androidx's ViewModel, with its package-private tag store
// made public.
package androidx.lifecycle;

public abstract class i0_2 extends ViewModel {
    @Override
    public <T> T getTag(String key) {
        return super.getTag(key);
    }

    @Override
    public <T> T setTagIfAbsent(String key, T value) {
        return super.setTagIfAbsent(key, value);
    }
}
