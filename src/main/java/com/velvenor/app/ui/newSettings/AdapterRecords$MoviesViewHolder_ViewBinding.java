package com.velvenor.app.ui.newSettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.touro55vods.xtreme.R;

import e.b.b_2;
import e.b.c_2;

public class AdapterRecords$MoviesViewHolder_ViewBinding implements Unbinder {
    public AdapterRecords$MoviesViewHolder_ViewBinding(AdapterRecords.MoviesViewHolder holder, View view) {
        // One lookup serves both the field and the click handler, so itemRecords and the click
        // target are always the same view.
        View findRequiredView = c_2.b(view, R.id.itemRecords, "field 'itemRecords' and method 'openPlayerActivity'");
        holder.itemRecords = c_2.a(findRequiredView, R.id.itemRecords, "field 'itemRecords'", LinearLayout.class);
        // A click on itemRecords forwards to the holder's openPlayerActivity.
        findRequiredView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                holder.openPlayerActivity();
            }
        });


        // Each remaining view is looked up as required by the same id as its field. The string
        // names that field for the lookup.
        holder.recordName = c_2.a(c_2.b(view, R.id.recordName, "field "
                + "'recordName'"), R.id.recordName, "field 'recordName'", TextView.class);

        holder.dateTV = c_2.a(c_2.b(view, R.id.dateTV, "field "
                + "'dateTV'"), R.id.dateTV, "field 'dateTV'", TextView.class);

        holder.recordImg = c_2.a(c_2.b(view, R.id.recordImg,
                "field 'recordImg'"), R.id.recordImg, "field 'recordImg'", ImageView.class);
    }
}
