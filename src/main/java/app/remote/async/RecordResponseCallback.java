package app.remote.async;

import com.velvenor.app.data.model.Resource;
import com.velvenor.app.data.model.liveChannels.RecordResponse;

import d.p.s;

import p.d_2;
import p.f_2;
import p.y;

/**
 * Posts only successful record responses to the LiveData; other outcomes on success are dropped.
 */
public class RecordResponseCallback implements f_2<RecordResponse> {

    public final s liveData;


    /**
     * The view model argument is accepted but not stored.
     */
    public RecordResponseCallback(EpgViewModel viewModel, s liveData) {
        this.liveData = liveData;
    }


    @Override
    public void a(d_2<RecordResponse> call, y<RecordResponse> response) {

        RecordResponse recordResponse = response.b;
        if (null != recordResponse) {
            // A null status would throw here; any status other than "success" leaves the LiveData
            // unchanged.
            if (recordResponse.getStatus().equals("success")) {
                liveData.k(Resource.success(recordResponse));
            }
        }

    }

    @Override
    public void b(d_2<RecordResponse> call, Throwable t) {
        // Network failure is posted as a generic error with no data.
        liveData.k(Resource.error("Connection Error", null));
    }
}
