/*
 * Function object that ViewModelLazy calls to get the store holding the view models. The store is
 * read from the owner at invocation and not at construction, so building the provider in a field
 * initializer does not touch the store.
 */
package com.velvenor.app.ui.movies.info;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Supplies the view-model store of the owning activity. */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int variant;

    public final Object owner;

    public ViewModelStoreProvider(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.variant;
        // Both known variants return the same store; a variant other than 0 or 1 reaches throw
        // null and raises a NullPointerException.
        if (index != 0) {
            if (index == 1) {
                ViewModelStore store = ((ComponentActivity) this.owner).getViewModelStore();
                // If the activity returns null, this check throws an exception naming
                // viewModelStore rather than passing null on to ViewModelLazy.
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
            throw null;
        }
        ViewModelStore store = ((ComponentActivity) this.owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
