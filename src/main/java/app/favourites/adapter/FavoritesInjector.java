/*
 * Declares the single injection entry point for the favourites activity.
 */
package app.favourites.adapter;

import com.velvenor.app.ui.favourites.FavoriteActivity;

public interface FavoritesInjector {
  void inject(FavoriteActivity activity);
}
