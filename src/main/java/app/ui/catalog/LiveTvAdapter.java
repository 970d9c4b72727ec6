/*
 * Feeds a RecyclerView with one card per live channel. onCreateViewHolder inflates the row,
 * LiveViewHolder caches its child views, and onBindViewHolder fills the title, icon, favorite mark
 * and focus styling from the ChannelModel at that index. Taps and long presses go through
 * LiveItemClickListener and LiveItemLongClickListener, which read back into channels and call the
 * LiveItemCallback given at construction. The channels list is shared state: item count, binding
 * and both listeners all index into it, so its contents must match the rows that were bound.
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
import com.velvenor.app.data.model.live.ChannelModel;
import com.touro55vods.xtreme.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiveTvAdapter extends RecyclerView.Adapter<LiveTvAdapter.LiveViewHolder> {
    public final Context context;
    public final LiveItemCallback callback;
    /**
     * Not final, and the listeners read this field at click time, so they see whatever list it
     * holds then, not the one present at bind time.
     */
    public List<ChannelModel> channels;

    /**
     * onItemClick receives only the channel; onItemLongClick also receives the adapter position
     * the listener captured.
     */
    public interface LiveItemCallback {
        void onItemLongClick(ChannelModel channelModel, int position);
        void onItemClick(ChannelModel channelModel);
    }

    /**
     * Looks up the card's child views once per inflated row, so rebinding a recycled row needs no
     * more findViewById calls. Each lookup throws NullPointerException if the layout lacks that
     * id.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final ImageView favoriteIcon;
        public final ImageView poster;
        public final LinearLayout layout;
        public final TextView title;

        public LiveViewHolder(View view) {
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
        }
    }

    /**
     * A null argument throws NullPointerException here. The list is stored as given, so later
     * changes to its contents show up in lookups.
     */
    public LiveTvAdapter(List<ChannelModel> list, Context context, LiveItemCallback itemCallback) {
        Intrinsics.checkNotNullParameter(list, "channels");
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(itemCallback, "iSearchCallback");
        this.channels = list;
        this.context = context;
        this.callback = itemCallback;
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Both branches of the device-type check name item_live_tv, so every device gets the same
        // row layout. attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.context).inflate(AppUtilsKt.getDeviceType(this.context) == 0 ? R.layout.item_live_tv : R.layout.item_live_tv, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(mContext)\n                        .inflate(R.layout.item_live_tv, parent, false)");
        return new LiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ChannelModel channelModel = this.channels.get(position);
        // Alpha runs from 0 to 255, so 200 leaves the row background about 78% opaque. This throws
        // NullPointerException if the row has no background, whereas SeriesAdapter checks for
        // that.
        viewHolder.layout.getBackground().setAlpha(200);
        viewHolder.title.setText(channelModel.getName());
        // centerInside shrinks the channel icon to fit the poster without cropping. The
        // placeholder shows while loading, ALL caches both the source and the resized image on
        // disk, and HIGH puts the request ahead of lower-priority loads.
        RequestOptions requestOptions = new RequestOptions().centerInside().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n            .centerInside()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
        // Glide ties the request to the context's lifecycle. Loading into a recycled poster
        // replaces that view's earlier request, so fast scrolling does not leave a previous
        // channel's icon behind.
        Glide.with(this.context).load(channelModel.getStreamIcon()).apply(requestOptions).into(viewHolder.poster);
        AppUtilsKt.setFocusBackground(this.context, viewHolder.card, LiveNoOpBooleanAction.INSTANCE);
        // Only a favorite value of exactly 1 shows the mark. GONE, unlike INVISIBLE in the movie
        // and series adapters, also frees the icon's space.
        viewHolder.favoriteIcon.setVisibility(channelModel.getFavorite() == 1 ? View.VISIBLE : View.GONE);
        // The listeners capture position at bind time. If channels changes without a rebind, a tap
        // reads whatever item now sits at that index, or throws IndexOutOfBoundsException.
        viewHolder.card.setOnClickListener(new LiveItemClickListener(this, position));
        viewHolder.card.setOnLongClickListener(new LiveItemLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }
}
