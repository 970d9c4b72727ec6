package app.ui.live.observers.channels;

import d.p.d0;
import d.p.e0;

import k.p.b.g_2;
import k.p.b.h_2;

/**
 * Asks the producer for the owner on every call and returns that owner's ViewModel store. The
 * owner must implement e0 or the cast fails.
 */
public final class ViewModelStoreProducer extends h_2 implements k.p.a.a {

    public final k.p.a.a producer;

    public ViewModelStoreProducer(k.p.a.a producer) {
        super(0);
        this.producer = producer;
    }

    public final Object a() {
        Object owner = this.producer.a();
        d0 store = ((e0) owner).S();
        g_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
