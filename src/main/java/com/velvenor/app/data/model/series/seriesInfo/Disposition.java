/*
 * Holds a set of per-stream flags that Moshi fills from JSON, one Integer per @Json key, and that
 * Audio reaches through its disposition field. There is no logic: each flag has a plain getter and
 * setter, starts null, and keeps whatever Integer it is given with no range check.
 */
package com.velvenor.app.data.model.series.seriesInfo;

import com.squareup.moshi.Json;

public final class Disposition {
    /**
     * An Integer, so a flag absent from the JSON is null rather than 0, and callers that unbox it
     * need a null check.
     */
    @Json(name = "attached_pic")
    private Integer attachedPic;

    @Json(name = "clean_effects")
    private Integer cleanEffects;

    @Json(name = "comment")
    private Integer comment;

    @Json(name = "default")
    private Integer default_;

    @Json(name = "dub")
    private Integer dub;

    @Json(name = "forced")
    private Integer forced;

    @Json(name = "hearing_impaired")
    private Integer hearingImpaired;

    @Json(name = "karaoke")
    private Integer karaoke;

    @Json(name = "lyrics")
    private Integer lyrics;

    @Json(name = "original")
    private Integer original;

    @Json(name = "timed_thumbnails")
    private Integer timedThumbnails;

    @Json(name = "visual_impaired")
    private Integer visualImpaired;

    public final Integer getAttachedPic() {
        return this.attachedPic;
    }

    public final Integer getCleanEffects() {
        return this.cleanEffects;
    }

    public final Integer getComment() {
        return this.comment;
    }

    /**
     * Returns the default_ field and may return null.
     */
    public final Integer getDefault() {
        return this.default_;
    }

    public final Integer getDub() {
        return this.dub;
    }

    public final Integer getForced() {
        return this.forced;
    }

    public final Integer getHearingImpaired() {
        return this.hearingImpaired;
    }

    public final Integer getKaraoke() {
        return this.karaoke;
    }

    public final Integer getLyrics() {
        return this.lyrics;
    }

    public final Integer getOriginal() {
        return this.original;
    }

    public final Integer getTimedThumbnails() {
        return this.timedThumbnails;
    }

    public final Integer getVisualImpaired() {
        return this.visualImpaired;
    }

    public final void setAttachedPic(Integer attachedPic) {
        this.attachedPic = attachedPic;
    }

    public final void setCleanEffects(Integer cleanEffects) {
        this.cleanEffects = cleanEffects;
    }

    public final void setComment(Integer comment) {
        this.comment = comment;
    }

    public final void setDefault(Integer default_) {
        this.default_ = default_;
    }

    public final void setDub(Integer dub) {
        this.dub = dub;
    }

    public final void setForced(Integer forced) {
        this.forced = forced;
    }

    public final void setHearingImpaired(Integer hearingImpaired) {
        this.hearingImpaired = hearingImpaired;
    }

    public final void setKaraoke(Integer karaoke) {
        this.karaoke = karaoke;
    }

    public final void setLyrics(Integer lyrics) {
        this.lyrics = lyrics;
    }

    public final void setOriginal(Integer original) {
        this.original = original;
    }

    public final void setTimedThumbnails(Integer timedThumbnails) {
        this.timedThumbnails = timedThumbnails;
    }

    public final void setVisualImpaired(Integer visualImpaired) {
        this.visualImpaired = visualImpaired;
    }
}
