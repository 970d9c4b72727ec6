/*
 * Lists a series' seasons as rows, each holding its own nested RecyclerView of episode cards. On
 * every bind a row gets a new EpisodeAdapter fed with that season's list and a PositionTextUpdater
 * that keeps the row's focused-position text current. It also gets an EpisodeClickForwarder that
 * turns episode clicks into season index and episode position for onEpisodeClick. Each season list
 * must be non-empty, since the row title reads its first episode.
 */
package app.ui.series.episodes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.series.EpisodeModel;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {
    /**
     * Receives a season index and an episode position; while null, clicks do nothing.
     */
    public Function2<? super Integer, ? super Integer, Unit> onEpisodeClick;
    /**
     * One inner list per row, in display order, and the row position doubles as the season index
     * given to onEpisodeClick.
     */
    public List<? extends List<EpisodeModel>> seasons = new ArrayList<>();

    /**
     * Only checks its argument; nothing else is set up on attach.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public void onBindViewHolder(SeasonViewHolder seasonViewHolder, int position) {
        Intrinsics.checkNotNullParameter(seasonViewHolder, "holder");
        // Takes the label from the first episode, so the shown season number comes from the data
        // rather than the row position.
        seasonViewHolder.seasonNameText.setText(Intrinsics.stringPlus("Season ", this.seasons.get(position).get(0).getSeason()));
        // Reset to 1 because a recycled row would otherwise show the focused position from the
        // season it held before.
        seasonViewHolder.currentPositionText.setText("1");
        seasonViewHolder.itemsCountText.setText(String.valueOf(this.seasons.get(position).size()));
        // A new adapter on each bind drops the previous season's episodes and callbacks together.
        EpisodeAdapter episodeAdapter = new EpisodeAdapter();
        episodeAdapter.onItemSelected = new PositionTextUpdater(seasonViewHolder);
        episodeAdapter.onEpisodeClick = new EpisodeClickForwarder(this, position);
        List<EpisodeModel> list = this.seasons.get(position);
        Intrinsics.checkNotNullParameter(list, "mList");
        episodeAdapter.episodes = list;
        episodeAdapter.notifyDataSetChanged();
        seasonViewHolder.episodesRecycler.setAdapter(episodeAdapter);
        // With focus off on the nested list, focus lands on the episode cards themselves.
        seasonViewHolder.episodesRecycler.setFocusable(false);
        seasonViewHolder.episodesRecycler.setFocusableInTouchMode(false);
        // Tells the nested list that changes to its contents do not change its own size.
        seasonViewHolder.episodesRecycler.setHasFixedSize(true);
    }

    @Override
    public SeasonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_season_episodes_tv, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n                .inflate(R.layout.item_season_episodes_tv, parent, false)");
        return new SeasonViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.seasons.size();
    }

    public final class SeasonViewHolder extends RecyclerView.ViewHolder {
        public TextView currentPositionText;
        public RecyclerView episodesRecycler;
        public TextView itemsCountText;
        public TextView seasonNameText;

        public SeasonViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.seasonName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.seasonName");
            this.seasonNameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.currentItemPositionTV);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.currentItemPositionTV");
            this.currentPositionText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.itemsCountTV);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.itemsCountTV");
            this.itemsCountText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.rv_Episodes);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.rv_Episodes");
            this.episodesRecycler = (RecyclerView) findViewById4;
        }
    }
}
