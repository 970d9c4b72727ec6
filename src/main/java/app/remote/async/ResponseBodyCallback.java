package app.remote.async;

import d.p.s;

import m.m0;

import p.d_2;
import p.f_2;
import p.y;

/**
 * Forwards the raw response body to the LiveData.
 */
public class ResponseBodyCallback implements f_2<m0> {

    public final s liveData;


    public ResponseBodyCallback(EpgViewModel viewModel, s liveData) {
        this.liveData = liveData;
    }


    @Override
    public void a(d_2<m0> call, y<m0> response) {
        // Posts the body even when it is null.
        liveData.k(response.b);
    }

    @Override
    public void b(d_2<m0> call, Throwable t) {

    }
}
