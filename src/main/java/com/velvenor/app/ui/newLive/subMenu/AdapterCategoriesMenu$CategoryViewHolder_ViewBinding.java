package com.velvenor.app.ui.newLive.subMenu;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.touro55vods.xtreme.R;

import butterknife.internal.Utils;

import java.util.Objects;

public class AdapterCategoriesMenu$CategoryViewHolder_ViewBinding implements Unbinder {
    public AdapterCategoriesMenu$CategoryViewHolder_ViewBinding(AdapterCategoriesMenu$CategoryViewHolder holder,
            View view) {
        // linear_channel_item is looked up as a required view and cast to LinearLayout. The string
        // names the field and the play and ReOrderFun methods bound to it.
        LinearLayout castView = Utils.castView(Utils.findRequiredView(view, R.id.linear_channel_item,
                "field 'linear_channel_item', method 'play', and method 'ReOrderFun'"), R.id.linear_channel_item,
                "field 'linear_channel_item'", LinearLayout.class);
        // A null holder throws here; otherwise the constructor always ends by throwing.
        Objects.requireNonNull(holder);
        throw null;
    }

    @Override
    public void unbind() {
        // The constructor never completes, so there is never a binding to clear.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
