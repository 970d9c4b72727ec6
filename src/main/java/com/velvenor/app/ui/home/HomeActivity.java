/*
 * Runs the home screen: a pager of recent updates, rows of recent series and movies, and menu
 * entries to other screens. The constructor creates the three adapters with their click and image
 * handlers and a lazy HomeViewModel. attachBaseContext applies the stored language before any view
 * exists. onCreate picks the phone or the other layout by device type, sets every adapter's mode
 * to match, observes the view model's update lists and sets up the pager. A Timer moves the pager
 * on every 5 seconds; it starts in onResume, restarts on every pager scroll, and is cancelled in
 * onPause, onStop and onDestroy.
 */
package com.velvenor.app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velvenor.app.data.model.LastUpdateModel;
import com.velvenor.app.ui.MainViewModel;
import com.velvenor.app.ui.movies.MoviesViewModel;
import com.velvenor.app.ui.movies.info.MoviesInfoActivity;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.series.info.SeriesInfoActivity;
import com.touro55vods.xtreme.R;

import app.banner.view.pager.slider.adapter.LastUpdateAdapter;
import app.prefs.PreferencesHelper;
import app.home.adapter.BlurBackgroundTarget;
import app.home.adapter.LastUpdatesAdapter;
import app.home.adapter.HomeBaseActivity;
import app.home.adapter.HomeMovieLongClick;
import app.home.adapter.HomeSeriesLongClick;
import app.home.adapter.HomeMovieItemClick;
import app.home.adapter.HomeSeriesItemClick;
import app.home.adapter.LastUpdateObserver;
import app.home.adapter.OpenFavoritesClickListener;
import app.home.adapter.OpenLiveClickListener;
import app.home.adapter.OpenMoviesClickListener;
import app.home.adapter.OpenSeriesClickListener;
import app.home.adapter.OpenSettingsClickListener;
import app.home.adapter.SeriesObserver;
import app.home.adapter.VodObserver;
import app.ui.home.transform.SlowScroller;
import app.ui.home.transform.ZoomPageTransformer;
import app.support.AppUtilsKt;
import app.support.LocaleContextWrapper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class HomeActivity extends HomeBaseActivity {
    /**
     * Resolved on the first getHomeViewModel call, using this activity's ViewModelStore and
     * default factory, so it must not be read before the activity is created.
     */
    public final Lazy homeViewModelLazy;

    /**
     * 0 means the phone layout and 2 the other one; onBackPressed acts only on these two values.
     */
    public int layoutMode = 2;
    /**
     * Replaced on every restart because a cancelled java.util.Timer cannot schedule new tasks.
     */
    public Timer autoScrollTimer = new Timer();

    public final LastUpdateAdapter lastUpdateAdapter;
    public final LastUpdatesAdapter seriesAdapter;
    public final LastUpdatesAdapter vodAdapter;

    /**
     * Not assigned in this class; getHelper throws while it is null.
     */
    public PreferencesHelper helper;

    public HomeActivity() {
        super();

        Function0 factoryProducer = new Function0<ViewModelProvider.Factory>() {
            public final ViewModelProvider.Factory invoke() {
                return HomeActivity.this.getDefaultViewModelProviderFactory();
            }
        };

        this.homeViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(
                HomeViewModel.class), new Function0<ViewModelStore>() {
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = HomeActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }, factoryProducer);

        // These only check the class references; no MainViewModel or MoviesViewModel is created
        // here.
        Intrinsics.checkNotNullParameter(Reflection.getOrCreateKotlinClass(
                MainViewModel.class), "viewModelClass");
        Intrinsics.checkNotNullParameter(Reflection.getOrCreateKotlinClass(MoviesViewModel.class), "viewModelClass");
        LastUpdatesAdapter seriesAdapter = new LastUpdatesAdapter();


        seriesAdapter.itemClickListener = new HomeSeriesItemClick(seriesAdapter, this);

        seriesAdapter.longClickListener = new HomeSeriesLongClick(this);
        this.seriesAdapter = seriesAdapter;

        LastUpdatesAdapter vodAdapter = new LastUpdatesAdapter();


        vodAdapter.itemClickListener = new HomeMovieItemClick(vodAdapter, this);

        vodAdapter.longClickListener = new HomeMovieLongClick(this);
        this.vodAdapter = vodAdapter;

        LastUpdateAdapter lastUpdateAdapter = new LastUpdateAdapter();


        // The match on type is case-sensitive: "series" opens series info, "movie" opens movie
        // info, and any other type is played as a live stream. The position argument is unboxed
        // but not used.
        lastUpdateAdapter.clickHandler = new Function2() {
            public Unit invoke(Object position, Object model) {
                ((Number) position).intValue();
                LastUpdateModel lastUpdateModel = (LastUpdateModel) model;
                Intrinsics.checkNotNullParameter(lastUpdateModel, "model");


                if (StringsKt.equals(lastUpdateModel.getType(), "series", false)) {
                    Intent seriesInfoIntent = new Intent(HomeActivity.this, SeriesInfoActivity.class);
                    seriesInfoIntent.putExtra("SeriesId", String.valueOf(lastUpdateModel.getId()));
                    HomeActivity.this.startActivity(seriesInfoIntent);
                } else if (!StringsKt.equals(lastUpdateModel.getType(), "movie", false)) {



                    // With server S, user u, password p and id 42 the URL is S/live/u/p/42.m3u8.
                    String url = getHelper().getServerUrl() + "/" + "live/" + getHelper().getUsername() + "/" + getHelper().getPassword() + "/" + lastUpdateModel.getId() + ".m3u8";
                    PlayerExo.startUrl(HomeActivity.this, url, "live");
                } else {
                    Intent movieInfoIntent = new Intent(HomeActivity.this, MoviesInfoActivity.class);
                    movieInfoIntent.putExtra("VodId", String.valueOf(lastUpdateModel.getId()));
                    HomeActivity.this.startActivity(movieInfoIntent);
                }

                return Unit.INSTANCE;
            }
        };


        // Loads the model's image as a bitmap into a BlurBackgroundTarget for this activity.
        lastUpdateAdapter.imageLoader = new Function1() {
            public Unit invoke(Object model) {
                LastUpdateModel lastUpdateModel = (LastUpdateModel) model;
                Intrinsics.checkNotNullParameter(lastUpdateModel, "lastUpdateModel");
                Glide.with(HomeActivity.this).asBitmap().load(lastUpdateModel.getImg()).into(new BlurBackgroundTarget(HomeActivity.this));
                return Unit.INSTANCE;
            }
        };


        this.lastUpdateAdapter = lastUpdateAdapter;
    }

    public void attachBaseContext(Context context) {
        Intrinsics.checkNotNull(context);
        // Reads the language through a new PreferencesHelper built on the incoming context, not
        // through the helper field.
        String language = new PreferencesHelper(context).getLanguage();
        Intrinsics.checkNotNull(context);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        int sdk = Build.VERSION.SDK_INT;
        Locale cur = null;
        Intrinsics.checkNotNullExpressionValue(config, "config");

        // Above API level N the first entry of the locale list is read; on N and below the single
        // config.locale field is read.
        if (sdk > Build.VERSION_CODES.N) {
            Intrinsics.checkNotNullParameter(config, "config");


            cur = config.getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(cur, "config.locales[0]");

        } else {

            Intrinsics.checkNotNullParameter(config, "config");


            cur = config.locale;
            Intrinsics.checkNotNullExpressionValue(cur, "config.locale");

        }

        // An empty stored language, or one that already matches, leaves the locale alone. A stored
        // "fr" with a current "en" sets the default locale and the configuration to French.
        if (!Intrinsics.areEqual(language, "") && !Intrinsics.areEqual(cur.getLanguage(), language)) {


            Locale updater_locale = new Locale(language); // locale which you want to set
            Locale.setDefault(updater_locale);

            if (sdk >= Build.VERSION_CODES.N) {
                Intrinsics.checkNotNullParameter(config, "config");
                config.setLocale(updater_locale);
            } else {
                Intrinsics.checkNotNullParameter(config, "config");
                config.locale = updater_locale;
            }
        }

        // A configuration context is always created and wrapped, even when the configuration was
        // not changed.
        Context configurationContext = context.createConfigurationContext(config);
        Intrinsics.checkNotNull(configurationContext);
        super.attachBaseContext(new LocaleContextWrapper(configurationContext));
    }

    /**
     * In mode 2, back leaves only when the icon row has focus; otherwise it moves focus to the
     * menu. In mode 0 back always leaves, and other modes do nothing.
     */
    public void onBackPressed() {
        if (this.layoutMode == 2) {
            if (((LinearLayout) this.findViewById(R.id.iconsLayout)).hasFocus()) {
                super.onBackPressed();
            } else {
                ((LinearLayout) this.findViewById(R.id.homeMenuLayout)).requestFocus();
            }
        }

        if (this.layoutMode == 0) {
            super.onBackPressed();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses getHelper, so the helper must be set by this point or it throws.
        AppUtilsKt.setLocale(this, this, this.getHelper().getLanguage());

        // Device type 0 selects the phone layout; every other type selects the other layout. The
        // adapters get the same mode value as layoutMode.
        if (AppUtilsKt.getDeviceType(this) == 0) {
            this.setContentView(R.layout.activity_new_choose_phone);
            this.layoutMode = 0;
            vodAdapter.mode = 0;
            seriesAdapter.mode = 0;
            lastUpdateAdapter.mode = 0;
        } else {
            this.setContentView(R.layout.activity_new_choose);
            this.layoutMode = 2;
            vodAdapter.mode = 2;
            seriesAdapter.mode = 2;
            lastUpdateAdapter.mode = 2;

        }

        // The first getHomeViewModel call here creates the view model.
        this.getHomeViewModel().movieUpdates.observe(this, new VodObserver(this));
        this.getHomeViewModel().seriesUpdates.observe(this, new SeriesObserver(this));
        this.getHomeViewModel().allUpdates.observe(this, new LastUpdateObserver(this));
        // Integer division gives each card one seventh of the screen width; 1920 pixels gives 274.
        int viewWidth = AppUtilsKt.getScreenWidth(this) / 7;
        this.seriesAdapter.itemWidth = viewWidth;
        this.vodAdapter.itemWidth = viewWidth;
        ((RecyclerView) this.findViewById(R.id.vod_rv)).setAdapter(this.vodAdapter);
        ((RecyclerView) this.findViewById(R.id.series_rv)).setAdapter(this.seriesAdapter);
        ((LinearLayout) this.findViewById(R.id.moviesMenuLayout)).setOnClickListener(new OpenMoviesClickListener(this));
        ((LinearLayout) this.findViewById(R.id.seriesMenuLayout)).setOnClickListener(new OpenSeriesClickListener(this));
        ((LinearLayout) this.findViewById(R.id.settingsMenuLayout)).setOnClickListener(new OpenSettingsClickListener(this));
        ((LinearLayout) this.findViewById(R.id.favMenuLayout)).setOnClickListener(new OpenFavoritesClickListener(this));
        this.findViewById(R.id.liveMenuLayout).setOnClickListener(new OpenLiveClickListener(this));
        TextView expireDateTv = (TextView) this.findViewById(R.id.expireDateTv);
        Intrinsics.checkNotNull(expireDateTv);
        // Written once at creation and not updated here. "hh" is a 12-hour hour with no AM/PM
        // marker, so 15:30 shows as 03:30.
        expireDateTv.setText(new SimpleDateFormat("dd MMMM yyyy", new Locale("en")).format(new Date()) + "  |  " + new SimpleDateFormat("hh:mm", new Locale("en")).format(new Date()));
        ((ViewPager) this.findViewById(R.id.lastUpdateViewPager)).setPageTransformer(true, new ZoomPageTransformer());

        // Swap in a custom scroller through reflection.
        try {
            // Any lookup or set failure is ignored,
            // which leaves the pager's default scroller in place.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            Intrinsics.checkNotNullExpressionValue(mScroller, "ViewPager::class.java.getDeclaredField(\"mScroller\")");
            mScroller.setAccessible(true);
            SlowScroller scroller = new SlowScroller(this);
            mScroller.set((ViewPager) this.findViewById(R.id.lastUpdateViewPager), scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

        ViewPager viewPager = (ViewPager) this.findViewById(R.id.lastUpdateViewPager);
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Every scroll callback, including those from the automatic advance, cancels and
                // reschedules the timer, so the next automatic move comes 5 seconds after the last
                // movement.
                HomeActivity.this.restartAutoScroll();
            }

            public void onPageSelected(int position) {
            }

            public void onPageScrollStateChanged(int state) {


            }
        };
        viewPager.addOnPageChangeListener(listener);
    }

    public void onStart() {
        super.onStart();
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(4871);
    }

    /**
     * Cancels the current timer and schedules a new one; calling it many times leaves only one
     * task running.
     */
    public final void restartAutoScroll() {
        this.autoScrollTimer.cancel();
        this.autoScrollTimer = new Timer();
        TimerTask timeTask = new TimerTask() {
            public void run() {


                // Move to the next page, wrapping around to the first one after the last.
                HomeActivity.this.runOnUiThread(new Runnable() {
                    public final void run() {
                        ViewPager pager;
                        int item;
                        // Advances one page and wraps from the last page to the first. With 3
                        // pages, page 1 goes to 2 and page 2 goes to 0; with no pages, item 0 is
                        // selected.
                        if (((ViewPager) HomeActivity.this.findViewById(R.id.lastUpdateViewPager)).getCurrentItem() < HomeActivity.this.lastUpdateAdapter.getCount() - 1) {
                            pager = (ViewPager) HomeActivity.this.findViewById(R.id.lastUpdateViewPager);
                            item = ((ViewPager) HomeActivity.this.findViewById(R.id.lastUpdateViewPager)).getCurrentItem() + 1;
                        } else {
                            pager = (ViewPager) HomeActivity.this.findViewById(R.id.lastUpdateViewPager);
                            item = 0;
                        }

                        pager.setCurrentItem(item, true);
                    }
                });
            }
        };
        // The first move comes after 5000 ms and then every 5000 ms. The task runs on the timer's
        // own thread, which is why the page change goes through runOnUiThread.
        this.autoScrollTimer.scheduleAtFixedRate(timeTask, 5000L, 5000L);
    }

    public final PreferencesHelper getHelper() {
        PreferencesHelper helper = this.helper;
        if (helper == null) {
            // Throws UninitializedPropertyAccessException while the field is null.
            Intrinsics.throwUninitializedPropertyAccessException("helper");
        }

        return helper;
    }

    public void onDestroy() {
        super.onDestroy();
        // Calling cancel on a timer that is already cancelled has no effect, so cancelling in
        // pause, stop and destroy is harmless.
        this.autoScrollTimer.cancel();
    }

    public void onPause() {
        this.autoScrollTimer.cancel();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        // Auto-scroll starts only once the activity resumes and starts again after every pause.
        this.restartAutoScroll();
    }

    public void onStop() {
        this.autoScrollTimer.cancel();
        super.onStop();
    }

    public final HomeViewModel getHomeViewModel() {
        // Creates the view model on first use and returns the same instance after that.
        return (HomeViewModel) this.homeViewModelLazy.getValue();
    }
}
