/*
 * Response holding an app version and a last-rated value as plain strings; no constructor or
 * setter fills them, so they stay null unless a reflective parser such as Gson fills them.
 */
package com.talterix.lastmilemanagment.model;

public class GetAppIntoRes {

    private String AppVersion;
    private String LastRatedOn;

    public String getAppVersion() {
        return AppVersion;
    }

    public String getLastRatedOn() {
        return LastRatedOn;
    }

    @Override
    public String toString() {
        return "GetAppIntoRes{" +
                "AppVersion='" + AppVersion + '\'' +
                ", LastRatedOn='" + LastRatedOn + '\'' +
                '}';
    }
}
