package com.velvenor.app.ui.movies.info;

import androidx.activity.ComponentActivity;

import k.p.a.a;
import k.p.b.h_2;

/* Supplies the default view-model factory of the owning activity. */
public final class ViewModelFactoryProvider extends h_2 implements a {
    public final int variant;

    public final Object owner;

    public ViewModelFactoryProvider(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variants 0 and 1 return the same activity factory. Any other variant throws
     * NullPointerException. The owner must be a ComponentActivity, or the cast fails.
     */
    @Override
    public final Object a() {
        int index = this.variant;
        if (index != 0) {
            if (index == 1) {
                return ((ComponentActivity) this.owner).I();
            }
            throw null;
        }
        return ((ComponentActivity) this.owner).I();
    }
}
