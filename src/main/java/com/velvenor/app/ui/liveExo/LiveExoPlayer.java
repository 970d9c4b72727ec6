/*
 * Runs a full-screen live TV player: an ExoPlayer plays the selected channel's stream under a
 * submenu of category and channel lists, a channel info overlay and a typed channel-number box.
 * Category clicks push the category id into the view model's categoryIdTrigger. Channel clicks,
 * D-pad up and down, and the number-entry timer all end in playChannel, which records the channel,
 * saves its stream id, reloads the player and refreshes the overlay. playerMode, "player" or
 * "submenu", decides how the BACK, centre, enter and up/down keys act. The player is built and
 * released with the lifecycle, split at API level 24.
 */
package com.velvenor.app.ui.liveExo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import app.data.local.dao.ContentDao;
import app.prefs.PreferencesHelper;
import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.data.model.live.LiveCategoriesModel;
import app.support.AppUtilsKt;
import com.velvenor.app.ui.favourites.FavoriteActivity;
import app.ui.liveExo.BaseLiveExoActivity;
import app.ui.liveExo.CategoryListObserver;
import app.ui.liveExo.ChannelInfoHideTimer;
import app.ui.liveExo.ChannelListObserver;
import app.ui.liveExo.ChannelSelectionCallback;
import app.ui.liveExo.PlayerClickListener;
import app.ui.liveExo.RemoveFavoriteCoroutine;
import app.ui.liveExo.adapters.CategoryAdapter;
import app.ui.liveExo.adapters.ChannelAdapter;
import app.ui.live.observers.channels.LiveSearchDialog;
import com.touro55vods.xtreme.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class LiveExoPlayer extends BaseLiveExoActivity {

    /**
     * Digits typed so far for a direct channel jump, where "" means no entry is in progress.
     * onKeyDown appends to it, and it is reset to "" on the fifth digit and when the jump timer
     * fires.
     */
    public String channelNumberInput;

    /**
     * Holds a ViewModelLazy, so the LiveExoPlayerViewModel is created on the first getViewModel
     * call and then reused from this activity's ViewModelStore.
     */
    public final Lazy viewModelLazy;
    /**
     * Null until initializePlayer builds it, and null again after releasePlayer; initializePlayer
     * uses this null check to decide whether to build a new player.
     */
    public SimpleExoPlayer exoPlayer;
    public PlayerView playerView;
    public ConstraintLayout contentLayout;
    public RecyclerView categoriesRecyclerView, channelsRecyclerView;
    public TextView currentTimeText, channelNumberText, channelNameText, videoSizeText, channelNumberDisplay, groupNameText;
    /**
     * Category whose channels are listed. It is set by a category click, or by playChannel when
     * the new channel belongs to another category, and it is used both to ignore re-clicks and to
     * fill the overlay's group name.
     */
    public LiveCategoriesModel selectedCategory;
    public LinearLayout submenuLayout;
    public ConstraintLayout channelInfoLayout;
    /**
     * Timer that hides the channel info overlay; playChannel cancels any running one before
     * starting a new ChannelInfoHideTimer, so each channel change restarts the countdown.
     */
    public CountDownTimer channelInfoTimer;
    /**
     * Channel currently playing. playChannel does nothing while this is null, and initializePlayer
     * loads a stream only when it is set.
     */
    public ChannelModel selectedChannel;
    public ImageView channelLogo;
    public final CategoryAdapter categoriesAdapter;
    public final ChannelAdapter channelsAdapter;
    /**
     * Pending channel-number jump; each new digit cancels it and starts a new three-second one, so
     * only the last typed number is acted on.
     */
    public CountDownTimer numberInputTimer;
    /**
     * "player" while the bare video is shown and "submenu" while the category and channel lists
     * are open; apart from the constructor, only toggleSubmenu and hideSubmenu change it.
     */
    public String playerMode;
    /**
     * Position of the playing channel in the channel adapter's list, -1 before any selection; it
     * is set by channel clicks and by playChannel when the channel is in the current category.
     */
    public int selectedChannelIndex;
    /**
     * Text that playChannel puts into videoSizeText; it starts empty, and that text view is hidden
     * there anyway.
     */
    public String videoSizeValue;
    public static final int ZERO;
    /**
     * Read only through getPreferencesHelper, which throws while this is null; it supplies the
     * server URL and credentials for stream URLs and stores the stream id of the last channel.
     */
    public PreferencesHelper preferencesHelper;

    public SimpleDateFormat timeFormat;

    static {
    ZERO = 0;
    }

    public LiveExoPlayer() {

        this.playerMode = "player";
        this.selectedChannelIndex = -1;
        this.videoSizeValue = "";
        // The view model is taken from this activity's ViewModelStore through StoreProvider, and
        // if absent it is built by the activity's default factory through FactoryProvider; nothing
        // runs until getValue is first called.
        this.viewModelLazy = new ViewModelLazy<LiveExoPlayerViewModel>(Reflection.getOrCreateKotlinClass(LiveExoPlayerViewModel.class), new StoreProvider(this), new FactoryProvider(this));
        // 12-hour clock with an AM/PM marker, so a time of 21:05 shows as "09:05 PM"; the English
        // locale keeps the marker in English whatever the device language is.
        this.timeFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        final class CategoryClickListener extends Lambda<Unit> implements Function2<LiveCategoriesModel, Integer, Unit> {
            public CategoryClickListener() {
                super(2);
            }

            @Override
            public Unit invoke(LiveCategoriesModel liveCategoriesModel, Integer position) {
                LiveCategoriesModel category = liveCategoriesModel;
                int index = position.intValue();
                Intrinsics.checkNotNullParameter(category, "category");
                // Clicking the category that is already selected does nothing. selectedCategory
                // changes only in the last branch, so the search and favourites entries can be
                // opened repeatedly.
                if (!Intrinsics.areEqual(selectedCategory, category)) {
                    // The id "-1" opens LiveSearchDialog with a ChannelSelectionCallback bound to
                    // this activity, and closes the submenu so the dialog sits over the bare
                    // player.
                    if (Intrinsics.areEqual(category.getCategoryId(), "-1")) {
                        ChannelSelectionCallback callback = new ChannelSelectionCallback(LiveExoPlayer.this);
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        LiveSearchDialog liveSearchDialog = new LiveSearchDialog();
                        liveSearchDialog.listener = callback;
                        liveSearchDialog.show(getSupportFragmentManager(), null);
                        hideSubmenu();
                    } else if (Intrinsics.areEqual(category.getCategoryId(), "-2")) {
                        // The id "-2" starts FavoriteActivity with the extra type "live" and
                        // leaves the submenu as it is.
                        LiveExoPlayer liveExoPlayer = LiveExoPlayer.this;
                        Intrinsics.checkNotNullParameter(liveExoPlayer, "context");
                        Intent intent = new Intent(liveExoPlayer, FavoriteActivity.class);
                        intent.putExtra("type", "live");
                        liveExoPlayer.startActivity(intent);
                    } else {
                        // Any other id selects the category. Setting categoryIdTrigger makes the
                        // view model's switchMap swap channelsByCategory to this category. The row
                        // is highlighted, and the channel highlight is cleared with -1 because the
                        // old position belonged to the previous list.
                        selectedCategory = category;
                        getViewModel().categoryIdTrigger.setValue(category.getCategoryId());
                        categoryAdapter.setSelectedPosition(index);
                        channelsAdapter.setSelectedPosition(-1);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        categoryAdapter.listener = new CategoryClickListener();
        categoriesAdapter = categoryAdapter;
        ChannelAdapter channelAdapter = new ChannelAdapter();
        final class ChannelClickListener extends Lambda<Unit> implements Function2<ChannelModel, Integer, Unit> {
            public ChannelClickListener() {
                super(2);
            }

            @Override
            public Unit invoke(ChannelModel channelModel, Integer position) {
                ChannelModel channel = channelModel;
                int index = position.intValue();
                Intrinsics.checkNotNullParameter(channel, "channel");
                // If no channel has been selected yet, playChannel returns at once. Otherwise it
                // sets the adapter selection from the channel's index, and the clicked position is
                // then applied again and stored. In either case the submenu is closed so the video
                // is visible.
                LiveExoPlayer.this.playChannel(channel);
                channelAdapter.setSelectedPosition(index);
                selectedChannelIndex = index;
                hideSubmenu();
                return Unit.INSTANCE;
            }
        }
        channelAdapter.clickListener = new ChannelClickListener();
        final class ChannelLongClickListener extends Lambda<Unit> implements Function2<ChannelModel, Integer, Unit> {
            public ChannelLongClickListener() {
                super(2);
            }

            @Override
            public Unit invoke(ChannelModel channelModel, Integer num) {
                num.intValue();
                Intrinsics.checkNotNullParameter(channelModel, "channelModel");
                // A long press on a favourite channel removes it from the favourites
                if (channelModel.getFavorite() == 1) {
                    LiveExoPlayerViewModel viewModel = LiveExoPlayer.this.getViewModel();

                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(channelModel, "channel");
                    // The flag is cleared on the model before the coroutine starts, so the
                    // notifyDataSetChanged call below redraws the row as not favourite without
                    // waiting for the database work, which runs in a new scope on the main
                    // dispatcher.
                    channelModel.setFavorite(0);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavoriteCoroutine(viewModel, channelModel, null));
                }
                // Runs on every long press, favourite or not, and redraws the whole list.
                channelAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
        channelAdapter.longClickListener = new ChannelLongClickListener();
        channelsAdapter = channelAdapter;
        channelNumberInput = "";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Chooses the layout from the device type: 0 gives the phone layout, and 1 or 2 the TV
        // layout. Any other value sets no content view, so the required lookups below return null
        // and their checks throw.
        int deviceType = AppUtilsKt.getDeviceType(this);
        if (deviceType != 0) {
            if (deviceType == 1 || deviceType == 2) {
                setContentView(R.layout.live_player_layout_tv);
            }
        } else {
            setContentView(R.layout.live_player_layout_phone);
        }
        // These six views are required, and a missing one makes the not-null check throw with the
        // quoted lookup text.
        View videoView = findViewById(R.id.live_video_view);
        Intrinsics.checkNotNullExpressionValue(videoView, "findViewById(R.id.live_video_view)");
        this.playerView = (PlayerView) videoView;
        View contentView = findViewById(R.id.contentLayout);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(R.id.contentLayout)");
        this.contentLayout = (ConstraintLayout) contentView;
        View submenuView = findViewById(R.id.submenuLayout);
        Intrinsics.checkNotNullExpressionValue(submenuView, "findViewById(R.id.submenuLayout)");
        this.submenuLayout = (LinearLayout) submenuView;
        View channelInfoView = findViewById(R.id.channel_info_layout);
        Intrinsics.checkNotNullExpressionValue(channelInfoView, "findViewById(R.id.channel_info_layout)");
        this.channelInfoLayout = (ConstraintLayout) channelInfoView;
        View categoriesView = findViewById(R.id.liveCategoriesRV);
        Intrinsics.checkNotNullExpressionValue(categoriesView, "findViewById(R.id.liveCategoriesRV)");
        this.categoriesRecyclerView = (RecyclerView) categoriesView;
        View channelsView = findViewById(R.id.liveChannelsRV);
        Intrinsics.checkNotNullExpressionValue(channelsView, "findViewById(R.id.liveChannelsRV)");
        this.channelsRecyclerView = (RecyclerView) channelsView;
        // Looked up without checks: playChannel later asserts the overlay views with checkNotNull,
        // while showChannelNumberInput tolerates a null channelNumberDisplay.
        this.currentTimeText = (TextView) findViewById(R.id.current_time);
        this.channelNumberText = (TextView) findViewById(R.id.channel_num);
        this.channelNameText = (TextView) findViewById(R.id.channel_name);
        this.channelLogo = (ImageView) findViewById(R.id.channel_info_logo);
       this.groupNameText = (TextView) findViewById(R.id.tv_group_name);
        this.videoSizeText = (TextView) findViewById(R.id.tv_VideoSize);
       this.channelNumberDisplay = (TextView) findViewById(R.id.tvChannelNumber);
        // These views are already non-null after the checks above, so the else branches cannot be
        // reached from here. Adapters are attached before the observers are registered.
        RecyclerView recyclerView = this.categoriesRecyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.categoriesAdapter);
            RecyclerView channelsList = this.channelsRecyclerView;
            if (channelsList != null) {
                channelsList.setAdapter(this.channelsAdapter);
                ConstraintLayout constraintLayout = this.contentLayout;
                if (constraintLayout != null) {
                    // Taps on the content area go to PlayerClickListener.
                    constraintLayout.setOnClickListener(new PlayerClickListener(this));
                    // Both LiveData objects are observed with this activity as lifecycle owner, so
                    // updates arrive only while it is started and stop when it is destroyed.
                    // channelsByCategory emits nothing until a category id is pushed into
                    // categoryIdTrigger.
                    getViewModel().categories.observe(this, new CategoryListObserver(this));
                    getViewModel().channelsByCategory.observe(this, new ChannelListObserver(this));
                    TextView textView = this.currentTimeText;
                    Intrinsics.checkNotNull(textView);
                    // The clock text is set once here from the current time.
                    textView.setText(this.timeFormat.format(new Date()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("liveChannelsRV");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("liveCategoriesRV");
            throw null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles BACK, centre/enter, up/down and the digit keys according to playerMode; any key
        // not consumed falls through to the superclass at the end.
        boolean handled = true;
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (Intrinsics.areEqual(playerMode, "player")) {
                        // In player mode, UP plays the next channel in the adapter's list. indexOf
                        // gives -1 when the playing channel is not in the list, so UP then plays
                        // the first channel. On the last channel, or with an empty list where size
                        // - 1 is -1, a toast is shown instead. In submenu mode the key goes to the
                        // superclass.
                        if (CollectionsKt.indexOf(channelsAdapter.channels, selectedChannel) < channelsAdapter.channels.size() - 1) {

                            ArrayList<ChannelModel> channels = channelsAdapter.channels;
                            playChannel(channels.get(CollectionsKt.indexOf(channels, selectedChannel) + 1));
                        } else {

                            Toast.makeText(this, "Last Channels in Category", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        handled = super.onKeyDown(keyCode, event);
                    }
                    return handled;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (Intrinsics.areEqual(playerMode, "player")) {
                        // DOWN plays the previous channel. When the playing channel is at index 0
                        // or not in the list (index -1), a toast is shown instead.
                        if (CollectionsKt.indexOf(channelsAdapter.channels, selectedChannel) > 0) {

                            ArrayList<ChannelModel> channels = channelsAdapter.channels;
                            playChannel(channels.get(CollectionsKt.indexOf(channels, selectedChannel) - 1));
                        } else {

                            Toast.makeText(this, "First Channels in Category", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        handled = super.onKeyDown(keyCode, event);
                    }
                    return handled;
                }
                // Digit keys build up the channel number to jump to
                switch (keyCode) {
                    case KeyEvent.KEYCODE_0:
                        // A 0 pressed before any other digit is not added, so typed numbers never
                        // start with zero. Instead event.startTracking() is called, which lets the
                        // framework report a long press for this key, and the key counts as
                        // handled.
                        if (Intrinsics.areEqual(channelNumberInput, "")) {
                            Intrinsics.checkNotNull(event);
                            event.startTracking();
                            return true;
                        }
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "0");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    case KeyEvent.KEYCODE_1:
                        // Each digit from 1 to 9 is appended and shown at once. For example,
                        // pressing 1 then 2 makes the input "12", which is displayed as "0012",
                        // and the jump timer restarts after each press.
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "1");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    case KeyEvent.KEYCODE_2:
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "2");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    case KeyEvent.KEYCODE_3:
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "3");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    case KeyEvent.KEYCODE_4:
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "4");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    case KeyEvent.KEYCODE_5:
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "5");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    case KeyEvent.KEYCODE_6:
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "6");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    case KeyEvent.KEYCODE_7:
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "7");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    case KeyEvent.KEYCODE_8:
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "8");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    case KeyEvent.KEYCODE_9:
                        channelNumberInput = Intrinsics.stringPlus(channelNumberInput, "9");
                        showChannelNumberInput(channelNumberInput);
                        return true;
                    default:

                        // Keys not listed are logged with their code and passed to the superclass
                        // below.
                        Log.d("OnKey", String.valueOf(keyCode));
                        break;
                }
            } else if (Intrinsics.areEqual(playerMode, "player")) {
                // Centre or enter opens the submenu from player mode; in submenu mode these keys
                // go to the superclass instead of closing the submenu.
                toggleSubmenu();
                return handled;
            }
        } else if (!Intrinsics.areEqual(playerMode, "player")) {
            // BACK while the submenu is open closes it and is consumed; in player mode BACK goes
            // to the superclass.
            toggleSubmenu();
            return handled;
        }
        // Reached by BACK in player mode, by centre/enter in submenu mode and by any key not
        // listed.
        handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        FrameLayout frameLayout = this.playerView;
        if (frameLayout != null) {
            // Reapplies a fixed set of system UI visibility flags on every resume.
            frameLayout.setSystemUiVisibility(4871);
            // Below API 24 the player is built here, pairing with the release in onPause; from API
            // 24 onStart builds it, so a player is built here only if none exists.
            if (Util.SDK_INT < 24 || this.exoPlayer == null) {
                initializePlayer();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerView");
        throw null;
    }

    public final void initializePlayer() {
        // A player is built only when none exists; when one is already present, the call skips
        // straight to loading the selected channel's stream.
        if (this.exoPlayer == null) {

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
            DefaultLoadControl loadControl = new DefaultLoadControl();
            DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
            // The player is bound to the calling thread's Looper, or to the main Looper when the
            // thread has none.
            Looper myLooper = Looper.myLooper();
            if (myLooper == null) {
                myLooper = Looper.getMainLooper();
            }
            Clock clock = Clock.DEFAULT;
            AnalyticsCollector analyticsCollector = new AnalyticsCollector(clock);
            // Adaptive track selection together with the shared singleton bandwidth meter lets the
            // player choose a stream variant from measured bandwidth; the same default clock goes
            // to both the player and its analytics collector.
            SimpleExoPlayer player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).setAnalyticsCollector(analyticsCollector).setClock(clock).setLooper(myLooper).build();
            this.exoPlayer = player;
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.setPlayer(player);
                SimpleExoPlayer player2 = this.exoPlayer;
                Intrinsics.checkNotNull(player2);
                // Playback starts as soon as the media is prepared, and the built-in controls are
                // turned off because this activity handles keys and taps itself.
                player2.setPlayWhenReady(true);
                PlayerView playerView3 = this.playerView;
                if (playerView3 != null) {
                    playerView3.setUseController(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playerView");
                throw null;
            }
        }
        // The player is handed the chosen channel's stream: on a new player, and on every channel
        // change (playChannel calls this with the player already built).
        ChannelModel channel = this.selectedChannel;
        if (this.exoPlayer != null && channel != null) {
            PreferencesHelper preferences = getPreferencesHelper();
            // The stream URL comes from the channel and the saved server URL, username and
            // password; setMediaItem replaces whatever was playing, and prepare starts loading the
            // new stream.
            this.exoPlayer.setMediaItem(MediaItem.fromUri(channel.getChannelStreamUrl(preferences.getServerUrl(), preferences.getUsername(), preferences.getPassword())));
            this.exoPlayer.prepare();
        }
    }

    /**
     * When the channel differs from the playing one, it is highlighted and stored, its stream id
     * is saved, its stream is loaded, and the category list is brought into line with the
     * channel's category. The info overlay for the playing channel is then shown in both cases.
     */
    public final void playChannel(ChannelModel channelModel) {
        ChannelModel currentChannel = selectedChannel;
        // While no channel is selected the call returns without doing anything, so selectedChannel
        // must hold a channel before any call can switch streams.
        if (currentChannel == null) {
            return;
        }
        Intrinsics.checkNotNull(currentChannel);
        // The check uses equals, so choosing the channel that is already playing skips the reload
        // and only reshows the overlay.
        if (!Intrinsics.areEqual(currentChannel, channelModel)) {
            // Highlights the channel's position in the current list, or -1 when the channel is not
            // in it.
            channelsAdapter.setSelectedPosition(CollectionsKt.indexOf(channelsAdapter.channels, channelModel));
            selectedChannel = channelModel;
            PreferencesHelper preferences = getPreferencesHelper();
            ChannelModel newChannel = selectedChannel;
            Intrinsics.checkNotNull(newChannel);
            // The stream id is saved to preferences before the player reloads.
            preferences.setChannelId(newChannel.getStreamId());
            // With a player already present, this only swaps the media item to the new channel's
            // stream.
            initializePlayer();
            // The categories are compared only when one is selected; with no category, the
            // highlights are left as they are.
            if (this.selectedChannel != null && this.selectedCategory != null) {
                ChannelModel playingChannel = selectedChannel;
                Intrinsics.checkNotNull(playingChannel);
                String channelCategoryId = playingChannel.getCategoryId();
                LiveCategoriesModel currentCategory = selectedCategory;
                Intrinsics.checkNotNull(currentCategory);
                int categoryIndex;
                // Same category: the channel's index in the current list becomes both the
                // highlighted row and selectedChannelIndex, and the category keeps its own index.
                if (Intrinsics.areEqual(channelCategoryId, currentCategory.getCategoryId())) {
                    int channelIndex = CollectionsKt.indexOf(channelsAdapter.channels, selectedChannel);
                    categoryIndex = CollectionsKt.indexOf(categoriesAdapter.categories, selectedCategory);
                    channelsAdapter.setSelectedPosition(channelIndex);
                    selectedChannelIndex = channelIndex;
                } else {
                    // The channel belongs to another category: switch to it
                    ArrayList<LiveCategoriesModel> categories = categoriesAdapter.categories;
                    // Every category is scanned without breaking on a match, so if several share
                    // the id the last one wins, and each match pushes its id into
                    // categoryIdTrigger. categoryIndex stays 0 when nothing matches, so the first
                    // category is highlighted while selectedCategory is left unchanged.
                    categoryIndex = 0;
                    int size = categories.size() - 1;
                    if (size >= 0) {
                        int i = 0;
                        while (true) {
                            int next = i + 1;
                            String categoryId = categories.get(i).getCategoryId();
                            ChannelModel channel = selectedChannel;
                            Intrinsics.checkNotNull(channel);
                            if (Intrinsics.areEqual(categoryId, channel.getCategoryId())) {
                                selectedCategory = categories.get(i);
                                MutableLiveData<String> categoryIdTrigger = getViewModel().categoryIdTrigger;
                                LiveCategoriesModel liveCategoriesModel = selectedCategory;
                                Intrinsics.checkNotNull(liveCategoriesModel);
                                categoryIdTrigger.setValue(liveCategoriesModel.getCategoryId());
                                categoryIndex = i;
                            }
                            // i runs from 0 up to size, which is the last valid index; with 3
                            // categories it visits 0, 1 and 2 and stops when next becomes 3.
                            if (next > size) {
                                break;
                            }
                            i = next;
                        }
                    }
                }
                categoriesAdapter.setSelectedPosition(categoryIndex);
            }
        }
        // Fills the overlay from the playing channel (number, name, logo, group and video size)
        // and shows it until the hide timer fires.
        ChannelModel shownChannel = selectedChannel;
        Intrinsics.checkNotNull(shownChannel);
        String videoSize = this.videoSizeValue;
        ConstraintLayout constraintLayout = this.channelInfoLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.VISIBLE);
            TextView textView = this.channelNumberText;
            Intrinsics.checkNotNull(textView);
            textView.setText(String.valueOf(shownChannel.getNum()));
            TextView textView2 = this.channelNameText;
            Intrinsics.checkNotNull(textView2);
            textView2.setText(String.valueOf(shownChannel.getName()));
            // Glide loads the logo fitted to the view, shows the app logo as a placeholder until
            // it loads, caches it on disk in all forms and fetches it at high priority.
            RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
            Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n            .fitCenter()\n            .placeholder(R.drawable.app_logo)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(shownChannel.getStreamIcon()).apply(requestOptions);
            ImageView imageView = this.channelLogo;
            Intrinsics.checkNotNull(imageView);
            requestBuilder.into(imageView);
            TextView textView3 = this.groupNameText;
            Intrinsics.checkNotNull(textView3);
            LiveCategoriesModel liveCategoriesModel2 = this.selectedCategory;
            // The group name becomes empty text when no category is selected.
            textView3.setText(liveCategoriesModel2 != null ? liveCategoriesModel2.getCategoryName() : null);
            TextView textView4 = this.videoSizeText;
            Intrinsics.checkNotNull(textView4);
            // The video size text is set but kept hidden.
            textView4.setVisibility(View.GONE);
            TextView textView5 = this.videoSizeText;
            Intrinsics.checkNotNull(textView5);
            textView5.setText(videoSize);
            // Cancelling the previous timer first stops an earlier countdown from hiding the
            // overlay of the channel just shown.
            CountDownTimer countDownTimer = this.channelInfoTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ChannelInfoHideTimer channelInfoHideTimer = new ChannelInfoHideTimer(this);
            this.channelInfoTimer = channelInfoHideTimer;
            channelInfoHideTimer.start();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("channelInfoLayout");
        throw null;
    }

    /**
     * Shows the typed number, looks up a channel with that number in the database and schedules
     * the jump. str must contain only digits, because parseInt throws on an empty or non-numeric
     * string; onKeyDown never passes an empty one, since a leading 0 is not appended.
     */
    public final void showChannelNumberInput(final String str) {
        hideSubmenu();
        // Up to four digits are shown zero-padded. On the fifth digit the box is hidden, the raw
        // number is set as the text and the input is reset, so the next digit starts a new number;
        // the lookup and timer below still run for the five-digit number.
        if (str.length() < 5) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.channelNumberLayout);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            // Pads to four digits, so "7" shows as "0007" and "123" as "0123".
            String format = String.format("%04d", Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt(str))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            TextView textView = this.channelNumberDisplay;
            if (textView != null) {
                textView.setText(format);
            }
        } else {
            LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.channelNumberLayout);
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
            }
            TextView textView2 = this.channelNumberDisplay;
            if (textView2 != null) {
                textView2.setText(str);
            }
            channelNumberInput = "";
        }
        ((TextView) findViewById(R.id.tvChannelName)).setText("");
        // The channel name line is cleared first and filled only when a channel with this number
        // exists, so a number with no match shows no name.
        LiveExoPlayerViewModel viewModel = getViewModel();
        int channelNumber = Integer.parseInt(str);
        // The lookup runs synchronously on the calling thread, and its result is captured by the
        // timer below.
        final ChannelModel findChannel = viewModel.repository.db.findChannel(channelNumber);
        if (findChannel != null) {
            ((TextView) findViewById(R.id.tvChannelName)).setText(findChannel.getName());
        }
        // Cancelling the pending timer means only the latest number is jumped to.
        CountDownTimer countDownTimer = this.numberInputTimer;
        if (countDownTimer != null) {
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.cancel();
        }
        // After three seconds without input, jump to the typed channel
        final class ChannelNumberTimer extends CountDownTimer {

            ChannelNumberTimer(long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the box is hidden and the input cleared; a number above
                // 0 then plays the channel found, or shows a toast when none matched.
                LinearLayout linearLayout = (LinearLayout) LiveExoPlayer.this.findViewById(R.id.channelNumberLayout);
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                }
                LiveExoPlayer.this.channelNumberInput = "";
                if (Integer.parseInt(str) > 0) {
                    if (findChannel != null) {
                        LiveExoPlayer.this.playChannel(findChannel);
                    } else {
                        Toast.makeText(LiveExoPlayer.this, "Channel Not Found", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        }
        // A 3000 ms countdown with 1000 ms ticks; onTick does nothing, so only onFinish has any
        // effect.
        this.numberInputTimer = new ChannelNumberTimer(3000L, 1000L).start();
    }

    /**
     * Returns the preferences helper, or throws an uninitialized-property error naming it when it
     * has not been set.
     */
    public final PreferencesHelper getPreferencesHelper() {
        PreferencesHelper preferencesHelper2 = this.preferencesHelper;
        if (preferencesHelper2 != null) {
            return preferencesHelper2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
        throw null;
    }

    /**
     * The first call creates the view model through viewModelLazy, and later calls return the same
     * instance.
     */
    public final LiveExoPlayerViewModel getViewModel() {
        return (LiveExoPlayerViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From API 24 the player is already released in onStop; releasing again here does nothing,
        // because releasePlayer acts only on a non-null player.
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Below API 24 the player is released on pause, pairing with the build in onResume.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // From API 24 the player is built on start, pairing with the release in onStop;
        // initializePlayer reuses a player that still exists.
        if (Util.SDK_INT >= 24) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // From API 24 the player lives from onStart to onStop, so it keeps playing while the
        // activity is visible but paused, as in multi-window mode.
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }

    /**
     * Closes the submenu and returns to player mode; channel clicks, the search entry and number
     * entry all call it.
     */
    public final void hideSubmenu() {
        LinearLayout linearLayout = this.submenuLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
            this.playerMode = "player";
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("submenuLayout");
        throw null;
    }

    /**
     * Releases the player and clears the reference so the next initializePlayer call builds a new
     * one; with no player it does nothing.
     */
    public final void releasePlayer() {
        SimpleExoPlayer player = this.exoPlayer;
        if (player != null) {
            Intrinsics.checkNotNull(player);
            player.release();
            this.exoPlayer = null;
        }
    }

    /**
     * Switches between the two modes: it shows the submenu in player mode and hides it otherwise,
     * so any value other than "player" is treated as submenu mode.
     */
    public final void toggleSubmenu() {
        if ((Intrinsics.areEqual(this.playerMode, "player") ? 1 : 0) != 0) {
            LinearLayout linearLayout = this.submenuLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
                this.playerMode = "submenu";
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("submenuLayout");
            throw null;
        }
        LinearLayout linearLayout2 = this.submenuLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.GONE);
            this.playerMode = "player";
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("submenuLayout");
        throw null;
    }

 }
