/*
 * Top-level object that Moshi fills from JSON holding an "info" key and a "movie_data" key. Either
 * field is null when its key is absent, so check it before reading through it.
 */
package com.velvenor.app.data.model.vodInfo;

import com.squareup.moshi.Json;

public final class VodInfo {
    @Json(name = "info")
    private Info info;

    @Json(name = "movie_data")
    private MovieData movieData;

    public final Info getInfo() {
        return info;
    }

    public final MovieData getMovieData() {
        return movieData;
    }

    public final void setInfo(Info info) {
        this.info = info;
    }

    public final void setMovieData(MovieData movieData) {
        this.movieData = movieData;
    }
}
