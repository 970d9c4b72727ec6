package app.remote.async;

import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.guide.Epg;

import app.core.main.data.source.local.PreferencesHelper;
import app.data.local.dao.ContentDao;
import app.core.main.data.source.remote.RetrofitApiService;

import d.p.s;

import p.d_2;
import p.f_2;
import p.y;

public class EpgViewModel {

    public RetrofitApiService apiService;
    public PreferencesHelper preferencesHelper;

    public ContentDao database;

    public EpgViewModel(PreferencesHelper preferencesHelper, ContentDao database, RetrofitApiService apiService) {
        this.preferencesHelper = preferencesHelper;
        this.database = database;
        this.apiService = apiService;
    }

    /**
     * Returns immediately in loading state; the result arrives asynchronously through the
     * callback.
     */
    public LiveData<Resource<Epg>> loadEpg(String streamID, String limit) {
        final s liveData = new s();

        liveData.k(Resource.loading(null));
        // The server URL from preferences gets "/player_api.php?" appended, with credentials and
        // the stream and limit passed alongside.
        apiService.getEpg(
                preferencesHelper.getServerUrl() + "/player_api.php?",
                preferencesHelper.getUsername(),
                preferencesHelper.getPassword(), streamID, limit).B(new f_2<Epg>() {
            @Override
            public void a(d_2<Epg> call, y<Epg> response) {
                Epg epg = response.b;
                // A null body leaves the LiveData stuck in loading.
                if (epg != null) {
                    liveData.k(Resource.success(epg));
                }
            }

            @Override
            public void b(d_2<Epg> call, Throwable t) {
                // Any transport failure becomes a generic error with no data.
                liveData.k(Resource.error("Connection Error", null));
            }
        });
        return liveData;
    }


}
