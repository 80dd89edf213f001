// Stand-in for coil's Decoder, which says whether it can decode a source.
package coil.decode;

import okio.BufferedSource;

public interface Decoder {
    boolean handles(BufferedSource source, String mimeType);
}
