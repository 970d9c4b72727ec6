/*
 * Retrofit callback that posts the raw ResponseBody, or null, into the LiveData it was given. The
 * repository argument is not kept.
 */
package app.remote.async;

import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseBodyCallback implements Callback<ResponseBody> {

    public final MutableLiveData liveData;


    public ResponseBodyCallback(LiveRepository repository, MutableLiveData liveData) {
        this.liveData = liveData;
    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Retrofit's body() is null for non-2xx answers, so HTTP errors also arrive as null.
        // Whoever receives a body must read or close it.
        liveData.setValue(response.body());
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A transport failure posts null, as an answer without a body does.
        liveData.setValue(null);
    }
}
