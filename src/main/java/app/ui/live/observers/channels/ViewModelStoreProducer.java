package app.ui.live.observers.channels;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the producer for the owner on every call and returns that owner's ViewModel store. The
 * owner must implement ViewModelStoreOwner or the cast fails.
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {

    public final Function0 producer;

    public ViewModelStoreProducer(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    public final Object invoke() {
        Object owner = this.producer.invoke();
        ViewModelStore store = ((ViewModelStoreOwner) owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
