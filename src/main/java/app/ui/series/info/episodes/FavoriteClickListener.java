/*
 * Toggles the shown series between favourite and not through the activity's view model, and
 * updates the button label to match. A long toast is shown only when adding.
 */
package app.ui.series.info.episodes;

import android.view.View;
import android.widget.TextView;

import com.velvenor.app.data.model.series.SeriesModel;
import app.support.AppUtilsKt;
import com.velvenor.app.ui.series.info.SeriesInfoActivity;
import com.touro55vods.xtreme.R;

public final class FavoriteClickListener implements View.OnClickListener {
    public final SeriesInfoActivity activity;

    public FavoriteClickListener(SeriesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SeriesModel series = activity.getViewModel().series;
        // A favourite value of 1 means remove; any other value adds.
        if (series.getFavorite() == 1) {
            activity.getViewModel().removeSeriesFromFavorites(series);
            TextView favoriteText = (TextView) activity.findViewById(R.id.addToFavorite);
            // After each toggle the label offers the opposite action; for example, after a removal
            // it reads add-to-favourites.
            favoriteText.setText(activity.getResources().getString(R.string.add_to_fav));
        } else {
            activity.getViewModel().addSeriesToFavorites(series);
            TextView favoriteText = (TextView) activity.findViewById(R.id.addToFavorite);
            favoriteText.setText(activity.getResources().getString(R.string.remove_from_favourites));
            String message = activity.getString(R.string.added_to_fav);
            AppUtilsKt.showLongToast(activity, message);
        }

    }
}
