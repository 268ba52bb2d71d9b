/*
 * Carries a punch time and a distance, both kept as plain strings exactly as set, with no parsing,
 * format or unit handling in this class.
 */
package com.talterix.lastmilemanagment.model.PunchInTimeResponse;

public class PunchInTimeDataItems {
    private String  PunchTime;
    private String Distance;

    public String getPunchTime() {
        return PunchTime;
    }

    public void setPunchTime(String punchTime) {
        PunchTime = punchTime;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    /**
     * Null values appear as 'null' in the output.
     */
    @Override
    public String toString() {
        return "PunchInTimeDataItems{" +
                "PunchTime='" + PunchTime + '\'' +
                ", Distance='" + Distance + '\'' +
                '}';
    }
}
