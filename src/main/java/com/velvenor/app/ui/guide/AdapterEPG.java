/*
 * A RecyclerView adapter draws one row per programme listing, all with the same layout. Each bind
 * writes the title and the start and stop times, shows the archive icon and a clock drawable only
 * for catch-up listings, and attaches fresh click and focus listeners that carry this adapter, the
 * row position and the catch-up flag. The row whose position equals focusedPosition asks for focus
 * as it is bound.
 */
package com.velvenor.app.ui.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.app.data.model.guide.EpgListing;
import com.touro55vods.xtreme.R;

import app.ui.guide.EpgCatchupClickListener;
import app.ui.guide.EpgFocusListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterEPG extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<EpgListing> listings;
    public int currentPosition;

    /**
     * Position of the row that calls requestFocus when it is bound; any value that no row has
     * means no row asks for focus.
     */
    public int focusedPosition;
    public EpgItemListener itemListener;

    public AdapterEPG(Context context, ArrayList<EpgListing> listings, int focusedPosition, EpgItemListener itemListener, int currentPosition) {
        this.context = context;
        this.listings = listings;
        this.focusedPosition = focusedPosition;
        this.itemListener = itemListener;
        this.currentPosition = currentPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every position is inflated from guide_channel_epg_item_tv in
        // onCreateViewHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.guide_channel_epg_item_tv, parent, false);
        return new EpgListingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final EpgListing epgListing = listings.get(position);

        final EpgListingViewHolder epgListingViewHolder = (EpgListingViewHolder) holder;
        epgListingViewHolder.epg_name.setText(epgListing.getTitle());

        // The stored stamps are whole seconds and Date wants milliseconds, so 90 becomes 90000.
        // Long.parseLong throws NumberFormatException on a non-numeric stamp, which stops the
        // bind.
        long startTime = Long.parseLong(epgListing.getStartTimestamp());
        Date date = new Date(startTime * 1000L);
        // "hh:mm a" gives a 12-hour clock with an AM/PM marker, and the English locale keeps that
        // marker in English whatever the device language is. The time zone is the device default.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
        String formattedDate = dateFormat.format(date);

        epgListingViewHolder.epg_time_s.setText(formattedDate);

        long endTime = Long.parseLong(epgListing.getStopTimestamp());
        Date endDate = new Date(endTime * 1000L);
        SimpleDateFormat endDateFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
        String formattedEndDate = endDateFormat.format(endDate);

        epgListingViewHolder.epg_time_e.setText(formattedEndDate);

        // Only a has_archive value of exactly 1 counts as catch-up; every other value hides the
        // icon.
        boolean isCatchup = epgListing.getHas_archive() == 1;

        if (isCatchup) {
            epgListingViewHolder.timeShift.setVisibility(View.VISIBLE);
            // Both branches set the icon and the drawable because holders are reused; without the
            // else branch a recycled row would keep the previous listing's icon.
            epgListingViewHolder.epg_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_access_time_24, 0, 0, 0);
        } else {
            epgListingViewHolder.timeShift.setVisibility(View.GONE);
            epgListingViewHolder.epg_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }



        // Listeners are rebuilt on every bind so they hold this row's position and flag, not those
        // of the listing the holder showed before.
        epgListingViewHolder.linear_epg_item.setOnClickListener(new EpgCatchupClickListener(this, isCatchup, epgListing, position));

        epgListingViewHolder.linear_epg_item.setOnFocusChangeListener(new EpgFocusListener(this, position, isCatchup, epgListingViewHolder));

        if (focusedPosition == position) {
            epgListingViewHolder.linear_epg_item.requestFocus();
        }

    }

    /**
     * Declares no methods; GuideActivity implements it and is the type passed in as itemListener.
     */
    public interface EpgItemListener{

    }

    @Override
    public int getItemCount() {
        // listings must not be null, or counting rows throws.
        return listings.size();
    }

    public class EpgListingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_epg_item)
        public ConstraintLayout linear_epg_item;
        @BindView(R.id.epg_name)
        public TextView epg_name;
        @BindView(R.id.epg_time_s)
        public TextView epg_time_s;
        @BindView(R.id.epg_time_e)
        public TextView epg_time_e;
        @BindView(R.id.is_archive)
        public ImageView timeShift;

        public EpgListingViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }

}
