/*
 * Reply of getYesterdayDistance; Gson fills the fields from the Distance and Distance_Msg JSON
 * keys.
 */
package com.talterix.lastmilemanagment.model.punchInOutModel;

public class YesterdayDistanceResponse {

    /**
     * A primitive double, so a missing or null Distance in the JSON leaves 0.0, which callers
     * cannot tell apart from a real zero.
     */
    private double Distance;
    private String Distance_Msg;

    public void setDistance(double Distance){
        this.Distance = Distance;
    }
    public double getDistance(){
        return this.Distance;
    }
    public void setDistance_Msg(String Distance_Msg){
        this.Distance_Msg = Distance_Msg;
    }
    public String getDistance_Msg(){
        return this.Distance_Msg;
    }

    @Override
    public String toString() {
        return "YesterdayDistanceResponse{" +
                "distance = '" + Distance + '\'' +
                ",distance_Msg = '" + Distance_Msg + '\'' +
                "}";
    }
}
