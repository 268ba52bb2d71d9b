/*
 * Request body holding an app version and a device id, both set once in the constructor; it has no
 * getters or setters, so the fields are read directly or through toString.
 */
package com.talterix.lastmilemanagment.model;

public class AndroidIdPost {

    String AppVersion;
    String DeviceId;

    public AndroidIdPost(String appVersion, String deviceId) {
        AppVersion = appVersion;
        DeviceId = deviceId;
    }

    @Override
    public String toString() {
        return "AndroidIdPost{" +
                "AppVersion='" + AppVersion + '\'' +
                ", DeviceId='" + DeviceId + '\'' +
                '}';
    }
}
