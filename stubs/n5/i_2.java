// Stand-in for a shrunk library name: okio's BufferedSource, a closeable source of bytes to decode.
package n5;

import java.io.Closeable;

public interface i_2 extends Closeable {
}
