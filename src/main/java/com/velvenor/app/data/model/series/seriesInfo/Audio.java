/*
 * Holds the properties of one audio stream that Moshi maps from the JSON keys given in each @Json
 * annotation, with nested Disposition and Tags objects. There is no logic: every field is private
 * and nullable, is reached only through its own getter and setter, and is never checked or
 * converted. Most numeric-looking values, such as bit rates, durations, frame rates and sample
 * rate, are kept as Strings. bitsPerSample, channels, durationTs, index and startPts are Integers,
 * so callers must parse the String ones themselves.
 */
package com.velvenor.app.data.model.series.seriesInfo;

import com.squareup.moshi.Json;

public final class Audio {
    /**
     * No constructor is declared, so every field starts null and stays null unless the JSON or a
     * setter supplies it.
     */
    @Json(name = "avg_frame_rate")
    private String avgFrameRate;

    /**
     * Kept as text. Nothing here parses it, so a non-numeric value is stored as it arrives.
     */
    @Json(name = "bit_rate")
    private String bitRate;

    @Json(name = "bits_per_sample")
    private Integer bitsPerSample;

    @Json(name = "channel_layout")
    private String channelLayout;

    /**
     * An Integer rather than an int, so an absent value reads as null, and unboxing it into an int
     * without a check throws.
     */
    @Json(name = "channels")
    private Integer channels;

    @Json(name = "codec_long_name")
    private String codecLongName;

    @Json(name = "codec_name")
    private String codecName;

    @Json(name = "codec_tag")
    private String codecTag;

    @Json(name = "codec_tag_string")
    private String codecTagString;

    @Json(name = "codec_time_base")
    private String codecTimeBase;

    @Json(name = "codec_type")
    private String codecType;

    /**
     * A nested object filled from the disposition key. It is null when that key is absent, so
     * callers of getDisposition need a null check before reading its flags.
     */
    @Json(name = "disposition")
    private Disposition disposition;

    @Json(name = "duration")
    private String duration;

    /**
     * duration holds a text form and durationTs an Integer, and the class keeps no link between
     * the two.
     */
    @Json(name = "duration_ts")
    private Integer durationTs;

    @Json(name = "index")
    private Integer index;

    @Json(name = "max_bit_rate")
    private String maxBitRate;

    @Json(name = "nb_frames")
    private String nbFrames;

    @Json(name = "profile")
    private String profile;

    /**
     * The field name starts with a lower-case r, so its accessors are named getRFrameRate and
     * setRFrameRate.
     */
    @Json(name = "r_frame_rate")
    private String rFrameRate;

    @Json(name = "sample_fmt")
    private String sampleFmt;

    /**
     * Text like the other rate fields, so arithmetic on it needs the caller's own parsing.
     */
    @Json(name = "sample_rate")
    private String sampleRate;

    @Json(name = "start_pts")
    private Integer startPts;

    @Json(name = "start_time")
    private String startTime;

    /**
     * Tags comes from this same package with no import, and only a reference to it is held, with
     * no copy made.
     */
    @Json(name = "tags")
    private Tags tags;

    @Json(name = "time_base")
    private String timeBase;

    public final String getAvgFrameRate() {
        return this.avgFrameRate;
    }

    public final String getBitRate() {
        return this.bitRate;
    }

    public final Integer getBitsPerSample() {
        return this.bitsPerSample;
    }

    public final String getChannelLayout() {
        return this.channelLayout;
    }

    public final Integer getChannels() {
        return this.channels;
    }

    public final String getCodecLongName() {
        return this.codecLongName;
    }

    public final String getCodecName() {
        return this.codecName;
    }

    public final String getCodecTag() {
        return this.codecTag;
    }

    public final String getCodecTagString() {
        return this.codecTagString;
    }

    public final String getCodecTimeBase() {
        return this.codecTimeBase;
    }

    public final String getCodecType() {
        return this.codecType;
    }

    public final Disposition getDisposition() {
        return this.disposition;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final Integer getDurationTs() {
        return this.durationTs;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final String getMaxBitRate() {
        return this.maxBitRate;
    }

    public final String getNbFrames() {
        return this.nbFrames;
    }

    public final String getProfile() {
        return this.profile;
    }

    public final String getRFrameRate() {
        return this.rFrameRate;
    }

    public final String getSampleFmt() {
        return this.sampleFmt;
    }

    public final String getSampleRate() {
        return this.sampleRate;
    }

    public final Integer getStartPts() {
        return this.startPts;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final Tags getTags() {
        return this.tags;
    }

    public final String getTimeBase() {
        return this.timeBase;
    }

    public final void setAvgFrameRate(String avgFrameRate) {
        this.avgFrameRate = avgFrameRate;
    }

    public final void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    public final void setBitsPerSample(Integer bitsPerSample) {
        this.bitsPerSample = bitsPerSample;
    }

    public final void setChannelLayout(String channelLayout) {
        this.channelLayout = channelLayout;
    }

    public final void setChannels(Integer channels) {
        this.channels = channels;
    }

    public final void setCodecLongName(String codecLongName) {
        this.codecLongName = codecLongName;
    }

    public final void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    public final void setCodecTag(String codecTag) {
        this.codecTag = codecTag;
    }

    public final void setCodecTagString(String codecTagString) {
        this.codecTagString = codecTagString;
    }

    public final void setCodecTimeBase(String codecTimeBase) {
        this.codecTimeBase = codecTimeBase;
    }

    public final void setCodecType(String codecType) {
        this.codecType = codecType;
    }

    public final void setDisposition(Disposition disposition) {
        this.disposition = disposition;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setDurationTs(Integer durationTs) {
        this.durationTs = durationTs;
    }

    public final void setIndex(Integer index) {
        this.index = index;
    }

    public final void setMaxBitRate(String maxBitRate) {
        this.maxBitRate = maxBitRate;
    }

    public final void setNbFrames(String nbFrames) {
        this.nbFrames = nbFrames;
    }

    public final void setProfile(String profile) {
        this.profile = profile;
    }

    public final void setRFrameRate(String rFrameRate) {
        this.rFrameRate = rFrameRate;
    }

    public final void setSampleFmt(String sampleFmt) {
        this.sampleFmt = sampleFmt;
    }

    public final void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }

    public final void setStartPts(Integer startPts) {
        this.startPts = startPts;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTags(Tags tags) {
        this.tags = tags;
    }

    public final void setTimeBase(String timeBase) {
        this.timeBase = timeBase;
    }
}
