package app.selvaro;

import android.content.SharedPreferences;

import app.prefs.PreferencesHelper;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

import java.util.Objects;

import k.p.b.g_2;

/**
 * Stores the chosen time zone, then rebuilds the guide's time slots so times reflect it. The index
 * argument is not used.
 */
public class ChannelTimezoneSaver implements i.a.a.a {
    public final NewGuideActivity activity;

    public void saveTimeZone(String timeZone, int index) {
        Objects.requireNonNull(activity.sessionConfig);
        SharedPreferences preferences = PreferencesHelper.sharedPreferences;
        // Preferences must be set up before saving. If not, g_2.l is called and `throw null`
        // raises a NullPointerException.
        if (preferences == null) {
            g_2.l("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        g_2.c(timeZone);
        editor.putString("time_zone", timeZone).apply();
        // Rows are cleared before rebuilding so the old rows are not kept alongside the new ones.
        activity.guideRows.clear();
        activity.buildTimeSlots();
    }

    public ChannelTimezoneSaver(NewGuideActivity activity) {
        this.activity = activity;
    }
}
