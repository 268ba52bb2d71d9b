/*
 * Gson request body holding a right name, a client id and a client name, sent under "RightName",
 * "ClientId" and "ClientName". The constructor sets all three at once, and the setters can change
 * them later. toString wraps each value in quotes, so a null client id prints as clientId='null'.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqAdminEmpRequestDetails {
    @SerializedName("RightName")
    @Expose
    private String rightName;

    @SerializedName("ClientId")
    @Expose
    private String clientId;

    @SerializedName("ClientName")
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
     * Builds the text by plain concatenation. No escaping is done, so a quote inside a value
     * appears in the output as it is.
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
