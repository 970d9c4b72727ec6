/*
 * Holds the "handler_name" and "language" texts that Video reads from its "tags" key. Either one
 * is null when its key is absent.
 */
package com.velvenor.app.data.model.vodInfo;

import com.squareup.moshi.Json;

public final class Tags {
    @Json(name = "handler_name")
    private String handlerName;

    @Json(name = "language")
    private String language;

    public final String getHandlerName() {
        return handlerName;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }
}
