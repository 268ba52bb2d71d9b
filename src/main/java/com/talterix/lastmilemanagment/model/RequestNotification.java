/*
 * Request body for notifications, built in one step from an employee id, a client id and a client
 * name.
 */
package com.talterix.lastmilemanagment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestNotification {

    /**
     * SerializedName gives the JSON key Gson uses for each field, so the Java names can differ
     * from the keys; Expose only has an effect when the Gson instance is built to exclude fields
     * without it.
     */
    @SerializedName("CompEmployeeId")
    @Expose
    public String compEmployeeId;
    @SerializedName("Client_Id")
    @Expose
    public String clientId;
    @SerializedName("Client_Name")
    @Expose
    public String clientName;

    public RequestNotification(String compEmployeeId, String clientId, String clientName) {
        this.compEmployeeId = compEmployeeId;
        this.clientId = clientId;
        this.clientName = clientName;
    }


    @Override
    public String toString() {
        return "RequestNotification{" +
                "compEmployeeId='" + compEmployeeId + '\'' +
                ", clientId='" + clientId + '\'' +
                ", clientName='" + clientName + '\'' +
                '}';
    }


}
