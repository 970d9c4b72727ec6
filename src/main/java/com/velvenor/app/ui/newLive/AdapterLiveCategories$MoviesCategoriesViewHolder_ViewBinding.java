package com.velvenor.app.ui.newLive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.touro55vods.xtreme.R;

import butterknife.internal.Utils;

import java.util.Objects;

public class AdapterLiveCategories$MoviesCategoriesViewHolder_ViewBinding implements Unbinder {
    private AdapterLiveCategories$MoviesCategoriesViewHolder target;

    public AdapterLiveCategories$MoviesCategoriesViewHolder_ViewBinding(AdapterLiveCategories$MoviesCategoriesViewHolder holder,
            View view) {
        // tv_movie_category_name_item is looked up as a required view and cast to TextView. The
        // string names the field it binds.
        TextView castView = Utils.castView(Utils.findRequiredView(view,
                R.id.tv_movie_category_name_item, "field 'tv_movie_category_name_item'"), R.id.tv_movie_category_name_item,
                "field 'tv_movie_category_name_item'", TextView.class);
        // A null holder throws here; otherwise the holder's field receives the view.
        Objects.requireNonNull(holder);
        target = holder;
        holder.tv_movie_category_name_item = castView;
    }

    @Override
    public void unbind() {
        // Lets go of the bound object; a second unbind is a mistake.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tv_movie_category_name_item = null;
        target = null;
    }
}
