/*
 * Drives the activation screen from a stream of NetworkResult values. Each update first resets the
 * screen to the input form with the spinner hidden, and then the branch for the result adjusts it.
 * Loading shows the spinner in place of the form. Loaded hides the form, marks the activity ready,
 * and moves to the home screen if playback is ready. Failed shows its message and restores the
 * form. Empty shows a connection error. Failed and Empty also release the player.
 */
package app.ui.auth.active.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.velvenor.app.ui.MainViewModel;
import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.velvenor.app.ui.home.HomeActivity;
import com.touro55vods.xtreme.R;

import app.support.NetworkResult;
import app.support.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStateObserver implements Observer {
  public final AuthActiveActivity activity;

  public AuthStateObserver(AuthActiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object o) {
    NetworkResult result = (NetworkResult)o;
    ((ProgressBar)activity.findViewById(R.id.progress)).setVisibility(View.INVISIBLE);
    ((LinearLayout)activity.findViewById(R.id.loginEtLayout)).setVisibility(View.VISIBLE);
    // Loading and Empty are singletons, so they are matched by equality. Loaded and Failed carry
    // data, so they are matched by type.
    if(Intrinsics.areEqual(result, NetworkResult.Loading.INSTANCE)) {
      ((ProgressBar)activity.findViewById(R.id.progress)).setVisibility(View.VISIBLE);
      ((LinearLayout)activity.findViewById(R.id.loginEtLayout)).setVisibility(View.GONE);
    } else if(result instanceof NetworkResult.Loaded) {
      ((LinearLayout)activity.findViewById(R.id.loginEtLayout)).setVisibility(View.GONE);
      // Set before the playback check, so it stays true even when the navigation below is not
      // taken.
      activity.isReadyToNavigate = true;
      // Leaves for the home screen only once playback is ready as well.
      if(activity.isPlaybackReady()) {
        MainViewModel mainViewModel = activity.getMainViewModel();
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
      }
    } else if(result instanceof NetworkResult.Failed) {
      String message = ((NetworkResult.Failed)result).message;
      // A Failed result with no message shows no toast but still releases the player and restores
      // the form.
      if(message != null) {
        AppUtilsKt.showToast(activity, message);
      }
      activity.releasePlayer();
      ((LinearLayout)activity.findViewById(R.id.loginEtLayout)).setVisibility(View.VISIBLE);
    } else if(Intrinsics.areEqual(result, NetworkResult.Empty.INSTANCE)) {
      // Empty releases the player and shows a fixed connection error. The form stays visible from
      // the reset at the top.
      activity.releasePlayer();
      String connectionError = activity.getResources().getString(R.string.connection_error);
      AppUtilsKt.showToast(activity, connectionError);
    }
  }
}
