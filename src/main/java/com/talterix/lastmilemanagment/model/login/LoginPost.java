/*
 * Holds the login id, password, app version and device id sent together at sign-in, all set by one
 * constructor, with getters and setters for the first three.
 */
package com.talterix.lastmilemanagment.model.login;

public class LoginPost {
    private String LoginId;
    /**
     * Unlike LoginId, these three fields have package access, so other classes in this package can
     * read or write them without going through the accessors.
     */
    String Password;
    String AppVersion;
    String DeviceId;

    public LoginPost(String loginId, String password, String appVersion, String deviceId) {
        LoginId = loginId;
        Password = password;
        AppVersion = appVersion;
        DeviceId = deviceId;
    }

    public String getLoginId() {
        return LoginId;
    }

    public void setLoginId(String loginId) {
        LoginId = loginId;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }
}
