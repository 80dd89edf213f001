// Stand-in for a shrunk library name: coil's Logger.
package x1;

public interface g_2 {
    /** getLevel: the lowest priority logged */
    int a();

    /** log */
    void b(String tag, int priority, String message, Throwable throwable);
}
