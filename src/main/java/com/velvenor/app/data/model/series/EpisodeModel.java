/*
 * Holds one episode record that Moshi fills from the JSON keys named in the @Json annotations and
 * that Room stores as a row of the episode table, keyed by id. The main constructor sets every
 * field except playerTime and fullTime, which change only through their setters. The second
 * constructor lets callers leave out info and updatedAt. Equality and hashing look only at id,
 * seriesId, name, episodeNum and season, so two instances that differ in cover, link, info or the
 * time fields still compare equal and hash alike.
 */
package com.velvenor.app.data.model.series;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.velvenor.app.data.model.vodInfo.Info;

import com.squareup.moshi.Json;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "episode")
public final class EpisodeModel {
    /**
     * Declared as a primitive int, so it is 0 rather than null when never assigned, and Room uses
     * it as the row key.
     */
    @Json(name = "id")
    @PrimaryKey
    private int id;

    @Json(name = "series_id")
    private Integer seriesId;

    @Json(name = "name")
    private String name;

    @Json(name = "cover")
    private String cover;

    @Json(name = "title")
    private String title;

    @Json(name = "container_extension")
    private String containerExtension;

    @Json(name = "link")
    private String link;

    @Json(name = "episode_num")
    private Integer episodeNum;

    @Json(name = "season")
    private Integer season;

    @Json(name = "info")
    private Info info;

    /**
     * Unlike the fields above, updatedAt, playerTime and fullTime have no @Json annotation.
     * playerTime and fullTime are not constructor arguments, so they stay 0 until their setters
     * run.
     */
    private Long updatedAt;
    private int playerTime;
    private int fullTime;

    /**
     * containerExtension is the only argument checked for null. Every other reference argument may
     * be null and is stored as given.
     */
    public EpisodeModel(int id, Integer seriesId, String name, String cover, String title, String containerExtension,
            String link, Integer episodeNum, Integer season, Info info, Long updatedAt) {
        // Throws before any field is assigned, so a null containerExtension never yields a
        // half-built object.
        Intrinsics.checkNotNullParameter(containerExtension, "containerExtension");
        this.id = id;
        this.seriesId = seriesId;
        this.name = name;
        this.cover = cover;
        this.title = title;
        this.containerExtension = containerExtension;
        this.link = link;
        this.episodeNum = episodeNum;
        this.season = season;
        this.info = info;
        this.updatedAt = updatedAt;
    }

    // Default-argument constructor: bits in mask select which trailing arguments fall back to null
    @Ignore
    public /* synthetic */ EpisodeModel(int id, Integer seriesId, String name, String cover, String title, String containerExtension, String link, Integer episodeNum, Integer season, Info info, Long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Bit 512 replaces info and bit 1024 replaces updatedAt with null, whatever was passed.
        // For example, mask 1536 clears both, mask 512 clears only info, and mask 0 keeps both
        // arguments.
        this(id, seriesId, name, cover, title, containerExtension, link, episodeNum, season, (mask & 512) != 0 ? null : info, (mask & 1024) != 0 ? null : updatedAt);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class. Intrinsics.areEqual treats two nulls as equal, so a
        // pair whose seriesId is null on both sides passes that comparison.
        if (obj != null && Intrinsics.areEqual(EpisodeModel.class, obj.getClass())) {
            EpisodeModel episodeModel = (EpisodeModel) obj;
            // A difference in any one of the five compared fields returns false, and all other
            // fields are never looked at.
            if (this.id != episodeModel.id || !Intrinsics.areEqual(this.seriesId, episodeModel.seriesId) || !Intrinsics.areEqual(this.name, episodeModel.name) || !Intrinsics.areEqual(this.episodeNum, episodeModel.episodeNum) || !Intrinsics.areEqual(this.season, episodeModel.season)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final String getContainerExtension() {
        return this.containerExtension;
    }

    public final String getCover() {
        return this.cover;
    }

    public final Integer getEpisodeNum() {
        return this.episodeNum;
    }

    public final int getFullTime() {
        return this.fullTime;
    }

    public final int getId() {
        return this.id;
    }

    public final Info getInfo() {
        return this.info;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPlayerTime() {
        return this.playerTime;
    }

    public final Integer getSeason() {
        return this.season;
    }

    public final Integer getSeriesId() {
        return this.seriesId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal objects giving equal
        // hashes. Changing one list without the other breaks HashMap and HashSet lookups.
        return Objects.hash(Integer.valueOf(this.id), this.seriesId, this.name, this.episodeNum, this.season);
    }

    public final void setContainerExtension(String containerExtension) {
        // Repeats the constructor's null check, so containerExtension stays non-null through
        // construction and every later set.
        Intrinsics.checkNotNullParameter(containerExtension, "<set-?>");
        this.containerExtension = containerExtension;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setEpisodeNum(Integer episodeNum) {
        this.episodeNum = episodeNum;
    }

    /**
     * No range check: any int, including a negative one, is stored as given, and the same holds
     * for setPlayerTime.
     */
    public final void setFullTime(int fullTime) {
        this.fullTime = fullTime;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInfo(Info info) {
        this.info = info;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPlayerTime(int playerTime) {
        this.playerTime = playerTime;
    }

    public final void setSeason(Integer season) {
        this.season = season;
    }

    public final void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
