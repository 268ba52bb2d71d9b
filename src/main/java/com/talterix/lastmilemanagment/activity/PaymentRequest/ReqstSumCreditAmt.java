package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the credited, expense and remaining totals of one employee.
 */
public class ReqstSumCreditAmt {

    @SerializedName("ClientId")
    @Expose
    public String clientId;
    @SerializedName("ClientName")
    @Expose
    public String clientName;
    @SerializedName("CompEmployeeId")
    @Expose
    public String compEmployeeId;

    public ReqstSumCreditAmt(String clientId, String clientName, String compEmployeeId) {
        this.clientId = clientId;
        this.clientName = clientName;
        this.compEmployeeId = compEmployeeId;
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

    public String getCompEmployeeId() {
        return compEmployeeId;
    }

    public void setCompEmployeeId(String compEmployeeId) {
        this.compEmployeeId = compEmployeeId;
    }

    @Override
    public String toString() {
        return "ReqstSumCreditAmt{" +
                "clientId='" + clientId + '\'' +
                ", clientName='" + clientName + '\'' +
                ", compEmployeeId='" + compEmployeeId + '\'' +
                '}';
    }
}
