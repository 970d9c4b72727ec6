/*
 * Bundles a server base, user name, password and action string into one value that is read back
 * only through getters. The fields are final and each is checked non-null, so a body never changes
 * and no getter returns null.
 */
package com.velvenor.app.data.model.liveCategories;

import kotlin.jvm.internal.Intrinsics;

public final class LiveCategoryBody {
    private final String baseUrl;
    private final String userName;
    private final String password;
    private final String action;

    /**
     * A null argument throws before any field is set.
     */
    public LiveCategoryBody(String baseUrl, String userName, String password, String action) {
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
