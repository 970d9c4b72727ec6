/*
 * Holds one series record that Moshi reads from JSON and Room stores in the series table under
 * seriesId. It declares no constructor, so objects are built through the implicit no-argument one
 * and filled by setters or by those libraries. Fields without @Json hold values the JSON does not
 * supply, such as fav_cat_id, favorite, updatedAt and the two selection indexes. Since equals and
 * hashCode are not overridden, two instances compare by identity even when every field matches.
 */
package com.velvenor.app.data.model.series;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.squareup.moshi.Json;

@Entity(tableName = "series")
public final class SeriesModel {
    /**
     * Unlike the rest, fav_cat_id, favorite, the two selection fields and updatedAt have no @Json
     * annotation.
     */
    private int fav_cat_id;
    /**
     * Both selection fields start at -1 rather than 0, so an untouched object can be told apart
     * from one whose selection was set to index 0. Their setters accept any int.
     */
    private int selectedEpisod = -1;
    private int selectedSeason = -1;

    @Json(name = "cast")
    private String cast;

    /**
     * Held as a String, the same type as categoryId in SeriesCategoriesModel.
     */
    @Json(name = "category_id")
    private String categoryId;

    /**
     * Annotation names are kept exactly as written, including the capitalised "Country" and
     * "Genre" and the camel-case "releaseDate". Changing their spelling or case changes the name
     * given to @Json.
     */
    @Json(name = "Country")
    private String country;

    @Json(name = "cover")
    private String cover;

    @Json(name = "director")
    private String director;

    @Json(name = "episode_run_time")
    private String episodeRunTime;

    /**
     * Defaults to 0, and nothing in this class gives meaning to its values.
     */
    private int favorite;

    @Json(name = "Genre")
    private String genre;

    @Json(name = "last_modified")
    private String lastModified;

    @Json(name = "name")
    private String name;

    @Json(name = "plot")
    private String plot;

    /**
     * rating is text while rating5based is a nullable Double. They are set independently and
     * nothing here keeps them in step.
     */
    @Json(name = "rating")
    private String rating;

    @Json(name = "rating_5based")
    private Double rating5based;

    @Json(name = "releaseDate")
    private String releaseDate;

    /**
     * Nullable Integer used as the primary key, and null until the JSON or setSeriesId supplies
     * it.
     */
    @Json(name = "series_id")
    @PrimaryKey
    private Integer seriesId;

    /**
     * A nullable Long, unlike the int fields here, so an unset value reads as null rather than 0.
     */
    private Long updatedAt;

    @Json(name = "year")
    private String year;

    @Json(name = "youtube_trailer")
    private String youtubeTrailer;

    public final String getCast() {
        return this.cast;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDirector() {
        return this.director;
    }

    public final String getEpisodeRunTime() {
        return this.episodeRunTime;
    }

    /**
     * The getter and setter keep the field's underscore name as it stands.
     */
    public final int getFav_cat_id() {
        return this.fav_cat_id;
    }

    public final int getFavorite() {
        return this.favorite;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getLastModified() {
        return this.lastModified;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final String getRating() {
        return this.rating;
    }

    public final Double getRating5based() {
        return this.rating5based;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final int getSelectedEpisod() {
        return this.selectedEpisod;
    }

    public final int getSelectedSeason() {
        return this.selectedSeason;
    }

    public final Integer getSeriesId() {
        return this.seriesId;
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getYear() {
        return this.year;
    }

    public final String getYoutubeTrailer() {
        return this.youtubeTrailer;
    }

    public final void setCast(String cast) {
        this.cast = cast;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDirector(String director) {
        this.director = director;
    }

    public final void setEpisodeRunTime(String episodeRunTime) {
        this.episodeRunTime = episodeRunTime;
    }

    public final void setFav_cat_id(int fav_cat_id) {
        this.fav_cat_id = fav_cat_id;
    }

    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPlot(String plot) {
        this.plot = plot;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setRating5based(Double rating5based) {
        this.rating5based = rating5based;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final void setSelectedEpisod(int selectedEpisod) {
        this.selectedEpisod = selectedEpisod;
    }

    public final void setSelectedSeason(int selectedSeason) {
        this.selectedSeason = selectedSeason;
    }

    public final void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public final void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * year is text and kept apart from releaseDate. Neither is parsed or checked against the
     * other.
     */
    public final void setYear(String year) {
        this.year = year;
    }

    public final void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }
}
