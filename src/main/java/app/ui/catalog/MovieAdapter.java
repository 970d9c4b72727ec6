/*
 * Feeds a RecyclerView with one poster card per movie. onCreateViewHolder picks a row layout from
 * the device type, MovieViewHolder caches the child views, and onBindViewHolder fills the title,
 * poster, favorite mark and focus styling from the MoviesModel at that index.
 * MovieItemClickListener and MovieItemLongClickListener read the same movies list by bound
 * position and call the MovieItemCallback given at construction. That list is shared by item
 * count, binding and both listeners, so its contents must match the rows that were bound.
 */
package app.ui.catalog;

import android.content.Context;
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
import com.velvenor.app.data.model.movie.MoviesModel;
import com.touro55vods.xtreme.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {
    public final Context context;
    public final MovieItemCallback callback;
    /**
     * Final and stored as given, so the reference never changes. Its contents can still change,
     * but rows and listeners only pick that up after a rebind.
     */
    public final List<MoviesModel> movies;

    /**
     * onItemClick receives only the movie; onItemLongClick also receives the adapter position
     * captured at bind time.
     */
    public interface MovieItemCallback {
        void onItemLongClick(MoviesModel moviesModel, int position);
        void onItemClick(MoviesModel moviesModel);
    }

    /**
     * Caches the card's child views once per inflated row. Each lookup throws NullPointerException
     * if the chosen layout lacks that id, so both the phone and tv layouts must define all six
     * ids, vod_time_layout included.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final ImageView favoriteIcon;
        public final ImageView poster;
        public final LinearLayout layout;
        public final LinearLayout timeLayout;
        public final TextView title;

        public MovieViewHolder(View view) {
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
     * A null argument throws NullPointerException here.
     */
    public MovieAdapter(List<MoviesModel> list, Context context, MovieItemCallback itemCallback) {
        Intrinsics.checkNotNullParameter(list, "movies");
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(itemCallback, "iSearchCallback");
        this.movies = list;
        this.context = context;
        this.callback = itemCallback;
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A device type of 0 selects item_vod_phone; any other value selects item_vod_tv.
        // attachToRoot stays false because RecyclerView attaches the row itself.
        if (AppUtilsKt.getDeviceType(this.context) == 0) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_vod_phone, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(mContext)\n                        .inflate(R.layout.item_vod_phone, parent, false)");
            return new MovieViewHolder(view);
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_vod_tv, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(mContext)\n                        .inflate(R.layout.item_vod_tv, parent, false)");
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        MoviesModel moviesModel = this.movies.get(position);
        // Alpha 200 out of 255 leaves the background about 78% opaque. This throws
        // NullPointerException if the inflated row has no background.
        viewHolder.layout.getBackground().setAlpha(200);
        viewHolder.title.setText(moviesModel.getName());
        // centerCrop fills the whole poster and trims the overflow, unlike the centerInside used
        // for live icons. The placeholder shows while loading, and ALL caches both the source and
        // the transformed image on disk.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n            .centerCrop()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
        // Loading into a recycled poster replaces that view's earlier Glide request, so an old
        // poster does not land on a reused row.
        Glide.with(this.context).load(moviesModel.getStreamIcon()).apply(requestOptions).into(viewHolder.poster);
        // Hidden on every bind, so a recycled row never shows a time strip, whatever state it held
        // before.
        viewHolder.timeLayout.setVisibility(View.GONE);
        AppUtilsKt.setFocusBackground(this.context, viewHolder.card, VodNoOpBooleanAction.INSTANCE);
        // Only a favorite value of exactly 1 shows the mark. INVISIBLE keeps the icon's space, so
        // the card layout does not shift between favorite and non-favorite rows.
        viewHolder.favoriteIcon.setVisibility(moviesModel.getFavorite() == 1 ? View.VISIBLE : View.INVISIBLE);
        // Each bind creates fresh listeners holding this position. After the list changes without
        // a rebind, a tap reads a different movie or throws IndexOutOfBoundsException.
        viewHolder.card.setOnClickListener(new MovieItemClickListener(this, position));
        viewHolder.card.setOnLongClickListener(new MovieItemLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.movies.size();
    }
}
