/*
 * Live TV screen that plays one channel stream through ExoPlayer and drives category, channel and
 * EPG side menus from remote keys. The screenState string is the hub: onKeyDown walks it between
 * options_mune, sub_menu_cat, sub_menu_cha, epg_List and EPGDAYS and re-tags the adapters on each
 * move. The channels list and channelIndex decide what up and down play from the player screen;
 * category changes, resetToPlayer and the digit-dialling chain begun by showChannelNumber rewrite
 * them. Each channel change runs playUrl, which rebuilds the player, and notifyChannelSelected,
 * which saves the position; buffering and errors start timers kept in bufferingTimer.
 */
package com.velvenor.app.ui.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.velvenor.app.data.model.GuideDayModel;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import com.velvenor.app.ui.MainViewModel;
import com.velvenor.app.ui.live.subMenu.AdapterCategories;
import com.velvenor.app.ui.live.subMenu.AdapterChannels;
import com.velvenor.app.ui.guide.GuideActivity;
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.velvenor.app.ui.newLive.LiveViewModel;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.search.SearchActivity;
import com.velvenor.app.ui.search.SearchViewModel;
import com.velvenor.app.ui.series.SeriesActivity;
import app.prefs.PreferencesHelper;
import app.ui.live.helper.ChannelUrlTimer;
import app.ui.live.helper.CategoriesObserver;
import app.ui.live.helper.LivePlayerCallback;
import app.ui.live.helper.DraggableTouchListener;
import app.ui.live.helper.DraggableViewAnimatorListener;
import app.ui.live.helper.EpgResourceObserver;
import app.ui.live.helper.LiveBaseActivity;
import app.ui.live.helper.MoviesFocusListener;
import app.ui.live.helper.PlayerToggleListener;
import app.ui.live.helper.ReadyFlagTimer;
import app.ui.live.helper.ViewStateObserver;
import app.ui.live.helper.SeriesFocusListener;
import app.ui.live.helper.SettingsFocusListener;
import app.ui.live.helper.ChannelListObserver;
import app.ui.live.helper.StreamUrlRetryTimer;
import app.support.AppUtilsKt;
import app.support.CountUpTimer;
import app.support.LocaleContextWrapper;
import com.touro55vods.xtreme.R;

