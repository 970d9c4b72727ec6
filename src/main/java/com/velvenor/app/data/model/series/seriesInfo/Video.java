/*
 * Describes one video stream as a JSON object of codec, size, timing and frame-rate keys, each
 * bound to a field by @Json, with nested Disposition and Tags objects decoded the same way. Moshi
 * fills the fields directly, so the accessor names play no part in parsing; each accessor only
 * reads or writes one field. String fields keep their values as text for callers to parse.
 */
package com.velvenor.app.data.model.series.seriesInfo;

import com.squareup.moshi.Json;

public final class Video {
    /**
     * Frame rates are kept as text, so any parsing into a number is left to callers; r_frame_rate
     * below is held the same way.
     */
    @Json(name = "avg_frame_rate")
    private String avgFrameRate;
    /**
     * bit_rate is a String while width and height are Integer; if a field's type changes, the JSON
     * value must still be readable as the new type.
     */
    @Json(name = "bit_rate")
    private String bitRate;
    @Json(name = "bits_per_raw_sample")
    private String bitsPerRawSample;
    @Json(name = "chroma_location")
    private String chromaLocation;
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
     * coded_height and coded_width are read separately from height and width; nothing here relates
     * the two pairs or defaults one from the other.
     */
    @Json(name = "coded_height")
    private Integer codedHeight;
    @Json(name = "coded_width")
    private Integer codedWidth;
    @Json(name = "display_aspect_ratio")
    private String displayAspectRatio;
    /**
     * Decoded as a nested object through the Disposition type's own mapping; a missing key leaves
     * null, so callers must check before reading through it.
     */
    @Json(name = "disposition")
    private Disposition disposition;
    @Json(name = "duration")
    private String duration;
    /**
     * durationTs is an Integer, while duration above is text; Moshi reads it with nextInt, which
     * rejects a number above 2147483647 with JsonDataException and so fails the whole decode.
     */
    @Json(name = "duration_ts")
    private Integer durationTs;
    /**
     * Decoded as a JSON number, not a boolean, despite its has_ prefix; a JSON true under this key
     * fails nextInt and the decode.
     */
    @Json(name = "has_b_frames")
    private Integer hasBFrames;
    @Json(name = "height")
    private Integer height;
    @Json(name = "index")
    private Integer index;
    /**
     * is_avc is kept as a String, not a Boolean; its getter below is named isAvc and returns that
     * text.
     */
    @Json(name = "is_avc")
    private String isAvc;
    @Json(name = "level")
    private Integer level;
    @Json(name = "nal_length_size")
    private String nalLengthSize;
    @Json(name = "nb_frames")
    private String nbFrames;
    @Json(name = "pix_fmt")
    private String pixFmt;
    @Json(name = "profile")
    private String profile;
    @Json(name = "r_frame_rate")
    private String rFrameRate;
    @Json(name = "refs")
    private Integer refs;
    @Json(name = "sample_aspect_ratio")
    private String sampleAspectRatio;
    @Json(name = "start_pts")
    private Integer startPts;
    @Json(name = "start_time")
    private String startTime;
    @Json(name = "tags")
    private Tags tags;
    @Json(name = "time_base")
    private String timeBase;
    @Json(name = "width")
    private Integer width;

    /**
     * Named isAvc and returning a String; Moshi binds the field, not this method, so the name does
     * not affect parsing, but bean-style tools that treat an is-getter as a boolean property will
     * not see it as one.
     */
    public final String isAvc() {
        return this.isAvc;
    }

    public final void setAvc(String isAvc) {
        this.isAvc = isAvc;
    }

    public final String getAvgFrameRate() {
        return this.avgFrameRate;
    }

    public final void setAvgFrameRate(String avgFrameRate) {
        this.avgFrameRate = avgFrameRate;
    }

    public final String getBitRate() {
        return this.bitRate;
    }

    public final void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    public final String getBitsPerRawSample() {
        return this.bitsPerRawSample;
    }

    public final void setBitsPerRawSample(String bitsPerRawSample) {
        this.bitsPerRawSample = bitsPerRawSample;
    }

    public final String getChromaLocation() {
        return this.chromaLocation;
    }

