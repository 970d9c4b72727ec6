package app.ui.series.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velvenor.app.data.model.series.SeriesModel;
import com.touro55vods.xtreme.R;

import f.c.a.e_2;
import f.c.a.l.s.k_2;

import k.p.b.g_2;

import app.support.AppUtilsKt;

/**
 * Grid adapter for series cards, built from the item_vod_tv2 layout.
 */
public final class SeriesVodAdapter extends f.d.a.a.a.b_2 {
    public int cardWidth;
    // -2 means no item is waiting to take focus
    public int pendingFocusPosition;

    /**
     * Cards start 150 pixels wide, and no card is waiting to take focus.
     */
    public SeriesVodAdapter() {
        super(R.layout.item_vod_tv2);
        this.cardWidth = 150;
        this.pendingFocusPosition = -2;
    }

    /**
     * Binds one series to a recycled card. Every view state set here must be set again on each
     * bind, because holders are reused.
     */
    @Override
    public void l(f.d.a.a.a.c_2 helper, Object obj) {
        SeriesModel item = (SeriesModel) obj;
        g_2.e(helper, "helper");
        g_2.e(item, "item");
        ((LinearLayout) helper.z(R.id.vod_time_layout)).setVisibility(8);
        ((CardView) helper.z(R.id.vod_item)).getLayoutParams().width = this.cardWidth;
        helper.x(R.id.vod_item);
        helper.y(R.id.vod_item);
        helper.B(R.id.vod_name, item.getName());
        // Cover images are center-cropped, use the default icon as a placeholder, are cached on
        // disk and load at high priority.
        f.c.a.p.a requestOptions = ((f.c.a.p.e_2) new f.c.a.p.e_2().c().m(R.drawable.default_icon).g(k_2.a_4)).n(e_2.HIGH);
        g_2.d(requestOptions, "RequestOptions()\n            .centerCrop()\n            .placeholder(R.drawable.default_icon)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)\n            .priority(Priority.HIGH)");
        f.c.a.p.e_2 options = (f.c.a.p.e_2) requestOptions;
        ImageView imageView = (ImageView) helper.z(R.id.vod_image);
        // The cover URL doubles as the shared-element transition name, so two series with the same
        // cover share a name.
        imageView.setTransitionName(item.getCover());
        f.c.a.b_2.e(this.m).n(item.getCover()).b(options).C(imageView);
        View holderLinear = helper.z(R.id.linear);
        TextView holderTitle = (TextView) helper.z(R.id.vod_name);
        View holderView = helper.z(R.id.vod_item);
        ((TextView) helper.z(R.id.vod_type)).setText(this.m.getResources().getString(R.string.series));
        Context mContext = this.m;
        g_2.d(mContext, "mContext");
        View v = helper.z(R.id.vod_item);
        g_2.d(v, "helper.getView(R.id.vod_item)");
        // A new focus action is attached per bind, so it always refers to this item and this
        // holder's views.
        AppUtilsKt.setOnFocusAction(mContext, v, new SeriesSelectionAction(this, item, holderLinear, holderTitle, holderView));
        // Focus is handed to this card only once. The marker is reset so a later rebind does not
        // steal focus again.
        if (helper.f() == this.pendingFocusPosition) {
            holderView.requestFocus();
            this.pendingFocusPosition = -2;
        }
    }
}
