/*
 * Shows a scrollable TV programme guide alongside a mini player for catch-up playback. onCreate
 * picks a phone or TV layout, reads the saved credentials and asks the view model for the
 * category's channels. Once a time zone is saved, buildTimeSlots lays out a half-hour time header
 * as row 0 of guideRows and hands the activity to GuideView as its binder. GuideView then calls
 * getRowCount, getSpan and the bind methods, which read guideRows and channelGuides. Clicking an
 * archived programme builds an HLS playlist from the row's archived programmes and starts it
 * through initPlayer, while the lifecycle callbacks create and release the one shared ExoPlayer.
 */
package com.velvenor.app.ui.liveWithGuide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.hmaserv.guideview.ui.GuideView;
import com.velvenor.app.data.model.guide.ChannelGuide;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.newLive.LiveViewModel;
import com.touro55vods.xtreme.R;

import app.ui.guide.GuideItem;
import app.selvaro.GuideCell;
import app.selvaro.BaseActivity;
import app.selvaro.GuideChannelsObserver;
import app.selvaro.EpgLoadingObserver;
import app.selvaro.GuideFocusChangeListener;
import app.selvaro.GuideNextPageListener;
import app.selvaro.GuideScrollLeftListener;
import app.selvaro.GuideScrollRightListener;
import app.selvaro.GuideScrollUpListener;
import app.selvaro.TimeZoneSaver;
import app.selvaro.ShowKeyboardTask;
import app.selvaro.TimeLabel;
import app.selvaro.DismissClickListener;
import app.selvaro.TimeZoneDialog;
import app.selvaro.TimeZoneItemClickListener;
import app.selvaro.TimeZoneSearchWatcher;
import app.prefs.PreferencesHelper;
import app.support.AppUtilsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Acts both as GuideView's cell binder and as the player's event listener, so the player callbacks
 * below update the same views the guide shows.
 */
public class NewGuideActivity extends BaseActivity implements GuideView.OnBindView, Player.EventListener {

    @BindView(R.id.channelName)
    public TextView channelName;
    @BindView(R.id.epg_title)
    public TextView epg_title;
    @BindView(R.id.epg_disc)
    public TextView epg_disc;
    @BindView(R.id.epgTitleLayout)
    public ConstraintLayout epgTitleLayout;
    @BindView(R.id.current_time)
    public TextView current_time;
    @BindView(R.id.epgLoading)
    public ProgressBar epgLoading;
    public PreferencesHelper preferencesHelper;
    public String serverUrl;
    public String username;
    public String password;
    public LiveViewModel liveViewModel;

    /**
     * Channels in guide order; guide row r maps to index r - 1 because row 0 is the time header.
     */
    public ArrayList<ChannelGuide> channelGuides = new ArrayList<>();
    /**
     * Channels still lacking EPG data, queued by bindChannel; a request goes out only when a
     * channel is queued while the list is empty.
     */
    public ArrayList<ChannelGuide> pendingStreamChannels = new ArrayList<>();

    @BindView(R.id.guideView)
    public GuideView guideView;
    @BindView(R.id.player_progress)
    public ProgressBar player_progress;

    /**
     * Guide grid: row 0 holds the time header cells, later rows hold programme cells, and each
     * cell's span tells GuideView how many columns it covers.
     */
    public ArrayList<ArrayList<GuideCell>> guideRows = new ArrayList<>();
    public ArrayList<GuideCell> timeSlots = new ArrayList<>();
    /**
     * Shared 12-hour clock format used for the current-time label at creation and on each minute
     * tick.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
    /**
     * Wall-clock milliseconds captured when the time header is built; the first visible column is
     * chosen from it.
     */
    public long currentTimeMillis = 0L;
    public String currentTimeZoneId = "";

    public CountDownTimer countDownTimer;
    public String categoryId;

    // media
    public static final int REQUEST_NONE = 0;
    /**
     * The one player instance, created by initPlayer and released and nulled in onPause or onStop,
     * so null means no live player.
     */
    public SimpleExoPlayer player;
    /**
     * Playlist built on a programme click, holding one HLS source per archived programme of the
     * clicked row, with consecutive identical links added once.
     */
    public ConcatenatingMediaSource mediaSource;

    /**
     * Window of mediaSource to start from, i.e. the clicked programme's position among the sources
     * actually added.
     */
    public int currentWindowIndex = 0;

