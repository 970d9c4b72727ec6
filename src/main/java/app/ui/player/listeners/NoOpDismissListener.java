/*
 * Stateless dismiss listener that ignores every dismissal; the single INSTANCE can be reused
 * wherever a listener is required.
 */
package app.ui.player.listeners;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        //no-op
    }
}
