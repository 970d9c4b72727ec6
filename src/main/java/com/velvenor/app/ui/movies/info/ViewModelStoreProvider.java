package com.velvenor.app.ui.movies.info;

import androidx.activity.ComponentActivity;

import d.p.d0;

import k.p.a.a;
import k.p.b.g_2;
import k.p.b.h_2;

/* Supplies the view-model store of the owning activity. */
public final class ViewModelStoreProvider extends h_2 implements a {
    public final int variant;

    public final Object owner;

    public ViewModelStoreProvider(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variants 0 and 1 return the same view-model store of the owner. Any other variant throws
     * NullPointerException. A non-ComponentActivity owner fails the cast before the store is read.
     */
    @Override
    public final Object a() {
        int index = this.variant;
        if (index != 0) {
            if (index == 1) {
                d0 store = ((ComponentActivity) this.owner).S();
                g_2.d(store, "viewModelStore");
                return store;
            }
            throw null;
        }
        d0 store2 = ((ComponentActivity) this.owner).S();
        g_2.d(store2, "viewModelStore");
        return store2;
    }
}
