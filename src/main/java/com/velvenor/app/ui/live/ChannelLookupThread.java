/*
 * Background step after digit entry goes idle: it parses the number shown in the overlay, looks
 * the channel up in the data source and posts the result, found or null, to the UI thread.
 */
package com.velvenor.app.ui.live;

import com.velvenor.app.data.model.live.ChannelModel;

public class ChannelLookupThread extends Thread {

    public final ChannelNumberTimer timer;

    public ChannelLookupThread(ChannelNumberTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {

        int chNumber = Integer.parseInt(timer.player.tv_channel_number.getText().toString());

        ChannelModel channel = timer.player.liveViewModel.dataSource.findChannel(chNumber);

        timer.player.runOnUiThread(new ChannelFoundRunnable(this, chNumber, channel));

    }
}
