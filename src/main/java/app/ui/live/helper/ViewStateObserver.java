/*
 * Compares each new state with previousScreen and, when they differ, runs the motion-layout
 * transitions for that pair, then stores the new state. Recognised states are "player",
 * "sub_menu_cha", "sub_menu_cat", "epg_List" and "newBar". A pair with no matching branch only
 * updates previousScreen.
 */
package app.ui.live.helper;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.touro55vods.xtreme.R;

/**
 * Drives the motion-layout transitions from screen-state strings. Each transition is chosen by the
 * pair of old state (previousScreen) and new state.
 */
public final class ViewStateObserver implements Observer<String> {

    public final LiveZalPlayer player;

    public ViewStateObserver(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(String currentView) {
        Log.e("onCurrentViewChange", "oldViewState: " + player.previousScreen + " currentView: " + currentView);
        // A repeated emission of the same state does nothing; previousScreen must be non-null
        // here.
        if (!player.previousScreen.equals(currentView)) {
            // Going from playback to the channel submenu also hides the info and controls. It
            // replays dragAnimatorSet only when the draggable view is fully transparent.
            if (player.previousScreen.equals("player") && currentView.equals("sub_menu_cha")) {
                player.motionSubMenu.setVisibility(View.VISIBLE);
                player.motionSubMenu.transitionToState(R.id.submenuChannels);
                player.motionChannelInfo.transitionToState(R.id.hiddenInfoAndControls);
                if (player.dragAnimatorSet != null && player.draggableView.getAlpha() == 0.0F) {
                    player.dragAnimatorSet.start();
                }
            }
            // This branch does not check the old state, so "newBar" to "player" runs both this
            // branch and the one further down.
            if (currentView.equals("player")) {
                player.motionSubMenu.transitionToState(R.id.hiddenSubmenu);
                ChannelModel channel = player.currentChannel;
                if (channel != null) {
                    player.showChannelInfo(channel);
                }
            }
            if (player.previousScreen.equals("sub_menu_cha") && currentView.equals("sub_menu_cat")) {
                player.motionSubMenu.transitionToState(R.id.submenuCategories);
            }
            if (player.previousScreen.equals("sub_menu_cat") && currentView.equals("sub_menu_cha")) {
                player.motionSubMenu.transitionToState(R.id.submenuChannels);
            }
            if (player.previousScreen.equals("sub_menu_cha") && currentView.equals("epg_List")) {
                player.motionSubMenu.transitionToState(R.id.submenuEPG);
            }
            if (player.previousScreen.equals("epg_List") && currentView.equals("sub_menu_cha")) {
                player.motionSubMenu.transitionToState(R.id.submenuChannels);
            }
            // Both directions between "player" and "newBar" make controlsLayout visible before
            // the transition runs.
            if (player.previousScreen.equals("player") && currentView.equals("newBar")) {
                player.controlsLayout.setVisibility(View.VISIBLE);
                player.motionChannelInfo.transitionToState(R.id.liveControls);
            }
            if (player.previousScreen.equals("newBar") && currentView.equals("player")) {
                player.controlsLayout.setVisibility(View.VISIBLE);
                player.motionChannelInfo.transitionToState(R.id.channelInfo);
            }
            // Updated last, so every check above compares against the state before this emission.
            player.previousScreen = currentView;
        }
    }

}
