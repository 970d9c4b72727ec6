/*
 * Performs the one-time injection of the favourites activity when its context becomes available,
 * using the component that the base activity creates on demand.
 */
package app.favourites.adapter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.favourites.FavoriteActivity;

public class FavoritesContextListener implements OnContextAvailableListener {
  public final FavoritesBaseActivity base;

  // Injects the activity once, when its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    if(!base.injected) {
      // The flag is set before injecting, so a repeated callback does nothing.
      base.injected = true;
      ((FavoritesInjector)base.generatedComponent()).inject((FavoriteActivity)base);
    }
  }

  public FavoritesContextListener(FavoritesBaseActivity base) {
    this.base = base;
  }
}
