// Stand-in for a shrunk library name: androidx's ViewModel with its tag store.
package androidx.lifecycle;

public abstract class i0_2 extends ViewModel {
    /** getTag */
    public <T> T a(String key) {
        return getTag(key);
    }

    /** setTagIfAbsent */
    public <T> T c(String key, T value) {
        return setTagIfAbsent(key, value);
    }
}
