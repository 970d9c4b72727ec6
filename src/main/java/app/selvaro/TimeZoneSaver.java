/*
 * Stores a chosen time-zone name under the "time_zone" preference key and then has the guide
 * activity rebuild its time slots. The picker calls it with the name and its index, and only the
 * name is written.
 */
package app.selvaro;

import android.content.SharedPreferences;

import app.prefs.PreferencesHelper;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class TimeZoneSaver {
    public final NewGuideActivity activity;

    public void saveTimeZone(String timeZone, int index) {
        Objects.requireNonNull(activity.preferencesHelper);
        SharedPreferences preferences = PreferencesHelper.sharedPreferences;
        // Preferences must be set up before saving. If not,
        // Intrinsics.throwUninitializedPropertyAccessException throws, so `throw null` is never reached.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNull(timeZone);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this line already sees the new value.
        editor.putString("time_zone", timeZone).apply();
        activity.buildTimeSlots();
    }

    public TimeZoneSaver(NewGuideActivity activity) {
        this.activity = activity;
    }
}
