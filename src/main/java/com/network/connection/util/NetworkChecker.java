/*
 * Static connectivity check that the view models run before sending a request. It reaches the
 * system service through MyApp.getInstance(), which MyApp.onCreate sets.
 */
package com.network.connection.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvenor.app.MyApp;

/**
 * Whether the device has a working network connection now.
 */
public final class NetworkChecker {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
