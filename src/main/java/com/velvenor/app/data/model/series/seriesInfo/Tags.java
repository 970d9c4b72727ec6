/*
 * Holds the three text values of a tags object, reached through Video.getTags; each accessor only
 * reads or writes its field.
 */
package com.velvenor.app.data.model.series.seriesInfo;

import com.squareup.moshi.Json;

public final class Tags {
    /**
     * creation_time is kept as a String, so no date parsing happens here and any format passes
     * through unchanged; a missing key leaves null.
     */
    @Json(name = "creation_time")
    private String creationTime;
    @Json(name = "handler_name")
    private String handlerName;
    @Json(name = "language")
    private String language;

    public final String getCreationTime() {
        return this.creationTime;
    }

    public final void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public final String getHandlerName() {
        return this.handlerName;
    }

    public final void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }
}
