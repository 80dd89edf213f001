// Stand-in for a shrunk library name: androidx's MediatorLiveData.
package androidx.lifecycle;

public class z_2<T> extends MediatorLiveData<T> {
    /** setValue */
    public void j(T value) {
        setValue(value);
    }
}
