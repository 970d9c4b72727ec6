/*
 * Holds a title's descriptive metadata, which Moshi parses from the object under VodInfo's "info"
 * key, binding each field by its @Json name. Most values, including rating and release date, stay
 * as text and are neither parsed nor checked here. Absent keys leave their fields null.
 */
package com.velvenor.app.data.model.vodInfo;

import com.squareup.moshi.Json;

import java.util.List;

public final class Info {
    /**
     * Declared as a list, so the JSON must hold an array at this key. Moshi's list adapter reads
     * arrays, so a lone string here would not parse into this field.
     */
    @Json(name = "backdrop_path")
    private List<String> backdropPath;

    @Json(name = "cast")
    private String cast;

    @Json(name = "director")
    private String director;

    /**
     * duration is text, while durationSecs is an Integer. Each is read from its own key, and
     * nothing here derives one from the other or checks that they agree.
     */
    @Json(name = "duration")
    private String duration;

    @Json(name = "duration_secs")
    private Integer durationSecs;

    @Json(name = "genre")
    private String genre;

    @Json(name = "movie_image")
    private String movieImage;

    @Json(name = "plot")
    private String plot;

    @Json(name = "rating")
    private String rating;

    /**
     * The key and the accessor names all keep "releasedate" as one word.
     */
    @Json(name = "releasedate")
    private String releasedate;

    @Json(name = "tmdb_id")
    private String tmdbId;

    @Json(name = "youtube_trailer")
    private String youtubeTrailer;

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this Info.
     */
    public final List<String> getBackdropPath() {
        return backdropPath;
    }

    public final String getCast() {
        return cast;
    }

    public final String getDirector() {
        return director;
    }

    public final String getDuration() {
        return duration;
    }

    public final Integer getDurationSecs() {
        return durationSecs;
    }

    public final String getGenre() {
        return genre;
    }

    public final String getMovieImage() {
        return movieImage;
    }

    public final String getPlot() {
        return plot;
    }

    public final String getRating() {
        return rating;
    }

    public final String getReleasedate() {
        return releasedate;
    }

    public final String getTmdbId() {
        return tmdbId;
    }

    public final String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show through getBackdropPath.
     */
    public final void setBackdropPath(List<String> backdropPath) {
        this.backdropPath = backdropPath;
    }

    public final void setCast(String cast) {
        this.cast = cast;
    }

    public final void setDirector(String director) {
        this.director = director;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setDurationSecs(Integer durationSecs) {
        this.durationSecs = durationSecs;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public final void setPlot(String plot) {
        this.plot = plot;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public final void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public final void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }
}
