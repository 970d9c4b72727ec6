/*
 * Continuation for HomeRepo.syncLastUpdate. On resume, invokeSuspend records the incoming value in
 * result and marks label with its sign bit. It then re-enters syncLastUpdate with null for both
 * ordinary arguments and this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.velvenor.app.repository.HomeRepo",
    f = "HomeRepo.kt",
    l = {27, 36, 37},
    m = "lastUpdatesCall"
)
public final class LastUpdatesCallContinuation extends ContinuationImpl {
    public Object arg0;

    public Object arg1;

    public Object arg2;

    public Object arg3;

    public Object arg4;

    public int label;

    public final HomeRepo repo;

    public Object result;

    public LastUpdatesCallContinuation(HomeRepo homeRepo, kotlin.coroutines.Continuation<? super LastUpdatesCallContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.repo = homeRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so a label of 2 becomes -2147483646 and
        // the low bits still read 2.
        this.label |= Integer.MIN_VALUE;
        return repo.syncLastUpdate(null, null, this);
    }
}
