/*
 * Runs on the UI thread with the result of a number lookup: it hides the typed-number overlay and
 * empties the digit buffer, then either starts the category load for a found channel or shows a
 * not-found toast.
 */
package com.velvenor.app.ui.live;

import android.view.View;
import android.widget.Toast;

import com.velvenor.app.data.model.live.ChannelModel;


public class ChannelFoundRunnable implements Runnable {
    public final ChannelLookupThread lookup;
    public final int channelNumber;
    public final ChannelModel channel;

    public ChannelFoundRunnable(ChannelLookupThread lookup, int channelNumber, ChannelModel channel) {
        this.lookup = lookup;
        this.channelNumber = channelNumber;
        this.channel = channel;
    }

    @Override
    public void run() {
        lookup.timer.player.channelNumView.setVisibility(View.GONE);

        lookup.timer.player.numberBuffer = "";

        // A number of 0 ends here with no toast; only a positive number reaches the found or
        // not-found branch.
        if (channelNumber > 0) {
            if (channel != null) {
                // load the channel's category and play the channel by its number
                new CategoryChannelLoader(this).start();

            } else {
                Toast.makeText(lookup.timer.player, "Channel Not Found", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
