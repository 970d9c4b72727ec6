/*
 * Returns the fragment it was built with on every call. LiveSearchDialog passes itself, so that
 * dialog becomes its own view model store owner.
 */
package app.ui.live.observers.channels;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProducer extends Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public ParentFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
