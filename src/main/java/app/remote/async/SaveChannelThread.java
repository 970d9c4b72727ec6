package app.remote.async;

import com.velvenor.app.data.model.live.ChannelModel;

/**
 * Writes the channel on a background thread, off the caller's thread.
 */
public class SaveChannelThread extends Thread {

    public final EpgViewModel viewModel;
    public final ChannelModel channel;


    public SaveChannelThread(EpgViewModel viewModel, ChannelModel channel) {
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public void run() {
        super.run();
        // Runs once per thread start; the thread cannot be restarted.
        viewModel.database.insertChannels(channel);
    }
}
