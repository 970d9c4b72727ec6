/*
 * Binds series models into cards. Each bind sets a fixed card width, the name and type label, a
 * Glide cover image, click and long-click on the card, and a focus callback that scales and
 * restyles the card. A pending focus position lets one row take focus when it is bound, after
 * which the request is cleared.
 */
package app.ui.series.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velvenor.app.data.model.series.SeriesModel;
import com.touro55vods.xtreme.R;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppUtilsKt;

public final class SeriesVodAdapter extends BaseQuickAdapter {
    /**
     * Width in pixels written into each card's layout params at bind time; a change affects only
     * cards bound afterwards.
     */
    public int cardWidth;
    // -2 means no item is waiting to take focus
    public int pendingFocusPosition;

    public SeriesVodAdapter() {
        super(R.layout.item_vod_tv2);
        this.cardWidth = 150;
        this.pendingFocusPosition = -2;
    }

    @Override
    public void convert(BaseViewHolder helper, Object obj) {
        SeriesModel item = (SeriesModel) obj;
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        ((LinearLayout) helper.getView(R.id.vod_time_layout)).setVisibility(View.GONE);
        ((CardView) helper.getView(R.id.vod_item)).getLayoutParams().width = this.cardWidth;
        helper.addOnClickListener(R.id.vod_item);
        helper.addOnLongClickListener(R.id.vod_item);
        helper.setText(R.id.vod_name, item.getName());
        // Crops the image to fill the view, shows the default icon until loading ends, caches
        // original and transformed images on disk, and loads at high priority.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n            .centerCrop()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
        ImageView imageView = (ImageView) helper.getView(R.id.vod_image);
        // The cover string is also used as the view's transition name, so two images with the same
        // cover share a name.
        imageView.setTransitionName(item.getCover());
        Glide.with(this.mContext).load(item.getCover()).apply(requestOptions).into(imageView);
        View holderLinear = helper.getView(R.id.linear);
        TextView holderTitle = (TextView) helper.getView(R.id.vod_name);
        View holderView = helper.getView(R.id.vod_item);
        ((TextView) helper.getView(R.id.vod_type)).setText(this.mContext.getResources().getString(R.string.series));
        Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
        View focusView = helper.getView(R.id.vod_item);
        Intrinsics.checkNotNullExpressionValue(focusView, "helper.getView(R.id.vod_item)");
        // The focus callback is built from this bind's own views, so its restyling acts only on
        // this holder.
        AppUtilsKt.setFocusScale(mContext, focusView, new SeriesSelectionAction(this, item, holderLinear, holderTitle, holderView));
        // Focus is taken once, by the first bind at the matching position. The reset then stops
        // later rebinds of that row from taking focus again.
        if (helper.getAdapterPosition() == this.pendingFocusPosition) {
            holderView.requestFocus();
            this.pendingFocusPosition = -2;
        }
    }
}
