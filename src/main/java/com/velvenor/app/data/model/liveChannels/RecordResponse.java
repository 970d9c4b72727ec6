/*
 * Maps a JSON reply's filesize, status and url keys onto nullable fields through Moshi @Json
 * names. Each of these three fields has a getter and a setter, and any of them can be null.
 */
package com.velvenor.app.data.model.liveChannels;

import com.squareup.moshi.Json;

public final class RecordResponse {
    private String Password;
    private String action;
    private String baseUrl;

    @Json(name = "filesize")
    private Long filesize;

    @Json(name = "status")
    private String status;

    @Json(name = "url")
    private String url;
    private String userName;

    public final Long getFilesize() {
        return filesize;
    }

    public final String getStatus() {
        return status;
    }

    public final String getUrl() {
        return url;
    }

    public final void setFilesize(Long filesize) {
        this.filesize = filesize;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
