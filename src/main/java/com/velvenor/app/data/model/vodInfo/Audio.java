/*
 * Holds one audio stream's properties as Moshi parses them from JSON, matching each key to a field
 * through its @Json name. Every field is a nullable wrapper or reference, so a key missing from
 * the payload leaves null rather than 0 or an empty string, and callers must check before using
 * it. The nested "disposition" and "tags" objects become Disposition_ and Tags_, which declare the
 * same keys as the Disposition and Tags that Video uses. Setters store values as given, so the
 * class carries data and keeps no rule between its fields.
 */
package com.velvenor.app.data.model.vodInfo;

import com.squareup.moshi.Json;

public final class Audio {
    /**
     * Rates, durations and counts such as this one stay as the JSON text and are not parsed here.
     * A caller that needs a number has to convert it and handle text that does not parse.
     */
    @Json(name = "avg_frame_rate")
    private String avgFrameRate;

    @Json(name = "bit_rate")
    private String bitRate;

    /**
     * Integer rather than int, so an absent key stays null, and unboxing it without a check throws
     * NullPointerException.
     */
    @Json(name = "bits_per_sample")
    private Integer bitsPerSample;

    @Json(name = "channel_layout")
    private String channelLayout;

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
     * Typed as Disposition_, not Disposition. The two classes map the same keys, but a value of
     * one cannot be assigned to a field of the other.
     */
    @Json(name = "disposition")
    private Disposition_ disposition;

    @Json(name = "duration")
    private String duration;

    /**
     * duration and duration_ts are read from separate keys, and nothing here keeps them consistent
     * with each other.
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
     * Because the field name starts with a lone lower-case r, its accessors are getRFrameRate and
     * setRFrameRate.
     */
    @Json(name = "r_frame_rate")
    private String rFrameRate;

    @Json(name = "sample_fmt")
    private String sampleFmt;

    @Json(name = "sample_rate")
    private String sampleRate;

    @Json(name = "start_pts")
    private Integer startPts;

    @Json(name = "start_time")
    private String startTime;

    /**
     * Typed as Tags_ for the same reason as disposition. Video holds Tags, and the two types are
     * not interchangeable in Java even though they map the same keys.
     */
    @Json(name = "tags")
    private Tags_ tags;

    @Json(name = "time_base")
    private String timeBase;

    /**
     * Getters return the stored value or reference as is, null included. Nested objects are not
     * copied, so a change made through a returned Disposition_ or Tags_ shows in this Audio.
     */
    public final String getAvgFrameRate() {
        return avgFrameRate;
    }

    public final String getBitRate() {
        return bitRate;
    }

    public final Integer getBitsPerSample() {
        return bitsPerSample;
    }

    public final String getChannelLayout() {
        return channelLayout;
    }

    public final Integer getChannels() {
        return channels;
    }

    public final String getCodecLongName() {
        return codecLongName;
    }

    public final String getCodecName() {
        return codecName;
    }

    public final String getCodecTag() {
        return codecTag;
    }

    public final String getCodecTagString() {
        return codecTagString;
    }

    public final String getCodecTimeBase() {
        return codecTimeBase;
    }

    public final String getCodecType() {
        return codecType;
    }

    public final Disposition_ getDisposition() {
        return disposition;
    }

    public final String getDuration() {
        return duration;
    }

    public final Integer getDurationTs() {
        return durationTs;
    }

    public final Integer getIndex() {
        return index;
    }

    public final String getMaxBitRate() {
        return maxBitRate;
    }

    public final String getNbFrames() {
        return nbFrames;
    }

    public final String getProfile() {
        return profile;
    }

    public final String getRFrameRate() {
        return rFrameRate;
    }

    public final String getSampleFmt() {
        return sampleFmt;
    }

    public final String getSampleRate() {
        return sampleRate;
    }

    public final Integer getStartPts() {
        return startPts;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final Tags_ getTags() {
        return tags;
    }

    public final String getTimeBase() {
        return timeBase;
    }

    /**
     * Setters assign without validation, and a null argument clears the field.
     */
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

    public final void setDisposition(Disposition_ disposition) {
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

    /**
     * Replaces the nested Tags_ reference. The object held before is left unchanged.
     */
    public final void setTags(Tags_ tags) {
        this.tags = tags;
    }

    public final void setTimeBase(String timeBase) {
        this.timeBase = timeBase;
    }
}
