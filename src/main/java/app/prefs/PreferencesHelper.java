package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import k.p.b.g_2;

public final class PreferencesHelper {

    /**
     * This field is static, so all helpers share the store set by the most recently constructed
     * one. Construct a helper before calling any getter, or this field is still null.
     */
    public static SharedPreferences sharedPreferences;

    public final Context context;

    public PreferencesHelper(Context context) {
        g_2.e(context, "context");
        this.context = context;
        // Private mode keeps the "VelveNor" file readable only by this app.
        SharedPreferences sharedPreferences2 =
                context.getSharedPreferences("VelveNor", Context.MODE_PRIVATE);
        g_2.d(sharedPreferences2, "context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)");
        sharedPreferences = sharedPreferences2;
    }

    /**
     * Returns 0.0 when no position has been stored.
     */
    public final Float getRowX() {
        return Float.valueOf(sharedPreferences.getFloat("rowX", 0.0f));
    }

    public final Float getRowY() {
        return Float.valueOf(sharedPreferences.getFloat("rowY", 0.0f));
    }

    /**
     * Null when nothing is stored, unlike the user name and password, which default to empty
     * strings.
     */
    public final String getActiveCode() {
        return sharedPreferences.getString("activeCode", null);
    }

    public final String getLanguage() {
        return sharedPreferences.getString("LANGUAGE", "en");
    }

    public final int getLoginErrors() {
        return sharedPreferences.getInt("LOGIN_ERRORS", 0);
    }

    public final String getTimeZone() {
        return sharedPreferences.getString("time_zone", null);
    }

    public final String getPassword() {
        return sharedPreferences.getString("password", "");
    }

    public final String getUserName() {
        return sharedPreferences.getString("userName", "");
    }

    public final String getQeCode() {
        return sharedPreferences.getString("QECODE", "");
    }

    public final String getCategoryPassword() {
        // Defaults to "0000" until setCategoryPassword stores a value.
        return sharedPreferences.getString("categoryPassword", "0000");
    }

    public final Integer getChannelId() {
        // -1 marks that no channel has been saved.
        return Integer.valueOf(sharedPreferences.getInt("ChannelID", -1));
    }

    public final boolean getKeyEpg2() {
        return sharedPreferences.getBoolean("KEY_EPG2", true);
    }

    public final boolean getAutoPlay() {
        return sharedPreferences.getBoolean("auto_play", true);
    }



    public final String getUrl() {
        // Falls back to the fixed address when no URL is stored.
        String string = sharedPreferences.getString("Url", "https://www.google.com/");
        g_2.c(string);
        return string;
    }



    public final void setCategoryPassword(String str) {
        // apply() writes to disk in the background. A read right after it sees the new value from
        // memory, but the file may not be written yet.
        sharedPreferences.edit().putString("categoryPassword", str).apply();
    }

    public final void setLanguage(String str) {
        sharedPreferences.edit().putString("LANGUAGE", str).apply();
    }

    public final void setChannelId(Integer num) {
        // num must not be null, since it is unboxed before storing.
        sharedPreferences.edit().putInt("ChannelID", num.intValue()).apply();
    }

    public final void setLoginErrors(int loginErrors) {
        sharedPreferences.edit().putInt("LOGIN_ERRORS", loginErrors).apply();
    }

}
