package app.ui.live.observers.channels

import androidx.lifecycle.Observer
import com.velvenor.app.data.model.live.ChannelModel

class ChannelsObserver (private val owner: LiveSearchDialog) : Observer<List<ChannelModel>?> {
    override fun onChanged(results: List<ChannelModel>?) {
        owner.run {
            // adapter must be set before the first emission, or the !! throws.
            val adapter = this.adapter!!
            // Each emission replaces the whole item list.
            adapter.items = results as ArrayList<ChannelModel>
            adapter.notifyDataSetChanged()
        }
    }
}
