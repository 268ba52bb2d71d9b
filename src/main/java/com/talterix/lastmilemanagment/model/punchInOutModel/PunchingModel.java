/*
 * Request body for getPunchIn in ApiInterface. Gson writes each field under its own name, so the
 * keys are APIKey, CLIENT_ID, CLIENT_NAME, LocId, TYPE, Distance and locationAddress.
 */
package com.talterix.lastmilemanagment.model.punchInOutModel;

public class PunchingModel {

    private int APIKey;
    private String CLIENT_ID;
    private String CLIENT_NAME;

    private int LocId;

    private String TYPE;
    /**
     * Distance is a String, so it goes out as a JSON string, not a number.
     */
    private String Distance;

    private String locationAddress;


    /**
     * The parameter order differs from the field order, and the last parameter, locationAddr,
     * fills locationAddress. Because several parameters are Strings, a swapped pair still compiles
     * but sends the wrong values.
     */
    public PunchingModel(int APIKey,String TYPE,int LocId,String Distance,String CLIENT_ID,String CLIENT_NAME,String locationAddr)
    {       this.APIKey = APIKey;
            this.CLIENT_ID = CLIENT_ID;
            this.CLIENT_NAME = CLIENT_NAME;
            this.LocId= LocId;
            this.TYPE = TYPE;
            this.Distance = Distance;
              this.locationAddress = locationAddr;
    }

    @Override
    public String toString() {
        return "PunchingModel{" +
                "APIKey=" + APIKey +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                ", LocId=" + LocId +
                ", TYPE='" + TYPE + '\'' +
                ", Distance=" + Distance +
                ", locationAddress='" + locationAddress + '\'' +
                '}';
    }
}
