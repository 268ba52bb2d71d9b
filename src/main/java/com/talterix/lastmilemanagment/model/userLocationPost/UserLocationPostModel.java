/*
 * Request body for getSaveUserLatLong in ApiInterface. Gson writes the fields under their own
 * names, so the keys are CLIENT_ID, UserId, CLIENT_NAME, Long, Lat and Distance, with the last
 * three as JSON numbers.
 */
package com.talterix.lastmilemanagment.model.userLocationPost;

public class UserLocationPostModel {

    private String CLIENT_ID;
    private int UserId;

    private String CLIENT_NAME;
    private double Long;
    private double Lat;

    private double Distance;

    /**
     * Long comes before Lat, so passing latitude first swaps the coordinates without any error. A
     * NaN or infinite double makes Gson's default serialization throw.
     */
    public UserLocationPostModel(String CLIENT_ID,int UserId,String CLIENT_NAME,double Long,double Lat,double Distance)
    {
            this.CLIENT_ID = CLIENT_ID;
            this.UserId = UserId;
            this.CLIENT_NAME = CLIENT_NAME;
            this.Long = Long;
            this.Lat = Lat;
            this.Distance =Distance;
    }

    @Override
    public String toString() {
        return "UserLocationPostModel{" +
                "cLIENT_ID = '" + CLIENT_ID + '\'' +
                ",userId = '" + UserId + '\'' +
                ",cLIENT_NAME = '" + CLIENT_NAME + '\'' +
                ",longi = '" + Long + '\'' +
                ",lat = '" + Lat + '\'' +
                ",distance = '" + Distance + '\'' +
                "}";
    }
}
