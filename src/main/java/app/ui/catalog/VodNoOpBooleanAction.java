/*
 * Supplies one shared Kotlin function object that MovieAdapter hands to
 * AppUtilsKt.setFocusBackground, so each bind reuses INSTANCE instead of building a new lambda.
 */
package app.ui.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Focus-change callback for movie items that does nothing. */
public final class VodNoOpBooleanAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final VodNoOpBooleanAction INSTANCE = new VodNoOpBooleanAction();

    public VodNoOpBooleanAction() {
        // Arity 1 matches the single Boolean parameter of Function1.
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing throws NullPointerException if handed null; otherwise the flag is ignored.
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
