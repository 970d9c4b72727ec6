package app.core;

/**
 * Declares no members of its own; any concrete subclass must implement every method of the
 * interfaces listed here.
 */
public abstract class AbstractHelper implements g.a.a.c.b.d_2.b_2,
        g.a.b.a {

}
