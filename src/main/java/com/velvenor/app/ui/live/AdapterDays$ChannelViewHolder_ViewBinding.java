/*
 * Binds each day row's views to its holder's fields by id and sends a click on the row container
 * to the holder's play method. Each lookup fails at once, with an error that names the field, when
 * a view is missing or has the wrong type.
 */
package com.velvenor.app.ui.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.touro55vods.xtreme.R;

public class AdapterDays$ChannelViewHolder_ViewBinding implements Unbinder {
    public AdapterDays$ChannelViewHolder_ViewBinding(AdapterDays.ChannelViewHolder target, View source) {
        View view;
        // The description names both the field and the method, so the error for a missing view
        // lists every binding that needed it.
        view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
        target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
        // DebouncingOnClickListener drops any click that arrives before the main thread has run
        // again after an accepted one, so a quick double press calls play once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.play();
            }
        });
        target.tv_channel_day = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_day, "field 'tv_channel_day'"), R.id.tv_channel_day, "field 'tv_channel_day'", TextView.class);
        target.tv_channel_day2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_channel_day2, "field 'tv_channel_day2'"), R.id.tv_channel_day2, "field 'tv_channel_day2'", TextView.class);
    }

    /**
     * Nothing is cleared, so the holder keeps its views after unbind.
     */
    @Override
    public void unbind() {
    }
}
