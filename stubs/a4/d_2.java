// Stand-in for a shrunk library name: Kotlin's Result, holding its Failure (internal there).
package a4;

public final class d_2 {
    private d_2() {}

    /** Failure: a result that holds the exception instead of a value. */
    public static final class a_2 {
        public final Throwable e;

        public a_2(Throwable exception) {
            this.e = exception;
        }
    }
}
