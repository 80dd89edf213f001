// Stand-in for okio's BufferedSource, a closeable source of bytes to decode.
package okio;

import java.io.Closeable;

/**
 * Declares no read methods, unlike okio's BufferedSource.
 */
public interface BufferedSource extends Closeable {
}
