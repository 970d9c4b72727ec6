/*
 * Zeroes the player's stored position and only then calls resolvePlaybackException, so that call
 * runs with 0 rather than the saved position; the dialog is dismissed last.
 */
package app.ui.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

/**
 * Restarts playback from the beginning, then closes the resume dialog.
 */
public final class StartOverClickListener implements View.OnClickListener {
    public final PlayerExo player;
    public final Dialog dialog;

    public StartOverClickListener(PlayerExo player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.player.position = 0L;
        this.player.resolvePlaybackException();
        this.dialog.dismiss();
    }
}
