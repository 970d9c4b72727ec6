package app.ui.series.info.episodes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.series.info.SeriesInfoActivity;

public class SeriesInfoActivityInjector implements OnContextAvailableListener {
  /**
   * Injects the activity once, on the first time its context becomes available.
   */
  public final SeriesInfoBaseActivity component;

  public SeriesInfoActivityInjector(SeriesInfoBaseActivity component) {
    this.component = component;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag stops repeated context callbacks from injecting twice.
    if (!component.injected) {
      component.injected = true;
      ((SeriesInfoEntryPoint) component.generatedComponent()).inject((SeriesInfoActivity) component);
    }
  }
}
