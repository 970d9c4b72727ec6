/*
 * Eight-second countdown bound to a LiveExoPlayer that hides the player's channel info overlay
 * when it finishes. The one-second ticks do nothing.
 */
package app.ui.liveExo;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.velvenor.app.ui.liveExo.LiveExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfoHideTimer extends CountDownTimer {
   public final LiveExoPlayer player;

   public ChannelInfoHideTimer(LiveExoPlayer player) {
      super(8000L, 1000L);
      this.player = player;
   }

   @Override
   public void onFinish() {
      ViewGroup channelInfoLayout = this.player.channelInfoLayout;
      // If channelInfoLayout is still null at finish, an UninitializedPropertyAccessException
      // naming the field is thrown instead of hiding anything.
      if (channelInfoLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("channelInfoLayout");
         throw null;
      } else {
         // GONE, so the overlay also gives up its layout space.
         channelInfoLayout.setVisibility(View.GONE);
      }
   }

   @Override
   public void onTick(long millisUntilFinished) {
   }
}
