/*
 * Shows series as cover cards in a RecyclerView, filling name, favourite mark and rating from each
 * SeriesModel and loading covers with Glide. When a card gains focus, its position is stored in
 * selectedPosition and its item is reported to the SeriesItemListener that the context provides.
 * At bind time, the card at selectedPosition asks for focus and is scrolled to, so the adapter
 * must be attached first. setSeries and setDisplayMode make the RecyclerView itself unfocusable
 * and rebind every card; displayMode together with device type decides which cards can take focus.
 */
package app.ui.series.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvenor.app.data.model.series.SeriesModel;
import app.support.AppUtilsKt;
import com.velvenor.app.ui.series.SeriesActivity.PanelState;
import com.touro55vods.xtreme.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class SeriesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SeriesItemListener itemListener;
    public List<SeriesModel> series;
    public PanelState displayMode;
    /**
     * Starts at 0, so after the first bind the first card takes focus when it is focusable.
     */
    public int selectedPosition;
    /**
     * Set only by onAttachedToRecyclerView. onBindViewHolder (when the selected card is focusable)
     * and resetSelection use it without a null check, so both need the adapter attached with a
     * layout manager.
     */
    public RecyclerView recyclerView;
    public RecyclerView.SmoothScroller smoothScroller;

    public SeriesAdapter(final Context context) {
        super();
        this.context = context;
        this.series = new ArrayList<>();
        // The context must implement SeriesItemListener; any other Context makes this cast throw
        // ClassCastException at construction.
        this.itemListener = (SeriesItemListener) context;
        // Normal mode keeps every card focusable until setDisplayMode is called.
        this.displayMode = PanelState.Normal;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeriesViewHolder holder;
        // Both device-type branches inflate the same item layout, passing false so that
        // RecyclerView, not the inflater, attaches the view to parent.
        if (AppUtilsKt.getDeviceType(this.context) == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_vod_tv, parent, false);
            holder = new SeriesViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_vod_tv, parent, false);
            holder = new SeriesViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SeriesViewHolder viewHolder = (SeriesViewHolder) holder;
        final SeriesModel series = this.series.get(position);

        // Series cards never show the time row.
        viewHolder.timeLayout.setVisibility(View.GONE);
        viewHolder.nameText.setText(series.getName());
        // The placeholder shows while the cover loads, and DiskCacheStrategy.ALL keeps both the
        // fetched and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(context).load(series.getCover()).apply(options).into(viewHolder.imageView);

        // Gaining focus selects this position and reports it to the listener.
        AppUtilsKt.setFocusBackground(context, viewHolder.cardView, new SeriesItemSelectLambda(this, position));
        // Both listeners receive this adapter and the position passed to this bind.
        viewHolder.cardView.setOnClickListener(new ItemClickListener(this, position));
        viewHolder.cardView.setOnLongClickListener(new ItemLongClickListener(this, position));


        // Only a favourite value of 1 shows the icon; other values use INVISIBLE, which keeps the
        // icon's space in the layout.
        if (series.getFavorite() == 1) {
            viewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.favoriteIcon.setVisibility(View.INVISIBLE);
        }

        // Example: in a mode other than Normal or Items, a card is focusable only when the device
        // type is 0; otherwise it cannot take focus and is never focused below.
        boolean focusable = displayMode == PanelState.Normal
                || displayMode == PanelState.Items
                || AppUtilsKt.getDeviceType(context) == 0;
        viewHolder.cardView.setFocusable(focusable);
        // Rebinding returns focus to the stored selection after notifyDataSetChanged, and scrolls
        // the layout manager so that row stays on screen.
        if (selectedPosition == position && focusable) {
            viewHolder.cardView.requestFocus();
            RecyclerView mRecyclerView = recyclerView;
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            layoutManager.scrollToPosition(selectedPosition);
        }

        // Hidden first because a recycled holder may still show the previous row's rating.
        viewHolder.ratingText.setVisibility(View.GONE);
        // Rating is shown only when it parses to a positive number, e.g. "7.25" displays "7.3" in
        // the default locale; a non-numeric rating stays hidden.
        if (!(series.getRating() == null || series.getRating().length() == 0)) {
            if (StringsKt.toFloatOrNull(series.getRating()) != null && Float.parseFloat(series.getRating()) > 0) {
                String formatted = String.format("%.1f", Float.parseFloat(series.getRating()));
                viewHolder.ratingText.setText(formatted);
                viewHolder.ratingText.setVisibility(View.VISIBLE);
            }
        }


    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept for the focus and scroll calls; it stays set after detach, since
        // onDetachedFromRecyclerView is not overridden.
        this.recyclerView = recyclerView;
    }

    /**
     * Changing the mode rebinds every card so that focusability is recomputed for the new mode.
     */
    public final void setDisplayMode(PanelState value) {
        this.displayMode = value;
        RecyclerView recyclerViewLocal = this.recyclerView;
        if (recyclerViewLocal != null) {
            recyclerViewLocal.setFocusable(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the given list itself, not a copy, then rebinds all cards; an empty list leaves no
     * cards.
     */
    public final void setSeries(List<SeriesModel> series) {
        RecyclerView recyclerViewLocal = this.recyclerView;
        if (recyclerViewLocal != null) {
            recyclerViewLocal.setFocusable(false);
        }
        this.series = series;
        notifyDataSetChanged();
    }


    /**
     * Scrolls to the top and sets the selection to 0 without notifying, so focus moves to the
     * first card only at its next bind.
     */
    public final void resetSelection() {
        RecyclerView mRecyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        layoutManager.scrollToPosition(0);
        this.selectedPosition = 0;
    }

    @Override
    public int getItemCount() {
        return this.series.size();
    }

    /**
     * Implemented by the adapter's context; onItemFocused receives the series and its position
     * when a card gains focus.
     */
    public interface SeriesItemListener {
        void onItemClicked(SeriesModel item);

        void onItemFocused(SeriesModel item, int position);

        void onItemLongClicked(SeriesModel item, int position);
    }

    /**
     * Looks each child view up by id once, when the holder is created, so that binds reuse the
     * references.
     */
    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView favoriteIcon;
        public final TextView nameText;
        public final TextView ratingText;
        public final LinearLayout timeLayout;
        public final ImageView imageView;

        public SeriesViewHolder(final View itemView) {
            super(itemView);
            this.cardView = (CardView) itemView.findViewById(R.id.itemMovieCard);
            this.imageView = (ImageView) itemView.findViewById(R.id.movieImage);
            this.nameText = (TextView) itemView.findViewById(R.id.itemName);
            this.favoriteIcon = (ImageView) itemView.findViewById(R.id.imgMovieFav);
            this.ratingText = (TextView) itemView.findViewById(R.id.itemRating);
            this.timeLayout = (LinearLayout) itemView.findViewById(R.id.vod_time_layout);
        }
    }
}
