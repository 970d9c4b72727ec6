/*
 * Describes one movie as a Room row in the movies table keyed by streamId, and as a Moshi object
 * filled from the server's JSON keys, some of them capitalized, such as Country and Genre. Next to
 * the server fields it keeps fields with no @Json name: favorite, fav_cat_id, the two playback
 * times and updatedAt. getMovieStreamUrl turns a row into a playable address, and equals and
 * hashCode rely on name, streamId and favorite together.
 */
package com.velvenor.app.data.model.movie;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.squareup.moshi.Json;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "movies")
public final class MoviesModel {

    @Json(name = "added")
    private String added;

    @Json(name = "category_id")
    private String categoryId;

    @Json(name = "container_extension")
    private String containerExtension;

    @Json(name = "Country")
    private String country;

    @Json(name = "custom_sid")
    private String customSid;

    @Json(name = "direct_source")
    private String directSource;
    /**
     * These primitive ints start at 0. favorite takes part in equals and hashCode, so changing it
     * changes how the movie compares and hashes.
     */
    private int fav_cat_id;
    private int favorite;
    private int fullTime;

    @Json(name = "Genre")
    private String genre;
    /**
     * A primitive int, so it reads as 0 until it is set.
     */
    private int playerTime;

    @Json(name = "rating")
    private String rating;

    /**
     * A nullable Double, so a reply without this key leaves the field null instead of 0.0.
     */
    @Json(name = "rating_5based")
    private Double rating5based;

    @Json(name = "stream_icon")
    private String streamIcon;

    @Json(name = "stream_id")
    @PrimaryKey
    private Integer streamId;

    @Json(name = "stream_type")
    private String streamType;
    /**
     * A nullable Long with no JSON name; it stays null until setUpdatedAt is called.
     */
    private Long updatedAt;

    @Json(name = "vod_url")
    private String vodUrl;

    @Json(name = "year")
    private String year;

    /**
     * Starts as "" instead of null, and setName refuses null.
     */
    @Json(name = "name")
    private String name = "";

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !Intrinsics.areEqual(MoviesModel.class, other.getClass())) return false;

        MoviesModel model = (MoviesModel) other;

        // All three of favorite, name and streamId must match, so the same stream marked and
        // unmarked as a favorite compares unequal.
        return model.favorite == favorite &&
                Intrinsics.areEqual(name, model.name) &&
                Intrinsics.areEqual(streamId, model.streamId);
    }

    public final String getAdded() {
        return added;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getContainerExtension() {
        return containerExtension;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCustomSid() {
        return customSid;
    }

    public final String getDirectSource() {
        return directSource;
    }

    public final int getFav_cat_id() {
        return fav_cat_id;
    }

    public final int getFavorite() {
        return favorite;
    }

    public final int getFullTime() {
        return fullTime;
    }

    public final String getGenre() {
        return genre;
    }

    /**
     * A stored vodUrl is returned as it is. Otherwise the address is built as
     * base/movie/user/password/id.extension: base "base", user "u", password "p", id 7 and
     * extension "mkv" give "base/movie/u/p/7.mkv". All three arguments must be non-null.
     */
    public final String getMovieStreamUrl(String url, String userName, String password) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "Password");
        String vodUrl = this.vodUrl;
        return vodUrl == null ? url + "/movie/" + userName + "/" + password + "/" + streamId + "." + containerExtension
                : vodUrl;
    }

    public final String getName() {
        return name;
    }

    public final int getPlayerTime() {
        return playerTime;
    }

    public final String getRating() {
        return rating;
    }

    public final Double getRating5based() {
        return rating5based;
    }

    public final String getStreamIcon() {
        return streamIcon;
    }

    public final Integer getStreamId() {
        return streamId;
    }

    public final String getStreamType() {
        return streamType;
    }

    public final Long getUpdatedAt() {
        return updatedAt;
    }

    public final String getVodUrl() {
        return vodUrl;
    }

    public final String getYear() {
        return year;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal movies always give equal
        // hashes.
        return Objects.hash(name, streamId, favorite);
    }

    public final void setAdded(String added) {
        this.added = added;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public final void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public final void setFav_cat_id(int fav_cat_id) {
        this.fav_cat_id = fav_cat_id;
    }

    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setFullTime(int fullTime) {
        this.fullTime = fullTime;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final void setName(String name) {
        // Throws on null, so this setter keeps name non-null.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPlayerTime(int playerTime) {
        this.playerTime = playerTime;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setRating5based(Double rating5based) {
        this.rating5based = rating5based;
    }

    public final void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public final void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public final void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public final void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }

    public final void setYear(String year) {
        this.year = year;
    }
}
