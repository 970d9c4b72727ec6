package app.ui.auth.active.listeners;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/**
 * Factory that always hands out the same data source it was built with, never a new one.
 */
public final class RawResourceSourceFactory implements f.e.a.b.l1.k_2.a {
  public final RawResourceDataSource dataSource;

  public RawResourceSourceFactory(RawResourceDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public final f.e.a.b.l1.k_2 a() {
    RawResourceDataSource source = dataSource;
    return source;
  }
}
