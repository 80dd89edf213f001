// Stand-in for a shrunk library name: appcompat's WithHint, a view parent (like TextInputLayout) that gives a hint.
package androidx.appcompat.widget;

import android.annotation.SuppressLint;

@SuppressLint("RestrictedApi")
public interface f1_2 extends WithHint {
    /** getHint */
    default CharSequence a() {
        return getHint();
    }
}