    public final void setChromaLocation(String chromaLocation) {
        this.chromaLocation = chromaLocation;
    }

    public final String getCodecLongName() {
        return this.codecLongName;
    }

    public final void setCodecLongName(String codecLongName) {
        this.codecLongName = codecLongName;
    }

    public final String getCodecName() {
        return this.codecName;
    }

    public final void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    public final String getCodecTag() {
        return this.codecTag;
    }

    public final void setCodecTag(String codecTag) {
        this.codecTag = codecTag;
    }

    public final String getCodecTagString() {
        return this.codecTagString;
    }

    public final void setCodecTagString(String codecTagString) {
        this.codecTagString = codecTagString;
    }

    public final String getCodecTimeBase() {
        return this.codecTimeBase;
    }

    public final void setCodecTimeBase(String codecTimeBase) {
        this.codecTimeBase = codecTimeBase;
    }

    public final String getCodecType() {
        return this.codecType;
    }

    public final void setCodecType(String codecType) {
        this.codecType = codecType;
    }

    public final Integer getCodedHeight() {
        return this.codedHeight;
    }

    public final void setCodedHeight(Integer codedHeight) {
        this.codedHeight = codedHeight;
    }

    public final Integer getCodedWidth() {
        return this.codedWidth;
    }

    public final void setCodedWidth(Integer codedWidth) {
        this.codedWidth = codedWidth;
    }

    public final String getDisplayAspectRatio() {
        return this.displayAspectRatio;
    }

    public final void setDisplayAspectRatio(String displayAspectRatio) {
        this.displayAspectRatio = displayAspectRatio;
    }

    public final Disposition getDisposition() {
        return this.disposition;
    }

    public final void setDisposition(Disposition disposition) {
        this.disposition = disposition;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final Integer getDurationTs() {
        return this.durationTs;
    }

    public final void setDurationTs(Integer durationTs) {
        this.durationTs = durationTs;
    }

    public final Integer getHasBFrames() {
        return this.hasBFrames;
    }

    public final void setHasBFrames(Integer hasBFrames) {
        this.hasBFrames = hasBFrames;
    }

    /**
     * Unboxing a null height or width throws NullPointerException; for a present 1920 by 1080
     * stream, width*height is 2073600, well inside the int range.
     */
    public final Integer getHeight() {
        return this.height;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final void setIndex(Integer index) {
        this.index = index;
    }

    public final Integer getLevel() {
        return this.level;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final String getNalLengthSize() {
        return this.nalLengthSize;
    }

    public final void setNalLengthSize(String nalLengthSize) {
        this.nalLengthSize = nalLengthSize;
    }

    public final String getNbFrames() {
        return this.nbFrames;
    }

    public final void setNbFrames(String nbFrames) {
        this.nbFrames = nbFrames;
    }

    public final String getPixFmt() {
        return this.pixFmt;
    }

    public final void setPixFmt(String pixFmt) {
        this.pixFmt = pixFmt;
    }

    public final String getProfile() {
        return this.profile;
    }

    public final void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * The accessor capitalises the r as RFrameRate, while the field and JSON key stay rFrameRate
     * and r_frame_rate.
     */
    public final String getRFrameRate() {
        return this.rFrameRate;
    }

    public final void setRFrameRate(String rFrameRate) {
        this.rFrameRate = rFrameRate;
    }

    public final Integer getRefs() {
        return this.refs;
    }

    public final void setRefs(Integer refs) {
        this.refs = refs;
    }

    public final String getSampleAspectRatio() {
        return this.sampleAspectRatio;
    }

    public final void setSampleAspectRatio(String sampleAspectRatio) {
        this.sampleAspectRatio = sampleAspectRatio;
    }

    public final Integer getStartPts() {
        return this.startPts;
    }

    public final void setStartPts(Integer startPts) {
        this.startPts = startPts;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final Tags getTags() {
        return this.tags;
    }

    public final void setTags(Tags tags) {
        this.tags = tags;
    }

    public final String getTimeBase() {
        return this.timeBase;
    }

    public final void setTimeBase(String timeBase) {
        this.timeBase = timeBase;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final void setWidth(Integer width) {
        this.width = width;
    }
}
