package app.ui.player.listeners;

import d.b.c.j_2;
import d.p.c0;

import app.core.common.util.helpers.CoroutineUtils;
import g.a.a.c.c.a;
import g.a.b.b_2;

/**
 * Base for the player activity; it registers an injector callback and builds its component lazily.
 */
public abstract class PlayerActivityBase extends j_2 implements b_2 {
    public volatile a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PlayerActivityBase() {
        // Registered in the constructor so injection runs before any context-dependent setup.
        this.b0(new PlayerInjectorCallback(this));
    }

    @Override
    public final Object q() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a(this);
                }
            }
        }

        return this.componentManager.q();
    }

    @Override
    public c0.b_2 I() {
        return CoroutineUtils.activityViewModelFactory(this, super.I());
    }
}
