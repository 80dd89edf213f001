/*
 * Collects the series filters tied to media types that preferences have switched off. Each media
 * flag whose preference is false leads to a kind-1 filter lookup using the flag's id. A
 * placeholder stands in when no filter is found, so the list holds one entry per disabled flag.
 */
package repository.filter;

import java.util.ArrayList;

import entity.MediaFlags;
import entity.SeriesFilter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenviren.starwarscanontracker.core.model.repository.SWMRepository$getPermanentFilters$2", f = "SWMRepository.kt", l = {}, m = "invokeSuspend")
public final class GetPermanentFiltersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppRepository repository;

    public GetPermanentFiltersContinuation(AppRepository repository, Continuation<? super GetPermanentFiltersContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance for the new continuation, sharing the same repository.
        return (Continuation<Unit>) (Continuation) new GetPermanentFiltersContinuation(this.repository, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Executes the body directly on a new instance with Unit as input.
        return new GetPermanentFiltersContinuation(this.repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown here instead of building the list.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (MediaFlags mediaFlags : this.repository.mediaFlagsDao.getAllMediaItems()) {
            // An unset preference defaults to true, so a flag counts as disabled only when its key
            // is explicitly stored as false.
            if (!this.repository.prefs.getBoolean(mediaFlags.key, true)) {
                SeriesFilter filter = this.repository.filterDao.getByIdAndKind(mediaFlags.id, 1);
                if (filter == null) {
                    // Placeholder with ids of -1 keeps the entry count equal to the number of
                    // disabled flags even without a stored filter.
                    filter = new SeriesFilter(-1, -1, false, "");
                }
                arrayList.add(filter);
            }
        }
        return arrayList;
    }
}
