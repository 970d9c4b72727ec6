/*
 * Performs the one-time injection of the activation activity when its context becomes available,
 * using the component that the base activity creates on demand.
 */
package app.ui.auth.active.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velvenor.app.ui.auth.active.AuthActiveActivity;

public class AuthActiveContextListener implements OnContextAvailableListener {
  public final AuthActiveBaseActivity base;

  // Injects the activity once, when its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    if(!base.injected) {
      // The flag is set before injecting, so a repeated callback does nothing.
      base.injected = true;
      ((AuthActiveInjector)base.generatedComponent()).inject((AuthActiveActivity)base);
    }
  }

  public AuthActiveContextListener(AuthActiveBaseActivity base) {
    this.base = base;
  }
}
