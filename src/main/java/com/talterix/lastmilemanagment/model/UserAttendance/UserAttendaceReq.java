package com.talterix.lastmilemanagment.model.UserAttendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the last seven days' attendance counts. Keys follow the other Attendence
 * bodies: CLIENT_ID, CLIENT_NAME, and UserName for the user.
 */
public class UserAttendaceReq {

    @SerializedName("CLIENT_ID")
    @Expose
    private String CLIENT_ID;

    @SerializedName("CLIENT_NAME")
    @Expose
    private String CLIENT_NAME;

    @SerializedName("UserName")
    @Expose
    private String UserName;

    public UserAttendaceReq(String CLIENT_ID, String CLIENT_NAME, String userName) {
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
        UserName = userName;
    }

    @Override
    public String toString() {
        return "UserAttendaceReq{" +
                "CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                ", UserName='" + UserName + '\'' +
                '}';
    }
}
