/*
 * Writes one SeriesFilter back through the repository's filter DAO and completes with Unit. There
 * is no suspension point, so the update runs within a single invokeSuspend call.
 */
package repository.filter;

import entity.SeriesFilter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenviren.starwarscanontracker.core.model.repository.SWMRepository$update$3", f = "SWMRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SeriesFilter filterItem;

    public final AppRepository repository;

    public UpdateContinuation(AppRepository repository, SeriesFilter filterItem, Continuation<? super UpdateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.filterItem = filterItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // New instance for the given continuation, keeping the same repository and filter item.
        return (Continuation<Unit>) (Continuation) new UpdateContinuation(this.repository, this.filterItem, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Executes the update straight away on a fresh instance, resumed with Unit.
        return new UpdateContinuation(this.repository, this.filterItem, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown, so no update is issued in that case.
        ResultKt.throwOnFailure(obj);
        this.repository.filterDao.update(this.filterItem);
        // Unit signals completion; the update's outcome is not returned to the caller.
        return Unit.INSTANCE;
    }
}
