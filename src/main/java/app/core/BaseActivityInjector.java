/*
 * Gathers every injector interface the activity component must implement into one abstract base,
 * so ActivityComponentImpl supplies each activity's inject method and the entry points for the
 * view model factory and fragment builders from one class. It declares no members of its own.
 */
package app.core;

import app.ui.auth.active.listeners.AuthActiveInjector;
import app.favourites.adapter.FavoritesInjector;
import app.ui.guide.GuideInjector;
import app.home.adapter.HomeInjector;
import app.ui.live.helper.LiveZalPlayerInjector;
import app.ui.liveExo.PlayerInjector;
import app.selvaro.NewGuideInjector;
import app.lanrelix.ActivityInjector;
import app.movies.list.MoviesInjector;
import app.ui.movies.info.MoviesInfoInjector;
import app.ui.search.SearchActivityComponent;
import app.ui.series.binding.SeriesInjector;
import app.ui.series.info.episodes.SeriesInfoEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Two interfaces share the simple name PlayerInjector, so the second is written with its full
 * package name to keep them apart.
 */
public abstract class BaseActivityInjector implements GeneratedComponent, ActivityComponent,
        AuthActiveInjector,
        FavoritesInjector,
        GuideInjector,
        HomeInjector,
        LiveZalPlayerInjector,
        PlayerInjector,
        NewGuideInjector,
        ActivityInjector,
        MoviesInjector,
        MoviesInfoInjector,
        app.ui.player.listeners.PlayerInjector,
        SearchActivityComponent,
        SeriesInjector,
        SeriesInfoEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
