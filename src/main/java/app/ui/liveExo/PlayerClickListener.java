/*
 * Click handler holding a LiveExoPlayer. onClick delegates to the static handleClick, which
 * ignores the clicked view.
 */
package app.ui.liveExo;

import android.view.View;

import com.velvenor.app.ui.liveExo.LiveExoPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards any click on the attached view to the player's toggleSubmenu.
 */
public final class PlayerClickListener implements View.OnClickListener {
   public final LiveExoPlayer player;

   public PlayerClickListener(LiveExoPlayer player) {
      this.player = player;
   }

   public static void handleClick(LiveExoPlayer player, View view) {
      // A null player throws here, before toggleSubmenu runs.
      Intrinsics.checkNotNullParameter(player, "this$0");
      player.toggleSubmenu();
   }

   @Override
   public void onClick(View view) {
      handleClick(this.player, view);
   }
}
