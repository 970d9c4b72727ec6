/*
 * Finds the four views of a guide listing row by id and stores them in the holder's fields. It
 * fails with an error naming the field when a view is missing or has the wrong type. No click
 * handling is set up here, and unbind clears nothing.
 */
package com.velvenor.app.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.touro55vods.xtreme.R;

public class AdapterEpg$EpgViewHolder_ViewBinding implements Unbinder {
    public AdapterEpg$EpgViewHolder_ViewBinding(AdapterEpg.EpgViewHolder target, View source) {
        target.epgItemContent = Utils.castView(Utils.findRequiredView(source, R.id.epgItemContent, "field 'epgItemContent'"), R.id.epgItemContent, "field 'epgItemContent'", LinearLayout.class);
        target.egpTitle = Utils.castView(Utils.findRequiredView(source, R.id.egpTitle, "field 'egpTitle'"), R.id.egpTitle, "field 'egpTitle'", TextView.class);
        // The field named Start is bound to the view with id epgStart.
        target.Start = Utils.castView(Utils.findRequiredView(source, R.id.epgStart, "field 'Start'"), R.id.epgStart, "field 'Start'", TextView.class);
        target.playEpg = Utils.castView(Utils.findRequiredView(source, R.id.playEpg, "field 'playEpg'"), R.id.playEpg, "field 'playEpg'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
