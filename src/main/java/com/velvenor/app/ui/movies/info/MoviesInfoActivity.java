/*
 * Shows one item's details using two view models that are built lazily from this activity's own
 * store and default factory. onCreate picks a phone or TV layout, observes both view models' UI
 * state, and then, if there is a launching intent, copies its "VodId" extra into the movies view
 * model and starts the loads. onStart sets the window's system UI flags again each time the
 * activity becomes visible.
 */
package com.velvenor.app.ui.movies.info;

import android.os.Bundle;
import android.view.View;

import app.prefs.PreferencesHelper;
import app.ui.movies.info.MovieInfoStateObserver;
import app.ui.movies.info.MovieStateObserver;
import app.ui.movies.info.MoviesInfoBaseActivity;
import app.support.AppUtilsKt;
import com.velvenor.app.ui.TrailerViewModel;
import app.movies.list.MovieByIdContinuation;
import com.velvenor.app.ui.movies.MoviesViewModel;
import com.touro55vods.xtreme.R;

import androidx.lifecycle.ViewModelLazy;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MoviesInfoActivity extends MoviesInfoBaseActivity {
    /**
     * Variant 0 of both providers resolves this view model from the activity's store and default
     * factory; ViewModelLazy creates the instance on the first getValue and returns the same one
     * after that.
     */
    public final Lazy moviesViewModelProvider = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MoviesViewModel.class), new ViewModelStoreProvider(0, this), new ViewModelFactoryProvider(0, this));
    /**
     * Variant 1 yields the same store and factory as variant 0, so both view models live in the
     * activity's store and are told apart by their classes.
     */
    public final Lazy trailerViewModelProvider = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TrailerViewModel.class), new ViewModelStoreProvider(1, this), new ViewModelFactoryProvider(1, this));
    public PreferencesHelper preferencesHelper;

    public final MoviesViewModel getMoviesViewModel() {
        return (MoviesViewModel) this.moviesViewModelProvider.getValue();
    }

    public final MoviesViewModel getViewModel() {
        return getMoviesViewModel();
    }

    /**
     * Reading the helper before it has been assigned throws an
     * UninitializedPropertyAccessException that names the field, instead of returning null.
     */
    public final PreferencesHelper getPreferencesHelper() {
        PreferencesHelper preferencesHelper = this.preferencesHelper;
        if (preferencesHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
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
        getMoviesViewModel().uiState.observe(this, new MovieInfoStateObserver(this));
        getTrailerViewModel().uiState.observe(this, new MovieStateObserver(this));
        if (getIntent() != null) {
            // If the "VodId" extra is missing, getStringExtra returns null and vodId becomes null.
            getMoviesViewModel().vodId = getIntent().getStringExtra("VodId");
            getMoviesViewModel().loadMovieInfo();
            MoviesViewModel moviesViewModel = getMoviesViewModel();
            Objects.requireNonNull(moviesViewModel);
            // UNDISPATCHED runs MovieByIdContinuation at once on the calling main thread until its
            // first suspension, so it starts before onCreate returns.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new MovieByIdContinuation(moviesViewModel, null));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // onStart runs whenever the activity becomes visible again, so this fixed flag value is
        // applied on every return and not only after creation.
        decorView.setSystemUiVisibility(4871);
    }
}
