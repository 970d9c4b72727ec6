/*
 * Fills the guide from a channel list. Each channel appends a ChannelGuide to the activity's
 * channelGuides and a one-cell row to guideRows. When a channel's stream id equals the activity's
 * channelId, that channel's row index is recorded and playback is started or resumed. After the
 * loop the guide view is set to that row and redrawn. A null list does nothing.
 */
package app.selvaro;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.velvenor.app.data.model.guide.ChannelGuide;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GuideChannelsObserver implements Observer {
    public final NewGuideActivity activity;

    public final void onChanged(Object o) {
        NewGuideActivity activity = this.activity;
        List channels = (List) o;
        Objects.requireNonNull(activity);
        if (channels != null) {
            int firstRow;
            if (channels.size() > 0) {
                firstRow = 0;
                for (ChannelModel model : (List<ChannelModel>) channels) {
                    ArrayList<ChannelGuide> channelGuides = activity.channelGuides;
                    String name = model.getName();
                    String streamIcon = model.getStreamIcon();
                    int streamId = model.getStreamId();
                    int tvArchive = model.getTvArchive();
                    channelGuides.add(new ChannelGuide(name, streamIcon, null, null, streamId, tvArchive));
                    // firstRow takes the index indexOf gives for this model. If several channels
                    // match channelId, each match redoes the playback step and the last one wins.
                    if (model.getStreamId().intValue() == activity.channelId) {
                        firstRow = channels.indexOf(model);
                        // Every ".ts" in the stream URL is replaced to get an HLS playlist URL, so
                        // ".../123.ts" becomes ".../123.m3u8".
                        String streamUrl = model.getChannelStreamUrl(activity.serverUrl, activity.username, activity.password).replace(".ts", ".m3u8");
                        // When that URL is already current and a player exists, playback resumes
                        // instead of being rebuilt.
                        if (streamUrl.equals(activity.currentStreamUrl) && activity.player != null) {
                            activity.resumePlayer();
                        } else {
                            activity.currentStreamUrl = streamUrl;
                            activity.playerView.setVisibility(View.VISIBLE);
                            // A fresh empty concatenating source receives exactly one HLS source
                            // for the URL, and initPlayer is called once that source is in place.
                            MediaSource[] sources = new MediaSource[0];
                            activity.mediaSource = new ConcatenatingMediaSource(sources);
                            String userAgent = Util.getUserAgent(activity, "yourApplicationName");
                            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, userAgent);
                            HlsMediaSource source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(streamUrl));
                            activity.mediaSource.addMediaSource(source);
                            activity.initPlayer();
                        }
                    }
                    // Each row starts with only a channel-header cell, built from a new
                    // ChannelGuide separate from the one added to channelGuides.
                    ArrayList<GuideCell> row = new ArrayList<>();
                    String rowName = model.getName();
                    String rowStreamIcon = model.getStreamIcon();
                    int rowStreamId = model.getStreamId();
                    int rowTvArchive = model.getTvArchive();
                    ChannelGuide guide = new ChannelGuide(rowName, rowStreamIcon, null, null, rowStreamId, rowTvArchive);
                    row.add(new GuideCell(guide));
                    activity.guideRows.add(row);
                }
            } else {
                // An empty list still sets the first row to 0 and refreshes the view.
                firstRow = 0;
            }
            activity.guideView.setFirstRowPosition(firstRow);
            activity.guideView.refresh();
        }
    }

    public GuideChannelsObserver(NewGuideActivity activity) {
        this.activity = activity;
    }
}
