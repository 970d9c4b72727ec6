/*
 * Click handler that opens the favourites screen from the home activity with an explicit intent
 * that uses the activity as its context. Which view was clicked makes no difference.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.velvenor.app.ui.favourites.FavoriteActivity;
import com.velvenor.app.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenFavoritesClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public OpenFavoritesClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        homeActivity.startActivity(new Intent(homeActivity, FavoriteActivity.class));
    }
}
