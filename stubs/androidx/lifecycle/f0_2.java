// Stand-in for a shrunk library name: androidx's SavedStateHandle, which the view model
// builder carries.
package androidx.lifecycle;

public final class f0_2 {
    public final SavedStateHandle a = new SavedStateHandle();
}
