/*
 * Forwards each click on its view to the activation activity's submitActiveCode method, whichever
 * view was clicked.
 */
package app.ui.auth.active.listeners;

import android.view.View;

import com.velvenor.app.ui.auth.active.AuthActiveActivity;

public final class ActionClickListener implements View.OnClickListener {
  public final AuthActiveActivity activity;

  public ActionClickListener(AuthActiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.submitActiveCode();
  }
}
