/*
 * Counterpart of ControlsClickListener: shows the tools panel, gives focus to the live button and
 * animates to the end state, where MotionLayoutStateListener hides the controls panel.
 */
package app.ui.player.listeners;

import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

public final class ToolsClickListener implements View.OnClickListener {
    public final PlayerExo player;

    public ToolsClickListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        PlayerExo playerExo = this.player;
        playerExo.toolsLayout2.setVisibility(View.VISIBLE);
        playerExo.liveBtn.requestFocus();
        playerExo.motionLayout.transitionToEnd();
    }
}
