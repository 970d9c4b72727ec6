package com.velvenor.app.ui.newLive.subMenu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.touro55vods.xtreme.R;

import butterknife.internal.Utils;

import java.util.Objects;

public class AdapterCategoriesMenu$CategoryViewHolder_ViewBinding implements Unbinder {
    private AdapterCategoriesMenu$CategoryViewHolder target;

    public AdapterCategoriesMenu$CategoryViewHolder_ViewBinding(AdapterCategoriesMenu$CategoryViewHolder holder,
            View view) {
        // linear_channel_item is looked up as a required view and cast to LinearLayout. The string
        // names the field and the play and ReOrderFun methods bound to it.
        LinearLayout castView = Utils.castView(Utils.findRequiredView(view, R.id.linear_channel_item,
                "field 'linear_channel_item', method 'play', and method 'ReOrderFun'"), R.id.linear_channel_item,
                "field 'linear_channel_item'", LinearLayout.class);
        // A null holder throws here; otherwise the holder's field receives the view.
        Objects.requireNonNull(holder);
        target = holder;
        holder.linear_channel_item = castView;
    }

    @Override
    public void unbind() {
        // Lets go of the bound object; a second unbind is a mistake.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.linear_channel_item = null;
        target = null;
    }
}
