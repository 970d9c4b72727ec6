/*
 * A countdown that ignores its ticks and, when it runs out, commits a channel selection to the
 * player. It records the channel's stream id, pushes that id to the view model's trigger when the
 * EPG preference is on, and fills the icon, name and category views. Everything happens in
 * onFinish, so cancelling the timer before it expires leaves the player unchanged.
 */
package app.ui.live.helper;

import android.os.CountDownTimer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.touro55vods.xtreme.R;

public class ChannelChangeTimer extends CountDownTimer {
    public final LiveZalPlayer player;
    public final ChannelModel channel;

    public ChannelChangeTimer(
            LiveZalPlayer player,
            long millisInFuture,
            long countDownInterval,
            ChannelModel channel) {
        super(millisInFuture, countDownInterval);
        this.player  = player;
        this.channel = channel;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        // Stored before the EPG check, so the focused id is recorded whether or not the EPG
        // setting is on.
        player.lastFocusedStreamId = channel.getStreamId();
        if (player.preferencesHelper.getKeyEpg2()) {
            // The last channel id is written only when it differs, which avoids redundant LiveData
            // updates. This branch runs only when the EPG setting is on.
            if (!player.liveViewModel.simpleDataTrigger.getValue().equals(String.valueOf(channel.getStreamId())))
                player.liveViewModel.simpleDataTrigger.setValue(String.valueOf(channel.getStreamId()));
        }
        // The placeholder shows while Glide loads the icon, and every cached form of the image is
        // kept on disk.
        RequestOptions options = new RequestOptions().fitCenter().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        Glide.with(player).load(channel.getStreamIcon()).apply(options).into(player.currentChannelIcon);
        player.currentChannelName.setText(channel.getName());
        // The category label comes from the view model's current category, not from the channel
        // itself.
        player.currentChannelCat.setText(player.liveViewModel.currentCategory.getCategoryName());
    }


}
