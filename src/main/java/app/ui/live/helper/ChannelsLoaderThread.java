/*
 * Loads the channels of the view model's current category on a background thread, then hands the
 * list to the UI thread. There it replaces the player's channel list, finds the current channel's
 * position, builds a new channel adapter and updates the channel count label.
 */
package app.ui.live.helper;

import android.view.View;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.live.subMenu.AdapterChannels;

import java.util.ArrayList;
import java.util.List;

public class ChannelsLoaderThread extends Thread {
    public final LiveZalPlayer player;

    public ChannelsLoaderThread(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        List<ChannelModel> channels = player.liveViewModel.getChannelsByCategory
                (
                        player.liveViewModel.currentCategory.getCategoryId());
        // Views may only be touched on the main thread, so every player field and view update is
        // posted here.
        player.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                player.channels = (ArrayList<ChannelModel>) channels;
                // indexOf compares with equals and gives -1 when the current channel is not in
                // this category; that -1 is then passed to the adapter.
                player.channelIndex = player.channels.indexOf(player.currentChannel);

                player.channelsAdapter = new AdapterChannels(player,
                    (ArrayList<ChannelModel>) channels,
                    player.currentChannel,
                    player.screenState.getValue(),
                    player.channelIndex, player);
                player.rv_channels.setAdapter(player.channelsAdapter);

                // An empty category hides the count. Otherwise the size is shown followed by a
                // space, for example 42 channels gives "42 ".
                if (player.channels.size()> 0) {
                    player.channelsNum.setVisibility(View.VISIBLE);
                    player.channelsNum.setText(player.channels.size() + " ");
                } else
                    player.channelsNum.setVisibility(View.GONE);
            }
        });
    }
}
