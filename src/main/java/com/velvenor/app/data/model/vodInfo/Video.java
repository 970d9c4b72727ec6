/*
 * Holds one video stream's properties as Moshi parses them, each field bound to a JSON key by its
 * @Json name. The nested "disposition" and "tags" objects become Disposition and Tags, while Audio
 * uses the matching Disposition_ and Tags_. Sizes, level and counts are nullable Integers, while
 * rates, ratios and times stay as text, so callers must check for null and parse what they need.
 * Setters store values as given, with no rule linking one field to another.
 */
package com.velvenor.app.data.model.vodInfo;

import com.squareup.moshi.Json;

public final class Video {
    @Json(name = "avg_frame_rate")
    private String avgFrameRate;

    @Json(name = "bit_rate")
    private String bitRate;

    /**
     * Kept as a String here, while Audio's bits_per_sample is an Integer, so code that treats the
     * two alike must convert one of them.
     */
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
     * coded_height and coded_width are separate from height and width, and nothing here ties the
     * two pairs together.
     */
    @Json(name = "coded_height")
    private Integer codedHeight;

    @Json(name = "coded_width")
    private Integer codedWidth;

    /**
     * Kept as the JSON text. No ratio is computed from width and height.
     */
    @Json(name = "display_aspect_ratio")
    private String displayAspectRatio;

    @Json(name = "disposition")
    private Disposition disposition;

    @Json(name = "duration")
    private String duration;

    @Json(name = "duration_ts")
    private Integer durationTs;

    /**
     * Stored as whatever integer the JSON holds, and null when the key is absent.
     */
    @Json(name = "has_b_frames")
    private Integer hasBFrames;

    @Json(name = "height")
    private Integer height;

    @Json(name = "index")
    private Integer index;

    /**
     * The field is isAvc with JSON key "is_avc", but its accessors are isAvc() and setAvc, not
     * getIsAvc and setIsAvc. It holds a String rather than a boolean, so read its text instead of
     * treating it as true or false.
     */
    @Json(name = "is_avc")
    private String isAvc;

    @Json(name = "level")
    private Integer level;

    /**
     * Kept as text, like the other number-like values in this class.
     */
    @Json(name = "nal_length_size")
    private String nalLengthSize;

    @Json(name = "nb_frames")
    private String nbFrames;

    @Json(name = "pix_fmt")
    private String pixFmt;

    @Json(name = "profile")
    private String profile;

    /**
     * The lone lower-case r at the start gives the accessor names getRFrameRate and setRFrameRate.
     */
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

    /**
     * Typed as Tags, so assigning the Tags_ from an Audio here does not compile.
     */
    @Json(name = "tags")
    private Tags tags;

    @Json(name = "time_base")
    private String timeBase;

    @Json(name = "width")
    private Integer width;

    /**
     * Getters return the stored value or nested reference without copying, and any of them may
     * return null.
     */
    public final String getAvgFrameRate() {
        return avgFrameRate;
    }

    public final String getBitRate() {
        return bitRate;
    }

    public final String getBitsPerRawSample() {
        return bitsPerRawSample;
    }

    public final String getChromaLocation() {
        return chromaLocation;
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

    public final Integer getCodedHeight() {
        return codedHeight;
    }

    public final Integer getCodedWidth() {
        return codedWidth;
    }

    public final String getDisplayAspectRatio() {
        return displayAspectRatio;
    }

    public final Disposition getDisposition() {
        return disposition;
    }

    public final String getDuration() {
        return duration;
    }

    public final Integer getDurationTs() {
        return durationTs;
    }

    public final Integer getHasBFrames() {
        return hasBFrames;
    }

    public final Integer getHeight() {
        return height;
    }

    public final Integer getIndex() {
        return index;
    }

    public final Integer getLevel() {
        return level;
    }

    public final String getNalLengthSize() {
        return nalLengthSize;
    }

    public final String getNbFrames() {
        return nbFrames;
    }

    public final String getPixFmt() {
        return pixFmt;
    }

    public final String getProfile() {
        return profile;
    }

    public final String getRFrameRate() {
        return rFrameRate;
    }

    public final Integer getRefs() {
        return refs;
    }

    public final String getSampleAspectRatio() {
        return sampleAspectRatio;
    }

    public final Integer getStartPts() {
        return startPts;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final Tags getTags() {
        return tags;
    }

    public final String getTimeBase() {
        return timeBase;
    }

    public final Integer getWidth() {
        return width;
    }

    /**
     * Named like a boolean test but returns the raw String from "is_avc", which may be null.
     */
    public final String isAvc() {
        return isAvc;
    }

    /**
     * The write side of isAvc(). Its name drops the "is" prefix, so search for setAvc when looking
     * for where this field is written.
     */
    public final void setAvc(String isAvc) {
        this.isAvc = isAvc;
    }

    public final void setAvgFrameRate(String avgFrameRate) {
        this.avgFrameRate = avgFrameRate;
    }

    public final void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    public final void setBitsPerRawSample(String bitsPerRawSample) {
        this.bitsPerRawSample = bitsPerRawSample;
    }

    public final void setChromaLocation(String chromaLocation) {
        this.chromaLocation = chromaLocation;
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

    public final void setCodedHeight(Integer codedHeight) {
        this.codedHeight = codedHeight;
    }

    public final void setCodedWidth(Integer codedWidth) {
        this.codedWidth = codedWidth;
    }

    public final void setDisplayAspectRatio(String displayAspectRatio) {
        this.displayAspectRatio = displayAspectRatio;
    }

    /**
     * Replaces the nested Disposition reference. The object held before is left unchanged.
     */
    public final void setDisposition(Disposition disposition) {
        this.disposition = disposition;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setDurationTs(Integer durationTs) {
        this.durationTs = durationTs;
    }

    public final void setHasBFrames(Integer hasBFrames) {
        this.hasBFrames = hasBFrames;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    public final void setIndex(Integer index) {
        this.index = index;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setNalLengthSize(String nalLengthSize) {
        this.nalLengthSize = nalLengthSize;
    }

    public final void setNbFrames(String nbFrames) {
        this.nbFrames = nbFrames;
    }

    public final void setPixFmt(String pixFmt) {
        this.pixFmt = pixFmt;
    }

    public final void setProfile(String profile) {
        this.profile = profile;
    }

    public final void setRFrameRate(String rFrameRate) {
        this.rFrameRate = rFrameRate;
    }

    public final void setRefs(Integer refs) {
        this.refs = refs;
    }

    public final void setSampleAspectRatio(String sampleAspectRatio) {
        this.sampleAspectRatio = sampleAspectRatio;
    }

    public final void setStartPts(Integer startPts) {
        this.startPts = startPts;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Takes Tags, not Tags_, to match the field type.
     */
    public final void setTags(Tags tags) {
        this.tags = tags;
    }

    public final void setTimeBase(String timeBase) {
        this.timeBase = timeBase;
    }

    public final void setWidth(Integer width) {
        this.width = width;
    }
}
