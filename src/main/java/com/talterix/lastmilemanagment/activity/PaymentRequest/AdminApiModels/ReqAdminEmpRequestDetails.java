/*
 * Names a right together with a client, by id and name, as three private Gson-mapped strings
 * filled by the constructor and changed only through the setters.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqAdminEmpRequestDetails {
    @SerializedName(value = "RightName")
    @Expose
    private String rightName;
    @SerializedName(value = "ClientId")
    @Expose
    private String clientId;
    @SerializedName(value = "ClientName")
    @Expose
    private String clientName;

    public ReqAdminEmpRequestDetails(String rightName, String clientId, String clientName) {
        this.rightName = rightName;
        this.clientId = clientId;
        this.clientName = clientName;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * Each value is wrapped in single quotes without escaping, so a null field prints as 'null'
     * and looks the same as the four-letter string "null". For a null rightName, the output begins
     * ReqAdminEmpRequestDetails{rightName='null'.
     */
    @Override
    public String toString() {
        return "ReqAdminEmpRequestDetails{" +
                "rightName='" + rightName + '\'' +
                ", clientId='" + clientId + '\'' +
                ", clientName='" + clientName + '\'' +
                '}';
    }
}
