/*
 * Declares the single injection entry point for the activation activity.
 */
package app.ui.auth.active.listeners;

import com.velvenor.app.ui.auth.active.AuthActiveActivity;

public interface AuthActiveInjector {
  void inject(AuthActiveActivity activity);
}
