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
import f.d.a.a.a.b_2;
import f.d.a.a.a.c_2;

import k.p.b.g_2;

/**
 * Binds MoviesModel items into item_vod_tv2 cards sized to itemWidth.
 */
public final class VodAdapter extends b_2 {
   public int itemWidth = 150;
   /**
    * -2 means no pending focus; it never equals a bound position, so no card is focused.
    */
   public int pendingFocusPosition = -2;

   public VodAdapter() {
      super(R.layout.item_vod_tv2);
   }

   @Override
   public void l(c_2 helper, Object item) {
      MoviesModel model = (MoviesModel)item;
      g_2.e(helper, "helper");
      g_2.e(model, "item");
      ((LinearLayout)helper.z(R.id.vod_time_layout)).setVisibility(8);
      ((CardView)helper.z(R.id.vod_item)).getLayoutParams().width = itemWidth;
      helper.x(R.id.vod_item);
      helper.y(R.id.vod_item);
      helper.B(R.id.vod_name, model.getName());
      RequestOptions requestOptions = (RequestOptions)((RequestOptions) new RequestOptions().centerCrop().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL)).priority(Priority.HIGH);
      g_2.d(requestOptions, "RequestOptions()\n            .centerCrop()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
      ImageView imageView = (ImageView)helper.z(R.id.vod_image);
      // The icon URL doubles as the shared-element transition name, so cards with the same icon
      // share a name.
      imageView.setTransitionName(model.getStreamIcon());
      Glide.with(m).load(model.getStreamIcon()).apply(requestOptions).into(imageView);
      View container = helper.z(R.id.linear);
      TextView nameView = (TextView)helper.z(R.id.vod_name);
      View itemView = helper.z(R.id.vod_item);
      ((TextView)helper.z(R.id.vod_type)).setText(m.getResources().getString(R.string.vod));
      Context context = m;
      g_2.d(context, "mContext");
      View focusView = helper.z(R.id.vod_item);
      g_2.d(focusView, "helper.getView(R.id.vod_item)");
      // A fresh focus action per bind captures this row's views, so a recycled holder's listener
      // never styles a previous item's views.
      AppUtilsKt.setFocusScale(context, focusView, new VodFocusAction(this, model, container, nameView, itemView));
      // focus the pending position once, then clear it
      if (helper.f() == pendingFocusPosition) {
         itemView.requestFocus();
         pendingFocusPosition = -2;
      }
   }
}
