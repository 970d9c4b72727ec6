package app.ui.guide;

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

/**
 * Observes the EPG resource and fills the guide list once data arrives.
 */
public final class EpgObserver implements Observer {
    public final GuideActivity this$0;

    public EpgObserver(GuideActivity guideActivity) {
        this.this$0 = guideActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GuideActivity guideActivity = this.this$0;
        Resource resource2 = (Resource) obj;
        Objects.requireNonNull(guideActivity);
        // The branches follow the ordinal of the status enum: 0 shows data, 1 shows the error
        // toast, 2 keeps the spinner visible.
        int i = resource2.status.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    guideActivity.epgLoading.setVisibility(0);
                }
            } else {
                guideActivity.epgLoading.setVisibility(0);
                Toast.makeText(guideActivity, "Error happened", 1).show();
            }
        } else if (((Epg) resource2.data).getEpgListings() != null) {
            guideActivity.epgLoading.setVisibility(8);
            Epg epg = (Epg) resource2.data;
            ArrayList<EpgListing> arrayList = new ArrayList<>();
            if (epg.getEpgListings() != null && epg.getEpgListings().size() != 0) {
                // keep only listings that started within the last two days
                for (EpgListing epgListing : epg.getEpgListings()) {
                    // Timestamps are epoch seconds stored as strings. A value that is not a number
                    // throws NumberFormatException here.
                    long startSeconds = Long.parseLong(epgListing.getStartTimestamp());
                    Date date = new Date(startSeconds * 1000L);
                    // 172800000 ms is 48 hours, so only listings that started within the last two
                    // days are kept.
                    if (System.currentTimeMillis() - 172800000L < date.getTime()) {
                        arrayList.add(epgListing);
                    }
                }
                // The filtered list replaces the original list on the model itself.
                epg.setEpgListings(arrayList);
                // position of the first listing that has not ended yet
                int i2 = -1;
                long currentTimeMillis = System.currentTimeMillis();
                // If every kept listing has already ended, the position stays -1.
                for (EpgListing epgListing2 : arrayList) {
                    if (Long.parseLong(epgListing2.getStopTimestamp()) * 1000L > currentTimeMillis) {
                        i2 = arrayList.indexOf(epgListing2);
                        break;
                    }
                }
                // The same index is passed twice to the adapter and is also used for scrolling.
                AdapterEPG adapterEPG = new AdapterEPG(guideActivity, arrayList, i2, guideActivity, i2);
                guideActivity.epg_rv.setAdapter(adapterEPG);
                // Scrolls the list so the current or next programme is in view.
                guideActivity.epg_rv.getLayoutManager().scrollToPosition(i2);
            }
            guideActivity.no_content_txt.setVisibility(8);
        } else {
            guideActivity.epgLoading.setVisibility(8);
            guideActivity.no_content_txt.setVisibility(0);
        }
    }
}
