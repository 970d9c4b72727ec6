/*
 * Shows a non-empty channel list in the player's channel adapter and keeps the highlighted row in
 * step with the selected channel. If no channel is selected yet, it restores the saved channel or
 * falls back to the first one in the list. It then saves that channel's stream id and starts
 * playback.
 */
package app.ui.liveExo

import androidx.lifecycle.Observer
import com.velvenor.app.data.model.live.ChannelModel
import com.velvenor.app.ui.liveExo.LiveExoPlayer

class ChannelListObserver (private val player: LiveExoPlayer): Observer<List<ChannelModel>?> {
    override fun onChanged(models: List<ChannelModel>?) {
        if (models !=null && models.isNotEmpty()) {
            val channels = models as ArrayList<ChannelModel>
            player.channelsAdapter.channels = channels
            player.channelsAdapter.notifyDataSetChanged()
            // The stored index is highlighted only when the selected channel belongs to the shown
            // category; otherwise -1 clears the highlight. selectedCategory must be set before a
            // list arrives.
            val pos = if (player.selectedChannel != null && player.selectedChannel!!.categoryId == player.selectedCategory!!.categoryId)
                player.selectedChannelIndex else -1
            player.channelsAdapter.setSelectedPosition(pos)
            if (player.selectedChannel == null) {
                // -1 means no channel was saved; a null id fails on the !! below
                val id = player.preferencesHelper.channelId
                // The saved channel is looked up in the database, and a missing row falls back to
                // channels[0].
                val savedChannel = if (id != -1) player.viewModel.repository.db.findChannelById(id!!) else null
                player.selectedChannel = savedChannel ?: channels[0]
                player.channelsAdapter.setSelectedPosition(0)
                player.preferencesHelper.setChannelId(player.selectedChannel!!.streamId)
                player.initializePlayer()
            }
        }
    }
}
