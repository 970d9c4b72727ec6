/*
 * Shares pendingStreamChannels, channelGuides, timeSlots, guideRows and currentTimeMillis with the
 * activity, and treats the queue head as the channel this EPG belongs to. The posted UI step
 * passes the next head's stream id, when one remains, to simpleDataTrigger.
 */
package app.selvaro;

import com.velvenor.app.data.model.guide.Epg;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

import java.util.ArrayList;
import java.util.Date;

/**
 * Task that filters one EPG, builds the cell row for the first pending channel, then starts
 * loading the next channel; it runs on the UI thread, beside the other users of the guide's lists.
 */
public class EpgLoadTask extends Thread {
    public final NewGuideActivity activity;
    public final Epg epg;

    public EpgLoadTask(NewGuideActivity activity, Epg epg) {
        this.activity = activity;
        this.epg = epg;
    }

    @Override
    public void run() {
        if (activity.pendingStreamChannels.size() > 0 && epg.getEpgListings() != null) {
            int indexOfChannel = activity.channelGuides.indexOf(activity.pendingStreamChannels.get(0));
            ArrayList<EpgListing> list = new ArrayList<>();
            for (EpgListing epgl : epg.getEpgListings()) {
                long epgTimeStart = Long.parseLong(epgl.getStartTimestamp());
                // Start timestamps are in seconds; multiplying by 1000 puts them on the
                // millisecond scale of currentTimeMillis.
                Date date = new Date(epgTimeStart * 1000);
                // keep only listings starting within two days of the current time
                if ((activity.currentTimeMillis - 172800000) > date.getTime()) {
                    continue;
                }
                if ((activity.currentTimeMillis + 172800000) < date.getTime()) {
                    continue;
                }
                list.add(epgl);
            }
            epg.setEpgListings(list);
            activity.channelGuides.get(indexOfChannel).setEpg(epg);

            ArrayList<GuideCell> cellRow = new ArrayList<>();
            cellRow.add(new GuideCell(activity.pendingStreamChannels.get(0)));
            // Each cell covers timeSlots[i] to timeSlots[i+1], skipping slot 0; with 5 slots, i
            // runs from 1 to 3. Listing seconds are compared with these times unscaled.
            for (int i = 1; i < activity.timeSlots.size() - 1; i++) {
                long slotStart = activity.timeSlots.get(i).timeLabel.time;
                long slotEnd = activity.timeSlots.get(i + 1).timeLabel.time;

                GuideCell cell = new GuideCell();
                for (EpgListing listing : list) {
                    long startSeconds = Long.parseLong(listing.getStartTimestamp());
                    long endSeconds = Long.parseLong(listing.getStopTimestamp());

                    // The first listing in list order that starts in the slot, spans it or ends in
                    // it fills the cell. For a slot from 1000 to 2800, a listing from 400 to 1600
                    // matches by its end.
                    if (startSeconds >= slotStart && startSeconds < slotEnd) {
                        if (cell.epgListing == null) {
                            cell.epgListing = listing;
                        }
                    } else if (startSeconds < slotStart && endSeconds > slotEnd) {
                        if (cell.epgListing == null) {
                            cell.epgListing = listing;
                        }
                    } else if (endSeconds > slotStart && endSeconds <= slotEnd) {
                        if (cell.epgListing == null) {
                            cell.epgListing = listing;
                        }
                    }
                }
                // A filled cell that is equal, by GuideCell.equals, to an earlier one marks a
                // programme running over several slots; empty cells never merge.
                boolean isExists = cell.epgListing != null && cellRow.contains(cell);
                cellRow.add(cell);
                if (isExists) {
                    // Spans count down from the first equal cell to the new one. An equal cell at
                    // index 2 and a new cell at index 4 give spans 3, 2 and 1.
                    int start = cellRow.indexOf(cell);
                    int span = (cellRow.size() - 1) - start + 1;
                    for (int t = start; t <= cellRow.size() - 1; t++) {
                        cellRow.get(t).span = span;
                        span = span - 1;
                    }
                }
            }
            // guideRows sits one ahead of channelGuides, so channel 0 fills row 1.
            activity.guideRows.set(activity.channelGuides.indexOf(activity.pendingStreamChannels.get(0)) + 1, cellRow);
            // The head is removed only after the row is written, so every get(0) above names the
            // same channel.
            activity.pendingStreamChannels.remove(0);
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.pendingStreamChannels.size() > 0) {
                    activity.liveViewModel.simpleDataTrigger.setValue(String.valueOf(activity.pendingStreamChannels.get(0).getStream_id()));
                }
                activity.guideView.refresh();
            }
        });
    }
}
