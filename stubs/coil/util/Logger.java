// Stand-in for coil's Logger.
package coil.util;

public interface Logger {
    /** the lowest priority logged */
    int getLevel();

    void log(String tag, int priority, String message, Throwable throwable);
}
