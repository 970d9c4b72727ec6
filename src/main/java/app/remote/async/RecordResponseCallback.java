/*
 * Retrofit callback that posts a RecordResponse into the LiveData it was given. It posts success
 * only for a body whose status is "success", and an error on transport failure.
 */
package app.remote.async;

import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.liveChannels.RecordResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordResponseCallback implements Callback<RecordResponse> {

    public final MutableLiveData liveData;


    /**
     * The repository argument is accepted but not stored.
     */
    public RecordResponseCallback(LiveRepository repository, MutableLiveData liveData) {
        this.liveData = liveData;
    }


    @Override
    public void onResponse(Call<RecordResponse> call, Response<RecordResponse> response) {

        RecordResponse recordResponse = response.body();
        if (null != recordResponse) {
            // The match is exact and case-sensitive. A null body or any other status posts
            // nothing, so the LiveData keeps its earlier value.
            if (recordResponse.getStatus().equals("success")) {
                liveData.setValue(Resource.success(recordResponse));
            }
        }

    }

    @Override
    public void onFailure(Call<RecordResponse> call, Throwable t) {
        liveData.setValue(Resource.error("Connection Error", null));
    }
}
