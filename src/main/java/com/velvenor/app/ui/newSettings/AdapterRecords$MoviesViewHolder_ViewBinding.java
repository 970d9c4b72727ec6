/*
 * Binds the four views of a records row to the holder's fields and sends clicks on the row
 * container to openPlayerActivity. ButterKnife's findRequiredView throws if the inflated row lacks
 * one of these ids, and the description string names the field in that error.
 */
package com.velvenor.app.ui.newSettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.touro55vods.xtreme.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterRecords$MoviesViewHolder_ViewBinding implements Unbinder {
    public AdapterRecords$MoviesViewHolder_ViewBinding(AdapterRecords.MoviesViewHolder holder, View view) {
        View findRequiredView = Utils.findRequiredView(view, R.id.itemRecords, "field 'itemRecords' and method 'openPlayerActivity'");
        holder.itemRecords = Utils.castView(findRequiredView, R.id.itemRecords, "field 'itemRecords'", LinearLayout.class);
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
        // handled, so one tap calls openPlayerActivity once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.openPlayerActivity();
            }
        });


        holder.recordName = Utils.castView(Utils.findRequiredView(view, R.id.recordName, "field "
                + "'recordName'"), R.id.recordName, "field 'recordName'", TextView.class);

        holder.dateTV = Utils.castView(Utils.findRequiredView(view, R.id.dateTV, "field "
                + "'dateTV'"), R.id.dateTV, "field 'dateTV'", TextView.class);

        holder.recordImg = Utils.castView(Utils.findRequiredView(view, R.id.recordImg,
                "field 'recordImg'"), R.id.recordImg, "field 'recordImg'", ImageView.class);
    }

    /**
     * Nothing is released here, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
