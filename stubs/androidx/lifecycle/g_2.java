// Stand-in for a shrunk library name: lifecycle's CloseableCoroutineScope; closing it cancels its job.
package androidx.lifecycle;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

import d4.f_2;
import t4.c0_2;

public final class g_2 implements c0_2, Closeable {
    private final CoroutineContext coroutineContext;

    public g_2(f_2 context) {
        this.coroutineContext = context.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        JobKt.cancel(coroutineContext, (CancellationException) null);
    }
}
