/*
 * Opens one series and shows its seasons, the chosen season's episodes and its favourite state.
 * Picking a season marks it and pushes it into viewModel.episodesTrigger. Every list from
 * getSeasonEpisodes replaces the episode adapter's contents. Picking an episode plays it and saves
 * the season and episode positions. All observers are attached before the triggers are set and the
 * load starts, so the first values reach them. Restoring the saved selection waits for the first
 * non-empty season list and then for the first non-null series row, and runs once.
 */
package com.velvenor.app.ui.series.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.touro55vods.xtreme.R;
import com.velvenor.app.data.model.series.EpisodeModel;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.series.SeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferencesHelper;
import app.ui.series.info.episodes.EpisodeAdapter;
import app.ui.series.info.episodes.SeasonListObserver;
import app.ui.series.info.episodes.FavoriteClickListener;
import app.ui.series.info.episodes.SeasonAdapter;
import app.ui.series.info.episodes.SeriesInfoBaseActivity;
import app.ui.series.info.episodes.SeriesInfoObserver;
import kotlin.Unit;

/**
 * Details of one series (extra "SeriesId"): its seasons, the episodes of the chosen season with
 * the saved season and episode restored, playing an episode, and adding or removing the favourite.
 * The episodes come from the local database; the series info load stores them there.
 */
public final class SeriesInfoActivity extends SeriesInfoBaseActivity {
    public PreferencesHelper preferencesHelper;
    public SeriesViewModel viewModel;
    /**
     * selectedPosition is read as "nothing chosen" when negative, which playEpisode and
     * restoreSelection rely on.
     */
    public SeasonAdapter seasonAdapter;
    public EpisodeAdapter episodeAdapter;

    public SeriesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_info_tv);
        viewModel = new ViewModelProvider(this).get(SeriesViewModel.class);
        String seriesId = getIntent().getStringExtra("SeriesId");

        seasonAdapter = new SeasonAdapter();
        // Returns Unit.INSTANCE because the listener is a Kotlin function type called from Java.
        seasonAdapter.itemListener = (season, index) -> {
            seasonAdapter.selectedPosition = index;
            // Rebinds every row so the old highlight clears and the new one shows.
            seasonAdapter.notifyDataSetChanged();
            viewModel.episodesTrigger.setValue(season);
            return Unit.INSTANCE;
        };
        RecyclerView seasons = findViewById(R.id.rv_seasons);
        seasons.setLayoutManager(new LinearLayoutManager(this));
        seasons.setAdapter(seasonAdapter);

        episodeAdapter = new EpisodeAdapter();
        episodeAdapter.itemListener = (episode, index) -> {
            playEpisode(episode, index);
            return Unit.INSTANCE;
        };
        RecyclerView episodes = findViewById(R.id.rv_episodes);
        episodes.setLayoutManager(new LinearLayoutManager(this));
        episodes.setAdapter(episodeAdapter);

        findViewById(R.id.addToFavorite).setOnClickListener(new FavoriteClickListener(this));

        // The saved season is restored (SeriesInfoObserver) once, when the seasons are listed.
        // Storing the loaded episodes lists the same seasons again: only a changed list resets them.
        LiveData<List<Integer>> seasonList = Transformations.distinctUntilChanged(viewModel.getSeriesSeasons());
        seasonList.observe(this, new SeasonListObserver(this));
        seasonList.observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Removed before restoring, so seasons that arrive later never restore again.
                seasonList.removeObserver(this);
                restoreSelection();
            }
        });
        viewModel.getSeasonEpisodes().observe(this, list -> {
            // Copies the list, so the adapter never shares the LiveData's list; null becomes an
            // empty list.
            episodeAdapter.episodes = list == null ? new ArrayList<>() : new ArrayList<>(list);
            episodeAdapter.notifyDataSetChanged();
        });
        // Stays attached for the activity's life, so name, cover and the favourite label follow
        // every change to the row.
        viewModel.getSeriesById().observe(this, this::showSeries);

        // Setting the triggers and then loading starts the seasons query and the series info load,
        // which stores the episodes locally.
        viewModel.seasonsTrigger.setValue(seriesId);
        viewModel.setSeriesId(seriesId);
        viewModel.checkConnectionAndLoad();
    }

    /** Restores the saved season and episode once, from the first series row that arrives. */
    public void restoreSelection() {
        SeriesInfoObserver restore = new SeriesInfoObserver(this);
        viewModel.getSeriesById().observe(this, new Observer<SeriesModel>() {
            @Override
            public void onChanged(SeriesModel series) {
                if (series == null) {
                    return;
                }
                viewModel.getSeriesById().removeObserver(this);
                restore.onChanged(series);
                // If the restore left no season chosen, the first season is highlighted; this only
                // changes the highlight and does not set episodesTrigger.
                if (seasonAdapter.selectedPosition < 0) {
                    seasonAdapter.selectedPosition = 0;
                    seasonAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void showSeries(SeriesModel series) {
        if (series == null) {
            return;
        }
        // Keeps the row last shown on the view model for code that reads viewModel.series.
        viewModel.series = series;
        ((TextView) findViewById(R.id.itemName)).setText(series.getName());
        ((TextView) findViewById(R.id.itemGenre)).setText(series.getGenre());
        ((TextView) findViewById(R.id.itemDescription)).setText(series.getPlot());
        ((TextView) findViewById(R.id.addToFavorite)).setText(getResources().getString(
                series.getFavorite() == 1 ? R.string.remove_from_favourites : R.string.add_to_fav));
        Glide.with(this).load(series.getCover()).placeholder(R.drawable.default_icon).into((ImageView) findViewById(R.id.itemImage));
        findViewById(R.id.infoLayout).setVisibility(View.VISIBLE);
    }

    public void playEpisode(EpisodeModel episode, int index) {
        episodeAdapter.setSelectedPosition(index);
        // The row index in the episode list is passed as the episode's position.
        PlayerExo.startSeriesEpisode(this, "series", episode.getSeriesId(), episode.getSeason(), index, "");
        // A negative season position is saved as 0, so -1 becomes 0.
        viewModel.saveSelectedSeasonEpisode(Math.max(seasonAdapter.selectedPosition, 0), index);
    }
}
