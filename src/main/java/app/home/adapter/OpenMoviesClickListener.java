package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.velvenor.app.ui.home.HomeActivity;
import com.velvenor.app.ui.movies.MoviesActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the movies screen from the home screen.
 */
public final class OpenMoviesClickListener implements View.OnClickListener {
    public final HomeActivity this$0;

    public OpenMoviesClickListener(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    @Override
    public final void onClick(View it) {
        HomeActivity this$0 = this.this$0;
        int i = HomeActivity.START_PAGE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each click starts a new movies activity. No intent flags are set, so repeated clicks
        // stack copies.
        this$0.startActivity(new Intent(this$0, MoviesActivity.class));
    }
}
