package com.velvenor.app.ui.newLive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.touro55vods.xtreme.R;

import butterknife.internal.Utils;

import java.util.Objects;

public class AdapterLiveCategories$MoviesCategoriesViewHolder_ViewBinding implements Unbinder {
    public AdapterLiveCategories$MoviesCategoriesViewHolder_ViewBinding(AdapterLiveCategories$MoviesCategoriesViewHolder holder,
            View view) {
        // tv_movie_category_name_item is looked up as a required view and cast to TextView. The
        // string names the field it binds.
        TextView castView = Utils.castView(Utils.findRequiredView(view,
                R.id.tv_movie_category_name_item, "field 'tv_movie_category_name_item'"), R.id.tv_movie_category_name_item,
                "field 'tv_movie_category_name_item'", TextView.class);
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
