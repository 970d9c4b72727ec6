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

import k.k_2;
import k.p.a.p_2;
import k.p.b.g_2;

/**
 * Outer list with one row per season; each row holds its own episode list.
 */
public final class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {
    public p_2<? super Integer, ? super Integer, k_2> onEpisodeClick;
    /**
     * Each inner list must have at least one episode, because the season name is read from the
     * first one.
     */
    public List<? extends List<EpisodeModel>> seasons = new ArrayList<>();

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        g_2.e(recyclerView, "recyclerView");
    }

    @Override
    public void onBindViewHolder(SeasonViewHolder seasonViewHolder, int i) {
        g_2.e(seasonViewHolder, "holder");
        // An empty season list throws here.
        seasonViewHolder.seasonNameText.setText(g_2.j("Season ", this.seasons.get(i).get(0).getSeason()));
        // The counter resets to 1 on every bind, until an episode gains focus and updates it.
        seasonViewHolder.currentPositionText.setText("1");
        seasonViewHolder.itemsCountText.setText(String.valueOf(this.seasons.get(i).size()));
        // A new episode adapter is built on each bind, so the listeners capture this holder and
        // season index.
        EpisodeAdapter episodeAdapter = new EpisodeAdapter();
        episodeAdapter.onItemSelected = new PositionTextUpdater(seasonViewHolder);
        episodeAdapter.onEpisodeClick = new EpisodeClickForwarder(this, i);
        List<EpisodeModel> list = this.seasons.get(i);
        g_2.e(list, "mList");
        episodeAdapter.episodes = list;
        episodeAdapter.notifyDataSetChanged();
        seasonViewHolder.episodesRecycler.setAdapter(episodeAdapter);
        // The inner list does not take focus itself, which leaves focus to the episode cards.
        seasonViewHolder.episodesRecycler.setFocusable(false);
        seasonViewHolder.episodesRecycler.setFocusableInTouchMode(false);
        // The row's size does not depend on its contents, letting the recycler skip relayout on
        // item changes.
        seasonViewHolder.episodesRecycler.setHasFixedSize(true);
    }

    @Override
    public SeasonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        g_2.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_season_episodes_tv, viewGroup, false);
        g_2.d(inflate, "from(parent.context)\n                .inflate(R.layout.item_season_episodes_tv, parent, false)");
        return new SeasonViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.seasons.size();
    }

    /**
     * Caches the header texts and inner episode list of one season row.
     */
    public final class SeasonViewHolder extends RecyclerView.ViewHolder {
        public TextView currentPositionText;
        public RecyclerView episodesRecycler;
        public TextView itemsCountText;
        public TextView seasonNameText;

        public SeasonViewHolder(View view) {
            super(view);
            g_2.e(view, "itemView");
            View findViewById = view.findViewById(R.id.seasonName);
            g_2.d(findViewById, "itemView.seasonName");
            this.seasonNameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.currentItemPositionTV);
            g_2.d(findViewById2, "itemView.currentItemPositionTV");
            this.currentPositionText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.itemsCountTV);
            g_2.d(findViewById3, "itemView.itemsCountTV");
            this.itemsCountText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.rv_Episodes);
            g_2.d(findViewById4, "itemView.rv_Episodes");
            this.episodesRecycler = (RecyclerView) findViewById4;
        }
    }
}
