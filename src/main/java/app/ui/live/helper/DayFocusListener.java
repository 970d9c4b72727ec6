/*
 * Handles focus on a guide-day row. Gaining focus stores the row as the adapter's
 * selectedPosition, applies the focused background and asks the player to show that day's guide.
 * Losing focus restores the normal background. The adapter's listener is cast to LiveZalPlayer, so
 * it must be one.
 */
package app.ui.live.helper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.velvenor.app.data.model.GuideDayModel;
import com.velvenor.app.ui.live.AdapterDays;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.touro55vods.xtreme.R;

import java.util.Objects;

public final class DayFocusListener implements View.OnFocusChangeListener {

    public final AdapterDays.ChannelViewHolder holder;

    public DayFocusListener(AdapterDays.ChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            AdapterDays adapter = holder.adapter;
            adapter.selectedPosition = holder.getAdapterPosition();
            LinearLayout channelItem = holder.linear_channel_item;
            Context context = holder.adapter.context;
            channelItem.setBackground(context.getDrawable(R.drawable.item_channel_style_focused));
            // selectedPosition is written even when getAdapterPosition() is -1. The day lookup and callback only
            // run for a position above -1, which guards the list index.
            if (holder.getAdapterPosition() > -1) {
                AdapterDays.DayItemListener listener = adapter.listener;
                // Days are looked up by the holder's current adapter position, so the list order
                // must match the displayed rows.
                GuideDayModel day = adapter.days.get(holder.getAdapterPosition());
                int position = holder.getAdapterPosition();
                ((LiveZalPlayer) listener).showGuideDay(day, position);
            }
        } else {
            if (holder.getAdapterPosition() > -1) {
                // Only a null check on the adapter runs here; the background below is reset
                // whatever the position is.
                Objects.requireNonNull(holder.adapter);
            }

            LinearLayout channelItem = holder.linear_channel_item;
            Context context = holder.adapter.context;
            channelItem.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));
        }
    }

}
