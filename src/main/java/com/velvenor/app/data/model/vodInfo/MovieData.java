package com.velvenor.app.data.model.vodInfo;

import f.m.a.k_2;

/**
 * Stream record for one title, and every field may be null.
 */
public final class MovieData {
    @k_2(name = "added")
    private String added;

    /**
     * category_id is a String while stream_id is an Integer, so compare each with a value of its
     * own type; Integer.valueOf(1).equals("1") is false.
     */
    @k_2(name = "category_id")
    private String categoryId;

    @k_2(name = "container_extension")
    private String containerExtension;

    @k_2(name = "custom_sid")
    private String customSid;

    @k_2(name = "direct_source")
    private String directSource;

    @k_2(name = "name")
    private String name;

    /**
     * Unboxing a null streamId into an int throws NullPointerException.
     */
    @k_2(name = "stream_id")
    private Integer streamId;

    public final String getAdded() {
        return added;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getContainerExtension() {
        return containerExtension;
    }

    public final String getCustomSid() {
        return customSid;
    }

    public final String getDirectSource() {
        return directSource;
    }

    public final String getName() {
        return name;
    }

    public final Integer getStreamId() {
        return streamId;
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

    public final void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public final void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }
}