    @BindView(R.id.playerView)
    public PlayerView playerView;
    @BindView(R.id.full_screen)
    public FrameLayout full_screen;
    @BindView(R.id.main_media_frame)
    public FrameLayout main_media_frame;
    @BindView(R.id.contentLayout)
    public LinearLayout contentLayout;

    /**
     * Programme currently loaded in the player; a repeat click on it goes full screen instead of
     * rebuilding the playlist.
     */
    public EpgListing currentListing;
    public BroadcastReceiver timeTickReceiver;
    public int channelId;
    public String currentStreamUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Device type 0 gets the phone layout with on-screen arrow buttons for paging the guide;
        // types 1 and 2 get the TV layout driven by the remote's D-pad.
        int type = AppUtilsKt.getDeviceType(this);
        switch (type) {
            case 0: {
                setContentView(R.layout.activity_new_guide_phone);

                findViewById(R.id.go_down).setOnClickListener(new GuideNextPageListener(NewGuideActivity.this));
                findViewById(R.id.go_up).setOnClickListener(new GuideScrollUpListener(NewGuideActivity.this));
                findViewById(R.id.go_right).setOnClickListener(new GuideScrollRightListener(NewGuideActivity.this));
                findViewById(R.id.go_left).setOnClickListener(new GuideScrollLeftListener(NewGuideActivity.this));
                break;
            }
            case 1:
            case 2: {
                setContentView(R.layout.activity_new_guide_tv);
                break;
            }
        }
        // Binding must follow setContentView, since ButterKnife looks the annotated views up in
        // the inflated hierarchy.
        ButterKnife.bind(this, getWindow().getDecorView());

        current_time.setText(timeFormat.format(new Date()));

        username = preferencesHelper.getUsername();
        password = preferencesHelper.getPassword();
        serverUrl = preferencesHelper.getServerUrl();


        liveViewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        // Channel list updates go to GuideChannelsObserver; setting categoryIdTrigger below is
        // what starts that load for the chosen category.
        liveViewModel.channelsLiveData.observe(this, new GuideChannelsObserver(this));


        Intent intent = getIntent();
        if (intent != null) {
            categoryId = getIntent().getStringExtra("category_id");
            // channel_id falls back to 0 when the extra is missing.
            channelId = getIntent().getIntExtra("channel_id", 0);
            liveViewModel.categoryIdTrigger.setValue(categoryId);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // With a saved zone the grid is built at once; otherwise only the picker is shown here and
        // its listener is TimeZoneSaver.
        if (preferencesHelper.getTimeZone() != null) {
            buildTimeSlots();
        } else {
            String[] zones = TimeZone.getAvailableIDs();

            ArrayList<String> zList = new ArrayList<>();
            for (String id : zones) {
                if (!zList.contains(TimeZone.getTimeZone(id).getDisplayName()))
                    zList.add(id);
            }
            TimeZoneDialog timeZoneDialog = new TimeZoneDialog(NewGuideActivity.this,
                    zList, "Select or Search Time Zone",
                    R.style.DialogAnimations_SmileWindow, "Close");
            timeZoneDialog.cancellable = true;
            timeZoneDialog.focusSearch = true;
            timeZoneDialog.listener = new TimeZoneSaver(NewGuideActivity.this);

            // build and show the time zone picker
            AlertDialog.Builder builder = new AlertDialog.Builder(timeZoneDialog.activity);
            View dialogView = timeZoneDialog.activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
            TextView closeView = (TextView) dialogView.findViewById(R.id.close);
            TextView titleView = (TextView) dialogView.findViewById(R.id.spinerTitle);
            closeView.setText(timeZoneDialog.closeLabel);
            titleView.setText("Select or Search Time Zone");
            ListView listView = (ListView) dialogView.findViewById(R.id.list);
            EditText searchBox = (EditText) dialogView.findViewById(R.id.searchBox);
            // The keyboard task is posted to run 200 ms later rather than at once, after the
            // dialog below has been shown.
            if (timeZoneDialog.focusSearch) {
                searchBox.requestFocus();
                searchBox.postDelayed(new ShowKeyboardTask(timeZoneDialog, searchBox), 200L);
            }
            // Inner adapter of the dialog over its item list; the search watcher is given this
            // same adapter instance.
            TimeZoneDialog.TimeZoneAdapter adapter =
                    timeZoneDialog.new TimeZoneAdapter(timeZoneDialog.activity, timeZoneDialog.items);
            listView.setAdapter(adapter);
            builder.setView(dialogView);
            timeZoneDialog.dialog = builder.create();
            timeZoneDialog.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_SmileWindow;
            listView.setOnItemClickListener(new TimeZoneItemClickListener(timeZoneDialog));
            listView.setItemsCanFocus(true);
            searchBox.addTextChangedListener(new TimeZoneSearchWatcher(timeZoneDialog, adapter));
            closeView.setOnClickListener(new DismissClickListener(timeZoneDialog));
            // The cancellable flag set above controls both back-key and outside-touch dismissal.
            timeZoneDialog.dialog.setCancelable(timeZoneDialog.cancellable);
            timeZoneDialog.dialog.setCanceledOnTouchOutside(timeZoneDialog.cancellable);
            timeZoneDialog.dialog.show();
        }
    }

