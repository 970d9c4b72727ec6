/*
 * Context-available hook that performs Hilt member injection on the live player activity. It gets
 * a PlayerInjector from the activity's generated component and guards the call with the activity's
 * injected flag.
 */
package app.ui.liveExo;

import android.content.Context;

import com.velvenor.app.ui.liveExo.LiveExoPlayer;

public class PlayerInjectionCallback implements androidx.activity.contextaware.OnContextAvailableListener {
   public final BaseLiveExoActivity activity;

   public PlayerInjectionCallback(BaseLiveExoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((PlayerInjector)this.activity.generatedComponent()).inject((LiveExoPlayer)this.activity);
      }

   }
}
