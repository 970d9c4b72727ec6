/*
 * Lists guide entries, each showing its title, its start time in 12-hour form, and a play icon
 * only when the entry has an archive. The row at selectedPosition shows its title and time in the
 * accent color. In epg_List mode rows become focusable and the selected row takes focus. Each bind
 * gives the row's container an EpgClickListener holding the adapter, the catch-up flag and the
 * entry. Each holder gives the container an EpgFocusListener, and the adapter keeps the
 * RecyclerView it is attached to.
 */
package com.velvenor.app.ui.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.app.data.model.guide.EpgListing;
import com.touro55vods.xtreme.R;

import app.ui.live.helper.EpgClickListener;
import app.ui.live.helper.EpgFocusListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AdapterEpg extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<EpgListing> listings;
    public EpgItemListener listener;
    public RecyclerView recyclerView;
    public int selectedPosition = 0;
    public String mode = "";

    public AdapterEpg(Context context, ArrayList<EpgListing> listings, EpgItemListener listener) {
        this.context = context;
        this.listings = listings;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new EpgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_epg_live_channel2, parent, false));

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpgViewHolder epgholder = (EpgViewHolder) holder;
        EpgListing epg = listings.get(position);
        epgholder.egpTitle.setText(epg.getTitle());
        String startTime;

        // "hh:mm a" gives 12-hour time with an AM/PM marker in English, in the default time zone.
        SimpleDateFormat fmt = new SimpleDateFormat("hh:mm a", new Locale("en"));
        // The timestamp is a string of seconds; for example, "3600" parses to 3,600 and becomes
        // 3,600,000 ms. A string that is not a number makes parseLong throw NumberFormatException.
        startTime = fmt.format(Long.parseLong(epg.getStartTimestamp()) * 1000L);
        epgholder.Start.setText(startTime);

        boolean hasCatchUp = false;
        // Only the value 1 counts as catch-up; 0 and every other value hide the play icon.
        if (epg.getHas_archive() == 1) {
            hasCatchUp = true;
        }

        // Both branches set the visibility, so a recycled row never keeps the icon state of the
        // entry it showed before.
        if (hasCatchUp) epgholder.playEpg.setVisibility(View.VISIBLE);
        else epgholder.playEpg.setVisibility(View.GONE);


        // A new listener is made on each bind, so a click gets this row's entry and flag and not
        // those of the entry the recycled view showed earlier.
        epgholder.epgItemContent.setOnClickListener(new EpgClickListener(this, hasCatchUp, epg));


        // The title and start time of the selected row both use the accent color, and all other
        // rows use white.
        if (position == selectedPosition) {
            epgholder.egpTitle.setTextColor(ContextCompat.getColor(context, R.color.colorAccent2));
        } else {
            epgholder.egpTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }

        if (position == selectedPosition) {
            epgholder.Start.setTextColor(ContextCompat.getColor(context, R.color.colorAccent2));
        } else {
            epgholder.Start.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }


        // Only the exact string "epg_List" makes rows focusable; the empty default leaves them
        // unfocusable.
        if (mode.equals("epg_List")) {
            epgholder.epgItemContent.setFocusable(true);

            if (position == selectedPosition) {
                epgholder.epgItemContent.requestFocus();
            }

        } else {
            epgholder.epgItemContent.setFocusable(false);

        }
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stores the RecyclerView this adapter is attached to, which stays null until attachment.
        this.recyclerView = recyclerView;
    }


    // region view holder
    public class EpgViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to, for the focus listener. */
        public final AdapterEpg adapter = AdapterEpg.this;

        @BindView(R.id.epgStart)
        public TextView Start;

        @BindView(R.id.egpTitle)
        public TextView egpTitle;

        @BindView(R.id.epgItemContent)
        public LinearLayout epgItemContent;

        @BindView(R.id.playEpg)
        public ImageView playEpg;

        // View holder
        public EpgViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // This runs after bind, because epgItemContent stays null until ButterKnife sets it.
            epgItemContent.setOnFocusChangeListener(new EpgFocusListener(this));

        }
    }
    // endregion view holder

    public interface EpgItemListener {

    }

}
