/*
 * On click, shows the playback-controls panel and animates the motion layout to its start state,
 * where MotionLayoutStateListener hides the tools panel and gives focus to play or pause.
 */
package app.ui.player.listeners;

import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

public final class ControlsClickListener implements View.OnClickListener {
    public final PlayerExo player;

    public ControlsClickListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        PlayerExo playerExo = this.player;
        playerExo.controlsLayout2.setVisibility(View.VISIBLE);
        playerExo.motionLayout.transitionToStart();
    }
}
