/*
 * Forms the top level of a series-details response: Moshi fills episodes, info and seasons from
 * the keys of the same names, and the accessors only read or replace them.
 */
package com.velvenor.app.data.model.series.seriesInfo;

import com.squareup.moshi.Json;

import java.util.List;

public final class SeriesInfo {
    @Json(name = "episodes")
    private Episodes episodes;
    @Json(name = "info")
    private Info info;
    /**
     * Null when the seasons key is absent, not an empty list.
     */
    @Json(name = "seasons")
    private List<Season> seasons;

    public final Episodes getEpisodes() {
        return this.episodes;
    }

    public final void setEpisodes(Episodes episodes) {
        this.episodes = episodes;
    }

    public final Info getInfo() {
        return this.info;
    }

    public final void setInfo(Info info) {
        this.info = info;
    }

    public final List<Season> getSeasons() {
        return this.seasons;
    }

    public final void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }
}
