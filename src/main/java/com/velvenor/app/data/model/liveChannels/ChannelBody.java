/*
 * Groups a server base, user name, password and action into one fixed value. Each constructor
 * argument is checked non-null and every field is final, so the four getters always return the
 * values given at construction.
 */
package com.velvenor.app.data.model.liveChannels;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelBody {
    private final String baseUrl;
    private final String userName;
    private final String password;
    private final String action;

    /**
     * Throws on the first null argument, before any field is assigned.
     */
    public ChannelBody(String baseUrl, String userName, String password, String action) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(action, "action");
        this.baseUrl = baseUrl;
        this.userName = userName;
        this.password = password;
        this.action = action;
    }

    public final String getAction() {
        return action;
    }
    public final String getBaseUrl() {
        return baseUrl;
    }
    public final String getPassword() {
        return password;
    }
    public final String getUserName() {
        return userName;
    }
}
