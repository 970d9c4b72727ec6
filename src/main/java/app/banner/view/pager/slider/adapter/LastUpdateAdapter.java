package app.banner.view.pager.slider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.touro55vods.xtreme.R;
import com.velvenor.app.data.model.LastUpdateModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The home screen's slider of recent updates, one page per update with its image and name. A click
 * on a page hands its position and update to clickHandler; the page in front hands its update to
 * imageLoader (the home screen blurs it into the background). Pages take focus except in mode 0
 * (the phone layout).
 */
public final class LastUpdateAdapter extends PagerAdapter {
    /**
     * The pages, in order; getCount follows this list's size.
     */
    public final ArrayList<LastUpdateModel> imagesList = new ArrayList<>();
    public Function2<Integer, LastUpdateModel, Unit> clickHandler;
    public Function1<LastUpdateModel, Unit> imageLoader;
    public int mode = 2;
    /**
     * The update last handed to imageLoader, compared by reference, so an equal but distinct model
     * after a refill still triggers a reload.
     */
    private LastUpdateModel shownModel;

    @Override
    public int getCount() {
        return imagesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key, because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LastUpdateModel model = imagesList.get(position);
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_last_update_slider, container, false);
        Glide.with(container.getContext()).load(model.getImg()).placeholder(R.drawable.default_icon).into((ImageView) page.findViewById(R.id.slider_image));
        ((TextView) page.findViewById(R.id.slider_name)).setText(model.getName());
        page.setFocusable(mode != 0);
        // The listener keeps this page's position and model; clickHandler must be set before the
        // first click.
        page.setOnClickListener(v -> clickHandler.invoke(position, model));
        // Added here and removed in destroyItem, as PagerAdapter requires; the inflate above does
        // not attach it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Called on every layout pass: the background is only reloaded when another update comes
        // to the front.
        LastUpdateModel model = imagesList.get(position);
        if (model != shownModel) {
            shownModel = model;
            imageLoader.invoke(model);
        }
    }
}
