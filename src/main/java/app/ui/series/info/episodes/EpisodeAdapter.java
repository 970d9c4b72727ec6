/*
 * Lists the episodes of a season as titled rows, colouring the row at selectedPosition black and
 * the rest white. Clicks go to the optional itemListener with the episode and its position, and
 * focus toggles the title's selected state. setSelectedPosition stores the selection, scrolls to
 * it when attached, and rebinds all rows.
 */
package app.ui.series.info.episodes;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.series.EpisodeModel;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public RecyclerView recyclerView;
    /**
     * -1 means no row is selected, so every title starts white.
     */
    public int selectedPosition = -1;
    /**
     * Null until the owner sets it; until then, clicks are ignored.
     */
    public Function2<? super EpisodeModel, ? super Integer, Unit> itemListener;
    public ArrayList<EpisodeModel> episodes = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_tv, parent, false);
        return new EpisodeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        EpisodeModel episode = this.episodes.get(position);
        TextView titleView = viewHolder.titleText;
        // String.valueOf turns a null title into the text "null".
        titleView.setText(String.valueOf(this.episodes.get(position).getTitle()));
        int color = Color.WHITE;
        // The colour is set on every bind, so a recycled row never keeps the selected black.
        if (position == this.selectedPosition) {
            titleView = viewHolder.titleText;
            if (titleView != null) {
                color = ContextCompat.getColor(titleView.getContext(), R.color.black);
                titleView.setTextColor(color);
            }
        } else {
            titleView = viewHolder.titleText;
            titleView.setTextColor(color);
        }

        // Position 0 asks for focus at every bind of that row, including the rebinds started by
        // setSelectedPosition.
        if (position == 0 && viewHolder.itemContainer != null) {
            View firstContainer = viewHolder.itemContainer;
            if (firstContainer != null) {
                firstContainer.requestFocus();
            }
        }

        View container = viewHolder.itemContainer;
        container.setOnClickListener(new EpisodeClickListener(this, position));
        container = viewHolder.itemContainer;
        // Each bind installs fresh listeners for the row's current position and holder.
        container.setOnFocusChangeListener(new EpisodeFocusListener(viewHolder));
    }

    @Override
    public int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Example: setSelectedPosition(3) marks row 3 black, scrolls it into view and rebinds every
     * row.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        RecyclerView attachedView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager;
        if (attachedView == null) {
            layoutManager = null;
        } else {
            layoutManager = attachedView.getLayoutManager();
        }

        // Not attached yet (no layout manager): the selection is only kept, with no scroll.
        if (layoutManager != null) layoutManager.scrollToPosition(this.selectedPosition);
        notifyDataSetChanged();
    }

    /**
     * Holds the title and the clickable container, both found by id in the item layout.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public View itemContainer;

        public EpisodeViewHolder(final View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.session_title);
            this.itemContainer = itemView.findViewById(R.id.session_item);
        }
    }
}
