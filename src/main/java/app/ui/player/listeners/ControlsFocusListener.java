/*
 * Does the same as ControlsClickListener when a view gains focus: it shows the controls panel and
 * animates to the start state. Losing focus is ignored.
 */
package app.ui.player.listeners;

import android.view.View;

import com.velvenor.app.ui.player.PlayerExo;

public final class ControlsFocusListener implements View.OnFocusChangeListener {
    public final PlayerExo player;

    public ControlsFocusListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlayerExo playerExo = player;

        if (hasFocus) {
            playerExo.controlsLayout2.setVisibility(View.VISIBLE);
            playerExo.motionLayout.transitionToStart();
        }
    }
}
