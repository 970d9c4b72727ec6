/*
 * Watches an EPG resource and updates the guide views in two passes over the same status ordinal.
 * On ordinal 0 with data, the first pass sorts listings into day buckets from three days before
 * today to three days after, installs the days and EPG adapters, selects today and shows it.
 * Ordinal 1 toasts the message or shows loading, and ordinal 2 shows loading. The second pass
 * switches the loading, layout and current-programme views, empties both adapters on ordinal 2,
 * and stores the listings before refreshing the current EPG.
 */
package app.ui.live.helper;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvenor.app.data.model.GuideDayModel;
import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.live.AdapterDays;
import com.velvenor.app.ui.live.AdapterEpg;
import com.velvenor.app.ui.live.LiveZalPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class EpgResourceObserver implements Observer {

    public final LiveZalPlayer player;

    public EpgResourceObserver(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(Object o) {
        // Unchecked cast: the observer must be attached to data that emits Resource<Epg>, or a
        // ClassCastException follows on use.
        Resource<Epg> response = (Resource<Epg>) o;
        // Throws at once if no player was given, before any status is read.
        Objects.requireNonNull(player);
        if (response != null) {
            int ordinal = response.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        player.showEpgLoading();
                    }
                } else {
                    String message = response.message;
                    if (message != null) {
                        Toast.makeText(player, message, Toast.LENGTH_SHORT).show();
                    } else {
                        player.showEpgLoading();
                    }
                }
            } else {
                Epg data = response.data;
                if (data != null) {
                    player.rv_epg.setVisibility(View.VISIBLE);
                    player.rv_days.setVisibility(View.VISIBLE);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
                    SimpleDateFormat formatter = new SimpleDateFormat("MMMM EEEE, d, yyyy", new Locale("en"));
                    long yourmilliseconds = System.currentTimeMillis();
                    String time = formatter.format(new Date(yourmilliseconds));
                    Date date = null;
                    try {
                        // Formatting and reparsing with a pattern that has no time fields drops
                        // the time of day. For example 14:30 becomes 00:00 of the same day in the
                        // default time zone, so date is the start of today.
                        date = new SimpleDateFormat("MMMM EEEE, d, yyyy", new Locale("en")).parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    ArrayList<GuideDayModel> dates = new ArrayList<>();
                    // Converted to epoch seconds to match the listings' start timestamps.
                    long timestamp = date.getTime() / 1000;
                    long oneDaySeconds = 86400;

                    // The window spans today in milliseconds: from T*1000 to (T+86400)*1000 for a
                    // midnight of T seconds.
                    player.epgWindowStart = timestamp * 1000L;
                    player.epgWindowEnd   = (timestamp + oneDaySeconds) * 1000L;

                    GuideDayModel selectedDay = new GuideDayModel(timestamp);
                    // Seven candidate days, i runs from -3 to 3, each starting a whole multiple of
                    // 86400 seconds from today.
                    for (int i = -3; i <= 3; i++) {
                        long dayStart = timestamp + i * oneDaySeconds;
                        long dayEnd = dayStart + oneDaySeconds;
                        ArrayList<EpgListing> listings = new ArrayList<>();
                        // Null listings count as none, as in the second pass.
                        for (EpgListing l : data.getEpgListings() == null ? new ArrayList<EpgListing>() : data.getEpgListings()) {
                            // Start timestamps are strings of epoch seconds; a value that is not a
                            // number throws NumberFormatException.
                            long startTs = Long.parseLong(l.getStartTimestamp());
                            // Both bounds are inclusive, so a listing starting exactly at a
                            // midnight lands in both of the days that meet there.
                            if (startTs >= dayStart && startTs <= dayEnd) {
                                listings.add(l);
                            }

                        }
                        // Days with no listings are left out, so dates can hold fewer than seven
                        // entries, or none.
                        if (listings.size() > 0) {
                            GuideDayModel model = new GuideDayModel(dayStart, listings);
                            dates.add(model);
                            // Today only becomes the selected day when it has listings. Otherwise
                            // the bare model made above stays selected, and indexOf gives -1.
                            if (dayStart == timestamp) {
                                selectedDay = model;
                            }
                        }
                    }

                    // Build the days adapter with today preselected
                    player.daysAdapter = new AdapterDays(player, dates, player);
                    // The index is -1 when today had no listings, because the bare selectedDay
                    // model is not in the list.
                    int selectedIndex = dates.indexOf(selectedDay);
                    player.daysAdapter.selectedPosition =selectedIndex;
                    player.rv_days.setAdapter(player.daysAdapter);
                    player.rv_days.setVisibility(View.VISIBLE);
                    player.rv_epg.setHasFixedSize(true);
                    player.rv_epg.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.VERTICAL, false));
                    // Reuses the player's existing EPG adapter; this observer does not create it.
                    player.rv_epg.setAdapter(player.epgAdapter);
                    player.rv_days.setHasFixedSize(true);
                    player.rv_days.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.VERTICAL, false));
                    player.rv_days.setAdapter(player.daysAdapter);
                    player.loginLoadingView.setVisibility(View.GONE);
                    player.showGuideDay(selectedDay, -2);
                }
            }
        }
        // Second pass over the same status, for the loading and current-programme views.
        if (response != null) {
            int ordinal = response.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        player.epgLoading.setVisibility(View.VISIBLE);
                        player.epglayout.setVisibility(View.INVISIBLE);
                        AdapterDays daysAdapter = player.daysAdapter;
                        if (daysAdapter != null) {
                            // While loading, both adapters are emptied so rows from the previous
                            // guide are not shown.
                            daysAdapter.days = new ArrayList<>();
                            daysAdapter.notifyDataSetChanged();
                        }
                        AdapterEpg epg = player.epgAdapter;
                        if (epg != null) {
                            epg.listings = new ArrayList<>();
                            epg.notifyDataSetChanged();
                        }
                    }
                } else {
                    player.epgLoading.setVisibility(View.GONE);
                }
            } else {
                Epg data = response.data;
                if (data != null) {
                    // A null or empty listing list hides the current-programme card instead of
                    // showing stale data.
                    if (data.getEpgListings() == null || data.getEpgListings().size() <= 0) {
                        player.epgLoading.setVisibility(View.GONE);
                        player.currentEpgCardView.setVisibility(View.GONE);
                    } else {
                        player.epgLoading.setVisibility(View.GONE);
                        player.epg_disc.setVisibility(View.GONE);
                        player.epglayout.setVisibility(View.VISIBLE);
                        player.currentEpgCardView.setVisibility(View.VISIBLE);
                        // The listings are stored on the player before updateCurrentEpg is called.
                        player.epgListings = data.getEpgListings();
                        player.updateCurrentEpg();
                    }
                    // Starts the drag animation only when the draggable view is fully transparent.
                    if (player.dragAnimatorSet != null && player.draggableView.getAlpha() == 0.0f) {
                        player.dragAnimatorSet.start();
                    }
                }
            }
        }
    }
}
