/*
 * When catch-up is enabled for the clicked guide entry, builds a timeshift stream URL for the
 * guide activity's current channel and starts the player with it. When catch-up is off, a click
 * does nothing. The guide activity is reached by casting the adapter's item listener, so that
 * listener must be a GuideActivity.
 */
package app.ui.guide;

import android.view.View;

import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.guide.AdapterEPG;
import com.velvenor.app.ui.guide.GuideActivity;
import com.velvenor.app.ui.player.PlayerExo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class EpgCatchupClickListener implements View.OnClickListener {
    public final AdapterEPG adapter;
    public final boolean catchupEnabled;
    public final EpgListing listing;
    public final int position;

    public EpgCatchupClickListener(AdapterEPG adapterEPG, boolean catchupEnabled, EpgListing epgListing, int position) {
        this.adapter = adapterEPG;
        this.catchupEnabled = catchupEnabled;
        this.listing = epgListing;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.catchupEnabled) {
            AdapterEPG.EpgItemListener itemListener = adapter.itemListener;
            GuideActivity activity = (GuideActivity) itemListener;
            Objects.requireNonNull(activity);
            // The English locale keeps the formatted digits and separators the same whatever the
            // device language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("y-MM-dd:HH:mm", new Locale("en"));
            simpleDateFormat.format(new Date(Long.parseLong(listing.getStartTimestamp()) * 1000L));
            // The start is the listing's start in epoch seconds plus the helper's difference, then
            // formatted in the device time zone. For example, a start of 1700000000 with a
            // difference of 3600 formats the instant 1700003600.
            String start = simpleDateFormat.format(new Date((Long.parseLong(listing.getStartTimestamp())
                    + activity.helper.getDiffrence()) * 1000L));
            // Duration is in whole minutes and truncates the remainder: a listing from 1000 to
            // 4630 seconds gives 3630 / 60 = 60.
            Long duration = (Long.parseLong(listing.getStopTimestamp()) - Long.parseLong(listing.getStartTimestamp())) / 60L;
            int streamId = activity.channel.getStreamId();
            String url = activity.helper.getServerUrl() + "/streaming/timeshift.php?username=" + activity.helper.getUsername() + "&password="
                    + activity.helper.getPassword() + "&stream=" + streamId + "&start=" + start + "&duration=" + duration;
            PlayerExo.startUrl(activity, url, "epg");
        }
    }
}
