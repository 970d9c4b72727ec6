/*
 * Shows the settings tooltip and tints the settings icon with focusTint when the view gains focus,
 * and dismisses the tooltip and tints the icon with blurTint when it loses focus. Both tint
 * colours are fixed at construction.
 */
package app.ui.live.helper;

import android.view.View;

import com.tooltip.Tooltip;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Listener for settings icon focus change.
 */
public class SettingsFocusListener implements View.OnFocusChangeListener {
    public final LiveZalPlayer player;
    public final int focusTint;
    public final int blurTint;

    public SettingsFocusListener(LiveZalPlayer player, int focusTint, int blurTint) {
        this.player = player;
        this.focusTint = focusTint;
        this.blurTint = blurTint;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The tooltip is read from the player on each focus event, so it must already exist before
        // the first focus change.
        Tooltip tip = player.settingsTooltip;
        if (hasFocus) {
            tip.show();
            // Recolours the drawable the settings icon holds right now; a drawable set later is
            // not tinted.
            LiveZalPlayer.tintDrawable(player.settingIcon.getDrawable(), focusTint);
        } else {
            tip.dismiss();
            LiveZalPlayer.tintDrawable(player.settingIcon.getDrawable(), blurTint);
        }
    }
}
