/*
 * Holds the descriptive metadata of one series as decoded from a JSON object, with one field per
 * key named in each @Json annotation. Every getter and setter is final and only reads or writes
 * its field, with no defaults or checks.
 */
package com.velvenor.app.data.model.series.seriesInfo;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * All fields are reference or boxed types, so any key absent from the JSON leaves null, and
 * callers must check before use.
 */
public final class Info {
    /**
     * Unlike the other fields, backdrop_path is decoded as a list of strings, so a JSON array is
     * expected under this key.
     */
    @Json(name = "backdrop_path")
    private List<String> backdropPath;
    @Json(name = "cast")
    private String cast;
    @Json(name = "category_id")
    private String categoryId;
    @Json(name = "cover")
    private String cover;
    @Json(name = "director")
    private String director;
    @Json(name = "episode_run_time")
    private String episodeRunTime;
    @Json(name = "genre")
    private String genre;
    @Json(name = "last_modified")
    private String lastModified;
    @Json(name = "name")
    private String name;
    @Json(name = "plot")
    private String plot;
    /**
     * rating is kept as text while rating_5based is a Double; the two come from separate keys, and
     * nothing here converts one into the other.
     */
    @Json(name = "rating")
    private String rating;
    /**
     * Unboxing a null rating5based into a double, as in arithmetic or a primitive assignment,
     * throws NullPointerException.
     */
    @Json(name = "rating_5based")
    private Double rating5based;
    /**
     * This key is camelCase, unlike the snake_case keys around it, so the annotation must keep
     * that exact spelling to match the JSON.
     */
    @Json(name = "releaseDate")
    private String releaseDate;
    /**
     * Stored as received; nothing here builds a link from it or validates it.
     */
    @Json(name = "youtube_trailer")
    private String youtubeTrailer;

    public final List<String> getBackdropPath() {
        return this.backdropPath;
    }

    public final void setBackdropPath(List<String> backdropPath) {
        this.backdropPath = backdropPath;
    }

    public final String getCast() {
        return this.cast;
    }

    public final void setCast(String cast) {
        this.cast = cast;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getDirector() {
        return this.director;
    }

    public final void setDirector(String director) {
        this.director = director;
    }

    public final String getEpisodeRunTime() {
        return this.episodeRunTime;
    }

    public final void setEpisodeRunTime(String episodeRunTime) {
        this.episodeRunTime = episodeRunTime;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final String getLastModified() {
        return this.lastModified;
    }

    public final void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final void setPlot(String plot) {
        this.plot = plot;
    }

    public final String getRating() {
        return this.rating;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final Double getRating5based() {
        return this.rating5based;
    }

    public final void setRating5based(Double rating5based) {
        this.rating5based = rating5based;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final String getYoutubeTrailer() {
        return this.youtubeTrailer;
    }

    public final void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }
}
