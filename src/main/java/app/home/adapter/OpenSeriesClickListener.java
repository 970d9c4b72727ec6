/*
 * Click handler that starts the series screen from the home activity with an explicit intent. The
 * clicked view is not used, so one instance can serve any number of views.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.velvenor.app.ui.home.HomeActivity;
import com.velvenor.app.ui.series.SeriesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSeriesClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public OpenSeriesClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        homeActivity.startActivity(new Intent(homeActivity, SeriesActivity.class));
    }
}
