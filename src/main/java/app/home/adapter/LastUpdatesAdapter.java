/*
 * Binds each last-updates entry into a card from the item_vod_tv2 layout. Each card shows the
 * name, a type label, a poster loaded through Glide and a favourite icon, and when playback has
 * started it also shows a watched-time text and two progress bars. onAttachedToRecyclerView stores
 * the RecyclerView, and convert later uses it to scroll back to the first row when position 0 is
 * bound. itemWidth sets every card's width, and mode 0 turns focus off and hides the text block.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;
import com.velvenor.app.data.model.LastUpdateModel;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class LastUpdatesAdapter extends BaseQuickAdapter {
    /**
     * Set in onAttachedToRecyclerView; convert reads it only when binding position 0, so it must
     * be set before that row is bound.
     */
    public RecyclerView recyclerView = null;
    
    /**
     * Written into each card's LayoutParams width on every bind, so the value is in pixels.
     */
    public int itemWidth = 150;
    
    /**
     * Only the value 0 is checked. It makes cards unfocusable and hides the text block, and any
     * other value leaves the layout as inflated.
     */
    public int mode = 2;
    
    @Override
    public void convert(BaseViewHolder helper, Object o) {
      // The base adapter is untyped, so each item is cast here, and an item of any other type
      // throws ClassCastException.
      LastUpdateModel item = (LastUpdateModel) o;
      CardView card = (CardView) helper.getView(R.id.vod_item);
      ((CardView) helper.getView(R.id.vod_item)).getLayoutParams().width = this.itemWidth;
      // Registers the card with the base adapter's child click and long-click callbacks, so taps
      // reach the adapter's item listeners.
      helper.addOnClickListener(R.id.vod_item);
      helper.addOnLongClickListener(R.id.vod_item);
      helper.setText(R.id.vod_name, item.getName());
      // The poster is center-cropped and shows default_icon until it loads. It is cached on disk
      // in both original and transformed form and fetched at high priority.
      RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
      ImageView imgView = (ImageView) helper.getView(R.id.vod_image);
      // The image URL becomes the poster's transition name, so shared-element transitions can find
      // the view by its URL.
      imgView.setTransitionName(item.getImg());
      Glide.with(this.mContext).load(item.getImg()).apply(options).into(imgView);
      View linear_text = helper.getView(R.id.linear);
      TextView vod_name = (TextView) helper.getView(R.id.vod_name);
      final View vod_item = helper.getView(R.id.vod_item);
      TextView vod_type = (TextView) helper.getView(R.id.vod_type);
      final LinearLayout vod_time = (LinearLayout) helper.getView(R.id.vod_time_layout);
      TextView vod_time_txt = (TextView) helper.getView(R.id.vod_time_txt);
      AnimatedProgressBar vod_time_progress = (AnimatedProgressBar) helper.getView(R.id.vod_time_progress);
      ProgressBar progressBar = (ProgressBar) helper.getView(R.id.vod_progress);
      // Calling equals on the literal accepts a null type. Any type other than "series", including
      // null, gets the vod label.
      vod_type.setText(this.mContext.getResources().getString("series".equals(item.getType()) ? R.string.series : R.string.vod));
      vod_item.setOnFocusChangeListener(new FocusColorListener(vod_item, this));
      // The first item takes the focus and the list scrolls back to the start
      if (helper.getLayoutPosition() == 0) {
        vod_item.requestFocus();
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        layoutManager.scrollToPosition(0);
      } 
      if (this.mode == 0) {
        card.setFocusable(false);
        linear_text.setVisibility(View.GONE);
        card.setFocusableInTouchMode(false);
      } 
      // The section appears only for a positive player time; zero or a negative value hides it.
      // Example: a player time of 1,500,000 and a full time of 5,400,000 give progress 25 of max
      // 90.
      if (item.getPlayerTime() > 0) {
        vod_time.setVisibility(View.VISIBLE);
        String startTime = AppUtilsKt.formatDuration(this.mContext, item.getPlayerTime());
        vod_time_txt.setText(startTime + " / " + AppUtilsKt.formatDuration(this.mContext, item.getFullTime()));
        // Progress values are in minutes
        vod_time_progress.setProgress(item.getPlayerTime() / 1000 / 60);
        vod_time_progress.setMax(item.getFullTime() / 1000 / 60);
        progressBar.setProgress(item.getPlayerTime() / 1000 / 60);
        progressBar.setMax(item.getFullTime() / 1000 / 60);
      } else {
        vod_time.setVisibility(View.GONE);
      } 
      // Only the value 1 shows the icon. Any other value makes it INVISIBLE, which keeps its space
      // in the layout.
      int fav = item.getFavorite();
      ImageView vod_icon = (ImageView) helper.getView(R.id.vod_fav);
      if (fav == 1) {
        vod_icon.setVisibility(View.VISIBLE);
      } else {
        vod_icon.setVisibility(View.INVISIBLE);
      } 
    }
    
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // The layout manager is read at attach time, so one set after attaching is not configured
      // here.
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager instanceof GridLayoutManager) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
        // Replaces any existing span lookup with the default, so every item spans one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
      } 
      this.recyclerView = recyclerView;
    }

    /**
     * Every row is inflated from item_vod_tv2; the items come through the base adapter's data
     * list.
     */
    public LastUpdatesAdapter() {
      super(R.layout.item_vod_tv2);
    }
}
