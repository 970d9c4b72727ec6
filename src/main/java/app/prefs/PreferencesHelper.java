/*
 * Reads and writes the app's settings in one private SharedPreferences file: login data,
 * activation code, language, category password, last channel, player toggles and the saved D-pad
 * position. Each getter returns a fixed default when its key is absent. Each setter commits
 * through apply, which updates memory at once and writes to disk in the background. The file
 * handle lives in a static field set by the constructor, so an instance must be built before any
 * method runs, and all instances share that handle. Several methods are aliases that forward to
 * the keyed getters and setters.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHelper {

    /**
     * Reassigned by each construction; until the first one it is null, and every accessor throws
     * NullPointerException.
     */
    public static SharedPreferences sharedPreferences;

    public final Context context;

    public PreferencesHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Private mode keeps the "VelveNor" file readable only by this app.
        SharedPreferences sharedPreferences2 =
                context.getSharedPreferences("VelveNor", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)");
        sharedPreferences = sharedPreferences2;
    }

    /**
     * 0 until a position has been saved.
     */
    public final Float getRowX() {
        return Float.valueOf(sharedPreferences.getFloat("rowX", 0.0f));
    }

    public final Float getRowY() {
        return Float.valueOf(sharedPreferences.getFloat("rowY", 0.0f));
    }

    /** Where the live player's draggable D-pad was last dropped; read back by getRowX/getRowY. */
    public final void setRowX(float rowX) {
        sharedPreferences.edit().putFloat("rowX", rowX).apply();
    }

    public final void setRowY(float rowY) {
        sharedPreferences.edit().putFloat("rowY", rowY).apply();
    }

    /** Seconds added to a catch-up start time; 0 until a value is stored under "diffrence". */
    public final int getDiffrence() {
        return sharedPreferences.getInt("diffrence", 0);
    }

    /**
     * Returns null, not an empty string, when no code is stored, and getUserKey passes that null
     * on.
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

    /**
     * Falls back to a fixed default until setCategoryPassword stores a value, and again after
     * clearPrefs.
     */
    public final String getCategoryPassword() {
        return sharedPreferences.getString("categoryPassword", "0000");
    }

    /**
     * -1 means no channel has been stored.
     */
    public final Integer getChannelId() {
        return Integer.valueOf(sharedPreferences.getInt("ChannelID", -1));
    }

    public final boolean getKeyEpg2() {
        return sharedPreferences.getBoolean("KEY_EPG2", true);
    }

    public final boolean getAutoPlay() {
        return sharedPreferences.getBoolean("auto_play", true);
    }



    /**
     * An absent key yields the fixed default; getServerUrl and getHost both return this value.
     */
    public final String getUrl() {
        String string = sharedPreferences.getString("Url", "https://www.google.com/");
        Intrinsics.checkNotNull(string);
        return string;
    }



    public final void setCategoryPassword(String str) {
        sharedPreferences.edit().putString("categoryPassword", str).apply();
    }

    public final void setLanguage(String str) {
        sharedPreferences.edit().putString("LANGUAGE", str).apply();
    }

    /**
     * num must not be null, since unboxing it throws before anything is written.
     */
    public final void setChannelId(Integer num) {
        sharedPreferences.edit().putInt("ChannelID", num.intValue()).apply();
    }

    public final void setLoginErrors(int loginErrors) {
        sharedPreferences.edit().putInt("LOGIN_ERRORS", loginErrors).apply();
    }

    public final String getServerUrl() {
        return getUrl();
    }

    public final String getUsername() {
        return getUserName();
    }

    public final String getExpiredDate() {
        return sharedPreferences.getString("ExpireDate", "");
    }

    public final String getQECode2() {
        return sharedPreferences.getString("QECODE2", "");
    }

    /**
     * What setSettings sends to the account panel: the setting the settings screen changes, the
     * language ("lang", as the panel's settings block names it) with the stored value; no option.
     */
    public final String getSettingsFlag() {
        return "lang";
    }

    public final String getSettingsValue() {
        return getLanguage();
    }

    public final String getSettingsOption() {
        return null;
    }

    /**
     * The activation code is the key the account panel knows the account by.
     */
    public final String getUserKey() {
        return getActiveCode();
    }

    public final String getHost() {
        return getUrl();
    }

    public final String getLang() {
        return getLanguage();
    }

    public final void setLang(String lang) {
        setLanguage(lang);
    }

    public final int getLoginErrorsCount() {
        return getLoginErrors();
    }

    public final void setLoginErrorsCount(int count) {
        setLoginErrors(count);
    }

    public final boolean isEpgEnabled() {
        return getKeyEpg2();
    }

    public final boolean isAutoPlayNextEpisode() {
        return getAutoPlay();
    }

    /**
     * Stored under the ChannelID key, so getChannelId returns it afterwards.
     */
    public final void setLastChannelPosition(int position) {
        setChannelId(position);
    }

    public final void setPassword(String password) {
        sharedPreferences.edit().putString("password", password).apply();
    }

    /**
     * Writes any key into the same file, so a key used by the typed accessors is overwritten as a
     * string; reading it later with getInt or getFloat would then throw ClassCastException.
     */
    public final void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Removes every key, including login data and the D-pad position; afterwards each getter
     * returns its default, for example language "en".
     */
    public final void clearPrefs() {
        sharedPreferences.edit().clear().apply();
    }
}
