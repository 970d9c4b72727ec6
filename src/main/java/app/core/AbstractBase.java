package app.core;

/**
 * Declares no members of its own; any concrete subclass must implement every method of the
 * interfaces listed here.
 */
public abstract class AbstractBase implements ApplicationInjector, g.a.a.c.c.c_2.a,
        g.a.b.a {

}
