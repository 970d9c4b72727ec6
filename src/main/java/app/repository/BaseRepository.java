/*
 * Base for repositories that call the player_api endpoint using the server URL, username and
 * password read from preferences on every call.
 */
package app.repository;

import android.util.Log;

import app.prefs.PreferencesHelper;
import app.data.remote.RetrofitApiService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class BaseRepository {
    public final RetrofitApiService apiService;
    public final PreferencesHelper preferences;

    public BaseRepository(RetrofitApiService retrofitApiService, PreferencesHelper preferencesHelper) {
       Intrinsics.checkNotNullParameter(retrofitApiService, "retrofitApiService");
       Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        apiService = retrofitApiService;
        preferences = preferencesHelper;
    }

    /**
     * Bits 2, 4 and 8 of mask null out categoryId, seriesId and vodId. Mask 6 nulls the first two
     * but keeps vodId.
     */
    public static Object callPlayerApi(BaseRepository baseRepository, String action, String categoryId, String seriesId, String vodId, Continuation continuation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            categoryId = null;
        }
        if ((mask & 4) != 0) {
            seriesId = null;
        }
        if ((mask & 8) != 0) {
            vodId = null;
        }
        // stringPlus uses String.valueOf, so a missing server URL yields "null/player_api.php?"
        // instead of throwing. The URL is logged at error level on each call.
        Log.e("unKnownF", Intrinsics.stringPlus(baseRepository.preferences.getServerUrl(), "/player_api.php?"));
        return baseRepository.apiService.getPlayerApi(
                Intrinsics.stringPlus(baseRepository.preferences.getServerUrl(), "/player_api.php?"), baseRepository.preferences.getUsername(),
                baseRepository.preferences.getPassword(), action, categoryId, seriesId, vodId, continuation);
    }

    /**
     * The panel's raw JSON answer to a player_api action.
     */
    public Object fetchString(String action, Continuation<? super String> continuation) {
        // Mask 14 is 2 | 4 | 8, so all three ids go out as null. The result is passed back as is
        // and may be the suspension marker instead of the string.
        return callPlayerApi(this, action, null, null, null, continuation, 14, null);
    }
}
