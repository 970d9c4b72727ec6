/*
 * Thread that passes one channel to the repository DAO's insertChannels. Use start() so the write
 * runs off the caller's thread; calling run() alone executes it inline.
 */
package app.remote.async;

import com.velvenor.app.data.model.live.ChannelModel;

public class RemoveChannelThread extends Thread {
    public final LiveRepository repository;
    public final ChannelModel channel;

    public RemoveChannelThread(LiveRepository repository, ChannelModel channel) {
        this.repository = repository;
        this.channel = channel;
    }

    @Override
    public void run() {
        super.run();
        repository.database.insertChannels(channel);
    }
}