    // PLayer methods
    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only buffering and ready change the spinner; idle and ended leave it as it was.
        switch (playbackState) {
            case Player.STATE_BUFFERING: // buffering
                player_progress.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY: // ready
                player_progress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.i("GuideActivity", "error : " + error);
        Toast.makeText(NewGuideActivity.this, "Something went wrong while loading this channel\nplease change the channel or try again later.", Toast.LENGTH_SHORT).show();
        // Hides the spinner so a failed load doesn't leave it spinning over the player.
        player_progress.setVisibility(View.GONE);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Called when playback moves between windows of the concatenated playlist; a source
        // without a tag yields null and leaves the title and currentListing unchanged.
        player.getCurrentWindowIndex();
        EpgListing epgListing = (EpgListing) player.getCurrentTag();
        if (epgListing != null) {
            ((TextView) playerView.findViewById(R.id.title_text)).setText(epgListing.getTitle());
            this.currentListing = epgListing;
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public int getRowCount() {
        return guideRows.size();
    }

    @Override
    public int getColumnCount() {
        // Column count comes from row 0, the time header, which all channel rows line up with; an
        // empty grid has 0.
        return guideRows.size() > 0 ? guideRows.get(0).size() : 0;
    }

    @Override
    public int getSpan(int row, int column) {
        // An out-of-range row or column falls back to a span of 1, so GuideView can ask before
        // channel rows have loaded.
        return guideRows.size() > row && guideRows.get(row).size() > column ? guideRows.get(row).get(column).span : 1;
    }

    @Override
    public void bindChannel(View view, final GuideItem position) {
        // position.row - 1 skips the time header row.
        final ChannelGuide channel = channelGuides.get(position.row - 1);
        // channel name
        if (channel.getTvArchive() != 0) {
            view.findViewById(R.id.timeShift).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.timeShift).setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_channel_name_item)).setText(channel.getName());

        // channel logo
        final RequestOptions placeholder = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(getApplicationContext())
                .load(channel.getImg())
                .apply(placeholder)
                .into((ImageView) view.findViewById(R.id.img_channel_image_item));

        // Channels without EPG data are queued and deduplicated with indexOf; only a channel added
        // to an empty queue triggers simpleDataTrigger. Example: binding A, B, A with no EPG
        // requests A, queues B, and ignores the second A.
        if (channel.getEpg() == null) {
            if (pendingStreamChannels.size() == 0) {
                pendingStreamChannels.add(channel);
                liveViewModel.simpleDataTrigger.setValue(String.valueOf(channel.getStream_id()));
            } else if (pendingStreamChannels.indexOf(channel) == -1) {
                pendingStreamChannels.add(channel);
            }
        }
    }

    @Override
    public void bindDate(View view, GuideItem position) {
        // Reads column + 1 of the header row, offset by one from the bound column; timeLabel.time
        // is in seconds and is scaled to milliseconds for formatting in the saved zone.
        TimeLabel timeLabel = guideRows.get(0).get(position.column + 1).timeLabel;
        if (timeLabel != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", new Locale("en"));
            dateFormat.setTimeZone(TimeZone.getTimeZone(preferencesHelper.getTimeZone()));
            String date = dateFormat.format(timeLabel.time * 1000);
            ((TextView) view.findViewById(R.id.date_epg)).setText(date);
        }
    }

    @Override
    public void bindTime(View view, GuideItem position) {
        // Header labels were formatted once in buildTimeSlots, so binding only copies the label
        // text.
        TimeLabel timeLabel = guideRows.get(position.row).get(position.column).timeLabel;
        ((TextView) view.findViewById(R.id.time)).setText(timeLabel.label);

        view.findViewById(R.id.time_line).setVisibility(View.VISIBLE);
    }

