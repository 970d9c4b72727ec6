/*
 * Function object that ViewModelLazy calls to get a factory when one is needed. The owner is cast
 * to ComponentActivity only at invoke time, so an owner of another type fails then with a
 * ClassCastException.
 */
package com.velvenor.app.ui.movies.info;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Supplies the default view-model factory of the owning activity. */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int variant;

    public final Object owner;

    public ViewModelFactoryProvider(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.variant;
        // Variants 0 and 1 return the same factory; any other variant reaches throw null, which
        // raises a NullPointerException.
        if (index != 0) {
            if (index == 1) {
                return ((ComponentActivity) this.owner).getDefaultViewModelProviderFactory();
            }
            throw null;
        }
        return ((ComponentActivity) this.owner).getDefaultViewModelProviderFactory();
    }
}
