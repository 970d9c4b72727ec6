package com.velvenor.app.data.model.vodInfo;

import f.m.a.k_2;

/**
 * Flags for a Video stream, each an Integer that is null until set. Audio uses Disposition_, which
 * has the same twelve fields, so a change made here does not reach it.
 */
public final class Disposition {
    @k_2(name = "attached_pic")
    private Integer attachedPic;

    @k_2(name = "clean_effects")
    private Integer cleanEffects;

    @k_2(name = "comment")
    private Integer comment;

    /**
     * The field cannot be named default because that is a Java keyword. It is called defaultFlag,
     * while the k_2 name and the accessors keep "default".
     */
    @k_2(name = "default")
    private Integer defaultFlag;

    @k_2(name = "dub")
    private Integer dub;

    @k_2(name = "forced")
    private Integer forced;

    @k_2(name = "hearing_impaired")
    private Integer hearingImpaired;

    @k_2(name = "karaoke")
    private Integer karaoke;

    @k_2(name = "lyrics")
    private Integer lyrics;

    @k_2(name = "original")
    private Integer original;

    @k_2(name = "timed_thumbnails")
    private Integer timedThumbnails;

    @k_2(name = "visual_impaired")
    private Integer visualImpaired;

    /**
     * Getters return the boxed value. Assigning a null one to an int throws NullPointerException,
     * so check for null first.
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
