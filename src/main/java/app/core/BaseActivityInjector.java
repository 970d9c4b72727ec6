package app.core;

import app.ui.auth.active.listeners.AuthActiveInjector;
import app.favourites.adapter.FavoritesInjector;
import app.ui.guide.GuideInjector;
import app.home.adapter.HomeInjector;
import app.ui.live.helper.PlayerAware;
import app.core.ui.liveExo.PlayerInjector;
import app.selvaro.GuideReadyCallback;
import app.lanrelix.ActivityInjector;
import app.movies.list.MoviesCallback;
import app.ui.movies.info.MoviesInfoInjector;
import app.ui.search.SearchActivityComponent;
import app.ui.series.binding.SeriesActivityCallback;
import app.ui.series.info.episodes.SeriesInfoEntryPoint;

/**
 * Gathers every per-activity injection interface so one activity scope can serve all screens;
 * adding a screen means adding its interface here and a method in ActivityComponentImpl.
 */
public abstract class BaseActivityInjector implements g.a.b.a,
        AuthActiveInjector,
        FavoritesInjector,
        GuideInjector,
        HomeInjector,
        PlayerAware,
        PlayerInjector,
        GuideReadyCallback,
        ActivityInjector,
        MoviesCallback,
        MoviesInfoInjector,
        app.core.ui.player.PlayerInjector,
        SearchActivityComponent,
        SeriesActivityCallback,
        SeriesInfoEntryPoint,
        g.a.a.c.b.a,
        g.a.a.c.c.f_2.a {
}
