/*
 * Shared request body naming a user and a client. ApiInterface sends it with getYesterdayDistance,
 * getLastThreeAttendance and getAppObject. Gson writes the fields as CLIENT_ID, UserId and
 * CLIENT_NAME, and the setters let one instance be changed and reused.
 */
package com.talterix.lastmilemanagment.model.punchInOutModel;

public class YesterdayAttendancePost {

    private String CLIENT_ID;
    private String UserId;
    private String CLIENT_NAME;

    /**
     * UserId comes first here, although CLIENT_ID is the first field. All three are Strings, so
     * swapping them compiles but posts the wrong values.
     */
    public YesterdayAttendancePost(String UserId,String CLIENT_ID,String CLIENT_NAME)
    {   this.CLIENT_ID = CLIENT_ID;
        this.UserId = UserId;
        this.CLIENT_NAME = CLIENT_NAME;
    }

    public String getCLIENT_ID() {
        return CLIENT_ID;
    }

    public void setCLIENT_ID(String CLIENT_ID) {
        this.CLIENT_ID = CLIENT_ID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getCLIENT_NAME() {
        return CLIENT_NAME;
    }

    public void setCLIENT_NAME(String CLIENT_NAME) {
        this.CLIENT_NAME = CLIENT_NAME;
    }

    @Override
    public String toString() {
        return "YesterdayAttendancePost{" +
                "CLIENT_ID='" + CLIENT_ID + '\'' +
                ", UserId='" + UserId + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                '}';
    }
}
