/*
 * Maps the same two keys as Tags but is the type Audio holds under "tags". The classes are not
 * interchangeable, so a change to one needs the same change in the other.
 */
package com.velvenor.app.data.model.vodInfo;

import com.squareup.moshi.Json;

public final class Tags_ {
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
