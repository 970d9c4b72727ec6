/*
 * Bridges LiveSearchDialog to the player. A channel picked in the search dialog goes straight to
 * LiveExoPlayer.playChannel, unchanged.
 */
package app.ui.liveExo;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.liveExo.LiveExoPlayer;

import app.ui.live.observers.channels.LiveSearchDialog;

public final class ChannelSelectionCallback implements LiveSearchDialog.OnChannelSelectedListener {
   public final LiveExoPlayer player;

   public ChannelSelectionCallback(LiveExoPlayer player) {
      this.player = player;
   }

   @Override
   public void onChannelSelected(ChannelModel channel) {
      player.playChannel(channel);
   }
}
