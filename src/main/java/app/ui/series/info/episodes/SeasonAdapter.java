/*
 * Lists season numbers as "Season N" rows, colouring the row at selectedPosition black and the
 * rest white, and forwards clicks to an optional itemListener. SeasonListObserver fills seasons,
 * and SeriesInfoObserver sets the selection and scrolls through the stored recyclerView.
 */
package app.ui.series.info.episodes;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.touro55vods.xtreme.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeasonAdapter extends RecyclerView.Adapter {
    public RecyclerView recyclerView;
    /**
     * -1 means no season is selected; the value is an index into seasons, not a season number.
     */
    public int selectedPosition = -1;
    /**
     * Receives the season number and its row position; while it is null, clicks are ignored.
     */
    public Function2<? super Integer, ? super Integer, Unit> itemListener;
    public ArrayList<Integer> seasons = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_tv, parent, false);
        return new SeasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SeasonViewHolder seasonHolder = (SeasonViewHolder) holder;
        TextView titleView = seasonHolder.titleText;
        // Example: a stored season number 3 shows "Season 3".
        titleView.setText("Season " + this.seasons.get(position));
        int color;
        if (position == this.selectedPosition) {
            titleView = seasonHolder.titleText;
            TextView contextView = seasonHolder.titleText;
            color = ContextCompat.getColor(contextView.getContext(), R.color.black);
        } else {
            titleView = seasonHolder.titleText;
            color = Color.WHITE;
        }

        // The colour is applied at every bind, so a recycled row drops the black of an earlier
        // selection.
        titleView.setTextColor(color);
        View container = seasonHolder.itemContainer;
        // The listener is replaced at each bind so that it carries the row's current position.
        container.setOnClickListener(new SeasonClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.seasons.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final class SeasonViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public View itemContainer;

        public SeasonViewHolder(final View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.session_title);
            this.itemContainer = itemView.findViewById(R.id.session_item);
        }
    }
}
