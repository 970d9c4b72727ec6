/*
 * Fills the five public view fields of an AdapterEPG.EpgListingViewHolder from one inflated row,
 * looking up each id under the given source view and casting the result to the field's type.
 * Utils.findRequiredView fails when an id is absent from the layout, so the row layout and the
 * holder's fields must stay in step.
 */
package com.velvenor.app.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.touro55vods.xtreme.R;

public class AdapterEPG$EpgListingViewHolder_ViewBinding implements Unbinder {
  public AdapterEPG$EpgListingViewHolder_ViewBinding(AdapterEPG.EpgListingViewHolder target,
      View source) {
    target.linear_epg_item = Utils.castView(Utils.findRequiredView(source, R.id.linear_epg_item, "field 'linear_epg_item'"), R.id.linear_epg_item, "field 'linear_epg_item'", ConstraintLayout.class);
    target.epg_name = Utils.castView(Utils.findRequiredView(source, R.id.epg_name, "field 'epg_name'"), R.id.epg_name, "field 'epg_name'", TextView.class);
    target.epg_time_s = Utils.castView(Utils.findRequiredView(source, R.id.epg_time_s, "field 'epg_time_s'"), R.id.epg_time_s, "field 'epg_time_s'", TextView.class);
    target.epg_time_e = Utils.castView(Utils.findRequiredView(source, R.id.epg_time_e, "field 'epg_time_e'"), R.id.epg_time_e, "field 'epg_time_e'", TextView.class);
    // The field timeShift is filled from the is_archive id, so renaming either side means changing
    // both strings here.
    target.timeShift = Utils.castView(Utils.findRequiredView(source, R.id.is_archive, "field 'timeShift'"), R.id.is_archive, "field 'timeShift'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
