package com.velvenor.app.ui.movies.info;

import android.os.Bundle;
import android.view.View;

import b.a.a.n_2;
import b.a.k0;

import com.velvenor.app.data.local.dao.coroutines.CoroutineUtils;
import app.prefs.PreferencesHelper;
import app.support.AppUtilsKt;
import com.velvenor.app.ui.TrailerViewModel;
import app.movies.list.MovieByIdContinuation;
import com.velvenor.app.ui.movies.MoviesViewModel;
import com.touro55vods.xtreme.R;

import d.p.b0;

import java.util.Objects;

import k.c_2;
import k.p.b.g_2;
import k.p.b.l_2;

public final class MoviesInfoActivity extends MoviesInfoBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both view models are resolved through providers bound to this activity, with variant 0 for
     * the movies model and 1 for the trailer model.
     */
    public final c_2 moviesViewModelProvider = new b0<>(l_2.a(MoviesViewModel.class), new ViewModelStoreProvider(0, this), new ViewModelFactoryProvider(0, this));
    public final c_2 trailerViewModelProvider = new b0<>(l_2.a(TrailerViewModel.class), new ViewModelStoreProvider(1, this), new ViewModelFactoryProvider(1, this));
    public PreferencesHelper preferencesHelper;

    public final MoviesViewModel getMoviesViewModel() {
        return (MoviesViewModel) this.moviesViewModelProvider.getValue();
    }

    /**
     * Never returns null: an unassigned field always ends in a throw, so the field must be set
     * before the first call.
     */
    public final PreferencesHelper getPreferencesHelper() {
        PreferencesHelper preferencesHelper = this.preferencesHelper;
        if (preferencesHelper == null) {
            g_2.l("preferencesHelper");
            throw null;
        }
        return preferencesHelper;
    }

    public final TrailerViewModel getTrailerViewModel() {
        return (TrailerViewModel) this.trailerViewModelProvider.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Device type 0 selects the phone layout; any other value selects the TV layout.
        setContentView(AppUtilsKt.getDeviceType(this) == 0 ? R.layout.activity_movies_info_phone : R.layout.activity_movies_info_tv);
        // Both observers are registered before the loads below start, so they are in place when
        // those loads publish state.
        getMoviesViewModel().uiState.f(this, new MovieInfoStateObserver(this));
        getTrailerViewModel().uiState.f(this, new MovieStateObserver(this));
        if (getIntent() != null) {
            // Set before either load runs; a missing "VodId" extra leaves vodId null.
            getMoviesViewModel().vodId = getIntent().getStringExtra("VodId");
            getMoviesViewModel().loadMovies();
            MoviesViewModel moviesViewModel = getMoviesViewModel();
            Objects.requireNonNull(moviesViewModel);
            k0 dispatcher = k0.c;
            CoroutineUtils.launch(CoroutineUtils.getScope(n_2.b), null, 0, new MovieByIdContinuation(moviesViewModel, null), 3, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        g_2.d(decorView, "window.decorView");
        // 4871 is 0x1307: immersive sticky, layout stable, layout hide navigation, fullscreen,
        // hide navigation and low profile. It is reapplied on every start, so it holds again after
        // returning from another screen.
        decorView.setSystemUiVisibility(4871);
    }
}
