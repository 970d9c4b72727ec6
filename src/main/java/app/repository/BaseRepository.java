package app.repository;

import android.util.Log;

import app.core.main.data.source.local.PreferencesHelper;
import app.core.main.data.source.remote.RetrofitApiService;

import k.n.d_2;
import k.p.b.g_2;

public class BaseRepository {
    public final RetrofitApiService apiService;
    public final PreferencesHelper preferences;

    public BaseRepository(RetrofitApiService retrofitApiService, PreferencesHelper preferencesHelper) {
       g_2.e(retrofitApiService, "retrofitApiService");
       g_2.e(preferencesHelper, "preferencesHelper");
        apiService = retrofitApiService;
        preferences = preferencesHelper;
    }

    /**
     * Bits in mask null the optional arguments: 2 for category, 4 for series, 8 for vod; for
     * example 6 clears category and series.
     */
    public static Object callPlayerApi$default(BaseRepository baseRepository, String action, String categoryId, String seriesId, String vodId, d_2 continuation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            categoryId = null;
        }
        if ((mask & 4) != 0) {
            seriesId = null;
        }
        if ((mask & 8) != 0) {
            vodId = null;
        }
        // Logs the full endpoint URL at error level on every call.
        Log.e("unKnownF", g_2.j(baseRepository.preferences.getServerUrl(), "/player_api.php?"));
        // The optional ids are never forwarded; null is always passed in their place.
        return baseRepository.apiService.getPlayerApi(
                g_2.j(baseRepository.preferences.getServerUrl(), "/player_api.php?"), baseRepository.preferences.getUsername(),
                baseRepository.preferences.getPassword(), action, null, null, null, continuation);
    }
}
