/*
 * Last, UI-thread step of number dialling: it scrolls and highlights the channel list at
 * channelIndex, plays currentChannel's stream with the stored credentials and records the choice.
 */
package com.velvenor.app.ui.live;

public class ChannelSelectRunnable implements Runnable {
    public final CategoryChannelLoader loader;

    public ChannelSelectRunnable(CategoryChannelLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // With no channel adapter yet nothing is played, even though the loader may already have
        // changed currentChannel.
        if (loader.found.lookup.timer.player.channelsAdapter != null) {
            loader.found.lookup.timer.player.channelsLayoutManager.scrollToPosition(loader.found.lookup.timer.player.channelIndex);
            loader.found.lookup.timer.player.channelsAdapter.selectedPosition = loader.found.lookup.timer.player.channelIndex;
            loader.found.lookup.timer.player.channelsAdapter.notifyDataSetChanged();
            loader.found.lookup.timer.player.playUrl(loader.found.lookup.timer.player.currentChannel.getChannelStreamUrl(loader.found.lookup.timer.player.baseUrl, loader.found.lookup.timer.player.username, loader.found.lookup.timer.player.password));
            loader.found.lookup.timer.player.notifyChannelSelected(loader.found.lookup.timer.player.currentChannel);

        }
    }
}
