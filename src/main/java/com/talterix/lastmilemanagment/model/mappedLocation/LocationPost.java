/*
 * Request body for getLocationList in ApiInterface. Gson writes each private field under its own
 * name, so the JSON keys are APIKey, CLIENT_ID and CLIENT_NAME, and APIKey goes out as a number.
 */
package com.talterix.lastmilemanagment.model.mappedLocation;

public class LocationPost {


    private int APIKey;
    private String CLIENT_ID;
    private String CLIENT_NAME;

    public LocationPost(int APIKey,String CLIENT_ID,String CLIENT_NAME)
    {
        this.APIKey = APIKey;
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
    }

    @Override
    public String toString() {
        return "LocationPost{" +
                "APIKey=" + APIKey +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                '}';
    }
}
