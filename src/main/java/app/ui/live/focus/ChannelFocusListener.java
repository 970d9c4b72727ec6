/*
 * Handles focus changes on a live channel row. On gain, it stores the row's position as the
 * adapter's focusedPosition and paints the row focused. It may also restart the player's shared
 * half-second ChannelChangeTimer, so a channel change fires only after focus has rested on one
 * row. On loss, it restores the normal background, unless the row holds the adapter's
 * selectedChannel, which keeps a separate focused style.
 */
package app.ui.live.focus;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.live.subMenu.AdapterChannels;
import com.touro55vods.xtreme.R;

import app.ui.live.helper.ChannelChangeTimer;

import java.util.Objects;

public final class ChannelFocusListener implements View.OnFocusChangeListener {
   public final AdapterChannels.ChannelViewHolder holder;

   public ChannelFocusListener(AdapterChannels.ChannelViewHolder holder) {
      this.holder = holder;
   }

   public static void handleFocusChange(AdapterChannels.ChannelViewHolder holder, View view, boolean hasFocus) {
      // A null holder throws NullPointerException here, before anything is logged.
      Objects.requireNonNull(holder);
      Log.i("ZalApp", "begin");
      if (hasFocus) {
         AdapterChannels adapter = holder.adapter;
         holder.getAdapterPosition();
         adapter.getClass();
         holder.adapter.focusedPosition = holder.getAdapterPosition();
         holder.linear_channel_item.setBackground(holder.adapter.context.getDrawable(R.drawable.item_channel_style_focused));
         // getAdapterPosition() is -1 while the holder has no adapter position, so the list lookup is skipped then.
         if (holder.getAdapterPosition() > -1) {
            adapter = holder.adapter;
            ChannelModel channelModel = adapter.channels.get(holder.getAdapterPosition());
            holder.getAdapterPosition();
            LiveZalPlayer liveZalPlayer = (LiveZalPlayer)adapter.listener;

            boolean epgOn = false;
            // The preview is scheduled only while the EPG setting is on and the focused
            // stream differs from lastFocusedStreamId.
            if (liveZalPlayer.preferencesHelper.getKeyEpg2()) {
               epgOn = true;
            }

            // Example: with lastFocusedStreamId 12, focusing a row whose stream id is 12 leaves
            // any running timer alone. Stream id 15 instead starts a fresh 500 ms timer for that
            // channel. getStreamId() is unboxed, so a null id would throw.
            if ((epgOn ? liveZalPlayer : null) != null
                  && channelModel.getStreamId().intValue() != liveZalPlayer.lastFocusedStreamId) {
               // Cancelling before replacing drops the change that was still pending from an
               // earlier focused row.
               CountDownTimer timer = liveZalPlayer.channelChangeTimer;
               if (timer != null) {
                  timer.cancel();
               }

               liveZalPlayer.channelChangeTimer = new ChannelChangeTimer(liveZalPlayer, 500L, 100L, channelModel).start();
            }
         }

         Log.i("ZalApp", "true");
      } else {
         Log.i("ZalApp", "false");
         // The conditions short-circuit, so the channel list is read only with a valid position
         // and a non-null selectedChannel. Any failed condition falls back to the normal style.
         if (holder.getAdapterPosition() <= -1
               || holder.adapter.selectedChannel == null
               || !holder.adapter.channels.get(holder.getAdapterPosition()).equals(holder.adapter.selectedChannel)) {
            holder.linear_channel_item.setBackground(holder.adapter.context.getDrawable(R.drawable.item_channel_style_normal));
            return;
         }

         holder.linear_channel_item.setBackground(holder.adapter.context.getDrawable(R.drawable.item_channel_new_style_focused));
      }

   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      handleFocusChange(this.holder, view, hasFocus);
   }
}
