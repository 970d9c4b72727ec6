/*
 * Fetches the programme guide for one stream through Retrofit and reports it as LiveData. The
 * value is loading at once, then success with the parsed Epg, or an error when the request fails.
 * The channel insert threads reach the DAO through this class's database field.
 */
package app.remote.async;

import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;

import app.prefs.PreferencesHelper;
import app.data.local.dao.ContentDao;
import app.data.remote.RetrofitApiService;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveRepository {

    public RetrofitApiService apiService;
    public PreferencesHelper preferencesHelper;

    public ContentDao database;

    public LiveRepository(PreferencesHelper preferencesHelper, ContentDao database, RetrofitApiService apiService) {
        this.preferencesHelper = preferencesHelper;
        this.database = database;
        this.apiService = apiService;
    }

    public LiveData<Resource<Epg>> loadEpg(String action, String streamId) {
        final MutableLiveData liveData = new MutableLiveData();

        // The loading value is set before enqueueing, and the LiveData is returned at once, so
        // observers see loading before any answer arrives. setValue must run on the main thread.
        liveData.setValue(Resource.loading(null));
        // The server URL from preferences gets "/player_api.php?" appended, with credentials and
        // the action and stream passed alongside.
        apiService.getEpg(
                preferencesHelper.getServerUrl() + "/player_api.php?",
                preferencesHelper.getUsername(),
                preferencesHelper.getPassword(), action, streamId).enqueue(new Callback<Epg>() {
            @Override
            public void onResponse(Call<Epg> call, Response<Epg> response) {
                Epg epg = response.body();
                // Retrofit gives a null body for non-2xx answers. In that case nothing is posted,
                // and the LiveData stays at loading.
                if (epg != null) {
                    liveData.setValue(Resource.success(epg));
                }
            }

            @Override
            public void onFailure(Call<Epg> call, Throwable t) {
                liveData.setValue(Resource.error("Connection Error", null));
            }
        });
        return liveData;
    }


}
