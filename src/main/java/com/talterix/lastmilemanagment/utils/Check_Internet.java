/*
 * Reports whether the device currently has a connected network, answering false when the
 * connectivity service or an active network is absent.
 */
package com.talterix.lastmilemanagment.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check used before each server call.
 */
public class Check_Internet {

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that exists but is not yet connected still counts as no internet.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
