/*
 * Holds the client id and name that Gson writes as the ClientId and ClientName keys of the masters
 * request. The constructor sets both, and the setters let a caller change them before the body is
 * sent.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the petty-cash masters (who holds which right) of one client.
 */
public class ReqMaster {

    @SerializedName(value = "ClientId")
    @Expose
    private String clientId;
    @SerializedName(value = "ClientName")
    @Expose
    private String clientName;

    public ReqMaster(String clientId, String clientName) {
        this.clientId = clientId;
        this.clientName = clientName;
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

    @Override
    public String toString() {
        return "ReqMaster{" +
                "clientId='" + clientId + '\'' +
                ", clientName='" + clientName + '\'' +
                '}';
    }
}
