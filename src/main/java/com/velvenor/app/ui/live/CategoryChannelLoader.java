/*
 * Worker thread in the number-dialling chain: it refills the player's channels with the found
 * channel's category, points currentChannel, channelIndex and the current category at the matches,
 * then posts ChannelSelectRunnable to the UI thread for highlighting and playback.
 */
package com.velvenor.app.ui.live;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;

import java.util.List;

public class CategoryChannelLoader extends Thread {
    public final ChannelFoundRunnable found;

    public CategoryChannelLoader(ChannelFoundRunnable found) {
        this.found = found;
    }

    @Override
    public void run() {
        List<ChannelModel> categoryChannels = found.lookup.timer.player.liveViewModel.getChannelsByCategory(found.channel.getCategoryId());
        // When the category yields no channels, the list, current channel and category stay as
        // they were, yet the select step below still runs.
        if (categoryChannels.size() > 0) {
            found.lookup.timer.player.channels.clear();
            found.lookup.timer.player.channels.addAll(categoryChannels);
            // The loop does not stop at a hit, so with duplicate numbers the last match wins;
            // indexOf then gives the first position equal to that channel.
            for (ChannelModel channel : found.lookup.timer.player.channels) {
                if (channel.getNum() != null && channel.getNum().equals(found.channel.getNum())) {
                    found.lookup.timer.player.currentChannel = channel;
                    found.lookup.timer.player.channelIndex = found.lookup.timer.player.channels.indexOf(channel);
                }
            }

            for (LiveCategoriesModel category : found.lookup.timer.player.categories) {
                if (category.getCategoryId().equals(found.channel.getCategoryId())) {
                    found.lookup.timer.player.liveViewModel.currentCategory = category;
                }
            }
        }
        // play the selected channel on the UI thread
        found.lookup.timer.player.runOnUiThread(new ChannelSelectRunnable(this));


    }
}
