package com.talterix.lastmilemanagment.model.UserAttendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the seven-day attendance counts: a tag (P, A(MIS), A or SRTL) and its count.
 */
public class UserAttendanceDetail {

    @SerializedName("Tag")
    @Expose
    private String Tag;

    @SerializedName("Count")
    @Expose
    private String Count;

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    @Override
    public String toString() {
        return "UserAttendanceDetail{" +
                "Tag='" + Tag + '\'' +
                ", Count='" + Count + '\'' +
                '}';
    }
}
