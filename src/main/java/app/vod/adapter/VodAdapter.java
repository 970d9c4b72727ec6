/*
 * Binds each MoviesModel into a fixed-width card: it hides the time row, sets the name and a type
 * label, loads the stream icon with Glide, and registers click and long-click on the card. Each
 * bind gives AppUtilsKt.setFocusScale a new VodFocusAction that holds that row's views. Callers
 * can set pendingFocusPosition before a rebind so the matching card asks for focus once.
 */
package app.vod.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class VodAdapter extends BaseQuickAdapter {
   /**
    * Pixel width written into every card's layout params on bind; for example, 150 makes each card
    * 150 px wide.
    */
   public int itemWidth = 150;
   /**
    * -2 means nothing is pending, because adapter positions are -1 or zero and above, so it never
    * matches.
    */
   public int pendingFocusPosition = -2;

   public VodAdapter() {
      super(R.layout.item_vod_tv2);
   }

   @Override
   public void convert(BaseViewHolder helper, Object item) {
      // The cast runs before the null checks, so a null item gets past the cast and is rejected by
      // the check below.
      MoviesModel model = (MoviesModel)item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(model, "item");
      ((LinearLayout)helper.getView(R.id.vod_time_layout)).setVisibility(View.GONE);
      ((CardView)helper.getView(R.id.vod_item)).getLayoutParams().width = itemWidth;
      helper.addOnClickListener(R.id.vod_item);
      helper.addOnLongClickListener(R.id.vod_item);
      helper.setText(R.id.vod_name, model.getName());
      // The placeholder shows until the icon loads, and ALL caches both the source and the
      // transformed image.
      RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
      Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n            .centerCrop()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
      ImageView imageView = (ImageView)helper.getView(R.id.vod_image);
      imageView.setTransitionName(model.getStreamIcon());
      Glide.with(mContext).load(model.getStreamIcon()).apply(requestOptions).into(imageView);
      View container = helper.getView(R.id.linear);
      TextView nameView = (TextView)helper.getView(R.id.vod_name);
      View itemView = helper.getView(R.id.vod_item);
      ((TextView)helper.getView(R.id.vod_type)).setText(mContext.getResources().getString(R.string.vod));
      Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
      View focusView = helper.getView(R.id.vod_item);
      Intrinsics.checkNotNullExpressionValue(focusView, "helper.getView(R.id.vod_item)");
      AppUtilsKt.setFocusScale(mContext, focusView, new VodFocusAction(this, model, container, nameView, itemView));
      // focus the pending position once, then clear it
      if (helper.getAdapterPosition() == pendingFocusPosition) {
         itemView.requestFocus();
         pendingFocusPosition = -2;
      }
   }
}
