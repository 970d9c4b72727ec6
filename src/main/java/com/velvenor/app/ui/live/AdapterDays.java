/*
 * Shows guide days as rows, each with a short weekday name and a month-and-day label taken from
 * the day's start time. Each bind picks the row background from selectedPosition and from whether
 * the row has focus. In EPGDAYS mode it makes rows focusable and moves focus to the selected one.
 * Clicking a row passes the day and its position to the listener, which must be a LiveZalPlayer,
 * stores that day in selectedDay and rebinds every row.
 */
package com.velvenor.app.ui.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenor.app.data.model.GuideDayModel;
import com.touro55vods.xtreme.R;

import app.support.AppUtilsKt;
import app.ui.live.helper.DayFocusListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterDays extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public ArrayList<GuideDayModel> days;
    public final DayItemListener listener;
    /**
     * Rows read this only while they are being bound, so a new value shows only after a notify
     * call.
     */
    public int selectedPosition = 0;
    /**
     * Only the exact string "EPGDAYS" makes rows focusable; any other value, including the empty
     * default, leaves them unfocusable.
     */
    public String mode = "";
    public GuideDayModel selectedDay;
    /**
     * Both formatters use the default time zone; with the English locale, "EEE" gives a
     * three-letter weekday and "MMM d" gives a three-letter month followed by the day number.
     */
    public SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEE", new Locale("en"));
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", new Locale("en"));

    public AdapterDays(Context context, ArrayList<GuideDayModel> days, DayItemListener listener) {
        this.context = context;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        // Every case, the default included, inflates the same TV row layout, so all holders have
        // the same views.
        switch (AppUtilsKt.getDeviceType(context)) {
            case 0:
                return new AdapterDays.ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_epg_live_channel_day_tv, parent, false));
            case 1:
                return new AdapterDays.ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_epg_live_channel_day_tv, parent, false));
            case 2:
                return new AdapterDays.ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_epg_live_channel_day_tv, parent, false));
            default:
                return new AdapterDays.ChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_epg_live_channel_day_tv, parent, false));

        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever makes ChannelViewHolder, so every holder passed in is one.
        ChannelViewHolder channelholder = (ChannelViewHolder) holder;
        GuideDayModel day = days.get(position);
        channelholder.linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));
        // The start time is in seconds, and multiplying by 1000L in long arithmetic gives the
        // milliseconds Date needs; for example, 90 becomes 90,000.
        channelholder.tv_channel_day.setText(dayNameFormat.format(new Date((day.getStartTime()) * 1000L)));
        channelholder.tv_channel_day2.setText(dateFormat.format(new Date((day.getStartTime()) * 1000L)));

        if (selectedDay != null && day.equals(selectedDay)) {
            channelholder.linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_new_style_focused));
        }

        // For a row without focus, this position test sets the final background: the focused style
        // for the selected row and the small dialog style for all others.
        if (position == selectedPosition) {
            channelholder.linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_new_style_focused));
        } else {
            channelholder.linear_channel_item.setBackground(context.getDrawable(R.drawable.item_small_dialog_normal));
        }

        // A row that holds focus during the bind ends with the channel focused style, whatever its
        // position.
        if (channelholder.linear_channel_item.hasFocus()) {
            channelholder.linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_new_style_focused));
            channelholder.linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_focused));
        }

        if (mode.equals("EPGDAYS")) {
            channelholder.linear_channel_item.setFocusable(true);

            if (position == selectedPosition) {
                // Only the selected row asks for focus, so focus moves to the selected day when
                // rows are rebound.
                channelholder.linear_channel_item.requestFocus();
            }

        } else channelholder.linear_channel_item.setFocusable(false);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    // region view holder
    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to, for the focus listener. */
        public final AdapterDays adapter = AdapterDays.this;

        @BindView(R.id.tv_channel_day)
        public TextView tv_channel_day;
        @BindView(R.id.tv_channel_day2)
        public TextView tv_channel_day2;
        @BindView(R.id.linear_channel_item)
        public LinearLayout linear_channel_item;

        // View holder
        public ChannelViewHolder(View view) {
            super(view);
            // Binding must come before the next line, because linear_channel_item stays null until
            // ButterKnife sets it.
            ButterKnife.bind(this, view);
            // The focus listener gets the holder, and through its adapter field it can reach this
            // adapter.
            linear_channel_item.setOnFocusChangeListener(new DayFocusListener(this));
        }

        @OnClick
        public void play() {
            ((LiveZalPlayer) listener).showGuideDay(days.get(getAdapterPosition()), getAdapterPosition());
            selectedDay = days.get(getAdapterPosition());
            // Rebinds every row so each background is worked out again.
            notifyDataSetChanged();
        }
    }
    // endregion view holder

    public interface DayItemListener {
    }
}
