/*
 * Declares the member-injection method that the activity's generated component provides; the
 * injector calls it after casting the component.
 */
package app.ui.series.info.episodes;

import com.velvenor.app.ui.series.info.SeriesInfoActivity;

public interface SeriesInfoEntryPoint {
  void inject(SeriesInfoActivity activity);
}
