/*
 * Read-only holder that Gson fills from the LAT, LONG, LocId and TYPE keys; it has no setters.
 */
package com.talterix.lastmilemanagment.model.mappedLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mapped site of the user: its coordinates, id and type.
 */
public class LocationModel {

    /**
     * Primitive fields cannot be null, so a missing LAT or LONG reads as 0.0 and a missing LocId
     * as 0, which cannot be told apart from a real zero.
     */
    @SerializedName("LAT")
    @Expose
    private double LAT;

    @SerializedName("LONG")
    @Expose
    private double LONG;

    @SerializedName("LocId")
    @Expose
    private int LocId;

    @SerializedName("TYPE")
    @Expose
    private String TYPE;

    public double getLAT() {
        return LAT;
    }

    public double getLONG() {
        return LONG;
    }

    public int getLocId() {
        return LocId;
    }

    public String getTYPE() {
        return TYPE;
    }

    @Override
    public String toString() {
        return "LocationModel{" +
                "LAT=" + LAT +
                ", LONG=" + LONG +
                ", LocId=" + LocId +
                ", TYPE='" + TYPE + '\'' +
                '}';
    }
}
