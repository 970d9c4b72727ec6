/*
 * Holds a stream's disposition flags, read by Moshi from a JSON object through the @Json name on
 * each field. Video keeps one of these under its "disposition" key, while Audio uses the
 * key-for-key identical Disposition_ class. Each flag is a nullable Integer, so a flag missing
 * from the JSON is null and not 0, and any integer present is stored unchecked.
 */
package com.velvenor.app.data.model.vodInfo;

import com.squareup.moshi.Json;

public final class Disposition {
    /**
     * No flag here is limited to a range or turned into a boolean. Whatever integer the JSON
     * carries is what the getter returns.
     */
    @Json(name = "attached_pic")
    private Integer attachedPic;

    @Json(name = "clean_effects")
    private Integer cleanEffects;

    @Json(name = "comment")
    private Integer comment;

    /**
     * The field cannot be named default because that is a Java keyword. It is called defaultFlag,
     * while the @Json name and the accessors keep "default".
     */
    @Json(name = "default")
    private Integer defaultFlag;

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

    /**
     * Read from the key "timed_thumbnails" only when that key is present; otherwise the field
     * stays null like every other flag.
     */
    @Json(name = "timed_thumbnails")
    private Integer timedThumbnails;

    @Json(name = "visual_impaired")
    private Integer visualImpaired;

    /**
     * Getters return the boxed value directly. Unboxing a null flag throws, and comparing two
     * Integer flags with == compares references rather than values.
     */
    public final Integer getAttachedPic() {
        return attachedPic;
    }

    public final Integer getCleanEffects() {
        return cleanEffects;
    }

    public final Integer getComment() {
        return comment;
    }

    public final Integer getDefault() {
        return defaultFlag;
    }

    public final Integer getDub() {
        return dub;
    }

    public final Integer getForced() {
        return forced;
    }

    public final Integer getHearingImpaired() {
        return hearingImpaired;
    }

    public final Integer getKaraoke() {
        return karaoke;
    }

    public final Integer getLyrics() {
        return lyrics;
    }

    public final Integer getOriginal() {
        return original;
    }

    public final Integer getTimedThumbnails() {
        return timedThumbnails;
    }

    public final Integer getVisualImpaired() {
        return visualImpaired;
    }

    /**
     * Setters store the argument as given, so passing null clears a flag.
     */
    public final void setAttachedPic(Integer attachedPic) {
        this.attachedPic = attachedPic;
    }

    public final void setCleanEffects(Integer cleanEffects) {
        this.cleanEffects = cleanEffects;
    }

    public final void setComment(Integer comment) {
        this.comment = comment;
    }

    public final void setDefault(Integer defaultFlag) {
        this.defaultFlag = defaultFlag;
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
