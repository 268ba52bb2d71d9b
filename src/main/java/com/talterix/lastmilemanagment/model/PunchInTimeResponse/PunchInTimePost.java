/*
 * Packages an int APIKey with two client strings, all fixed by the constructor; no accessors
 * exist, so toString is the only method that exposes them.
 */
package com.talterix.lastmilemanagment.model.PunchInTimeResponse;

public class PunchInTimePost {

    private int APIKey;
    private String CLIENT_ID;
    private String CLIENT_NAME ;



    public PunchInTimePost(int APIKey, String CLIENT_ID, String CLIENT_NAME) {
        this.APIKey = APIKey;
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
    }



    @Override
    public String toString() {
        // APIKey is printed without quotes since it is an int.
        return "PunchInTimePost{" +
                "APIKey=" + APIKey +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                '}';
    }
}
