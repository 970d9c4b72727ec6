package app.core;

/**
 * Base of the retained scope; it only joins the interfaces that scope has to implement.
 */
public abstract class BaseServiceInjector implements
        g.a.a.b.a,
        g.a.a.c.c.a.a_2,
        g.a.a.c.c.c_2.c_3,
        g.a.b.a {
}
