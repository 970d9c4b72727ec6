/*
 * Thread that hands one channel to the repository DAO's insertChannels. Started with start(), the
 * write happens off the calling thread; calling run() directly would block the caller.
 */
package app.remote.async;

import com.velvenor.app.data.model.live.ChannelModel;

public class SaveChannelThread extends Thread {

    public final LiveRepository repository;
    public final ChannelModel channel;


    public SaveChannelThread(LiveRepository repository, ChannelModel channel) {
        this.repository = repository;
        this.channel = channel;
    }

    @Override
    public void run() {
        super.run();
        repository.database.insertChannels(channel);
    }
}
