package app.remote.async;

import com.velvenor.app.data.model.live.ChannelModel;

/**
 * Despite the name, this performs the same update call as the save thread.
 */
public class RemoveChannelThread extends Thread {
    public final EpgViewModel viewModel;
    public final ChannelModel channel;

    public RemoveChannelThread(EpgViewModel viewModel, ChannelModel channel) {
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public void run() {
        super.run();
        // Updates the stored channel rather than deleting it.
        viewModel.database.insertChannels(channel);
    }
}
