// Stand-in for a shrunk library name: coil's Decoder, which says whether it can decode a source.
package m1;

import n5.i_2;

public interface e_2 {
    /** handles */
    boolean b(i_2 source, String mimeType);
}
