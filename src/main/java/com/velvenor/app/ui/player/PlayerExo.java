/*
 * Plays movies, series episodes, live streams and plain URLs full screen with ExoPlayer, or hands
 * the item to a connected Google Cast receiver instead. onCreate reads the intent, looks the item
 * up in the local content store and builds a concatenating media source. It then loads the item on
 * a cast session, offers a resume prompt, or starts the player directly. The fields autoPlay,
 * windowIndex, position and trackSelectorParameters carry playback state across player release and
 * rebuild, through storePlaybackState, onSaveInstanceState and initializePlayer. Player events
 * drive the screen: READY enables the track buttons and styles subtitles, a discontinuity updates
 * the current episode, and ENDED loops live streams or closes the activity. onStop writes viewing
 * progress to the store before the player is released.
 */
package com.velvenor.app.ui.player;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.WebImage;
import com.velvenor.app.cast.ExpandedControlsActivity;
import com.velvenor.app.data.model.VideoItem;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import app.prefs.PreferencesHelper;
import app.data.local.dao.ContentDao;
import app.ui.player.listeners.CastSessionListener;
import app.ui.player.listeners.ControlsClickListener;
import app.ui.player.listeners.ControlsFocusListener;
import app.ui.player.listeners.MediaRouteCallback;
import app.ui.player.listeners.MotionLayoutStateListener;
import app.ui.player.listeners.NoOpDismissListener;
import app.ui.player.listeners.PlayerActivityBase;
import app.ui.player.listeners.ResumeClickListener;
import app.ui.player.listeners.RemoteIndicatorRunnable;
import app.ui.player.listeners.StartOverClickListener;
import app.ui.player.listeners.ReturnCountdownTimer;
import app.ui.player.listeners.ToolsClickListener;
import app.ui.player.listeners.ToolsFocusListener;
import app.ui.player.listeners.TrackSelectionDialog;
import app.support.AppUtilsKt;
import app.support.LocaleContextWrapper;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class PlayerExo extends PlayerActivityBase
        implements PlaybackPreparer, PlayerControlView.VisibilityListener, Player.EventListener {


    /**
     * Whether playback should start once ready. It is restored from saved state, or true on a
     * fresh start, and storePlaybackState refreshes it from the player.
     */
    public boolean autoPlay;
    /**
     * Window of mediaSource to seek to when the player is built. It is C.INDEX_UNSET on a fresh
     * start and 0 for single sources. It holds the episode index when a season plays as a
     * concatenated list.
     */
    public int windowIndex;
    /**
     * Start position in milliseconds for initializePlayer. It also decides in showResumeDialog
     * whether the resume prompt appears (non-zero) or playback starts at once (zero).
     */
    public long position;
    public PlayerView playerView;
    public SessionManagerListener<CastSession> sessionListener;
    public MediaRouteButton mediaRouteButton;
    public CastContext castContext;
    public CastSession castSession;
    public ProgressBar loadingView;
    public MoviesModel movie;
    public SeriesModel series;
    /**
     * Null until initializePlayer builds it and null again after releasePlayer; most player
     * callbacks and onStop read it directly.
     */
    public SimpleExoPlayer player;
    /**
     * Playlist handed to the player. buildMediaSource replaces it with a one-entry list, and the
     * series auto-play path fills it with one entry per episode.
     */
    public ConcatenatingMediaSource mediaSource;
    public DefaultTrackSelector trackSelector;
    /**
     * Kept across player release so a rebuilt track selector keeps the chosen audio and subtitle
     * tracks.
     */
    public DefaultTrackSelector.Parameters trackSelectorParameters;
    public String url;
    /**
     * Optional subtitle URLs from the intent; buildMediaSource merges each one into the main
     * source as a TTML text track.
     */
    public String[] subtitles;
    /**
     * Title, image URL and start time that loadCastMedia sends to a receiver. It must be set
     * before any path that may cast.
     */
    public VideoItem videoItem;
    public ImageButton selectTracksButton;
    /**
     * The content store and preferences are read right after super.onCreate, so both must be
     * available by then.
     */
    public ContentDao database;
    public PreferencesHelper preferences;
    public static final int NO_FLAGS = 0;
    /**
     * Selects the setup branch in onCreate and changes behaviour on end, error and stop. The
     * values checked are "live", "movie" and "series".
     */
    public String type = "else";
    public String title = "";
    public int movieId;
    /**
     * Index into episodes of the episode playing. It is also the window index in the concatenated
     * playlist when episodes auto-play.
     */
    public int selectedEpisode = 0;
    public int season = 0;
    /**
     * Episodes of the chosen season with duplicates dropped, in the order the store returns them.
     */
    public List<EpisodeModel> episodes = new ArrayList<>();


    /**
     * Views bound by ButterKnife in onCreate; they are null until ButterKnife.bind runs.
     */
    @BindView(R.id.audioOffsetTV)
    public TextView audioOffsetTV;
    @BindView(R.id.subtitleTV)
    public TextView subtitleTV;
    @BindView(R.id.screenFitTV)
    public TextView screenFitTV;
    @BindView(R.id.timerTV)
    public TextView timerTV;
    @BindView(R.id.audioTV)
    public TextView audioTV;
    @BindView(R.id.audioBtn)
    public ImageButton audioBtn;
    @BindView(R.id.subtitleBtn)
    public ImageButton subtitleBtn;
    @BindView(R.id.timerBtn)
    public ImageButton timerBtn;
    @BindView(R.id.screenFitBtn)
    public ImageButton screenFitBtn;
    @BindView(R.id.topBtn)
    public ImageButton topBtn;
    @BindView(R.id.exo_play)
    public ImageButton exo_play;
    @BindView(R.id.exo_pause)
    public ImageButton exo_pause;
    @BindView(R.id.audioOffsetBtn)
    public ImageButton audioOffsetBtn;
    @BindView(R.id.settingsBtn)
    public ImageButton settingsBtn;
    @BindView(R.id.bottomBtn)
    public ImageButton bottomBtn;
    @BindView(R.id.liveBtn)
    public ImageButton liveBtn;
    @BindView(R.id.controlsLayout2)
    public LinearLayout controlsLayout2;
    @BindView(R.id.toolsLayout2)
    public LinearLayout toolsLayout2;
    @BindView(R.id.motionLayout)
    public MotionLayout motionLayout;

    /**
     * Kept so that a new live error can cancel the previous countdown before starting another.
     */
    public CountDownTimer liveCountDownTimer;
    /**
     * Registered on the global media router in onCreate and removed in onDestroy.
     */
    public MediaRouter.Callback mCallback;
    /** A player was built and released (on stop), so a return builds it again. */
    public boolean playerReleased;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored language becomes the default locale and the resources configuration before
        // setContentView, so inflated views use strings for that language.
        String lang = preferences.getLanguage();
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = this.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, res.getDisplayMetrics());

        setContentView(R.layout.activity_player_exo);
        // Binds the annotated views from the decor view. The code below uses them, so this call
        // must come before any access to them.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        loadingView = this.findViewById(R.id.loadingView);
        loadingView.setVisibility(View.VISIBLE);
        playerView = findViewById(R.id.player_view);
        playerView.setControllerVisibilityListener(this);
        playerView.setErrorMessageProvider(new PlayerExo.ErrorMessageProvider());
        playerView.requestFocus();
        // Cast is offered only when the device type reports 0 and Google Play services is
        // available.
        Integer deviceType = AppUtilsKt.getDeviceType(this);
        boolean isCastAvailable = false;
        if (deviceType != null && deviceType == 0) {
            GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
            int value = googleApi.isGooglePlayServicesAvailable(this);
            if (value == ConnectionResult.SUCCESS) {
                isCastAvailable = true;
            }
        }

        // Getting the shared cast context can throw; any exception turns cast off instead of
        // ending onCreate.
        try {
            CastContext.getSharedInstance(this);
        } catch (Exception ignore) {
            isCastAvailable = false;
        }

        //initializing cast framework
        if (isCastAvailable) {
            MediaRouter mMediaRouter = MediaRouter.getInstance(this);
            mMediaRouter.getRoutes().size();
            mMediaRouter.getRoutes();

            // The selector limits route discovery to receivers for this app's cast id, and active
            // scanning is requested with the callback.
            String APP_ID = getString(R.string.app_id);
            MediaRouteSelector mSelector = new MediaRouteSelector.Builder()
                    .addControlCategory(CastMediaControlIntent.categoryForCast(APP_ID))
                    .build();
            mCallback = new MediaRouteCallback(this);
            mMediaRouter.addCallback(mSelector, mCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);

            sessionListener = new CastSessionListener(this);
            castContext = CastContext.getSharedInstance(this);
            // If a session is already connected here, the setup below loads the item on the
            // receiver instead of the local player.
            castSession = castContext.getSessionManager().getCurrentCastSession();

            mediaRouteButton = playerView.findViewById(R.id.mediaRouteButton);
            CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton);

            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this,
                    R.style.Theme_MediaRouter);
            // The themed context goes to a runnable posted to the button, so it runs on a later
            // pass of the main loop.
            mediaRouteButton.post(new RemoteIndicatorRunnable(this, contextThemeWrapper));
        }


        // A recreated activity resumes with the saved track choices, play flag, window and
        // position. A new one starts at the default window and position with auto-play on.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable("track_selector_parameters");
            autoPlay = savedInstanceState.getBoolean("auto_play");
            windowIndex = savedInstanceState.getInt("window");
            position = savedInstanceState.getLong("position");
        } else {
            trackSelectorParameters =
                    new DefaultTrackSelector.ParametersBuilder(/* context= */ this).build();
            autoPlay = true;
            windowIndex = C.INDEX_UNSET;
            position = C.TIME_UNSET;
        }
        // Opens a selection dialog over the current track selector, which stays null until the
        // player has been built.
        selectTracksButton = playerView.findViewById(R.id.select_tracks_button);
        selectTracksButton.setOnClickListener(
                v -> {
                    TrackSelectionDialog trackSelectionDialog =
                            TrackSelectionDialog.newInstance(
                                    trackSelector, NoOpDismissListener.INSTANCE, false);
                    trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
                });
        // Sets immersive sticky full screen. onWindowFocusChanged applies the same flags again
        // because the system can clear them when focus changes.
        playerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Intent extras choose what to play. A missing title or type becomes an empty string, so
        // the string comparisons below do not throw, and an empty type falls to the generic URL
        // branch.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            movieId = getIntent().getIntExtra("movieId", 0);
            selectedEpisode = getIntent().getIntExtra("selectedEpisode", 0);
            season = getIntent().getIntExtra("season", 0);
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            if (title == null) {
                title = "";
            }
            if (type == null) type = "";
            subtitles = getIntent().getStringArrayExtra("subtitles");

            if (type != null) {
                if (type.equals("movie")) {


                    // If the movie is not in the store, nothing is built and no player starts.
                    movie = database.findMovie(movieId);
                    if (movie != null) {
                        int playerTime = movie.getPlayerTime();

                        // The saved player time is both the cast start point and, through
                        // startPlayback, the local resume position.
                        videoItem = new VideoItem(url, movie.getName(), movie.getStreamIcon(), playerTime);


                        startPlayback(url, movie.getName(), playerTime);
                    }
                } else if (type.equals("series")) {
                    series = database.findSeries(movieId);
                    if (series != null) {
                        // Duplicates are dropped with contains, which relies on EpisodeModel
                        // equality. For example, 3 stored rows where two are equal leave 2
                        // episodes.
                        List<EpisodeModel> episodes = database.loadEpisodesBySeason(movieId, season);
                        if (episodes.size() > 0) {
                            this.episodes.clear();
                            for (EpisodeModel episodeModel : episodes) {
                                if (!this.episodes.contains(episodeModel)) {
                                    this.episodes.add(episodeModel);
                                }
                            }
                        }
                        // The display title joins the series name and the episode title with " -
                        // ". The start time comes from the episode's saved progress.
                        videoItem = new VideoItem(url, series.getName() + " - " + this.episodes.get(selectedEpisode).getTitle(), series.getCover(), this.episodes.get(selectedEpisode).getPlayerTime());

                        TextView titleText = playerView.findViewById(R.id.title_text);
                        titleText.setText(series.getName() + " - " + this.episodes.get(selectedEpisode).getTitle());

                        // Resume position for the selected episode, read by showResumeDialog and
                        // initializePlayer.
                        position = this.episodes.get(selectedEpisode).getPlayerTime();

                        // With auto-play next on, every episode of the season goes into one
                        // playlist and the player starts at window selectedEpisode, so it
                        // continues into the following episode when one ends.
                        if (preferences.isAutoPlayNextEpisode()) {
                            windowIndex = selectedEpisode;
                            mediaSource = new ConcatenatingMediaSource();

                            DefaultDataSourceFactory dataSourceFactory =
                                    new DefaultDataSourceFactory(this,
                                            Util.getUserAgent(this, "yourApplicationName")
                                    );

                            for (EpisodeModel episodeModel : this.episodes) {
                                // The stream address joins the stored server URL, "series", user
                                // name, password and episode id with slashes, then adds a dot and
                                // the container extension. The intent URL is not used for playback
                                // on this path.
                                String startUrl = preferences.getServerUrl() + "/series/"
                                        + preferences.getUsername() + "/" + preferences.getPassword()
                                        + "/" + episodeModel.getId() + "."
                                        + episodeModel.getContainerExtension();

                                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

                                // each episode carries its model as tag so the current one can be found later
                                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                                        .setTag(episodeModel)
                                        .createMediaSource(Uri.parse(startUrl));
                                this.mediaSource.addMediaSource(mediaSource);
                            }
                        } else {
                            // Without auto-play the playlist holds only the selected episode, so
                            // its window is 0.
                            windowIndex = 0;
                            EpisodeModel episodeModel =
                                    this.episodes.get(selectedEpisode);
                            url = preferences.getServerUrl() + "/series/"
                                    + preferences.getUsername() + "/" + preferences.getPassword()
                                    + "/" + episodeModel.getId() + "."
                                    + episodeModel.getContainerExtension();
                            buildMediaSource();
                        }

                        // A connected cast session receives the item at its saved time and the
                        // local player is not built. Otherwise the resume prompt decides where
                        // playback starts.
                        if (castSession != null && castSession.isConnected()) {
                            loadCastMedia(videoItem.getPlayerTime(), true);
                        } else {
                            showResumeDialog();
                        }
                    }


                } else if (type.equals("live")) {
                    // Live streams start at once at window 0, with no resume prompt and no cast
                    // hand-off; initializePlayer also hides the controller for them.
                    position = 0;
                    windowIndex = 0;


                    buildMediaSource();
                    initializePlayer();


                } else {

                    // Generic URLs have no saved progress, so the item carries time 0.
                    // showResumeDialog then sees position 0 and builds the player straight away.
                    videoItem = new VideoItem(url, title, "", 0);
                    Log.e("Url", url);


                    position = 0;
                    windowIndex = 0;


                    buildMediaSource();

                    TextView titleText = playerView.findViewById(R.id.title_text);
                    titleText.setText(title);

                    if (castSession != null && castSession.isConnected()) {
                        loadCastMedia(videoItem.getPlayerTime(), true);
                    } else {
                        showResumeDialog();
                    }

                }
            } else {


                videoItem = new VideoItem(url, title, "", 0);
                Log.e("Url", url);


                position = 0;
                windowIndex = 0;


                buildMediaSource();

                TextView titleText = playerView.findViewById(R.id.title_text);
                titleText.setText(title);

                if (castSession != null && castSession.isConnected()) {
                    loadCastMedia(videoItem.getPlayerTime(), true);
                } else {
                    showResumeDialog();
                }

            }
        }

        // The audio and subtitle buttons stay disabled and dimmed to 0.4 alpha until
        // onPlayerStateChanged sees STATE_READY.
        audioBtn.setEnabled(false);
        audioBtn.setAlpha(0.4f);
        audioTV.setAlpha(0.4f);
        subtitleBtn.setEnabled(false);
        subtitleBtn.setAlpha(0.4f);
        subtitleTV.setAlpha(0.4f);


        // The edge buttons and the motion layout get listeners that receive this activity.
        // onKeyDown sets the motion progress back to 0 when it reveals the controller.
        bottomBtn.setOnFocusChangeListener(new ToolsFocusListener(this));
        bottomBtn.setOnClickListener(new ToolsClickListener(this));
        topBtn.setOnFocusChangeListener(new ControlsFocusListener(this));
        topBtn.setOnClickListener(new ControlsClickListener(this));

        motionLayout.setTransitionListener(new MotionLayoutStateListener(this));


    }

    /**
     * Wraps the base context with the stored language before any resources are read. The language
     * comes from a preferences helper built from the incoming context.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(context, new PreferencesHelper(context).getLanguage()));
    }

    /**
     * The key still reaches normal handling, because the call falls through to super after
     * revealing the controls.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PlayerControlView controller = playerView.findViewById(R.id.exo_controller);
        // bring the controls back when any key is pressed while they are hidden
        if (!(controller != null && controller.isVisible())) {
            motionLayout.setProgress(0f);
            playerView.showController();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cycles the resize mode from fixed width to fixed height, fill, zoom and back to fixed width,
     * updating the label each time. For example, pressing in fill gives zoom and "Zoom". A mode
     * outside these four leaves the view unchanged.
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
     * Shows the settings dialog fragment with no tag.
     */
    @OnClick
    public void openSettings() {
        SettingsDialog settingsDialog = new SettingsDialog();
        settingsDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * On API above 23 the view is resumed in onStart and paused in onStop, where the player is
     * also released, so it keeps playing while visible in multi-window. On 23 and below the same
     * work happens in onResume and onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop released the player; it is built again at the stored position. A resume dialog
        // still open has built none, and builds it itself.
        if (playerReleased) initializePlayer();
    }

    /**
     * On API 23 and below, or while no player exists, the view is resumed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ((Util.SDK_INT <= 23 || player == null)) {
            if (playerView != null) {
                playerView.onResume();
            }
        }
        // The session listener is attached only while in the foreground and removed in onPause, so
        // each add has a matching remove.
        if (castContext != null)
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);

        if (castSession != null) {
            castSession.isConnected();

        }

    }

    /**
     * On API 23 and below the view pauses and the player is released here, with its state stored
     * first. The cast session listener is removed on every API level.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
        if (castContext != null)
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
    }

    /**
     * Progress is saved before releasePlayer clears the player. The resume time is kept only when
     * more than two minutes remain. With a 3,600,000 ms duration, a position of 3,400,000 leaves
     * 200,000 and is saved, while 3,500,000 leaves 100,000 and saves 0, so a nearly finished item
     * starts from the beginning next time.
     */
    @Override
    public void onStop() {
        if (player != null && type != null) {
            // Duration in milliseconds, narrowed to int and stored alongside the resume time.
            int playerTime = (int) player.getDuration();
            long lastTime = player.getDuration() - player.getCurrentPosition() > 120000 ?
                    player.getCurrentPosition() : 0;
            if (type.equals("movie") && movie != null) {
                database.saveMovieProgress(movie.getStreamId(), (int) lastTime, playerTime, System.currentTimeMillis());
                database.updateLastUpdateProgress(movie.getStreamId(), (int) lastTime, playerTime);
            } else if (type.equals("series")) {
                EpisodeModel episodeModel =
                        episodes.get(selectedEpisode);
                if (episodeModel != null) {
                    database.updateSeriesLastEpisode(series.getSeriesId(), selectedEpisode, System.currentTimeMillis());
                    database.updateEpisodeProgress(episodeModel.getId(), (int) lastTime, playerTime, System.currentTimeMillis());
                }
            }
        }

        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The media router is global, so the callback holding this activity is removed from it.
        if (mCallback != null) MediaRouter.getInstance(this).removeCallback(mCallback);
        super.onDestroy();
    }

    /**
     * Copies the current track choices and playback state from a live player first, so the bundle
     * holds fresh values. The keys match the ones onCreate reads.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
        storePlaybackState();
        outState.putParcelable("track_selector_parameters", trackSelectorParameters);
        outState.putBoolean("auto_play", autoPlay);
        outState.putInt("window", windowIndex);
        outState.putLong("position", position);
    }

    /**
     * Reapplies the immersive flags from onCreate on each focus change, if the view exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (playerView != null) {

            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }
    }

    /**
     * Does nothing when a player already exists or no media source has been built, so repeated
     * calls have no effect. Otherwise it builds an adaptive track selector with the kept
     * parameters and a player that prefers extension renderers, then prepares mediaSource and
     * seeks.
     */
    public final void initializePlayer() {
        if (player == null) {
            if (mediaSource == null) return;
            ExoTrackSelection.Factory trackSelectionFactory;
            trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
            trackSelector.setParameters(trackSelectorParameters);

            DefaultRenderersFactory renderersFactory =
                    new DefaultRenderersFactory(this);
            renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

            this.player = new SimpleExoPlayer.Builder(/* context= */ this, renderersFactory)
                    .setTrackSelector(trackSelector)
                    .build();

            this.playerView.setPlayer(this.player);
            this.player.prepare(this.mediaSource);
            screenFitTV.setText("Normal");

            // With window 0 the seek uses the player's current window, which is 0 after a fresh
            // prepare. Any other stored index, such as window 4 of a season playlist, seeks
            // straight to that window at position.
            if (windowIndex == 0) {
                player.seekTo(player.getCurrentWindowIndex(), position);
            } else {
                player.seekTo(windowIndex, position);
            }
            // Playback starts as soon as the source is ready, and this activity listens for player
            // events from here on.
            player.setPlayWhenReady(true);
            player.addListener(this);
            // Fill is the starting mode; it matches the "Normal" label set above and fill's place
            // in changeAspectRation's cycle.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            if (type != null) {
                if (type.equals("live")) {
                    playerView.setUseController(false);
                }
            }
        }
    }

    /**
     * Replaces mediaSource with a one-entry playlist for url, which must be set. A URL containing
     * ".m3u8" gets an HLS source and any other gets a progressive one. Each subtitle URL then
     * wraps the result in another merging source, so two subtitles give Merging(Merging(video,
     * first), second).
     */
    public final void buildMediaSource() {
        mediaSource = new ConcatenatingMediaSource();

        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(this,
                        Util.getUserAgent(this, "yourApplicationName")
                );
        MediaSource mediaSource;
        if (url.contains(".m3u8")) {
            mediaSource =
                    new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
        } else {
            mediaSource =
                    new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                            .createMediaSource(Uri.parse(url));
        }
        if (subtitles != null) {
            for (String subtitleUrl : subtitles) {


                // Every subtitle is declared as TTML, English and selected by default, with no
                // format id.
                Format subtitleFormat = Format.createTextSampleFormat(/* id= */
                        null,
                        "application/ttml+xml",
                        C.SELECTION_FLAG_DEFAULT, "en");
                MediaSource textMediaSource =
                        new SingleSampleMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(Uri.parse(subtitleUrl),
                                        subtitleFormat,
                                        C.TIME_UNSET);

                // The merged source replaces the local variable, so the loop nests merges rather
                // than adding side by side.
                mediaSource = new MergingMediaSource(mediaSource, textMediaSource);

            }
        }
        this.mediaSource.addMediaSource(mediaSource);
    }

    /**
     * Keeps the track choices and position before releasing, sets playerReleased for onRestart,
     * and nulls player and trackSelector so initializePlayer builds new ones. Nothing happens when
     * no player exists.
     */
    public final void releasePlayer() {
        if (player != null) {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
            storePlaybackState();
            player.release();
            playerReleased = true;
            player = null;
            trackSelector = null;
        }
    }

    /**
     * Copies the play flag, window and content position from a live player. A negative position is
     * clamped to 0, so a rebuilt player never seeks before the start.
     */
    public final void storePlaybackState() {
        if (player != null) {
            autoPlay = player.getPlayWhenReady();
            windowIndex = player.getCurrentWindowIndex();
            position = Math.max(0, player.getContentPosition());

        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
    }

    /**
     * STATE_READY re-enables the track buttons, hides the loading spinner and styles the
     * subtitles. It runs on every transition to ready, for example after each buffering pause, so
     * the style is applied again each time.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        switch (playbackState) {
            case Player.STATE_BUFFERING:

                Log.i("OttExoPlayer", "playbackState:STATE_BUFFERING");
                break;
            case Player.STATE_ENDED:

                Log.i("OttExoPlayer", "playbackState:STATE_ENDED");
                // A live stream that ends starts again from its default position. Any other
                // content closes the activity.
                if (type.equals("live")) {
                    player.seekToDefaultPosition();
                } else {
                    finish();
                }
                break;

            case Player.STATE_IDLE:

                Log.i("OttExoPlayer", "playbackState:STATE_IDLE");
                break;

            case Player.STATE_READY:

                audioBtn.setEnabled(true);
                audioBtn.setAlpha(1f);
                audioTV.setAlpha(1f);
                subtitleBtn.setEnabled(true);
                subtitleBtn.setAlpha(1f);
                subtitleTV.setAlpha(1f);

                Log.i("OttExoPlayer", "playbackState:STATE_READY");
                loadingView.setVisibility(View.GONE);

                SubtitleView subtitleView = playerView.getSubtitleView();
                if (subtitleView != null) {

                    // Font size in dip comes from the shared preference "SubtitleFontSize", or 28
                    // when it is unset.
                    int size = preferences.sharedPreferences.getInt("SubtitleFontSize", 28);
                    subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

                    // White bold text with a black outline on a transparent background and window.
                    // Embedded styles are turned off, so this style overrides any styling in the
                    // subtitle file.
                    CaptionStyleCompat style =
                            new CaptionStyleCompat(
                                    Color.WHITE,
                                    Color.TRANSPARENT,
                                    Color.TRANSPARENT,
                                    CaptionStyleCompat.EDGE_TYPE_OUTLINE,
                                    Color.BLACK,
                                    Typeface.defaultFromStyle(Typeface.BOLD));
                    subtitleView.setApplyEmbeddedStyles(false);
                    subtitleView.setStyle(style);

                }

                break;
            default:

                break;
        }
    }

    /**
     * Windows carry an EpisodeModel tag only in the season playlist built in onCreate. This reacts
     * when such a window becomes current with an index different from selectedEpisode, for example
     * moving from window 2 to 3 after episode 2 ends. It then updates selectedEpisode, the
     * on-screen title and the cast item, which restarts at time 0, and shows a toast.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onPositionDiscontinuity(int reason) {
        int currentWindow = player.getCurrentWindowIndex();
        EpisodeModel episodeModel = (EpisodeModel) player.getCurrentTag();
        if (episodeModel != null && selectedEpisode != currentWindow) {
            selectedEpisode = currentWindow;
            TextView titleText = playerView.findViewById(R.id.title_text);
            titleText.setText(series.getName() + " - " + episodeModel.getTitle());
            videoItem = new VideoItem(url, series.getName() + " - " + episodeModel.getTitle(), series.getCover(), 0);
            Toast.makeText(this, series.getName() + " - " + episodeModel.getTitle(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts playback at the stored position, or prepares a failed player again (the live retry).
     */
    public final void resolvePlaybackException() {
        if (player == null) {
            initializePlayer();
        } else {
            player.prepare();
        }
    }

    /**
     * Delegates to resolvePlaybackException, which builds the player if none exists or prepares
     * the current one again.
     */
    @Override
    public void preparePlayback() {
        resolvePlaybackException();
    }

    /**
     * Errors are only logged, except on live. There any pending return countdown is cancelled and
     * a new one of 5000 ms with 1000 ms ticks starts, so repeated errors keep one timer running.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.i("OttExoPlayer", "error Exo: " + error);
        if (type.equals("live")) {
            if (liveCountDownTimer != null) {
                liveCountDownTimer.cancel();
            }
            liveCountDownTimer = new ReturnCountdownTimer(this, 5000, 1000).start();
        }
    }

    /**
     * Launches a series episode. movieId is the series id, season selects the episode list and
     * episodePosition indexes into it. The extra keys must match those onCreate reads.
     */
    public static void startSeriesEpisode(Context context, String type, Integer movieId, Integer season, Integer episodePosition, String url) {
        Intent intent = new Intent(context, PlayerExo.class);
        intent.putExtra("type", type);
        intent.putExtra("movieId", movieId);
        intent.putExtra("selectedEpisode", episodePosition);
        intent.putExtra("season", season);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Launches a movie that onCreate looks up in the store by movieId and plays from url.
     */
    public static void startMovie(Context context, String type, Integer movieId, String url) {
        Intent intent = new Intent(context, PlayerExo.class);
        intent.putExtra("type", type);
        intent.putExtra("movieId", movieId);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Launches a URL under the given type; for example, "live" takes the live branch. No title is
     * sent, so onCreate uses an empty one.
     */
    public static void startUrl(Context context, String url, String type) {
        Intent intent = new Intent(context, PlayerExo.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Plays a URL under a title, such as a channel's replay; with no type it goes through the resume
     * check like any other URL.
     */
    public static void startPlayer(Context context, String url, String title) {
        Intent intent = new Intent(context, PlayerExo.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    /**
     * Shows the exception's text as the player view's error message, with 0 as the first element
     * of the pair.
     */
    public class ErrorMessageProvider
            implements com.google.android.exoplayer2.util.ErrorMessageProvider<ExoPlaybackException> {
        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            return new Pair<>(0, e.toString());
        }
    }

    /**
     * Releases the current player and resets the play flag, window and position to the fresh-start
     * values used in onCreate. It then stores the new intent so later getIntent calls return it.
     */
    @Override

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        releasePlayer();
        autoPlay = true;
        windowIndex = C.INDEX_UNSET;
        position = C.TIME_UNSET;
        setIntent(intent);
    }

    /**
     * Opens the track selection dialog on the current track selector. The subtitle version differs
     * only by passing true as the last argument. Both buttons stay disabled until the player is
     * ready, by which time the selector exists.
     */
    @OnClick
    public void openAudioTracks() {
        TrackSelectionDialog trackSelectionDialog =
                TrackSelectionDialog.newInstance(
                        trackSelector,
                        null,
                        false);
        trackSelectionDialog.show(getSupportFragmentManager(), null);
    }

    @OnClick
    public void openSubtitleTracks() {
        TrackSelectionDialog trackSelectionDialog =
                TrackSelectionDialog.newInstance(
                        trackSelector,
                        null,
                        true);
        trackSelectionDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Sets url, the title and a start position of playerTime milliseconds at window 0, then builds
     * the source. It casts if a session is connected, or lets showResumeDialog decide. videoItem
     * must already be set, because the cast path reads it.
     */
    public final void startPlayback(String startUrl, String title, int playerTime) {
        url = startUrl;


        TextView titleText = playerView.findViewById(R.id.title_text);
        titleText.setText(title);

        position = playerTime;


        windowIndex = 0;

        buildMediaSource();

        if (castSession != null && castSession.isConnected()) {

            loadCastMedia(videoItem.getPlayerTime(), true);
        } else {
            showResumeDialog();
        }
    }


    /**
     * At position 0 the player is built at once. Otherwise a full-screen transparent dialog offers
     * resume or start over, and building is left to the two action listeners, which receive this
     * activity and the dialog.
     */
    public final void showResumeDialog() {

        if (position == 0) {
            initializePlayer();
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View view = layoutInflater.inflate(R.layout.resume_dialog_layout, null);

            TextView resumeView = view.findViewById(R.id.resumeAction);
            TextView startOverView = view.findViewById(R.id.startOverAction);

            // Devices that do not report type 0 get focusable actions, so key navigation can reach
            // them.
            if (AppUtilsKt.getDeviceType(this) != 0) {
                resumeView.setFocusable(true);
                resumeView.setFocusableInTouchMode(true);
                startOverView.setFocusable(true);
                startOverView.setFocusableInTouchMode(true);
            }

            AlertDialog dialog = new AlertDialog.Builder(this).create();
            // The dialog is shown before its window is sized and its content replaced, because
            // show sets up the window and its decor.
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(view);
            dialog.setCancelable(true);

            resumeView.setOnClickListener(new ResumeClickListener(this, dialog));

            startOverView.setOnClickListener(new StartOverClickListener(this, dialog));

        }

    }

    /**
     * Handler on the thread that constructs the activity; loadCastMedia uses it to post
     * finishRunnable.
     */
    public Handler handler = new Handler();

    /**
     * Method reference to finish, kept in a field so the same runnable instance is posted.
     */
    public Runnable finishRunnable = this::finish;

    /**
     * Sends videoItem to the connected receiver and then closes this activity. It returns with no
     * effect when there is no session or no remote client. The callback opens the expanded
     * controls on the first status update and then unregisters itself, so it acts once.
     */
    public final void loadCastMedia(int playerTime, boolean autoplay) {
        if (castSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }


        RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {

            @Override
            public void onStatusUpdated() {

                Intent intent = new Intent(PlayerExo.this, ExpandedControlsActivity.class);
                startActivity(intent);
                remoteMediaClient.unregisterCallback(this);
            }


        };
        remoteMediaClient.registerCallback(callback);

        // Every item uses the movie metadata type, with videoItem's title and one image of
        // unspecified size (0 by 0).
        MediaMetadata movieMetadata =
                new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(
                MediaMetadata.KEY_TITLE, videoItem.getTitle());
        movieMetadata.addImage(new WebImage(Uri.parse(
                videoItem.getImageUrl()), 0, 0));

        // The receiver loads videoItem's URL as a buffered stream with the content type given
        // here.
        MediaInfo mediaInfo =
                new MediaInfo.Builder(videoItem.getUrl())
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setContentType("videos/mkv")
                        .setMetadata(movieMetadata)
                        .build();

        // The start position is playerTime in milliseconds, with autoplay as passed and normal
        // speed 1.0.
        MediaLoadOptions mediaLoadOptions = new MediaLoadOptions.Builder().setAutoplay(autoplay).setPlayPosition(playerTime).setPlaybackRate(1.0d).build();
        remoteMediaClient.load(mediaInfo, mediaLoadOptions);
        // The activity finishes one second after the load request, leaving playback to the
        // receiver.
        handler.postDelayed(finishRunnable, 1000);
    }
}
