/*
 * Handles channel-list emissions for the live player. A null list shows the loading view. The
 * first non-empty list fills the player's channels, picks the saved channel or else the first one,
 * plays it and starts ChannelsLoaderThread. Later non-empty lists and any empty list only refresh
 * the channel adapter. The player's channelsLoaded flag is what separates the first load from
 * refreshes.
 */
package app.ui.live.helper;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.live.LiveZalPlayer;

import java.util.List;

public final class ChannelListObserver implements Observer<List> {

    public final LiveZalPlayer player;

    public ChannelListObserver(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(List response) {
        // Null is treated as still loading, and non-null, even empty, hides the loading view.
        if (response != null) {
            player.zalPlayerLoadingView.setVisibility(View.GONE);
            if (response.size() > 0) {
                player.loading.setVisibility(View.GONE);
                // Only while channelsLoaded is false does the list replace channels and pick a
                // channel. After that, emissions just refresh the adapter.
                if (!this.player.channelsLoaded) {
                    this.player.channels.clear();
                    this.player.channels.addAll(response);
                    // The saved id is used directly as a position in channels, with -1 meaning
                    // none, so it must be below the list size.
                    player.channelPosition = this.player.preferencesHelper.getChannelId();
                    if (player.channelPosition != -1) {
                        Log.i("ZalHdApp", "Last Played Channel " + this.player.channelPosition);
                        player.currentChannel = player.channels.get(this.player.channelPosition);
                        this.player.channelIndex = this.player.channelPosition;
                        this.player.notifyChannelSelected(this.player.currentChannel);
                        // channelsLoaded is set on both paths, so a later list only refreshes.
                        this.player.channelsLoaded = true;

                        // The loop has no break, so if several categories share the id the last
                        // match wins. If none match, currentCategory and catName stay as they
                        // were.
                        if (this.player.categories.size() > 0) {
                            for (LiveCategoriesModel category : this.player.categories) {

                                if (category.getCategoryId().equals(this.player.currentChannel.getCategoryId())) {
                                    this.player.liveViewModel.currentCategory = category;
                                    this.player.catName.setText(category.getCategoryName());
                                }
                            }
                        }
                        player.playUrl(this.player.currentChannel.getChannelStreamUrl(this.player.baseUrl, this.player.username, this.player.password));
                        // The loader thread starts once a channel has been picked.
                        new ChannelsLoaderThread(this.player).start();
                    } else {
                        Log.i("ZalHdApp", "First Channel ");
                        // Falls back to position 0, which exists because the list is non-empty on
                        // this path.
                        this.player.currentChannel = this.player.channels.get(0);

                        this.player.channelIndex = 0;
                        player.playUrl(this.player.currentChannel.getChannelStreamUrl(this.player.baseUrl, this.player.username, this.player.password));
                        this.player.notifyChannelSelected(this.player.currentChannel);
                        this.player.channelsLoaded = true;
                        new ChannelsLoaderThread(this.player).start();
                    }
                } else {
                    RecyclerView.Adapter adapter;
                    adapter = this.player.channelsAdapter;
                    // If the adapter has not been created yet, the refresh is skipped.
                    if (adapter == null) {
                        return;
                    }

                    adapter.notifyDataSetChanged();
                }
            } else {
                // An empty list clears the recycled views before the refresh, so no old rows are
                // reused.
                player.rv_channels.getRecycledViewPool().clear();
                RecyclerView.Adapter adapter = this.player.channelsAdapter;

                adapter.notifyDataSetChanged();
            }
        } else {
            player.zalPlayerLoadingView.setVisibility(View.VISIBLE);
        }
    }
}
