/*
 * Injects SeriesInfoActivity's dependencies through its generated component the first time the
 * activity's context becomes available.
 */
package app.ui.series.info.episodes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.series.info.SeriesInfoActivity;

public class SeriesInfoActivityInjector implements OnContextAvailableListener {
  public final SeriesInfoBaseActivity activity;

  public SeriesInfoActivityInjector(SeriesInfoBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The injected flag limits injection to one run, even if the context becomes available again.
    if (!activity.injected) {
      activity.injected = true;
      ((SeriesInfoEntryPoint) activity.generatedComponent()).inject((SeriesInfoActivity) activity);
    }
  }
}