    @Override
    public void bindProgram(View view, GuideItem position, int align) {
        // Starts from the empty "no information" state, so a cell without a listing, or out of
        // range, shows that state rather than whatever this view held before.
        view.findViewById(R.id.no_information_tv).setVisibility(View.VISIBLE);
        view.findViewById(R.id.timeShift).setVisibility(View.GONE);
        view.findViewById(R.id.epgLayout).setVisibility(View.GONE);

        if (guideRows.size() <= position.row)
            return;
        if (guideRows.get(position.row).size() <= position.column)
            return;
        final EpgListing epgListing = guideRows.get(position.row).get(position.column).epgListing;
        // Listeners are cleared first so a cell without a listing does not keep a click or focus
        // handler from an earlier binding.
        view.findViewById(R.id.linear_epg_item).setOnClickListener(null);
        view.findViewById(R.id.linear_epg_item).setOnFocusChangeListener(null);

        if (epgListing != null) {
            view.findViewById(R.id.epgLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.no_information_tv).setVisibility(View.GONE);

            TextView epg_name = view.findViewById(R.id.epg_name);
            epg_name.setText(epgListing.getTitle());
            // has_archive == 1 is the only value treated as playable; clicks on other programmes
            // do nothing.
            final boolean hasArchive = epgListing.getHas_archive() == 1;
            if (hasArchive)
                view.findViewById(R.id.timeShift).setVisibility(View.VISIBLE);
            else
                view.findViewById(R.id.timeShift).setVisibility(View.GONE);
            view.findViewById(R.id.linear_epg_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasArchive) {
                        ArrayList<GuideCell> channelRow = guideRows.get(position.row);
                        // if the user select the same program while enabling mini player just enter full screen
                        if (epgListing.equals(currentListing) && player != null) {
                            enterFullScreen();
                        } else {
                            // Otherwise a fresh playlist of the whole row is built, so playback
                            // can run on into the neighbouring archived programmes.
                            currentListing = epgListing;
                            playerView.setVisibility(View.VISIBLE);
                            mediaSource = new ConcatenatingMediaSource();
                            String userAgent = "yourApplicationName";
                            DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(NewGuideActivity.this, Util.getUserAgent(NewGuideActivity.this, userAgent));
                            SimpleDateFormat dateFormat = new SimpleDateFormat("y-MM-dd:HH-mm", new Locale("en"));
                            // Timeshift start times are written in a fixed GMT+02:00 offset,
                            // independent of the saved zone used for display.
                            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+02:00"));
                            String lastLink = "";
                            int index = 0;
                            for (GuideCell cell : channelRow) {
                                EpgListing listing = cell.epgListing;
                                if (listing != null && listing.getHas_archive() == 1) {
                                    // Timestamps are seconds since the epoch, hence the * 1000.
                                    String startTime = dateFormat.format(new Date(Long.parseLong(listing.getStartTimestamp()) * 1000));
                                    // Duration in whole minutes: a programme from 1000 to 6400
                                    // seconds gives 5400 / 60 = 90.
                                    Long allTime = (Long.parseLong(listing.getStopTimestamp()) - Long.parseLong(listing.getStartTimestamp())) / 60;
                                    // Stream id comes from cell 0 of the row, which carries the
                                    // channel.
                                    int stream_id = channelRow.get(0).channelGuide.getStream_id();
                                    // Link layout is
                                    // server/timeshift/user/password/minutes/start/stream.m3u8.
                                    String streamLink = preferencesHelper.getServerUrl() + "/timeshift/"
                                            + preferencesHelper.getUsername() + "/"
                                            + preferencesHelper.getPassword() + "/" +
                                            allTime + "/" + startTime + "/" + stream_id + ".m3u8";

                                    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
                                    timeFormat.setTimeZone(TimeZone.getTimeZone(preferencesHelper.getTimeZone()));
                                    String start = timeFormat.format(Long.parseLong(listing.getStartTimestamp()) * 1000);
                                    String end = timeFormat.format(Long.parseLong(listing.getStopTimestamp()) * 1000);

                                    // Consecutive programmes giving the same link are added once;
                                    // index counts only added sources, so it equals the window
                                    // number in the concatenated playlist.
                                    if (!streamLink.equals(lastLink)) {
                                        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(mediaDataSourceFactory);
                                        // attach the programme to the source so it can be read back on window changes
                                        // The listing is attached as the source tag so the
                                        // window-change callback onPositionDiscontinuity can read it
                                        // back through player.getCurrentTag() and update the title and currentListing.
                                        factory.setTag(listing);
                                        HlsMediaSource source = factory.createMediaSource(Uri.parse(streamLink));
                                        mediaSource.addMediaSource(source);
                                        // The clicked programme's window becomes the start
                                        // position and its title is shown at once.
                                        if (listing.equals(epgListing)) {
                                            currentWindowIndex = index;
                                            ((TextView) playerView.findViewById(R.id.title_text)).setText(listing.getTitle());
                                        }
                                        index++;
                                        lastLink = streamLink;
                                    }
                                }
                            }
                            // Prepares the new playlist on the existing player, or creates the
                            // player if none is live.
                            initPlayer();
                        }
                    }
                }
            });
            view.findViewById(R.id.linear_epg_item).setOnFocusChangeListener(new GuideFocusChangeListener(NewGuideActivity.this, position));
        }
    }

    // player functions
    public final void initPlayer() {
        // The first call builds the player with adaptive track selection, the shared bandwidth
        // meter and the calling thread's looper, falling back to the main looper; later calls only
        // re-prepare with the current mediaSource and seek to currentWindowIndex.
        if (player == null) {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
            DefaultLoadControl loadControl = new DefaultLoadControl();
            DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            AnalyticsCollector analyticsCollector = new AnalyticsCollector(Clock.DEFAULT);
            player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).setAnalyticsCollector(analyticsCollector).setLooper(looper).build();

            playerView.setPlayer(player);
            // At onStart no programme has been chosen yet, so mediaSource can be null and the
            // player is created empty.
            if (mediaSource != null)
                player.prepare(mediaSource);
            player.seekTo(currentWindowIndex, 0);
            player.setPlayWhenReady(true);
            playerView.setUseController(false);
            // listen to player events on this activity
            player.addListener(this);

            // Video is sized to fill the whole player frame rather than keeping bars.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

        } else {
            player.prepare(mediaSource);
            player.seekTo(currentWindowIndex, 0);
        }

    }

    /**
     * Same stream still loaded: playback just goes on.
     */
    public final void resumePlayer() {
        // Needs player to be non-null, i.e. created by initPlayer and not yet released.
        player.setPlayWhenReady(true);
    }

    @SuppressLint("SimpleDateFormat")
    public void buildTimeSlots() {
        // The date is formatted in the saved zone but parsed back in the device's default zone, so
        // date1 is midnight, in the default zone, of the saved zone's current date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", new Locale("en"));
        dateFormat.setTimeZone(TimeZone.getTimeZone(preferencesHelper.getTimeZone()));
        long today = System.currentTimeMillis();
        currentTimeMillis = today;
        String date = dateFormat.format(new Date(today));
        Date date1 = null;
        try {
            date1 = new SimpleDateFormat("MMMM d, yyyy", new Locale("en")).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The grid spans two days (172800 s) either side of that midnight, all in seconds.
        long startTime = (date1.getTime() / 1000) - 60 * 60 * 24 * 2;
        long endTime = (date1.getTime() / 1000) + 60 * 60 * 24 * 2;
        int firstCurrentTimePosition = 0;

        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
        timeFormat.setTimeZone(TimeZone.getTimeZone(preferencesHelper.getTimeZone()));
        String time = timeFormat.format(startTime * 1000);

        // One cell is added before the loop with the same start time as the first loop cell, so
        // row 0 begins with two cells for startTime.
        GuideCell cell = new GuideCell(new TimeLabel(startTime, timeFormat.format(startTime * 1000)));
        timeSlots.add(cell);
        // Half-hour steps of 1800 s over the 345600 s range give 192 loop cells, 193 in the row.
        while (startTime < endTime) {
            GuideCell newCell = new GuideCell(new TimeLabel(startTime, timeFormat.format(startTime * 1000)));
            timeSlots.add(newCell);

            // The first slot starting later than two hours before now becomes the first column
            // shown. Example: at 14:10 the threshold is 12:10, so the 12:30 slot is chosen.
            if (firstCurrentTimePosition == 0 && currentTimeMillis - (2 * 60 * 60 * 1000) < startTime * 1000) {
                firstCurrentTimePosition = timeSlots.indexOf(newCell);
            }

            startTime += 60 * 30;
        }
        // Row 0 of guideRows is always the time header; channel rows are appended after it by the
        // guide data observer, which is why the column count getColumnCount() is read from row 0.
        guideView.setFirstColumnPosition(firstCurrentTimePosition);
        guideRows.add(0, timeSlots);

        // EPG results are observed only once row 0 exists, and the binder is set last, after the
        // header and first column are in place.
        liveViewModel.epgData.observe(NewGuideActivity.this, new EpgLoadingObserver(this));

        guideView.setOnBindView(this);
    }

    public final void enterFullScreen() {
        // Does nothing when already full screen or when the player has no video surface yet to
        // take focus.
        if (isFullScreen) {
            return;
        }

        if (playerView.getVideoSurfaceView() == null) {
            return;
        }

        // Records on guideView which guide cell had focus, or null, before the guide is hidden.
        guideView.focusedPosition = null;
        View currentFocus = ((Activity) guideView.getContext()).getCurrentFocus();
        if (currentFocus != null)
            guideView.focusedPosition = (GuideItem) currentFocus.getTag();

        contentLayout.setVisibility(View.GONE);
        // playerView must leave main_media_frame before joining full_screen, since a view that
        // still has a parent cannot be added elsewhere.
        main_media_frame.removeView(playerView);
        full_screen.setVisibility(View.VISIBLE);
        full_screen.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        isFullScreen = true;
        // Focus moves to the video surface and the controller is enabled so remote keys act on
        // playback.
        playerView.getVideoSurfaceView().requestFocus();
        playerView.setUseController(true);
        playerView.showController();
    }

    /**
     * True while playerView sits in full_screen; read by the back and key handlers.
     */
    public boolean isFullScreen = false;

    @Override
    public void onBackPressed() {
        // Back first leaves full screen, reversing enterFullScreen's view move; only a second back
        // closes the activity.
        if (isFullScreen) {
            contentLayout.setVisibility(View.VISIBLE);
            full_screen.removeView(playerView);
            full_screen.setVisibility(View.GONE);
            main_media_frame.addView(playerView);
            isFullScreen = false;
            playerView.setUseController(false);
        } else
            super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are reapplied each time the window regains focus.
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public CountDownTimer epgInfoTimer;

    public final void showEpgInfo(final GuideItem pos, final Boolean show) {
        // Debounce: each call cancels the pending timer, so only the last call within 200 ms
        // updates the info panel.
        if (epgInfoTimer != null) {
            epgInfoTimer.cancel();
        }
        epgInfoTimer = new CountDownTimer(200, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (show) {
                    // Assumes the cell has a listing; bindProgram attaches
                    // GuideFocusChangeListener only to cells that have one.
                    EpgListing epgListing = guideRows.get(pos.row).get(pos.column).epgListing;
                    epg_title.setText(epgListing.getTitle());
                    epg_disc.setText(epgListing.getDescription());
                    epg_disc.setMovementMethod(new ScrollingMovementMethod());

                    channelName.setVisibility(View.GONE);
                    epgTitleLayout.setVisibility(View.VISIBLE);
                } else {
                    channelName.setVisibility(View.VISIBLE);
                    epgTitleLayout.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below the player is released in onPause; from API 24 the activity may stay
        // visible while paused in multi-window mode, so release waits for onStop.
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }


    @Override
    public void onStop() {
        // Pairs with the registration in onStart.
        if (timeTickReceiver != null) unregisterReceiver(timeTickReceiver);
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
        }
        if (player != null) {
            player.release();
            player = null;
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 23 and below onPause released the player, so it is rebuilt here; on later
        // versions onStart normally created it already.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initPlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The player and the minute-tick receiver are set up on each start and torn down in
        // onStop.
        initPlayer();
        timeTickReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context arg0, Intent intent) {
                String action = intent.getAction();
                // ACTION_TIME_TICK arrives once a minute, keeping the clock label current.
                if (action.compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    current_time.setText(timeFormat.format(new Date()));
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, filter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // D-pad and enter keys go to GuideView while it has focus, and its result decides whether
        // the key was consumed.
        if (guideView.hasFocus()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    return guideView.onKeyDown(keyCode, event);
                case KeyEvent.KEYCODE_ENTER:
                    return guideView.onKeyDown(keyCode, event);
            }
        }
        // In full screen any other key reveals the player controls before default handling.
        if (isFullScreen) {
            playerView.showController();
        }
        return super.onKeyDown(keyCode, event);
    }
}
