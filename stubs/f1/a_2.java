// Stand-in for a shrunk library name: androidx's ViewBinding.
package f1;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}
