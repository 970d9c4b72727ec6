/*
 * Screen with two horizontal rows, favourite movies and favourite series, each filled by an
 * observer of a FavoriteViewModel LiveData that is handed this activity. The type extra decides
 * which LiveData are observed, and a row whose data is not observed has its section hidden. The
 * adapters and their listeners are set up before any observation starts, so the first data
 * delivered already finds them in place.
 */
package com.velvenor.app.ui.favourites;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.touro55vods.xtreme.R;

import app.favourites.adapter.FavoriteMovieItemClick;
import app.favourites.adapter.FavoriteMovieItemLongClick;
import app.favourites.adapter.FavoriteSeriesItemClick;
import app.favourites.adapter.FavoriteSeriesItemLongClick;
import app.favourites.adapter.FavoritesBaseActivity;
import app.favourites.adapter.FavoriteMoviesObserver;
import app.favourites.adapter.FavoriteSeriesObserver;
import app.prefs.PreferencesHelper;
import app.ui.series.item.SeriesVodAdapter;
import app.vod.adapter.VodAdapter;

/**
 * Favourite movies and series, each in a list of its own. The extra "type" ("movie" or
 * "series") shows only that list; without it, or with another type, both are shown. A click opens
 * the info screen, a long click removes the favourite.
 */
public final class FavoriteActivity extends FavoritesBaseActivity {
    public PreferencesHelper preferencesHelper;
    public FavoriteViewModel favoriteViewModel;
    public VodAdapter movieAdapter;
    public SeriesVodAdapter seriesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_tv);
        // The provider keeps one FavoriteViewModel for this activity across configuration changes.
        favoriteViewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);
        // This is null when the extra is missing. The checks below call equals on the literal, so
        // a null type needs no test and shows both rows.
        String type = getIntent().getStringExtra("type");

        movieAdapter = new VodAdapter();
        movieAdapter.itemClickListener = new FavoriteMovieItemClick(movieAdapter, this);
        movieAdapter.longClickListener = new FavoriteMovieItemLongClick(this);
        RecyclerView movies = findViewById(R.id.fav_movies_rv);
        movies.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        movies.setAdapter(movieAdapter);

        seriesAdapter = new SeriesVodAdapter();
        seriesAdapter.itemClickListener = new FavoriteSeriesItemClick(seriesAdapter, this);
        seriesAdapter.longClickListener = new FavoriteSeriesItemLongClick(this);
        RecyclerView series = findViewById(R.id.fav_series_rv);
        series.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        series.setAdapter(seriesAdapter);

        // Example: type "movie" passes this check and fails the series one, so movies are observed
        // and the series section is hidden. Type "live" passes both checks.
        if (!"series".equals(type)) {
            favoriteViewModel.getFavoriteMovies().observe(this, new FavoriteMoviesObserver(this));
        } else {
            // GONE also frees the section's space in the layout.
            findViewById(R.id.fav_movies_section).setVisibility(View.GONE);
        }
        if (!"movie".equals(type)) {
            favoriteViewModel.getFavoriteSeries().observe(this, new FavoriteSeriesObserver(this));
        } else {
            findViewById(R.id.fav_series_section).setVisibility(View.GONE);
        }
    }
}
