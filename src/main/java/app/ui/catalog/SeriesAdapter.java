/*
 * Feeds a RecyclerView with one cover card per series. onCreateViewHolder picks a row layout from
 * the device type, SeriesViewHolder caches the child views, and onBindViewHolder fills the title,
 * cover, favorite mark and focus scaling from the SeriesModel at that index.
 * SeriesItemClickListener and SeriesItemLongClickListener read the series list by bound position
 * and call the SeriesItemCallback given at construction. Unlike the movie adapter, binding
 * tolerates a row without a background and uses focus scaling with no callback.
 */
package app.ui.catalog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvenor.app.data.model.series.SeriesModel;
import com.touro55vods.xtreme.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    public final Context context;
    public final SeriesItemCallback callback;
    /**
     * Not final, and the listeners read this field at click time, so they see whatever list it
     * holds then, not the one present at bind time.
     */
    public List<SeriesModel> series;

    /**
     * onItemClick receives only the series; onItemLongClick also receives the adapter position
     * captured at bind time.
     */
    public interface SeriesItemCallback {
        void onItemLongClick(SeriesModel seriesModel, int position);
        void onItemClick(SeriesModel seriesModel);
    }

    /**
     * Uses the same view ids as the movie rows. Each lookup throws NullPointerException if the
     * chosen layout lacks that id, so both the phone and tv layouts must define all six.
     */
    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final ImageView favoriteIcon;
        public final ImageView poster;
        public final LinearLayout layout;
        public final LinearLayout timeLayout;
        public final TextView title;

        public SeriesViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.movieLinear);
            Intrinsics.checkNotNullExpressionValue(this.layout, "itemView.movieLinear");
            this.card = view.findViewById(R.id.itemMovieCard);
            Intrinsics.checkNotNullExpressionValue(this.card, "itemView.itemMovieCard");
            this.poster = view.findViewById(R.id.movieImage);
            Intrinsics.checkNotNullExpressionValue(this.poster, "itemView.movieImage");
            this.title = view.findViewById(R.id.itemName);
            Intrinsics.checkNotNullExpressionValue(this.title, "itemView.itemName");
            this.favoriteIcon = view.findViewById(R.id.imgMovieFav);
            Intrinsics.checkNotNullExpressionValue(this.favoriteIcon, "itemView.imgMovieFav");
            this.timeLayout = view.findViewById(R.id.vod_time_layout);
            Intrinsics.checkNotNullExpressionValue(this.timeLayout, "itemView.vod_time_layout");
        }
    }

    /**
     * A null argument throws NullPointerException here. The list is stored as given, not copied.
     */
    public SeriesAdapter(List<SeriesModel> list, Context context, SeriesItemCallback itemCallback) {
        Intrinsics.checkNotNullParameter(list, "series");
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(itemCallback, "iSearchCallback");
        this.series = list;
        this.context = context;
        this.callback = itemCallback;
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A device type of 0 selects item_vod_phone; any other value selects item_vod_tv.
        if (AppUtilsKt.getDeviceType(this.context) == 0) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_vod_phone, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(mContext)\n                        .inflate(R.layout.item_vod_phone, parent, false)");
            return new SeriesViewHolder(view);
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_vod_tv, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(mContext)\n                        .inflate(R.layout.item_vod_tv, parent, false)");
        return new SeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        SeriesModel seriesModel = this.series.get(position);
        // The null check lets a row without a background bind. Otherwise the background is made
        // about 78% opaque, since alpha runs from 0 to 255.
        Drawable background = viewHolder.layout.getBackground();
        if (background != null) {
            background.setAlpha(200);
        }
        viewHolder.title.setText(seriesModel.getName());
        // A TextView scrolls marquee-ellipsized text only while it is selected, so this lets a
        // long title scroll if the layout asks for a marquee.
        viewHolder.title.setSelected(true);
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n            .centerCrop()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
        // Loads the series cover rather than a stream icon, cropped to fill the poster. A recycled
        // poster's earlier request is replaced, so old covers do not linger.
        Glide.with(this.context).load(seriesModel.getCover()).apply(requestOptions).into(viewHolder.poster);
        // Hidden on every bind, so a recycled row never keeps a visible time strip.
        viewHolder.timeLayout.setVisibility(View.GONE);
        // Uses setFocusScale, not setFocusBackground, and passes null where the other adapters
        // pass a no-op focus callback.
        AppUtilsKt.setFocusScale(this.context, viewHolder.card, null);
        // Only a favorite value of exactly 1 shows the mark. INVISIBLE keeps the icon's space, so
        // cards stay aligned.
        viewHolder.favoriteIcon.setVisibility(seriesModel.getFavorite() == 1 ? View.VISIBLE : View.INVISIBLE);
        // The listeners capture this position. If the list changes without a rebind, a tap reads a
        // different series or throws IndexOutOfBoundsException.
        viewHolder.card.setOnClickListener(new SeriesItemClickListener(this, position));
        viewHolder.card.setOnLongClickListener(new SeriesItemLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.series.size();
    }
}
