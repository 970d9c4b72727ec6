/*
 * On a click, when canPlayback is true, builds a timeshift .m3u8 URL and opens it in PlayerExo
 * tagged "epg". The URL uses the stored server URL and credentials, the listing's duration and
 * shifted start time, and the stream id held in the view model. When canPlayback is false the
 * click does nothing.
 */
package app.ui.live.helper;

import android.util.Log;
import android.view.View;

import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.live.AdapterEpg;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.player.PlayerExo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class EpgClickListener implements View.OnClickListener {

    public final AdapterEpg adapter;
    public final boolean canPlayback;
    public final EpgListing listing;

    public EpgClickListener(AdapterEpg adapter, boolean canPlayback, EpgListing listing) {
        this.adapter = adapter;
        this.canPlayback = canPlayback;
        this.listing = listing;
    }

    @Override
    public final void onClick(View view) {
        if (canPlayback) {
            LiveZalPlayer player = (LiveZalPlayer)adapter.listener;
            String startTime;
            // The fixed English locale keeps the digits ASCII in the URL path; the time zone is
            // the device default.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd:HH:mm", new Locale("en"));
            // Timestamps are seconds, hence the * 1000. A non-numeric timestamp throws
            // NumberFormatException.
            // Start time shifted by the stored time difference
            startTime = dateFormat.format(new Date(Long.parseLong(listing.getStartTimestamp())
                    * 1000L + player.preferencesHelper.getDiffrence() * 1000L));
            // This is the length in minutes. Example: a listing 10,800 s long gives 180.
            long durationMin = (Long.parseLong(listing.getStopTimestamp()) - Long.parseLong(listing.getStartTimestamp())) / 60;
            // Uses the trigger's current value; a null value would appear as the text "null" in
            // the path.
            String streamId = player.liveViewModel.simpleDataTrigger.getValue();
            // The path order is base/timeshift/user/password/duration/start/streamId.m3u8.
            String url = player.preferencesHelper.getUrl() + "/timeshift/" + player.preferencesHelper.getUserName() + "/" + player.preferencesHelper.getPassword()
                    + "/" + durationMin + "/" + startTime + "/" + streamId + ".m3u8";
            Log.e("playEpgListing", "start: " + startTime + " duration: " + durationMin);
            PlayerExo.startUrl(player, url, "epg");
        }
    }

}
