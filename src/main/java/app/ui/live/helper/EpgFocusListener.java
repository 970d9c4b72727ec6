/*
 * Styles EPG rows on focus. Gaining focus shows the listing in the player's current-EPG area if
 * the row has a valid adapter position, then applies the focused background and white title and
 * start text. Losing focus resets only the background; the text colours set on focus are not
 * changed back here.
 */
package app.ui.live.helper;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.live.AdapterEpg;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.touro55vods.xtreme.R;

public final class EpgFocusListener implements View.OnFocusChangeListener {

    public final AdapterEpg.EpgViewHolder holder;

    public EpgFocusListener(AdapterEpg.EpgViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Log.i("ZalApp", "begin");
        if (hasFocus) {
            // A position of -1 means the holder is bound to no row; the listing lookup is then
            // skipped, but the focus styling below still applies.
            if(holder.getAdapterPosition() > -1) {
                AdapterEpg adapter = holder.adapter;
                // The adapter's listener is cast to LiveZalPlayer, so it must be one.
                AdapterEpg.EpgItemListener itemListener = adapter.listener;
                int itemPosition =  holder.getAdapterPosition();
                EpgListing listing = adapter.listings.get(itemPosition);
                ((LiveZalPlayer) itemListener).showCurrentEpg(listing);
            }
            LinearLayout epgItemContent = holder.epgItemContent;
            Context context = holder.adapter.context;
            epgItemContent.setBackground(context.getDrawable(R.drawable.item_channel_style_focused));
            TextView title = holder.egpTitle;
            title.setTextColor(ContextCompat.getColor(holder.adapter.context, R.color.colorWhite));
            TextView start = holder.Start;
            start.setTextColor(ContextCompat.getColor(holder.adapter.context, R.color.colorWhite));
        } else {
            LinearLayout epgItemContent = holder.epgItemContent;
            Context context = holder.adapter.context;
            epgItemContent.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));
        }

    }

}
