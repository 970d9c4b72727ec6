/*
 * Coroutine body that attaches a SearchTextWatcher to the search field, so later edits drive the
 * search. It completes at once and returns Unit without suspending. create builds a new instance
 * bound to the same activity, so each launch works on that activity's view.
 */
package app.ui.search;

import android.widget.TextView;

import com.velvenor.app.ui.search.SearchActivity;
import com.touro55vods.xtreme.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
		c = "com.velvenor.app.ui.search.SearchActivity$search$1",
		f = "SearchActivity.kt",
		l = {},
		m = "invokeSuspend"
)
public final class SearchTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SearchActivity activity;

	public SearchTextCoroutine(SearchActivity searchActivity, Continuation<? super SearchTextCoroutine> continuation) {
		// Arity 2 matches the Function2 shape of a scope-plus-continuation coroutine body.
		super(2, (Continuation) continuation);
		this.activity = searchActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation<?> continuation) {
		return new SearchTextCoroutine(this.activity, (Continuation) continuation);
	}

	// invoke and invokeSuspend each add a new watcher, so running this coroutine twice leaves two
	// watchers that each fire a search.
	@Override
	public Object invoke(Object scope, Object completion) {
		// The continuation is only checked for null; the context read is not used.
		Continuation continuation = (Continuation) completion;
		if (continuation != null) {
			continuation.getContext();
		}
		Unit unit = Unit.INSTANCE;
		// Unit is never a failed result, so this check never throws here.
		ResultKt.throwOnFailure(unit);
		// Registers the watcher directly instead of going through create and invokeSuspend.
		TextView textView = (TextView) activity.findViewById(R.id.ed_search);
		textView.addTextChangedListener(new SearchTextWatcher(activity));
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the coroutine was resumed with a failure, before touching any view.
		ResultKt.throwOnFailure(obj);
		TextView textView = (TextView) this.activity.findViewById(R.id.ed_search);
		textView.addTextChangedListener(new SearchTextWatcher(this.activity));
		return Unit.INSTANCE;
	}
}
