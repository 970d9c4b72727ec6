package app.favourites.adapter;

import android.content.Context;

import com.velvenor.app.ui.favourites.FavoriteActivity;

/**
 * Context-available callback that triggers dependency injection for the favourites screen.
 */
public class FavoritesContextListener implements d.a.d.b_2 {
  public final FavoritesBaseActivity base;

  // Injects the activity once, when its context becomes available.
  @Override
  public void a(Context context) {
    FavoritesBaseActivity base = this.base;
    // The flag keeps repeated context callbacks from injecting a second time.
    if(!base.injected) {
      base.injected = true;
      ((FavoritesInjector)base.q()).inject((FavoriteActivity)base);
    }
  }

  public FavoritesContextListener(FavoritesBaseActivity base) {
    this.base = base;
  }
}
