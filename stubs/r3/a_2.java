// Stand-in for a shrunk library name: Hilt's ActivityRetainedLifecycle.
package r3;

public interface a_2 {
}
