/*
 * Click handler for the resume choice; unlike StartOverClickListener, it leaves player.position as
 * it is before calling resolvePlaybackException.
 */
package app.ui.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

/**
 * Starts playback from the stored position, then closes the resume dialog.
 */
public final class ResumeClickListener implements View.OnClickListener {
    public final PlayerExo player;
    public final Dialog dialog;

    public ResumeClickListener(PlayerExo player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.player.resolvePlaybackException();
        // Dismissal comes after the player call, so the dialog stays up while that call runs.
        this.dialog.dismiss();
    }
}
