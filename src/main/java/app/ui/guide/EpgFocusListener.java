/*
 * Updates a guide row's look and the guide's date label as focus moves through the EPG list. On
 * gaining focus it records the row as the adapter's focused position, picks a background by
 * whether the row is live, and shows the listing's start day on the guide activity. On losing
 * focus it restores the bordered background. Position and live flag are fixed at creation, so a
 * rebound holder needs a fresh listener.
 */
package app.ui.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.guide.AdapterEPG;
import com.velvenor.app.ui.guide.GuideActivity;
import com.touro55vods.xtreme.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class EpgFocusListener implements View.OnFocusChangeListener {
    public final AdapterEPG adapter;
    public final int position;
    public final boolean isLive;
    public final AdapterEPG.EpgListingViewHolder holder;

    public EpgFocusListener(AdapterEPG adapterEPG, int position, boolean isLive, AdapterEPG.EpgListingViewHolder epgListingViewHolder) {
        this.adapter = adapterEPG;
        this.position = position;
        this.isLive = isLive;
        this.holder = epgListingViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(adapter);
        if (hasFocus) {
            // Each gain of focus overwrites this shared value, so it always holds the row that
            // most recently took focus.
            adapter.focusedPosition = position;
            ViewGroup linear_epg_item = holder.linear_epg_item;
            Context context;
            int drawableRes;
            // Live rows get the plain guide background and other rows get the red-bordered one.
            if (isLive) {
                context = adapter.context;
                drawableRes = R.drawable.guide_background;
            } else {
                context = adapter.context;
                drawableRes = R.drawable.guide_background_border_red;
            }
            linear_epg_item.setBackground(context.getDrawable(drawableRes));
            // This guards only against an empty list; when listings exist, position must be a
            // valid index into them.
            if (adapter.listings.size() > 0) {
                AdapterEPG.EpgItemListener itemListener = adapter.itemListener;
                EpgListing listing = adapter.listings.get(position);
                GuideActivity activity = (GuideActivity) itemListener;
                Objects.requireNonNull(activity);
                // Start strings are read as year-month-day followed by a 12-hour hour, minutes and
                // seconds, with English symbols.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", new Locale("en"));
                Date date;
                try {
                    date = inputFormat.parse(listing.getStart());
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                    // A start string that cannot be parsed leaves the date label as it was.
                    return;
                }
                new SimpleDateFormat("hh:mm a", new Locale("en")).format(date);
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale("en"));
                dayFormat.format(date);
                // The label shows the day, the full English month name and the year; the time of
                // day is not shown.
                activity.date_tv.setText(dayFormat.format(date));
                activity.date_tv.setVisibility(View.VISIBLE);
            }
        } else {
            ViewGroup linear_epg_item = holder.linear_epg_item;
            Context context = adapter.context;
            linear_epg_item.setBackground(context.getDrawable(R.drawable.guide_background_border));
        }
    }
}
