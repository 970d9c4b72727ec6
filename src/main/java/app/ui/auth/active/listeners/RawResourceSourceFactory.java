/*
 * Supplies ExoPlayer with a raw resource data source. Each createDataSource call returns the one
 * instance given at construction rather than a new one.
 */
package app.ui.auth.active.listeners;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

public final class RawResourceSourceFactory implements DataSource.Factory {
  public final RawResourceDataSource dataSource;

  public RawResourceSourceFactory(RawResourceDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public final DataSource createDataSource() {
    return dataSource;
  }
}
