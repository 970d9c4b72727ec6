package app.ui.live.helper;

import android.os.CountDownTimer;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.touro55vods.xtreme.R;

/**
 * This timer delays applying a channel change, so quick successive switches only update the header
 * once the countdown finishes.
 */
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
        player.lastFocusIndex = channel.getStreamId();
        if (player.channelSwitcher.isRememberLastChannel()) {
            // The last channel id is written only when it differs, which avoids redundant LiveData
            // updates. This branch runs only when the switcher remembers the last channel.
            if (!player.liveViewModel.lastChannelId.d().equals(String.valueOf(channel.getStreamId())))
                player.liveViewModel.lastChannelId.k(String.valueOf(channel.getStreamId()));
        }
        // default_icon is used as the placeholder while the channel logo loads.
        f.c.a.p.e_2 options = new f.c.a.p.e_2().h().m(R.drawable.default_icon).g(f.c.a.l.s.k_2.a_4).n(f.c.a.e_2.HIGH);
        f.c.a.b_2.f(player).n(channel.getStreamIcon()).b(options).C(player.currentChannelIcon);
        player.currentChannelName.setText(channel.getName());
        player.currentChannelCat.setText(player.liveViewModel.selectedCategory.getCategoryName());
    }


}
