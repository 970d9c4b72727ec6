/*
 * Maps one episode entry of a JSON response onto fields through @Json names, with final accessors
 * that only read or write each field. SeriesInfo does not reference this type; its Episodes holds
 * lists of EpisodeModel instead.
 */
package com.velvenor.app.data.model.series.seriesInfo;

import com.squareup.moshi.Json;

public final class SeasonEpisodes {
    @Json(name = "added")
    private String added;
    /**
     * Kept as the raw text from the JSON, with nothing added or removed.
     */
    @Json(name = "container_extension")
    private String containerExtension;
    @Json(name = "custom_sid")
    private String customSid;
    @Json(name = "direct_source")
    private String directSource;
    /**
     * episodeNum and season are Integer; a missing key leaves null, and unboxing that null throws
     * NullPointerException.
     */
    @Json(name = "episode_num")
    private Integer episodeNum;
    /**
     * id is a String here while Season.id is an Integer, so ids from the two types cannot be
     * compared directly without conversion.
     */
    @Json(name = "id")
    private String id;
    @Json(name = "season")
    private Integer season;
    @Json(name = "title")
    private String title;

    public final String getAdded() {
        return this.added;
    }

    public final void setAdded(String added) {
        this.added = added;
    }

    public final String getContainerExtension() {
        return this.containerExtension;
    }

    public final void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public final String getCustomSid() {
        return this.customSid;
    }

    public final void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public final String getDirectSource() {
        return this.directSource;
    }

    public final void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public final Integer getEpisodeNum() {
        return this.episodeNum;
    }

    public final void setEpisodeNum(Integer episodeNum) {
        this.episodeNum = episodeNum;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final Integer getSeason() {
        return this.season;
    }

    public final void setSeason(Integer season) {
        this.season = season;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
