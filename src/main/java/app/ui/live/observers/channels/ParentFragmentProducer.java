package app.ui.live.observers.channels;

import d.m.c.m_2;

import k.p.b.h_2;

/**
 * Lazy owner supplier that always returns the fragment passed at construction.
 */
public final class ParentFragmentProducer extends h_2 implements k.p.a.a {

    public final m_2 fragment;

    public ParentFragmentProducer(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object a() {
        return this.fragment;
    }
}
