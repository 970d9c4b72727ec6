/*
 * Renders an EPG request result on the guide screen by its status ordinal. Ordinal 0 with listings
 * keeps those that started within the last two days, finds the first one not yet ended, and
 * installs a new adapter scrolled to it. Ordinal 0 without listings shows the no-content text.
 * Ordinal 1 shows the loading view and an error toast, and ordinal 2 shows the loading view.
 */
package app.ui.guide;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.guide.AdapterEPG;
import com.velvenor.app.ui.guide.GuideActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public final class EpgObserver implements Observer {
    public final GuideActivity guideActivity;

    public EpgObserver(GuideActivity guideActivity) {
        this.guideActivity = guideActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        Objects.requireNonNull(guideActivity);
        // Only ordinals 0, 1 and 2 are handled; any other leaves the screen as it is.
        int status = resource.status.ordinal();
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    guideActivity.epgLoading.setVisibility(View.VISIBLE);
                }
            } else {
                guideActivity.epgLoading.setVisibility(View.VISIBLE);
                Toast.makeText(guideActivity, "Error happened", Toast.LENGTH_LONG).show();
            }
        } else if (((Epg) resource.data).getEpgListings() != null) {
            guideActivity.epgLoading.setVisibility(View.GONE);
            Epg epg = (Epg) resource.data;
            ArrayList<EpgListing> arrayList = new ArrayList<>();
            if (epg.getEpgListings() != null && epg.getEpgListings().size() != 0) {
                // keep only listings that started within the last two days
                for (EpgListing epgListing : epg.getEpgListings()) {
                    // Timestamps are epoch seconds stored as strings; a non-numeric value throws
                    // out of the observer.
                    long startSeconds = Long.parseLong(epgListing.getStartTimestamp());
                    Date date = new Date(startSeconds * 1000L);
                    // 172800000 ms is 48 hours. A listing is kept only if it started after the
                    // current time minus that span.
                    if (System.currentTimeMillis() - 172800000L < date.getTime()) {
                        arrayList.add(epgListing);
                    }
                }
                // The filtered list replaces the model's listings, so anything that reads this Epg
                // later sees only the recent ones.
                epg.setEpgListings(arrayList);
                // position of the first listing that has not ended yet
                int currentPosition = -1;
                long currentTimeMillis = System.currentTimeMillis();
                for (EpgListing listing : arrayList) {
                    // Stop times are in seconds, so they are scaled to milliseconds before being
                    // compared with the clock.
                    if (Long.parseLong(listing.getStopTimestamp()) * 1000L > currentTimeMillis) {
                        currentPosition = arrayList.indexOf(listing);
                        break;
                    }
                }
                AdapterEPG adapterEPG = new AdapterEPG(guideActivity, arrayList, currentPosition, guideActivity, currentPosition);
                guideActivity.epg_rv.setAdapter(adapterEPG);
                guideActivity.epg_rv.getLayoutManager().scrollToPosition(currentPosition);
            }
            // Hidden for any non-null listings. That includes an empty list, in which case no new
            // adapter is set and the previous one stays.
            guideActivity.no_content_txt.setVisibility(View.GONE);
        } else {
            guideActivity.epgLoading.setVisibility(View.GONE);
            guideActivity.no_content_txt.setVisibility(View.VISIBLE);
        }
    }
}
