/*
 * Builds a condition string that excludes every media type whose preference is switched off. It
 * returns an empty builder when no flag is disabled. The whole body runs in one invokeSuspend
 * call.
 */
package repository.filter;

import entity.MediaFlags;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenviren.starwarscanontracker.core.model.repository.SWMRepository$getPermanentFiltersAsStringBuilder$2", f = "SWMRepository.kt", l = {}, m = "invokeSuspend")
public final class GetPermanentFiltersStringContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppRepository repository;

    public GetPermanentFiltersStringContinuation(AppRepository repository, Continuation<? super GetPermanentFiltersStringContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies this step onto the new continuation with the same repository.
        return (Continuation<Unit>) (Continuation) new GetPermanentFiltersStringContinuation(this.repository, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs the body immediately on a new instance, resumed with Unit.
        return new GetPermanentFiltersStringContinuation(this.repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before any flags are read.
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder();
        for (MediaFlags mediaFlags : this.repository.mediaFlagsDao.getAllMediaItems()) {
            if (!this.repository.prefs.getBoolean(mediaFlags.key, true)) {
                // The separator goes before every clause but the first. Example: disabled ids 3
                // and 5 give " NOT type = 3 AND  NOT type = 5", with two spaces after AND because
                // each clause starts with one.
                boolean notEmpty = sb.length() > 0;
                if (notEmpty) {
                    sb.append(" AND ");
                }
                sb.append(" NOT type = " + mediaFlags.id);
            }
        }
        return sb;
    }
}
