/*
 * Fills the six public view fields of a GuideActivity from the activity's view tree, finding each
 * id under source and casting it to the field's type. A missing id makes Utils.findRequiredView
 * fail, so layout ids and fields must match.
 */
package com.velvenor.app.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.touro55vods.xtreme.R;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    // The field date_tv is filled from the id date; the quoted name in the message uses the field
    // name.
    target.date_tv = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date_tv'"), R.id.date, "field 'date_tv'", TextView.class);
    target.channelLogo = Utils.castView(Utils.findRequiredView(source, R.id.channelLogo, "field 'channelLogo'"), R.id.channelLogo, "field 'channelLogo'", ImageView.class);
    target.channelName = Utils.castView(Utils.findRequiredView(source, R.id.channelName, "field 'channelName'"), R.id.channelName, "field 'channelName'", TextView.class);
    target.epg_rv = Utils.castView(Utils.findRequiredView(source, R.id.epg_rv, "field 'epg_rv'"), R.id.epg_rv, "field 'epg_rv'", RecyclerView.class);
    target.epgLoading = Utils.castView(Utils.findRequiredView(source, R.id.epgLoading, "field 'epgLoading'"), R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
    target.no_content_txt = Utils.castView(Utils.findRequiredView(source, R.id.no_content_txt, "field 'no_content_txt'"), R.id.no_content_txt, "field 'no_content_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
