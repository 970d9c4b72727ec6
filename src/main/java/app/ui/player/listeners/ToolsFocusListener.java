/*
 * Focus version of ToolsClickListener: when a view gains focus, it shows the tools panel, moves
 * focus to the live button and animates to the end state. Losing focus does nothing.
 */
package app.ui.player.listeners;

import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

public final class ToolsFocusListener implements View.OnFocusChangeListener {
    public final PlayerExo player;

    public ToolsFocusListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlayerExo playerExo = player;

        if (hasFocus) {
            playerExo.toolsLayout2.setVisibility(View.VISIBLE);
            playerExo.liveBtn.requestFocus();
            playerExo.motionLayout.transitionToEnd();
        }
    }
}
