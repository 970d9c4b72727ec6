/*
 * Connects a LiveZalPlayer to its inflated layout. The constructor searches the given root view
 * for each id, casts the match to the type of the player's field and stores it there. It then
 * attaches debounced click listeners that forward taps to the player's own methods. Some views
 * become fields only, some become both fields and click targets, and the five at the end are click
 * targets with no field. The binding keeps the player so that unbind can be called once, and it
 * must be built after the layout holding every one of these ids exists.
 */
package com.velvenor.app.ui.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.touro55vods.xtreme.R;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps the returned instance and calls unbind
 * when the player's views go away.
 */
public class LiveZalPlayer_ViewBinding implements Unbinder {
  /**
   * The only state the binding holds; it is non-null from construction until unbind, and unbind
   * uses it to tell a first call from a repeat.
   */
  private LiveZalPlayer target;

  /**
   * Fills the player's view fields from source in one pass, top to bottom; if any lookup or cast
   * throws, the fields after it stay unassigned and no later listener is attached, so the player
   * is left partly bound.
   */
  public LiveZalPlayer_ViewBinding(final LiveZalPlayer target, View source) {
    this.target = target;
    // Each line follows one pattern: findRequiredView fails with an exception naming the quoted
    // field when the id is absent, and castView fails the same way when the view is not the
    // declared class, so a layout change that drops or retypes a view surfaces here rather than as
    // a later null or cast error.
    target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.video_view, "field 'playerView'"), R.id.video_view, "field 'playerView'", PlayerView.class);
    target.zalPlayerLoadingView = Utils.castView(Utils.findRequiredView(source, R.id.zalPlayerLoadingView, "field 'zalPlayerLoadingView'"), R.id.zalPlayerLoadingView, "field 'zalPlayerLoadingView'", FrameLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.zalPlayerProgressBar, "field 'progressBar'"), R.id.zalPlayerProgressBar, "field 'progressBar'", ProgressBar.class);
    // Two MotionLayouts are bound, this one and motionChannelInfo further down; they stay separate
    // fields because they have different ids and the player drives them independently.
    target.motionSubMenu = Utils.castView(Utils.findRequiredView(source, R.id.motionSubMenu, "field 'motionSubMenu'"), R.id.motionSubMenu, "field 'motionSubMenu'", MotionLayout.class);
    target.controlsLayout = Utils.castView(Utils.findRequiredView(source, R.id.controlsLayout, "field 'controlsLayout'"), R.id.controlsLayout, "field 'controlsLayout'", LinearLayout.class);
    // rv_channels and rv_categoryS are bound only as RecyclerViews; their adapters and layout
    // managers are not set here, so the player has to install them before they show anything.
    target.rv_channels = Utils.castView(Utils.findRequiredView(source, R.id.rv_channelsSubMenu, "field 'rv_channels'"), R.id.rv_channelsSubMenu, "field 'rv_channels'", RecyclerView.class);
    target.catName = Utils.castView(Utils.findRequiredView(source, R.id.catName, "field 'catName'"), R.id.catName, "field 'catName'", TextView.class);
    target.channelsNum = Utils.castView(Utils.findRequiredView(source, R.id.channelsNum, "field 'channelsNum'"), R.id.channelsNum, "field 'channelsNum'", TextView.class);
    target.rv_categoryS = Utils.castView(Utils.findRequiredView(source, R.id.rv_categorySubMenu, "field 'rv_categoryS'"), R.id.rv_categorySubMenu, "field 'rv_categoryS'", RecyclerView.class);
    // From here to next_epg_to the fields are only looked up and stored; none gets a listener, so
    // any text, progress or visibility they show is set by the player's own code.
    target.motionChannelInfo = Utils.castView(Utils.findRequiredView(source, R.id.motionChannelInfo, "field 'motionChannelInfo'"), R.id.motionChannelInfo, "field 'motionChannelInfo'", MotionLayout.class);
    target.channel_info_logo = Utils.castView(Utils.findRequiredView(source, R.id.channel_info_logo, "field 'channel_info_logo'"), R.id.channel_info_logo, "field 'channel_info_logo'", ImageView.class);
    target.tv_channel_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_name, "field 'tv_channel_name'"), R.id.tv_channel_name, "field 'tv_channel_name'", TextView.class);
    target.guideIcon = Utils.castView(Utils.findRequiredView(source, R.id.guideIcon, "field 'guideIcon'"), R.id.guideIcon, "field 'guideIcon'", ImageView.class);
    target.tv_channel_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_num, "field 'tv_channel_num'"), R.id.tv_channel_num, "field 'tv_channel_num'", TextView.class);
    target.tv_group_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_group_name, "field 'tv_group_name'"), R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    // epglayout and epgLoading are separate views, so the player can show the progress bar while
    // the layout is still empty.
    target.epglayout = Utils.castView(Utils.findRequiredView(source, R.id.epglayout, "field 'epglayout'"), R.id.epglayout, "field 'epglayout'", LinearLayout.class);
    target.epgLoading = Utils.castView(Utils.findRequiredView(source, R.id.epgLoading, "field 'epgLoading'"), R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
    target.loginLoadingView = Utils.castView(Utils.findRequiredView(source, R.id.loginLoadingView, "field 'loginLoadingView'"), R.id.loginLoadingView, "field 'loginLoadingView'", ProgressBar.class);
    target.info_now_title = Utils.castView(Utils.findRequiredView(source, R.id.info_now_title, "field 'info_now_title'"), R.id.info_now_title, "field 'info_now_title'", TextView.class);
    target.epg_disc = Utils.castView(Utils.findRequiredView(source, R.id.epg_disc, "field 'epg_disc'"), R.id.epg_disc, "field 'epg_disc'", TextView.class);
    target.epg_duration = Utils.castView(Utils.findRequiredView(source, R.id.epg_duration, "field 'epg_duration'"), R.id.epg_duration, "field 'epg_duration'", TextView.class);
    target.epg_time_progress = Utils.castView(Utils.findRequiredView(source, R.id.epg_time_progress, "field 'epg_time_progress'"), R.id.epg_time_progress, "field 'epg_time_progress'", ProgressBar.class);
    target.now_epg_from = Utils.castView(Utils.findRequiredView(source, R.id.now_epg_from, "field 'now_epg_from'"), R.id.now_epg_from, "field 'now_epg_from'", TextView.class);
    target.now_epg_to = Utils.castView(Utils.findRequiredView(source, R.id.now_epg_to, "field 'now_epg_to'"), R.id.now_epg_to, "field 'now_epg_to'", TextView.class);
    target.info_next_title = Utils.castView(Utils.findRequiredView(source, R.id.info_next_title, "field 'info_next_title'"), R.id.info_next_title, "field 'info_next_title'", TextView.class);
    target.next_epg_from = Utils.castView(Utils.findRequiredView(source, R.id.next_epg_from, "field 'next_epg_from'"), R.id.next_epg_from, "field 'next_epg_from'", TextView.class);
    target.next_epg_to = Utils.castView(Utils.findRequiredView(source, R.id.next_epg_to, "field 'next_epg_to'"), R.id.next_epg_to, "field 'next_epg_to'", TextView.class);
    // channelNumView and tv_channel_number are a FrameLayout and the TextView bound right after
    // it; the player is expected to fill the text and toggle the frame.
    target.channelNumView = Utils.castView(Utils.findRequiredView(source, R.id.channelNumView, "field 'channelNumView'"), R.id.channelNumView, "field 'channelNumView'", FrameLayout.class);
    target.tv_channel_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_number, "field 'tv_channel_number'"), R.id.tv_channel_number, "field 'tv_channel_number'", TextView.class);
    target.rv_epg = Utils.castView(Utils.findRequiredView(source, R.id.rv_epg, "field 'rv_epg'"), R.id.rv_epg, "field 'rv_epg'", RecyclerView.class);
    target.rv_days = Utils.castView(Utils.findRequiredView(source, R.id.rv_days, "field 'rv_days'"), R.id.rv_days, "field 'rv_days'", RecyclerView.class);
    // playerActivity is bound as a CoordinatorLayout, so the view with that id must be a
    // CoordinatorLayout or a subclass of it, or castView throws.
    target.playerActivity = Utils.castView(Utils.findRequiredView(source, R.id.playerActivity, "field 'playerActivity'"), R.id.playerActivity, "field 'playerActivity'", CoordinatorLayout.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", FrameLayout.class);
    target.currentChannelIcon = Utils.castView(Utils.findRequiredView(source, R.id.currentChannelIcon, "field 'currentChannelIcon'"), R.id.currentChannelIcon, "field 'currentChannelIcon'", ImageView.class);
    target.currentChannelName = Utils.castView(Utils.findRequiredView(source, R.id.currentChannelName, "field 'currentChannelName'"), R.id.currentChannelName, "field 'currentChannelName'", TextView.class);
    target.currentChannelCat = Utils.castView(Utils.findRequiredView(source, R.id.currentChannelCat, "field 'currentChannelCat'"), R.id.currentChannelCat, "field 'currentChannelCat'", TextView.class);
    // currentEpgCardView is a CardView, and draggableView below is another CardView with its own
    // id; the two are separate fields on the player.
    target.currentEpgCardView = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgCardView, "field 'currentEpgCardView'"), R.id.currentEpgCardView, "field 'currentEpgCardView'", CardView.class);
    target.currentEpgLayout = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgLayout, "field 'currentEpgLayout'"), R.id.currentEpgLayout, "field 'currentEpgLayout'", LinearLayout.class);
    target.currentEpgTitle = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgTitle, "field 'currentEpgTitle'"), R.id.currentEpgTitle, "field 'currentEpgTitle'", TextView.class);
    target.currentEpgTime = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgTime, "field 'currentEpgTime'"), R.id.currentEpgTime, "field 'currentEpgTime'", TextView.class);
    target.currentEpgTimeProgress = Utils.castView(Utils.findRequiredView(source, R.id.currentEpgTimeProgress, "field 'currentEpgTimeProgress'"), R.id.currentEpgTimeProgress, "field 'currentEpgTimeProgress'", ProgressBar.class);
    target.remainingEpgTime = Utils.castView(Utils.findRequiredView(source, R.id.remainingEpgTime, "field 'remainingEpgTime'"), R.id.remainingEpgTime, "field 'remainingEpgTime'", TextView.class);
    target.currentEPGDescription = Utils.castView(Utils.findRequiredView(source, R.id.currentEPGDescription, "field 'currentEPGDescription'"), R.id.currentEPGDescription, "field 'currentEPGDescription'", TextView.class);
    // The menu, search, favorite and lock icons get no listener here, unlike settingIcon right
    // after them, so any click handling for them has to be attached by the player.
    target.menuIcon = Utils.castView(Utils.findRequiredView(source, R.id.menuIcon, "field 'menuIcon'"), R.id.menuIcon, "field 'menuIcon'", ImageView.class);
    target.searchIcon = Utils.castView(Utils.findRequiredView(source, R.id.searchIcon, "field 'searchIcon'"), R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.favoriteIcon = Utils.castView(Utils.findRequiredView(source, R.id.favoriteIcon, "field 'favoriteIcon'"), R.id.favoriteIcon, "field 'favoriteIcon'", ImageView.class);
    target.lockIcon = Utils.castView(Utils.findRequiredView(source, R.id.lockIcon, "field 'lockIcon'"), R.id.lockIcon, "field 'lockIcon'", ImageView.class);
    // Reused for every view that is both a field and a click target, because the same found view
    // is needed twice: once for the cast and once to attach the listener.
    View view;
    // The lookup description names both the field and the method, so an error for a missing id
    // points at both places that depend on it.
    view = Utils.findRequiredView(source, R.id.settingIcon, "field 'settingIcon' and method 'openSettings'");
    target.settingIcon = Utils.castView(view, R.id.settingIcon, "field 'settingIcon'", ImageView.class);
    // DebouncingOnClickListener runs doClick for a click only while no earlier click from any such
    // listener is still being handled, so a quick double tap across these buttons triggers one
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor's final parameter captured by the anonymous class, not
        // the field, so the call does not depend on the field's current value.
        target.openSettings();
      }
    });
    // moviesIcon and seriesIcon each forward to their own player method; the binding only routes
    // the tap and adds no arguments or checks.
    view = Utils.findRequiredView(source, R.id.moviesIcon, "field 'moviesIcon' and method 'openMoviesActivity'");
    target.moviesIcon = Utils.castView(view, R.id.moviesIcon, "field 'moviesIcon'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMoviesActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.seriesIcon, "field 'seriesIcon' and method 'openSeriesActivity'");
    target.seriesIcon = Utils.castView(view, R.id.seriesIcon, "field 'seriesIcon'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSeriesActivity();
      }
    });
    // audioBtn, subtitleBtn and screenFitBtn follow the same find, cast and listen sequence, each
    // forwarding to the player method quoted in its lookup description.
    view = Utils.findRequiredView(source, R.id.audioBtn, "field 'audioBtn' and method 'openAudio'");
    target.audioBtn = Utils.castView(view, R.id.audioBtn, "field 'audioBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitleBtn, "field 'subtitleBtn' and method 'openSubtitle'");
    target.subtitleBtn = Utils.castView(view, R.id.subtitleBtn, "field 'subtitleBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSubtitle();
      }
    });
    // The handler name changeAspectRation must match the player's method exactly, since the
    // listener calls it by that name.
    view = Utils.findRequiredView(source, R.id.screenFitBtn, "field 'screenFitBtn' and method 'changeAspectRation'");
    target.screenFitBtn = Utils.castView(view, R.id.screenFitBtn, "field 'screenFitBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAspectRation();
      }
    });
    // screenFitTV is bound between the button groups as a plain TextView without a listener; the
    // player can update it after changeAspectRation runs.
    target.screenFitTV = Utils.castView(Utils.findRequiredView(source, R.id.screenFitTV, "field 'screenFitTV'"), R.id.screenFitTV, "field 'screenFitTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReplayBtn, "field 'tvReplayBtn' and method 'openTvReplayBtn'");
    target.tvReplayBtn = Utils.castView(view, R.id.tvReplayBtn, "field 'tvReplayBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTvReplayBtn();
      }
    });
    // settingsBtn and the earlier settingIcon both call openSettings, so two different views open
    // the same settings path and both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.settingsBtn, "field 'settingsBtn' and method 'openSettings'");
    target.settingsBtn = Utils.castView(view, R.id.settingsBtn, "field 'settingsBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettings();
      }
    });
    // draggableView is only stored; any drag behaviour is set up outside this binding.
    target.draggableView = Utils.castView(Utils.findRequiredView(source, R.id.draggableView, "field 'draggableView'"), R.id.draggableView, "field 'draggableView'", CardView.class);
    // From here on the views are looked up only to receive listeners and are not stored on the
    // player, so the player cannot reach them through a field; the lookup still throws if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.newBarBtn, "method 'openNewBar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewBar();
      }
    });
    // The four direction buttons each map to a separate player method, in the order up, right,
    // bottom, left; reordering these blocks changes only which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'upBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBtn, "method 'rightBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBtn, "method 'bottomBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftBtn, "method 'leftBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftBtnClicked();
      }
    });
  }

  /**
   * Clears only the binding's own reference; it neither resets the player's view fields nor
   * removes the click listeners set in the constructor.
   */
  @Override
  public void unbind() {
    // Lets go of the bound object; a second unbind is a mistake.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
