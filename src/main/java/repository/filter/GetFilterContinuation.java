/*
 * Runs one suspend step that reads a filter from the repository's filter DAO by id and kind. The
 * step never suspends, so a single invokeSuspend call produces the result.
 */
package repository.filter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenviren.starwarscanontracker.core.model.repository.SWMRepository$getFilter$2", f = "SWMRepository.kt", l = {}, m = "invokeSuspend")
public final class GetFilterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int filterId;
    public final int filterType;
    public final AppRepository repository;

    // Arity 2 matches the (receiver, continuation) shape of Function2.
    public GetFilterContinuation(AppRepository repository, int filterId, int filterType, Continuation<? super GetFilterContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
        this.filterId = filterId;
        this.filterType = filterType;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the new continuation, carrying over the same
        // repository, id and kind.
        return (Continuation<Unit>) (Continuation) new GetFilterContinuation(this.repository, this.filterId, this.filterType, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh instance, passing Unit as the resumed value.
        return new GetFilterContinuation(this.repository, this.filterId, this.filterType, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, before the DAO is touched.
        ResultKt.throwOnFailure(obj);
        return this.repository.filterDao.getByIdAndKind(this.filterId, this.filterType);
    }
}
