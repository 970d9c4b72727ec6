/*
 * Holds the stream record that VodInfo reads from its "movie_data" key, with Moshi binding each
 * field through its @Json name. Only stream_id is numeric. The other fields, category_id among
 * them, are kept as text, so comparing a category with a number needs a conversion.
 */
package com.velvenor.app.data.model.vodInfo;

import com.squareup.moshi.Json;

public final class MovieData {
    @Json(name = "added")
    private String added;

    @Json(name = "category_id")
    private String categoryId;

    @Json(name = "container_extension")
    private String containerExtension;

    @Json(name = "custom_sid")
    private String customSid;

    @Json(name = "direct_source")
    private String directSource;

    @Json(name = "name")
    private String name;

    /**
     * Integer, so a payload without stream_id leaves this null, and any unboxing must be guarded.
     */
    @Json(name = "stream_id")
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

    /**
     * Setters assign without checks, and null clears a field.
     */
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