import com.tooltip.Tooltip;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class LiveZalPlayer extends LiveBaseActivity implements Player.EventListener, VideoListener, AdapterChannels.ChannelClickListener, AdapterCategories.CategoryClickListener, AdapterDays.DayItemListener, AdapterEpg.EpgItemListener {
    /**
     * Set only while the showChannelInfo call made from onVideoSizeChanged runs, then emptied
     * again.
     */
    public String videoResolution;
    public LiveViewModel liveViewModel;
    public PreferencesHelper preferencesHelper;
    public SearchViewModel searchViewModel;
    public SimpleExoPlayer exoPlayer;

    @BindView(R.id.zalPlayerLoading)
    public FrameLayout zalPlayerLoadingView;

    @BindView(R.id.player_view)
    public PlayerView playerView;

    /**
     * Changed in place with clear and addAll, so categoriesAdapter, built once over this list in
     * onCreate, keeps seeing it; setCategories puts the Search and Favourites items first.
     */
    public ArrayList<LiveCategoriesModel> categories = new ArrayList<>();
    /**
     * Channels of the category being browsed or played; up and down on the player step through it.
     * onCategoryFocusChanged swaps this reference for a fresh list and adapter, while
     * resetToPlayer and CategoryChannelLoader refill it in place.
     */
    public ArrayList<ChannelModel> channels = new ArrayList<>();
    /**
     * Replaced wholesale by onCategoryFocusChanged, so code must read the field each time rather
     * than keep an earlier adapter.
     */
    public AdapterChannels channelsAdapter;
    public AdapterCategories categoriesAdapter;
    public AdapterEpg epgAdapter;
    public AdapterDays daysAdapter;
    public RecyclerView.LayoutManager channelsLayoutManager, categoriesLayoutManager;
    /**
     * Read from preferences in onCreate and passed to getChannelStreamUrl for every stream played
     * here.
     */
    public String username, password, baseUrl;
    public ChannelModel currentChannel;
    /**
     * Index of currentChannel in channels; up and down on the player and the channel-list
     * highlight both use it.
     */
    public int channelIndex;
    @BindView(R.id.rv_category)
    public RecyclerView rv_categoryS;

    @BindView(R.id.rv_channels)
    public RecyclerView rv_channels;
    /**
     * Names the focused area; the values compared in onKeyDown are player, newBar, options_mune,
     * sub_menu_cat, sub_menu_cha, epg_List and EPGDAYS. setValue is used, so a change is visible
     * at once on the main thread.
     */
    public MutableLiveData<String> screenState = new MutableLiveData<>("player");
    public boolean channelsLoaded = false;
    public int channelPosition = -1; // position of the last played channel in the full channel list

    @BindView(R.id.motionSubMenu)
    public MotionLayout motionSubMenu;

    @BindView(R.id.motionChannelInfo)
    public MotionLayout motionChannelInfo;

    /**
     * Only the end-of-transition callback onTransitionCompleted acts; it hides the submenu once fully collapsed and
     * hides the controls once the info panel settles, so they stay focusable only while visible.
     */
    public final MotionLayout.TransitionListener motionTransitionListener = new MotionLayout.TransitionListener() {
        @Override
        public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

        }

        @Override
        public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

        }

        @Override
        public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

        }

        @Override
        public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
            // One listener is set on both motion layouts, so it reacts by state id alone:
            // hiddenSubmenu is from motionSubMenu's transition, channelInfo and
            // hiddenInfoAndControls are the states motionChannelInfo is moved to.
            if (currentId == R.id.hiddenSubmenu) {
                motionSubMenu.setVisibility(View.GONE);
            }
            if (currentId == R.id.liveControls){
                audioBtn.requestFocus();
            }

            if (currentId ==R.id.channelInfo || currentId ==R.id.hiddenInfoAndControls){
                controlsLayout.setVisibility(View.GONE);
            }
        }
    };

    /*
     * navigation Layout Views
     * */
    @BindView(R.id.search)
    public ImageView searchIcon;

    @BindView(R.id.fav)
    public ImageView favoriteIcon;
    @BindView(R.id.lock)
    public ImageView lockIcon;
    @BindView(R.id.settings)
    public ImageView settingIcon;

    @BindView(R.id.movies)
    public ImageView moviesIcon;

    @BindView(R.id.series)
    public ImageView seriesIcon;

    public String previousScreen = "player";

    public int lastFocusedStreamId = 0;


    public Boolean keyHandled = Boolean.TRUE;
    /**
     * While false, every arrow press is consumed in onKeyDown with no effect; onKeyDown clears it
     * and starts a ReadyFlagTimer each time an arrow press gets through.
     */
    public Boolean keyRepeatAllowed = Boolean.TRUE;
    public CountDownTimer keyRepeatTimer = null;

    //player variables
    public Boolean isPaused = Boolean.FALSE;
    /**
     * isPaused above is set by onPause and cleared by onResume, and while it is true buffering and
     * player errors start no retry timer; isBuffering is true only from a buffering callback to
     * the next state change, since onPlayerStateChanged clears it first.
     */
    public boolean isBuffering = false;
    @BindView(R.id.channelNumView)
    public FrameLayout channelNumView;
    @BindView(R.id.tv_channel_number)
    public TextView tv_channel_number;
    @BindView(R.id.tv_channel_num)
    public TextView tv_channel_num;
    @BindView(R.id.tv_channel_name)
    public TextView tv_channel_name;
    @BindView(R.id.playerActivity)
    public CoordinatorLayout playerActivity;
    @BindView(R.id.currentEpgLayout)
    public LinearLayout currentEpgLayout;
    @BindView(R.id.currentEpgTitle)
    public TextView currentEpgTitle;
    @BindView(R.id.currentEpgTime)
    public TextView currentEpgTime;
    @BindView(R.id.catName)
    public TextView catName;
    @BindView(R.id.currentEPGDescription)
    public TextView currentEPGDescription;
    @BindView(R.id.remainingEpgTime)
    public TextView remainingEpgTime;
    @BindView(R.id.currentEpgTimeProgress)
    public ProgressBar currentEpgTimeProgress;
    /**
     * channelNumberTimer holds either the 3-second digit-entry timer from showChannelNumber or the
     * 8-second banner-hide timer from showChannelInfo, and showChannelInfo cancels whichever it
     * holds; bufferingTimer likewise holds either the buffering or the error retry timer.
     */
    public CountDownTimer channelNumberTimer, bufferingTimer, hideControlsTimer, channelChangeTimer;

    @BindView(R.id.screenFitTV)
    public TextView screenFitTV;
    public static final int DEFAULT_VALUE = 0;
    /**
     * loading Views
     */
    @BindView(R.id.loading)
    public FrameLayout loading;
    @BindView(R.id.loginLoadingView)
    public ProgressBar loginLoadingView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    //Controls Layout Views
    @BindView(R.id.controlsLayout)
    public LinearLayout controlsLayout;
    @BindView(R.id.settingsBtn)
    public ImageView settingsBtn;
    @BindView(R.id.subtitleBtn)
    public ImageView subtitleBtn;
    @BindView(R.id.audioBtn)
    public ImageView audioBtn;
    @BindView(R.id.screenFitBtn)
    public ImageView screenFitBtn;
    @BindView(R.id.menuIcon)
    public ImageView menuIcon;
    @BindView(R.id.channel_info_logo)
    public ImageView channel_info_logo;
    @BindView(R.id.guideIcon)
    public ImageView guideIcon;
    /**
     * Digits typed on the remote: showChannelNumber empties it when a fifth digit arrives, and
     * ChannelFoundRunnable empties it after a lookup.
     */
    public String numberBuffer = "";
    @BindView(R.id.channelsNum)
    public TextView channelsNum;
    @BindView(R.id.currentChannelCat)
    public TextView currentChannelCat;
    @BindView(R.id.currentChannelName)
    public TextView currentChannelName;
    @BindView(R.id.tv_group_name)
    public TextView tv_group_name;
    /**
     * mobile or tv as set in onCreate; only mobile gets the draggable view.
     */
    public String deviceType;

    @BindView(R.id.currentChannelIcon)
    public ImageView currentChannelIcon;
    @BindView(R.id.tv_replay)
    public ImageView tvReplayBtn;
    @BindView(R.id.draggableView)
    public CardView draggableView;

    //epg
    @BindView(R.id.currentEpgCardView)
    public CardView currentEpgCardView;
    @BindView(R.id.epglayout)
    public LinearLayout epglayout;
    @BindView(R.id.rv_epg)
    public RecyclerView rv_epg;
    @BindView(R.id.rv_days)
    public RecyclerView rv_days;
    @BindView(R.id.epg_disc)
    public TextView epg_disc;
    @BindView(R.id.epg_duration)
    public TextView epg_duration;
    @BindView(R.id.now_epg_from)
    public TextView now_epg_from;
    @BindView(R.id.now_epg_to)
    public TextView now_epg_to;
    @BindView(R.id.info_now_title)
    public TextView info_now_title;
    @BindView(R.id.info_next_title)
    public TextView info_next_title;
    @BindView(R.id.next_epg_from)
    public TextView next_epg_from;
    @BindView(R.id.next_epg_to)
    public TextView next_epg_to;
    @BindView(R.id.epg_time_progress)
    public ProgressBar epg_time_progress;
    @BindView(R.id.epgLoading)
    public ProgressBar epgLoading;
    public AnimatorSet dragAnimatorSet;
    public float dragOffsetX, dragOffsetY;


    public Tooltip settingsTooltip, moviesTooltip, seriesTooltip;
    /**
     * Rebuilt on each playUrl together with the player; the EventLogger there is made from the
     * same instance.
     */
    public DefaultTrackSelector trackSelector;

    /**
     * Read only by showCurrentEpg to tell whether a listing starts inside the window; with both at
     * their initial 0, no start time falls between them.
     */
    public long epgWindowStart = 0, epgWindowEnd = 0;
    public CountUpTimer epgTicker;

    /**
     * Listing airing now as picked by updateCurrentEpg; null when no listing has yet to end.
     */
    public EpgListing currentEpg = null;

    /**
     * Source for updateCurrentEpg, which takes the first listing whose stop lies ahead as current,
     * so the list is expected in time order.
     */
    public List<EpgListing> epgListings;

    /**
     * The ticker is scheduled as soon as the activity object exists, before onCreate; its pending
     * callbacks are removed in onDestroy.
     */
    public LiveZalPlayer() {
        // ticks every second to refresh the epg
        CountUpTimer timer = new CountUpTimer(true);
        LivePlayerCallback listener = new LivePlayerCallback(this);
        timer.interval = 1000;
        timer.listener = listener;
        timer.scheduleTick();
        epgTicker = timer;
    }

    /**
     * Each channel change replaces the whole player: the old one is released, then a progressive
     * media source, track selector, renderers factory and fresh SimpleExoPlayer are built for
     * streamUrl and started with play-when-ready. The player is tied to the calling thread's
     * looper, or to the main looper when the thread has none, so calls are expected from the UI
     * thread as in onKeyDown and ChannelSelectRunnable.
     */
    public void playUrl(String streamUrl) {

        Log.e("setAndPlay", streamUrl);
            if (currentChannel != null && liveViewModel.currentCategory != null) {
                showChannelInfo(currentChannel);
            }
            // Operator order makes this null value OR (EPG2 setting AND different stream): with no
            // previous value the stream id is written; otherwise only when the EPG2 preference is
            // on and the id changed, e.g. value 15, new id 22, EPG2 off keeps 15. currentChannel
            // must be set here.
            if (liveViewModel.simpleDataTrigger.getValue() == null || preferencesHelper.getKeyEpg2() && !liveViewModel.simpleDataTrigger.getValue().equals(String.valueOf(currentChannel.getStreamId()))) {
                liveViewModel.simpleDataTrigger.setValue(String.valueOf(currentChannel.getStreamId()));
            }
            // Release comes first so the old stream stops and its listeners are detached before
            // the new player is built.
            releasePlayer();
            playerView.setVisibility(View.VISIBLE);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "yourApplicationName"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        // The 1024*1024 argument is passed through unchanged; its meaning is fixed by
        // ProgressiveMediaSource.
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1024*1024).createMediaSource(Uri.parse(streamUrl));


        trackSelector = new DefaultTrackSelector(this,new AdaptiveTrackSelection.Factory());
        DefaultTrackSelector.Parameters trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(this)
                .build();
        trackSelector.setParameters(trackSelectorParameters);


        DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(this);
        // Extension renderers, when present in the build, are chosen ahead of the platform ones.
        defaultRenderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        DefaultLoadControl defaultLoadControl = new DefaultLoadControl();
        DefaultBandwidthMeter defaultBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
        Looper looper = Looper.myLooper();
        if(looper == null){
            looper =Looper.getMainLooper();
        }
        Clock defaultClock = Clock.DEFAULT;
        AnalyticsCollector defaultAnalyticsCollector = new AnalyticsCollector(defaultClock);

        exoPlayer = new SimpleExoPlayer.Builder(this, defaultRenderersFactory).setTrackSelector(trackSelector).setLoadControl(defaultLoadControl).setBandwidthMeter(defaultBandwidthMeter).setAnalyticsCollector(defaultAnalyticsCollector).setClock(defaultClock).setLooper(looper).build();
        playerView.setPlayer(exoPlayer);

        exoPlayer.prepare(videoSource);

        // The label matches RESIZE_MODE_FILL set at the end, the mode changeAspectRation calls
        // Normal.
        screenFitTV.setText("Normal");
        exoPlayer.setPlayWhenReady(true);
        EventLogger eventLogger = new EventLogger(trackSelector);
        exoPlayer.addAnalyticsListener(eventLogger);
        playerView.setUseController(false);
        // These registrations route state, error and video-size callbacks into this activity;
        // releasePlayer removes them.
        exoPlayer.addListener(this);
        exoPlayer.addVideoListener(this);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
    }

    /**
     * Reacts to a category row gaining focus or being clicked. The category with id -4 is the
     * Search entry: only a click acts, opening search and flagging refreshOnResume so onResume
     * rebuilds the categories; focus alone does nothing. Refocusing the current category is
     * ignored. Any other category becomes current, its channels are fetched on a worker thread
     * and, back on the UI thread, a new AdapterChannels is installed over them; the list and count
     * label hide when the category is empty.
     */
    public void onCategoryFocusChanged(LiveCategoriesModel category, int position, boolean clicked) {

        Log.i("FocusChange", "3");
        Log.i("FocusChange", category.getCategoryId());
        if (category.getCategoryId().equals("-4")) {
            if (clicked) {
                liveViewModel.refreshOnResume = true; // reload the categories when coming back from search
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", "live");
                startActivity(intent);
            }
        }else if (category.equals(liveViewModel.currentCategory)){
            return;
        }
        else {
            liveViewModel.currentCategory = category;
            catName.setText(category.getCategoryName());

            new Thread() {
                public void run() {
                    // The field is swapped for the fetched list rather than filled in place, which
                    // is why a new adapter is built below.
                    channels = (ArrayList<ChannelModel>) liveViewModel.getChannelsByCategory(category.getCategoryId());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            channelsAdapter = new AdapterChannels(LiveZalPlayer.this, channels, currentChannel, screenState.getValue(),0,LiveZalPlayer.this);
                            rv_channels.setAdapter(channelsAdapter);

                            if (channels.size() > 0)  {


                                rv_channels.setVisibility(View.VISIBLE);
                            }
                            else {
                                rv_channels.setVisibility(View.GONE);
                            }
                            if (channels.size() > 0) {
                                channelsNum.setVisibility(View.VISIBLE);
                                channelsNum.setText(channels.size()+" ");
                            }else {
                                channelsNum.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }.start();
            // Runs right away, before the worker thread has delivered the channels.
            categoriesAdapter.focusSource = "sub_menu_cat";
        }
    }
    /**
     * Opens the channel list on the playing channel. Unless the Favourites category (-1) is
     * current, the current category is reset to the one the channel belongs to; then, if the
     * channel adapter exists, both lists scroll to and highlight the category index and
     * channelIndex. Expects liveViewModel.currentCategory to be set whenever currentChannel is.
     */
    public final void openChannelMenu() {
        rv_channels.setVisibility(View.VISIBLE);
        screenState.setValue("sub_menu_cha");
        if (currentChannel != null) {
            String currentCatId = currentChannel.getCategoryId();


            if (!liveViewModel.currentCategory.getCategoryId().equals("-1")) {
                for (LiveCategoriesModel model : categories) {
                    if (model.getCategoryId().equals(currentCatId)) {
                        liveViewModel.currentCategory = model;
                        catName.setText(model.getCategoryName());
                    }
                }
            }
            if (channelsAdapter != null) {
                categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                categoriesAdapter.selectedPosition = getCategoryIndex();
                categoriesAdapter.notifyDataSetChanged();
                channelsLayoutManager.scrollToPosition(channelIndex);
                channelsAdapter.sourceTag = screenState.getValue();
                channelsAdapter.selectedChannel = currentChannel;
                channelsAdapter.selectedPosition = channelIndex;
                channelsAdapter.notifyDataSetChanged();

                onCategoryFocusChanged(liveViewModel.currentCategory, 0, false);
            }
        }
    }


    /**
     * Maps player states to control availability and the buffering retry: idle disables the audio
     * and subtitle buttons and ready enables them; buffering, unless paused, replaces any pending
     * retry timer with a 7-second StreamUrlRetryTimer ticking each second.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.i("onPlayerStateChanged", "onPlayerStateChanged");
        isBuffering = false;

        switch (playbackState) {
            case Player.STATE_IDLE:
                // idle
                Log.i("ZalApp", "playbackState:STATE_IDLE");
                disableView(audioBtn);
                disableView(subtitleBtn);
                break;
            case Player.STATE_BUFFERING:
                // buffering
                Log.i("ZalApp", "playbackState:STATE_BUFFERING");
                isBuffering = true;

                if (!isPaused) {

                    // Cancelling first leaves a single pending timer, since the field is
                    // overwritten next and an uncancelled timer would still fire.
                    if (bufferingTimer != null) {
                        bufferingTimer.cancel();
                    }
                    bufferingTimer = new StreamUrlRetryTimer(this, 7000, 1000);
                    bufferingTimer.start();

                }
                break;
            case Player.STATE_READY:
                // ready
                enableView(audioBtn);
                enableView(subtitleBtn);
                Log.i("ZalApp", "playbackState:STATE_READY");

                break;
            case Player.STATE_ENDED:
                // ended
                Log.i("ZalApp", "playbackState:STATE_ENDED");
                break;
            default:
                break;
        }
    }

    /**
     * onTracksChanged and onIsLoadingChanged only defer to the listener's default methods.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onIsLoadingChanged(isLoading);
    }

    /**
     * The same system UI flags are set again in onWindowFocusChanged.
     */
    @Override
    public void onStart() {
        super.onStart();
        getWindow().getDecorView().setSystemUiVisibility(4871);

    }


    /**
     * Asks before leaving: a top-aligned, full-width dialog whose OK finishes the activity and
     * whose Cancel only dismisses it. English labels are used when the language preference is en
     * and Portuguese for any other value; OK keeps its layout text.
     */
    @Override
    public void onBackPressed() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tv_layout, null);

        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this, R.style.DialogTheme);
        aBuilder.setView(view);
        final AlertDialog dialog = aBuilder.create();
        TextView title = view.findViewById(R.id.title);
        TextView ok = view.findViewById(R.id.ok);
        TextView cancel = view.findViewById(R.id.cancel);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        ok.requestFocus();

        if (preferencesHelper.getLanguage().equals("en")) {
            title.setText("Do you Want to Exit ?");
            cancel.setText("Cancel");

        } else {
            title.setText("Você deseja sair?");
            cancel.setText("Cancelar");

        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.getWindow().getAttributes().gravity = Gravity.TOP;
        dialog.show();
    }

    /**
     * Re-applies the flags from onStart whenever the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(4871);
        }
    }

    @OnClick
    public void openSettings() {

        new SettingsDialog().show(getSupportFragmentManager(), null);
    }


    /**
     * Shows one day's listings and moves the list to the first show that has not ended, reading
     * timestamps as epoch seconds. For stops at 10:00, 11:00 and 12:00 with now 10:30, index 1 is
     * picked; if all have ended, index 0 stays. That listing is highlighted and detailed through
     * showCurrentEpg. A day with null listings is ignored; an empty one gets an adapter but no
     * detail.
     */
    public void showGuideDay(GuideDayModel day, int position) {

        if (day.getEpgListings() == null) {
            return;
        }
        epgAdapter = new AdapterEpg(this, (ArrayList<EpgListing>) day.getEpgListings(), this);

        epgAdapter.mode = screenState.getValue();
        rv_epg.setAdapter(epgAdapter);
        int scrollToPosition = 0;
        ArrayList<EpgListing> epgs = (ArrayList<EpgListing>) day.getEpgListings();
        final long currentTimeMillis = System.currentTimeMillis();
        // Iterate through the list of EPGs
        for (EpgListing epg : epgs) {
            long stopTimestamp = Long.parseLong(epg.getStopTimestamp()) * 1000;  // Multiply by 1000 to convert to milliseconds

            // The first show that has not ended yet is the current one.
            if (stopTimestamp > currentTimeMillis) {
                // Scroll the RecyclerView to the current show
                scrollToPosition = epgs.indexOf(epg);
                break;
            }


        }
        // The adapter's recyclerView may be null, in which case only the highlight below is
        // applied.
        if (epgAdapter.recyclerView != null) {
            epgAdapter.recyclerView.scrollToPosition(scrollToPosition);
        }
        epgAdapter.selectedPosition = scrollToPosition;
        epgAdapter.notifyDataSetChanged();
        if (scrollToPosition != -1 && !epgs.isEmpty()) {
            showCurrentEpg(epgs.get(scrollToPosition));
        }
    }

    @OnClick
    public void openMoviesActivity() {
        Intent intent = new Intent(this, MoviesActivity.class);
        startActivity(intent);
    }

    @OnClick
    public void openSeriesActivity() {
        Intent intent = new Intent(this, SeriesActivity.class);
        startActivity(intent);
    }

    /**
     * leftBtnClicked returns from newBar straight to the player.
     */
    @OnClick
    public void openNewBar() {
        screenState.setValue("newBar");
    }

    /**
     * Both the audio and subtitle buttons open the channel menu; no track choice is made here.
     */
    @OnClick
    public void openAudio() {
        openChannelMenu();
    }

    @OnClick
    public void openSubtitle() {
        openChannelMenu();
    }

    /**
     * Installs a fresh category list. Search (-4) and Favourites (-1) go to the front, labelled by
     * the language setting, unless the first entry already has id -4, which keeps them from
     * doubling when onResume passes back a copy of this list. With any category present, the
     * current category becomes a new All channels item with id -2, published through
     * categoryIdTrigger, and the loading overlay hides; null or empty input leaves the overlay
     * shown.
     */
    public final void setCategories(List<LiveCategoriesModel> it) {
        if (it != null) {
            // Cleared and refilled in place so categoriesAdapter, bound to this very list, sees
            // the change after notify.
            categories.clear();
            categories.addAll(it);
            if (it.size() > 0) {
                if (!it.get(0).getCategoryId().equals("-4")) {
                    if (preferencesHelper.getLanguage().equals("en")) {
                        categories.add(0, new LiveCategoriesModel("-4", "Search", 0, 0));
                        categories.add(1, new LiveCategoriesModel("-1", "Favourites", 0, 0));
                    } else {
                        categories.add(0, new LiveCategoriesModel("-4", "PROCURAR", 0, 0));
                        categories.add(1, new LiveCategoriesModel("-1", "FAVORITOS", 0, 0));
                    }
                }
            }
            // Update the RecyclerView adapter
            categoriesAdapter.notifyDataSetChanged();
            channelsAdapter.getItemCount();
            if (categories.size() > 0) {
                // This -2 item is built here and not inserted into categories.
                liveViewModel.currentCategory = new LiveCategoriesModel("-2", getResources().getString(R.string.all_channels), 0, 0);
                liveViewModel.categoryIdTrigger.setValue(liveViewModel.currentCategory.getCategoryId());
                catName.setText(liveViewModel.currentCategory.getCategoryName());
                zalPlayerLoadingView.setVisibility(View.GONE);
            }else {
                zalPlayerLoadingView.setVisibility(View.VISIBLE);
            }


        } else {
            zalPlayerLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A playback error, unless the activity is paused, replaces any buffering or error timer with
     * a 5-second ChannelUrlTimer ticking every second.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e("onPlayerError", error.toString());
        if (!isPaused) {
            if (bufferingTimer != null) {
                bufferingTimer.cancel();
            }
            bufferingTimer = new ChannelUrlTimer(this, 5000, 1000);
            bufferingTimer.start();
        }
    }

    /**
     * After the first call exoPlayer is null, so later calls do nothing; playUrl relies on this to
     * tear down the previous stream.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer.removeListener(this);
            exoPlayer.removeVideoListener(this);
            exoPlayer = null;
        }
    }


    /**
     * Colours the drawable with SRC_IN, through BlendModeColorFilter from API level Q and the
     * older PorterDuff form before it.
     */
    public static void tintDrawable(Drawable drawable, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
        } else {
            //noinspection deprecation
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Wraps the base context with the saved language before resources are resolved; a
     * PreferencesHelper is built from newBase here since attachBaseContext runs before onCreate.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase, new PreferencesHelper(newBase).getLanguage()));

    }

    /**
     * Sets the locale, inflates the same layout for every known device type, binds views, reads
     * credentials, wires the view-model observers, builds both adapters over the shared lists,
     * then prepares tooltips, the hidden submenu and, on mobile, the draggable view. LiveData
     * delivers to observers only once the activity is started, so the adapters created after the
     * observe calls exist before any update arrives.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Apply the saved language
        String language = preferencesHelper.getLanguage();

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // 0 is treated as mobile, 1 and 2 as tv; both load the same layout, and deviceType only
        // changes the draggable view below.
        int deviceType = AppUtilsKt.getDeviceType(this);
        switch (deviceType) {
            case 0:
                this.deviceType = "mobile";
                setContentView(R.layout.activity_zal_player_tv);
                break;
            case 1:
            case 2:
                this.deviceType = "tv";
                setContentView(R.layout.activity_zal_player_tv);
                break;
            default:
        }




        // Binding must follow setContentView, since the @BindView fields are looked up in the
        // inflated hierarchy.
        ButterKnife.bind(this, getWindow().getDecorView());
        // From here resources use English, replacing the locale chosen from the preference above.
        applyEnglishLocale();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // Credentials from the preferences
        username = preferencesHelper.getUsername();
        password = preferencesHelper.getPassword();
        baseUrl = preferencesHelper.getServerUrl();



        //Initialize viewModel
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        liveViewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        liveViewModel.dataSource.observeLiveCategoriesAll().observe(this, new CategoriesObserver(this));

        liveViewModel.channelsLiveData.observe(this, new ChannelListObserver(this));

        loading.setVisibility(View.VISIBLE);

        liveViewModel.epgData.observe(this, new EpgResourceObserver(this));


        channelsAdapter = new AdapterChannels(this, channels, currentChannel, screenState.getValue(), DEFAULT_VALUE,this);
       // The list is still empty at this point, so the count label starts hidden.
       if (channels.size() > 0) {
           channelsNum.setVisibility(View.VISIBLE);
           channelsNum.setText(channels.size()+" ");
       }else {
           channelsNum.setVisibility(View.GONE);
       }


        // categories
        categoriesAdapter = new AdapterCategories(this, categories, DEFAULT_VALUE, this);


        // Vertical, not reversed.
        channelsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_channels.setLayoutManager(channelsLayoutManager);
        rv_channels.setHasFixedSize(true);

        rv_channels.setAdapter(channelsAdapter);

        categoriesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rv_categoryS.setLayoutManager(categoriesLayoutManager);
        rv_categoryS.setHasFixedSize(true);
        rv_categoryS.setAdapter(categoriesAdapter);


        playerActivity.setOnClickListener(new PlayerToggleListener(this));
        /*
         * setting and initializing the tooltips below each menu item
         * */
        int textColor = ContextCompat.getColor(this, R.color.colorAccent);
        int blurTextColor = ContextCompat.getColor(this, R.color.colorWhite);

        Tooltip.Builder builder = new Tooltip.Builder(settingIcon);
        builder.setText(getResources().getString(R.string.settings));
        builder.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setTextColor(Color.WHITE);
        builder.setGravity(Gravity.BOTTOM);
        settingsTooltip = builder.build();

        settingIcon.setOnFocusChangeListener(new SettingsFocusListener(this, textColor, blurTextColor));

        Tooltip.Builder builder1 = new Tooltip.Builder(moviesIcon);
        builder1.setText("MOVIES");
        builder1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder1.setTextColor(Color.WHITE);
        builder1.setGravity(Gravity.BOTTOM);
        moviesTooltip = builder1.build();

        moviesIcon.setOnFocusChangeListener(new MoviesFocusListener(this, textColor, blurTextColor));

        Tooltip.Builder builder2 = new Tooltip.Builder(seriesIcon);
        builder2.setText("SERIES");
        builder2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder2.setTextColor(Color.WHITE);
        builder2.setGravity(Gravity.BOTTOM);
        seriesTooltip = builder2.build();

        seriesIcon.setOnFocusChangeListener(new SeriesFocusListener(this, textColor, blurTextColor));


        screenState.observe(this, new ViewStateObserver(this));

        // The submenu starts gone at progress 0 of the hiddenSubmenu to submenuChannels
        // transition; the listener hides it again whenever it settles at hiddenSubmenu.
        motionSubMenu.setVisibility(View.GONE);
        motionSubMenu.setTransition(R.id.hiddenSubmenu, R.id.submenuChannels);
        motionSubMenu.setProgress(0f);


        motionSubMenu.setTransitionListener(motionTransitionListener);
        motionChannelInfo.setTransitionListener(motionTransitionListener);

        /*
        * disabling audio, subtitle and tvReplay buttons
        * */
        disableView(audioBtn);
        disableView(subtitleBtn);
        disableView(tvReplayBtn);
    /*
        * the draggable view is only used on mobile
        * */
        if (this.deviceType.equals("mobile")) {
            draggableView.setVisibility(View.VISIBLE);
            DraggableTouchListener touchListener = new DraggableTouchListener(this);

            draggableView.setOnTouchListener(touchListener);


            // Create an animator for the "show" animation
            ObjectAnimator showAnimator = ObjectAnimator.ofFloat(draggableView, "alpha", 0f, 0.6f).setDuration(1000);

            // Create an animator for the "hide" animation
            ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(draggableView, "alpha", 0.6f, 0f).setDuration(1000);

            // Only the show animation is added to the set
            dragAnimatorSet = new AnimatorSet();
            dragAnimatorSet.play(showAnimator);


            dragAnimatorSet.addListener(new DraggableViewAnimatorListener(this));
            if (!this.deviceType.equals("mobile")) {
                throw null;
            }


        }


    }



    /**
     * Central remote handler. Arrow keys are throttled first. Digits build a channel number; guide
     * and info open guide screens; back leaves any menu for the player or asks to exit; center and
     * enter on the player open the channel menu. Up and down change channel on the player and wrap
     * the highlight in the menus, while left and right walk screenState through options_mune,
     * sub_menu_cat, sub_menu_cha, epg_List and EPGDAYS, re-tagging the adapters each time. Cases
     * that return super leave the focus move to the framework.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Arrow presses arriving while the flag is down are consumed with no effect, channel
            // changes included.
            if (!keyRepeatAllowed) return true;

            //Start movement timer
            keyRepeatAllowed = Boolean.FALSE;
            // A fresh ReadyFlagTimer with a 100 ms span and 100 ms tick starts for each accepted
            // arrow press.
            keyRepeatTimer = new ReadyFlagTimer(this, 100, 100);
            keyRepeatTimer.start();
        }
        keyHandled = Boolean.FALSE;

        switch (keyCode) {
            // the remote's guide key: the programme grid of the channels around this one
            case KeyEvent.KEYCODE_GUIDE:
                // NewGuideActivity receives the current category id and the playing stream id;
                // nothing opens without both a channel and a category.
                if (currentChannel != null && liveViewModel.currentCategory != null) {
                    startActivity(new Intent(this, NewGuideActivity.class).putExtra("category_id", liveViewModel.currentCategory.getCategoryId()).putExtra("channel_id", currentChannel.getStreamId().intValue()));
                }
                return true;
            // the remote's info key: this channel's programme guide
            case KeyEvent.KEYCODE_INFO:
                if (currentChannel != null) {
                    startActivity(new Intent(this, GuideActivity.class).putExtra("channel", currentChannel));
                }
                return true;
            case KeyEvent.KEYCODE_0:

                // A 0 with nothing typed yet is not taken as a digit: it begins long-press
                // tracking and shows a hint, so dialled numbers never start with 0; after another
                // digit it is appended like 1 to 9.
                if (numberBuffer.equals("")) {
                    event.startTracking();
                    Toast.makeText(this, "long press to record", Toast.LENGTH_SHORT).show();
                } else {
                    numberBuffer = numberBuffer + "0";
                    showChannelNumber(numberBuffer);

                }

                return true;
            case KeyEvent.KEYCODE_1:
                // Each digit redraws the number overlay and starts its timer, e.g. pressing 1, 2,
                // 3 shows 1, then 12, then 123.
                numberBuffer = numberBuffer + "1";
                showChannelNumber(numberBuffer);
                return true;
            case KeyEvent.KEYCODE_2:
                numberBuffer = numberBuffer + "2";
                showChannelNumber(numberBuffer);
                return true;
            case KeyEvent.KEYCODE_3:
                numberBuffer = numberBuffer + "3";
                showChannelNumber(numberBuffer);
                return true;
            case KeyEvent.KEYCODE_4:
                numberBuffer = numberBuffer + "4";
                showChannelNumber(numberBuffer);
                return true;
            case KeyEvent.KEYCODE_5:
                numberBuffer = numberBuffer + "5";
                showChannelNumber(numberBuffer);
                return true;
            case KeyEvent.KEYCODE_6:
                numberBuffer = numberBuffer + "6";
                showChannelNumber(numberBuffer);
                return true;
            case KeyEvent.KEYCODE_7:
                numberBuffer = numberBuffer + "7";
                showChannelNumber(numberBuffer);
                return true;
            case KeyEvent.KEYCODE_8:
                numberBuffer = numberBuffer + "8";
                showChannelNumber(numberBuffer);
                return true;
            case KeyEvent.KEYCODE_9:
                numberBuffer = numberBuffer + "9";
                showChannelNumber(numberBuffer);
                return true;

            case KeyEvent.KEYCODE_BACK:
                // Every menu state goes straight back to the player; player and newBar fall to the
                // exit dialog.
                switch (screenState.getValue()) {
                    case "options_mune":
                    case "EPGDAYS":
                    case "epg_List":
                    case "sub_menu_cat":
                    case "sub_menu_cha":
                        resetToPlayer();
                        break;

                    default:
                        onBackPressed();

                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // On the player the key opens the channel menu, which sets the state to
                // sub_menu_cha at once, so the matching onKeyUp no longer sees player and does not
                // open it again.
                if (screenState.getValue().equals("player")) {
                    openChannelMenu();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            case KeyEvent.KEYCODE_DPAD_UP:
                switch (screenState.getValue()) {
                    case "player":
                        // Up plays the next index in the category, without wrapping: with 10
                        // channels at index 9 a toast shows instead.
                        if (channelIndex < channels.size() - 1) {
                            channelIndex++;
                            currentChannel = channels.get(channelIndex);
                            playUrl(currentChannel.getChannelStreamUrl(baseUrl, username, password));
                            notifyChannelSelected(currentChannel);
                        } else
                            Toast.makeText(this, "Last Channels in Category", Toast.LENGTH_LONG).show();
                        return true;
                    case "sub_menu_cat":
                        // Wraps only at the top: row 0 jumps to the last row, other rows fall to
                        // the framework's focus move. The category list tests focusedPosition
                        // while the channel list tests selectedPosition.
                        if (categoriesAdapter.focusedPosition == 0) {
                            categoriesAdapter.selectedPosition = categories.size() - 1;
                            categoriesLayoutManager.scrollToPosition(categories.size() - 1);
                            categoriesAdapter.notifyDataSetChanged();
                            return true;
                        }
                        break;
                    case "sub_menu_cha":
                        if (channelsAdapter.selectedPosition == 0) {
                            channelsAdapter.selectedPosition = channels.size() - 1;
                            channelsLayoutManager.scrollToPosition(channels.size() - 1);
                            channelsAdapter.notifyDataSetChanged();
                            return true;
                        }
                        break;
                }
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                switch (screenState.getValue()) {
                    case "player":
                        // Down plays the previous index; at index 0 a toast shows instead.
                        if (channelIndex > 0) {
                            channelIndex--;
                            currentChannel = channels.get(channelIndex);
                            playUrl(currentChannel.getChannelStreamUrl(baseUrl, username, password));
                            notifyChannelSelected(currentChannel);
                        } else
                            Toast.makeText(this, "First Channels in Category", Toast.LENGTH_LONG).show();
                        return true;
                    case "sub_menu_cat":
                        // Mirror of the up case: the last row wraps to row 0.
                        if (categoriesAdapter.focusedPosition == categories.size() - 1) {
                            categoriesAdapter.selectedPosition = 0;
                            categoriesLayoutManager.scrollToPosition(0);
                            categoriesAdapter.notifyDataSetChanged();
                            return true;
                        }
                        break;
                    case "sub_menu_cha":
                        if (channelsAdapter.selectedPosition == channels.size() - 1) {
                            channelsAdapter.selectedPosition = 0;
                            channelsLayoutManager.scrollToPosition(0);
                            channelsAdapter.notifyDataSetChanged();
                            return true;
                        }
                        break;
                }

                return super.onKeyDown(keyCode, event);

            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_ALT_LEFT: {
                switch (screenState.getValue()) {
                    case "player":
                        // Left on the player is two-stage: a press shows the channel banner, and a
                        // press while the banner is up opens the channel menu.
                        if (motionChannelInfo.getCurrentState() == R.id.channelInfo) {
                            openChannelMenu();
                        } else if (currentChannel != null) {
                            showChannelInfo(currentChannel);
                        }
                        return true;

                    case "EPGDAYS":
                        // The early return below skips the days adapter when none exists yet.
                        screenState.setValue("epg_List");
                        if (epgAdapter != null) {
                            epgAdapter.mode = screenState.getValue();
                            epgAdapter.notifyDataSetChanged();
                        }
                        if (daysAdapter == null) return true;
                        daysAdapter.mode = screenState.getValue();
                        daysAdapter.notifyDataSetChanged();

                        return true;
                    case "epg_List":
                        // Leaving the EPG for the channel list; the category highlight goes to
                        // getCategoryIndex, which is -1 when the current category is not in the
                        // list.
                        screenState.setValue("sub_menu_cha");

                        categoriesAdapter.focusSource = screenState.getValue();

                        categoriesAdapter.selectedPosition = getCategoryIndex();
                        categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                        categoriesAdapter.notifyDataSetChanged();

                        channelsAdapter.sourceTag = screenState.getValue();
                        channelsAdapter.notifyDataSetChanged();
                        if (epgAdapter != null) {
                            epgAdapter.mode = screenState.getValue();
                            epgAdapter.notifyDataSetChanged();
                        }
                        if (daysAdapter == null) return true;
                        daysAdapter.mode = screenState.getValue();
                        daysAdapter.notifyDataSetChanged();

                        return true;
                    case "sub_menu_cat":
                        // Entering the top bar: the six icons become focusable and super moves
                        // focus toward them; the right case from sub_menu_cat takes their
                        // focusability away again so the bar cannot take focus from the lists.
                        screenState.setValue("options_mune");

                        searchIcon.setFocusable(true);
                        searchIcon.setFocusableInTouchMode(true);

                        favoriteIcon.setFocusable(true);
                        favoriteIcon.setFocusableInTouchMode(true);

                        lockIcon.setFocusable(true);
                        lockIcon.setFocusableInTouchMode(true);

                        settingIcon.setFocusable(true);
                        settingIcon.setFocusableInTouchMode(true);

                        moviesIcon.setFocusable(true);
                        moviesIcon.setFocusableInTouchMode(true);

                        seriesIcon.setFocusable(true);
                        seriesIcon.setFocusableInTouchMode(true);

                        return super.onKeyDown(keyCode, event);

                    case "sub_menu_cha": {
                        screenState.setValue("sub_menu_cat");
                        categoriesAdapter.focusSource = screenState.getValue();
                        categoriesAdapter.selectedPosition = getCategoryIndex();
                        categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                        categoriesAdapter.notifyDataSetChanged();
                        channelsAdapter.sourceTag = screenState.getValue();
                        channelsAdapter.notifyDataSetChanged();
                        return true;
                    }
                    default:

                        return true;
                }
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_ALT_RIGHT:
                switch (screenState.getValue()) {
                    case "options_mune": {
                        screenState.setValue("sub_menu_cat");


                        categoriesAdapter.focusSource = screenState.getValue();
                        categoriesAdapter.selectedPosition = getCategoryIndex();
                        categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                        categoriesAdapter.notifyDataSetChanged();

                        channelsAdapter.sourceTag = screenState.getValue();
                        channelsAdapter.notifyDataSetChanged();

                        return true;

                    }
                    case "epg_List": {

                        screenState.setValue("EPGDAYS");
                        categoriesAdapter.focusSource = screenState.getValue();
                        categoriesAdapter.selectedPosition = getCategoryIndex();
                        categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                        categoriesAdapter.notifyDataSetChanged();

                        channelsAdapter.sourceTag = screenState.getValue();
                        channelsAdapter.notifyDataSetChanged();

                        if (epgAdapter != null) {
                            epgAdapter.mode = screenState.getValue();
                            epgAdapter.notifyDataSetChanged();
                        }
                        if (daysAdapter == null) return true;
                        daysAdapter.mode = screenState.getValue();
                        daysAdapter.notifyDataSetChanged();

                        return true;
                    }
                    case "sub_menu_cat": {
                        screenState.setValue("sub_menu_cha");

                        categoriesAdapter.focusSource = screenState.getValue();
                        categoriesAdapter.selectedPosition = getCategoryIndex();
                        categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                        categoriesAdapter.notifyDataSetChanged();

                        channelsAdapter.sourceTag = screenState.getValue();
                        channelsAdapter.notifyDataSetChanged();

                        searchIcon.setFocusable(false);
                        searchIcon.setFocusableInTouchMode(false);

                        favoriteIcon.setFocusable(false);
                        favoriteIcon.setFocusableInTouchMode(false);

                        lockIcon.setFocusable(false);
                        lockIcon.setFocusableInTouchMode(false);

                        settingIcon.setFocusable(false);
                        settingIcon.setFocusableInTouchMode(false);

                        moviesIcon.setFocusable(false);
                        moviesIcon.setFocusableInTouchMode(false);

                        seriesIcon.setFocusable(false);
                        seriesIcon.setFocusableInTouchMode(false);

                        return true;
                    }
                    case "sub_menu_cha": {
                        // Right into the EPG only when a days adapter exists with at least one
                        // day; otherwise the key is consumed and the state stays sub_menu_cha.
                        if (daysAdapter == null) return true;
                        if (daysAdapter.getItemCount() == 0) return true;
                        screenState.setValue("epg_List");
                        categoriesAdapter.focusSource = screenState.getValue();
                        categoriesAdapter.selectedPosition = getCategoryIndex();
                        categoriesLayoutManager.scrollToPosition(getCategoryIndex());
                        categoriesAdapter.notifyDataSetChanged();

                        channelsAdapter.sourceTag = screenState.getValue();
                        channelsAdapter.notifyDataSetChanged();

                        if (epgAdapter != null) {
                            epgAdapter.mode = screenState.getValue();
                            epgAdapter.notifyDataSetChanged();
                        }
                        if (daysAdapter != null) {
                            daysAdapter.mode = screenState.getValue();
                            daysAdapter.notifyDataSetChanged();
                        }

                        return super.onKeyDown(keyCode, event);
                    }
                    default:
                        return true;
                }
            default: {
                // Keys not handled above are logged by code and passed on.
                Log.d("OnKey", String.valueOf(keyCode));
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    /**
     * Center and enter open the channel menu on release only when the state is still player.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (screenState.getValue().equals("player")) {
                openChannelMenu();
                return true;
            } else {
                return super.onKeyUp(keyCode, event);
            }
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Closes the menus: tooltips dismissed, state back to player and, unless Favourites (-1) is
     * current, the playing channel's category reloaded into channels in place on a worker thread,
     * so up and down on the player walk that category.
     */
    public final void resetToPlayer() {

        // All three tooltips are built together in onCreate, so checking one stands for the
        // others.
        if (seriesTooltip != null) {
            settingsTooltip.dismiss();
            moviesTooltip.dismiss();
            seriesTooltip.dismiss();
        }
        screenState.setValue("player");
        if (!liveViewModel.currentCategory.getCategoryId().equals("-1")) {
            if (currentChannel != null) {
                new Thread() {
                    public void run() {
                        List<ChannelModel> categoryChannels = liveViewModel.getChannelsByCategory(currentChannel.getCategoryId());
                        // An empty result leaves the previous list untouched.
                        if (categoryChannels.size() > 0) {
                            channels.clear();
                            channels.addAll(categoryChannels);

                        }
                    }
                }.start();
            }
        }
    }

    /**
     * Fills and reveals the channel banner, only while on the player screen. tvArchive 1 shows the
     * guide icon and enables replay; any other value hides and disables them. The number is
     * zero-padded to three digits, e.g. 7 becomes 007 while 1234 stays 1234. The logo loads
     * through Glide with the launcher icon as placeholder. The banner hides after 8 seconds if the
     * player screen is still up, and any timer already in channelNumberTimer is cancelled first.
     */
    public final void showChannelInfo(ChannelModel channel) {
        if (!screenState.getValue().equals("player")) {
            return; // channel info is only shown over the player
        }

        if (channel.getTvArchive().intValue() == 1) {
            guideIcon.setVisibility(View.VISIBLE);
            enableView(tvReplayBtn);
        } else {
            guideIcon.setVisibility(View.GONE);
            disableView(tvReplayBtn);
        }


        DecimalFormat formatter = new DecimalFormat("000");
        String formattedNum = formatter.format(channel.getNum());
        tv_channel_num.setText("" + formattedNum);
        tv_channel_name.setText(channel.getName());
        RequestOptions options = new RequestOptions().fitCenter().placeholder(R.mipmap.ic_launcher).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        Glide.with(this)
                .load(channel.getStreamIcon())
                .apply(options)
                .into(channel_info_logo);
        // Shows the name of the current category, which can be the All channels item rather than
        // the channel's own category.
        tv_group_name.setText(liveViewModel.currentCategory.getCategoryName());
        motionChannelInfo.transitionToState(R.id.channelInfo);


        // start timer to hide the channel info
        if (channelNumberTimer != null) channelNumberTimer.cancel();
        channelNumberTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (screenState.getValue().equals("player")) {
                    motionChannelInfo.transitionToState(R.id.hiddenInfoAndControls);
                }

            }
        }.start();

    }

    /**
     * Shows the typed digits and starts digit-entry timing. Up to four digits keep the overlay
     * visible; a fifth hides it and empties numberBuffer, but the text is still set, so the lookup
     * reads all five. Each call stores a new 3-second ChannelNumberTimer whose end starts the
     * chain ChannelLookupThread, ChannelFoundRunnable, CategoryChannelLoader,
     * ChannelSelectRunnable.
     */
    public final void showChannelNumber(String number) {
        if (number.length() < 5) {
            channelNumView.setVisibility(View.VISIBLE);
            tv_channel_number.setText(number);
        } else {

            channelNumView.setVisibility(View.GONE);
            tv_channel_number.setText(number);
            numberBuffer = "";
        }

        channelNumberTimer = new ChannelNumberTimer(this, 3000, 1000);
        channelNumberTimer.start();


    }

    /**
     * releasePlayer runs first so the stream and its listeners are gone before the base class
     * tears down.
     */
    @Override
    public void onDestroy() {
        releasePlayer();
        // The one-second EPG tick stops with the screen.
        epgTicker.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Moves epg_time_progress to the milliseconds elapsed in currentEpg, e.g. start 1000 s and now
     * 1,300,000 ms give 300,000; before the start nothing changes, and once the stop has passed
     * updateCurrentEpg picks the next listing.
     */
    public final void updateEpgProgress() {
        if (currentEpg != null) {
            long currentTimeMillis = System.currentTimeMillis();
            long startMillis = Long.parseLong(currentEpg.getStartTimestamp()) * 1000;  // Multiply by 1000 to convert to milliseconds
            long stopMillis = Long.parseLong(currentEpg.getStopTimestamp()) * 1000;
            if (stopMillis > currentTimeMillis) {
                if (currentTimeMillis > startMillis) {
                    epg_time_progress.setProgress((int) (currentTimeMillis - startMillis));
                }
            } else {
                updateCurrentEpg();
            }
        }
    }

    /**
     * Resumes playback, clears the pause flag and reapplies English resources.
     */
    @Override
    public void onResume() {
        super.onResume();

        isPaused = Boolean.FALSE;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }



        applyEnglishLocale();


        // reload the categories when another screen asked for it
        if (categories.size() > 0) {
            if (liveViewModel.refreshOnResume) {

                liveViewModel.refreshOnResume = false;
                // A clone is passed because setCategories first clears categories and then copies
                // from its argument; handing over the same list would empty it. The copy already
                // starts with Search, so the fixed entries are not prepended twice.
                setCategories((List) categories.clone());


                channelsLoaded = false;

                screenState.setValue("player");

            }

        }


    }

    /**
     * Replaces the base context's resource configuration with a new one holding only the English
     * locale and makes English the JVM default; called after binding in onCreate and on each
     * resume.
     */
    public final void applyEnglishLocale() {
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Pauses without releasing the player; isPaused keeps buffering and error callbacks from
     * starting retry timers meanwhile.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null)
            exoPlayer.setPlayWhenReady(false);
        isPaused = Boolean.TRUE;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Opens the catch-up player for the current channel. The URL is
     * server/timeshift/user/password/duration/start/streamId.m3u8, where start is a fixed offset
     * before now written as y-MM-dd:HH-mm in a fixed GMT+02:00 zone and duration is the constant
     * 480. The button is enabled by showChannelInfo only for channels with tvArchive 1.
     */
    @OnClick
    public void openTvReplayBtn() {
        long recordTimeUnixtimestamp = System.currentTimeMillis() - 28800000;
        SimpleDateFormat targetFormat = new SimpleDateFormat("y-MM-dd:HH-mm", new Locale("en"));
        targetFormat.setTimeZone(TimeZone.getTimeZone("GMT+02:00"));
        String formattedDate = targetFormat.format(new Date(recordTimeUnixtimestamp));

        int streamID = currentChannel.getStreamId();
        String duration = "480";
        String url = preferencesHelper.getServerUrl() + "/timeshift/" + preferencesHelper.getUsername() + "/" + preferencesHelper.getPassword() + "/" + duration + "/" + formattedDate + "/" + streamID + ".m3u8";
        PlayerExo.startPlayer(this, url, currentChannel.getName());
    }


    /**
     * This and the following player callbacks up to onPositionDiscontinuity only log.
     */
    @Override
    public void onRenderedFirstFrame() {
        Log.e("TAG", "onRenderedFirstFrame");
    }

    @Override
    public void onSeekProcessed() {
        Log.e("TAG", "TAG");

    }


    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.e("onRepeatModeChanged", "onRepeatModeChanged");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.e("onShuffleModeEnabl", "onShuffleModeEnabledChanged");
    }

    /**
     * Method to disable view and make it translucent
     */
    public final void disableView(View v) {
        v.setEnabled(false);
        v.setAlpha(0.4f);
    }


    /**
     * Method to enable view and set opacity
     */
    public final void enableView(View v) {
        v.setEnabled(true);
        v.setAlpha(1);
    }


    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.e("onPlaybackParameter", playbackParameters.toString());
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.e("onPositionDiscontinuity", String.valueOf(reason));
    }


    /**
     * Saves the channel's position in the full channel list, not the category list, loading that
     * list on a worker thread. indexOf gives -1 when the channel is absent, and that -1 is stored
     * too.
     */
    public final void notifyChannelSelected(ChannelModel channel) {

        new Thread() {
            public void run() {
                List<ChannelModel> list = liveViewModel.dataSource.loadChannelsAll();
                channelPosition = list.indexOf(channel);
                preferencesHelper.setChannelId(channelPosition);
            }
        }.start();

    }

    /**
     * Position of the current category in categories by equals; -1 when it is not there, and 0
     * only when no category is set. Callers pass the result straight to scrollToPosition and
     * selectedPosition.
     */
    public final int getCategoryIndex() {
        if (liveViewModel.currentCategory != null)
            return categories.indexOf(liveViewModel.currentCategory);


        return 0;


    }

    /*
    *all onClicks here for the controls buttons
    * */

    @OnClick
    public void rightBtnClicked() {
        // On-screen arrows send synthetic down events through dispatchKeyEvent, so they reach
        // onKeyDown and obey the same throttle and screen-state rules as the remote.
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    @OnClick
    public void upBtnClicked() {
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
    }

    @OnClick
    public void bottomBtnClicked() {
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
    }

    @OnClick
    public void leftBtnClicked() {
        // From newBar the left button returns to the player directly instead of sending a key.
        if (screenState.getValue().equals("newBar")) {
            screenState.setValue("player");
        } else
            dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
    }


    /**
     * Cycles the resize mode and its label: Normal (fill) to Zoom, Fixed Width, Fixed Height and
     * back to Normal. Modes outside these four are left as they are.
     */
    @OnClick
    public void changeAspectRation() {

        switch (playerView.getResizeMode()) {
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                screenFitTV.setText("Fixed Height");
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                screenFitTV.setText("Normal");
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_FILL:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                screenFitTV.setText("Zoom");
                break;
            case AspectRatioFrameLayout.RESIZE_MODE_ZOOM:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                screenFitTV.setText("Fixed Width");
                break;
        }
    }

    /**
     * this method should show the current epg (with title and time and a progressbar)
     *
     * @param listing
     */
    public void showCurrentEpg(EpgListing listing) {
        // Timestamps are epoch seconds turned into milliseconds. A listing airing now gets the
        // progress bar, with its length as max and the time elapsed as progress, plus a
        // remaining-minutes label: 754,000 ms left gives 754 s and 12 min. Times read as hh:mm -
        // hh:mm a, e.g. 09:00 - 10:30 PM.
        currentEpgLayout.setVisibility(View.VISIBLE);

        long currentTimeMillis = System.currentTimeMillis();
        long startTimestamp = Long.parseLong(listing.getStartTimestamp()) * 1000;
        long stopTimestamp = Long.parseLong(listing.getStopTimestamp()) * 1000;

        // Unless the start lies strictly inside the window, the text gets an EEE, MMM d prefix;
        // with both bounds at their initial 0, no listing counts as upcoming.
        boolean isUpcoming = (startTimestamp > epgWindowStart && startTimestamp < epgWindowEnd);
        boolean isNow = currentTimeMillis > startTimestamp && currentTimeMillis < stopTimestamp;
        currentEpgTimeProgress.setVisibility(View.GONE);
        remainingEpgTime.setVisibility(View.GONE);
        if (isNow) {
            //Show the time bar only for now
            currentEpgTimeProgress.setVisibility(View.VISIBLE);
            remainingEpgTime.setVisibility(View.VISIBLE);
            currentEpgTimeProgress.setMax((int) (stopTimestamp - startTimestamp));
            currentEpgTimeProgress.setProgress((int) (currentTimeMillis - startTimestamp));

            // Calculate the remaining time in minutes
            long remainingMillis = (int) (stopTimestamp - currentTimeMillis);
            int remainingSeconds = (int) remainingMillis / 1000;
            int remainingTimeInMinutes = remainingSeconds / 60;
            remainingEpgTime.setText(remainingTimeInMinutes + " min");
        }

        SimpleDateFormat simpleDateHour = new SimpleDateFormat("hh:mm", new Locale("en"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));

        String startHour = simpleDateHour.format(startTimestamp);
        String stopHour = simpleDateFormat.format(stopTimestamp);

        String timeText = startHour + " - " + stopHour;

        if (!isUpcoming) {
            SimpleDateFormat simpleDateDayMonth = new SimpleDateFormat("EEE, MMM d", new Locale("en"));
            String dayMonthText = simpleDateDayMonth.format(new Date(startTimestamp));
            timeText = dayMonthText + " " + timeText;
        }

        currentEpgTitle.setText(listing.getTitle());
        currentEpgTime.setText(timeText);
        currentEPGDescription.setText(listing.getDescription());
    }

    /**
     * Hides both EPG lists and the now-playing block and shows loginLoadingView as the spinner;
     * epgLoading is not touched here.
     */
    public final void showEpgLoading() {
        rv_epg.setVisibility(View.GONE);
        rv_days.setVisibility(View.GONE);
        loginLoadingView.setVisibility(View.VISIBLE);
        currentEpgLayout.setVisibility(View.GONE);
    }

    /**
     * Takes the first listing in epgListings whose stop is still ahead as currentEpg and the one
     * after it as next, then fills the now and next panels. A null list returns at once and an
     * empty one changes nothing; when every listing has ended the progress bar hides.
     */
    public final void updateCurrentEpg() {
        EpgListing next = null;
        if (epgListings == null) return;
        final long currentTimeMillis = System.currentTimeMillis();
        // Iterate through the list of EPGs
        if (epgListings.size() > 0) {
            // An ended listing is not kept: with no later one, there is no current listing.
            currentEpg = null;
            for (int index = 0; index < epgListings.size(); index++) {
                EpgListing epg = epgListings.get(index);

                long stopTimestamp = Long.parseLong(epg.getStopTimestamp()) * 1000;  // Multiply by 1000 to convert to milliseconds

                if (stopTimestamp <= currentTimeMillis) {
                    continue;
                } else {
                    currentEpg = epg;
                    if (epgListings.size() > index + 1) {
                        next = epgListings.get(index + 1);
                    }
                }
                break;
            }
            if (currentEpg != null) {
                epg_time_progress.setProgress(0);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));

                long nowStart = Long.parseLong(currentEpg.getStartTimestamp()) * 1000;
                long nowEnd = Long.parseLong(currentEpg.getStopTimestamp()) * 1000;


                String nowStartTime = simpleDateFormat.format(nowStart);
                String nowStopTime = simpleDateFormat.format(nowEnd);
                // Calculate the duration of the current program in minutes
                long nowDurationInMinutes = (Long.parseLong(currentEpg.getStopTimestamp()) - Long.parseLong(currentEpg.getStartTimestamp())) / 60;
                info_now_title.setText(currentEpg.getTitle());

                // An empty description leaves the text of the previous listing in place.
                if (!TextUtils.isEmpty(currentEpg.getDescription())) {
                    epg_disc.setText(currentEpg.getDescription());
                }
                now_epg_from.setText(nowStartTime);
                now_epg_to.setText(nowStopTime);
                // Calculate the remaining time in minutes
                long remainingMillis = (int) (nowEnd - currentTimeMillis);
                int remainingSeconds = (int) remainingMillis / 1000;
                int remainingTimeInMinutes = remainingSeconds / 60;
                epg_duration.setText(remainingTimeInMinutes + " min");
                // Set the maximum value to the duration of the program in milliseconds
                epg_time_progress.setMax((int) nowDurationInMinutes * 60 * 1000);
                // Runs after setMax so the first progress value is measured against the new
                // length.
                updateEpgProgress();

                // Without a following listing, the next panel keeps its previous text.
                if (next != null) {
                    String nextStartTime = simpleDateFormat.format(Long.parseLong(next.getStartTimestamp()) * 1000);
                    String nextStopTime = simpleDateFormat.format(Long.parseLong(next.getStopTimestamp()) * 1000);
                    info_next_title.setText(next.getTitle());
                    next_epg_from.setText(nextStartTime);
                    next_epg_to.setText(nextStopTime);
                }
            } else {
                epg_time_progress.setVisibility(View.GONE);
                return;
            }

        }
    }

    /**
     * Builds a label such as 1280 x 720 HD, or 720 x 576 SD below 720 lines, redraws the channel
     * banner, then empties the label again.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        videoResolution = "";
        videoResolution = width + " x " + height + (height >= 720 ? " HD" : " SD");
        showChannelInfo(currentChannel);
        videoResolution = "";
    }

    /**
     * This and the callbacks below pass straight to the interfaces' default methods.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }
    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        VideoListener.super.onSurfaceSizeChanged(width, height);
    }



}
