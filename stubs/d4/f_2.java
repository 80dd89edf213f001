// Stand-in for a shrunk library name: Kotlin's CoroutineContext, holding the real one.
package d4;

import kotlin.coroutines.CoroutineContext;

public class f_2 {
    public final CoroutineContext context;

    public f_2(CoroutineContext context) {
        this.context = context;
    }

    /** CoroutineContext.Element */
    public static class a_2 extends f_2 {
        public a_2(CoroutineContext.Element element) {
            super(element);
        }

        /** Element's DefaultImpls */
        public static final class a_3 {
            private a_3() {}

            /** plus: the element combined with the given context */
            public static f_2 d(a_2 element, f_2 context) {
                return new f_2(element.context.plus(context.context));
            }
        }
    }
}
