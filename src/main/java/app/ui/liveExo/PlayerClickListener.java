package app.ui.liveExo;

import android.view.View;

import com.velvenor.app.ui.liveExo.LiveExoPlayer;

import k.p.b.g_2;

/**
 * Forwards any click on the attached view to the player's onViewClicked.
 */
public final class PlayerClickListener implements View.OnClickListener {
   public final LiveExoPlayer player;

   public PlayerClickListener(LiveExoPlayer player) {
      this.player = player;
   }

   public static void onClick$lambda0(LiveExoPlayer player, View view) {
      g_2.e(player, "this$0");
      player.onViewClicked();
   }

   @Override
   public void onClick(View view) {
      onClick$lambda0(this.player, view);
   }
}
