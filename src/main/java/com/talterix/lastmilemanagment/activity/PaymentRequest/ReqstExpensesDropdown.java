/*
 * Gson request body holding a client id, client name, request type and employee id, sent under
 * "ClientId", "ClientName", "TypeOfRequest" and "CompEmployeeId". The fields are public and also
 * have getters and setters, so direct access and the accessors reach the same values. The
 * constructor sets all four in that order. Since all four are strings, swapped arguments still
 * compile.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqstExpensesDropdown {

    @SerializedName("ClientId")
    @Expose
    public String clientId;
    @SerializedName("ClientName")
    @Expose
    public String clientName;
    @SerializedName("TypeOfRequest")
    @Expose
    public String typeOfRequest;
    @SerializedName("CompEmployeeId")
    @Expose
    public String compEmployeeId;

    public ReqstExpensesDropdown(String clientId, String clientName, String typeOfRequest, String compEmployeeId) {
        this.clientId = clientId;
        this.clientName = clientName;
        this.typeOfRequest = typeOfRequest;
        this.compEmployeeId = compEmployeeId;
    }

    /**
     * Wraps each value in quotes. For example, a null typeOfRequest prints as
     * typeOfRequest='null'.
     */
    @Override
    public String toString() {
        return "ReqstExpensesDropdown{" +
                "clientId='" + clientId + '\'' +
                ", clientName='" + clientName + '\'' +
                ", typeOfRequest='" + typeOfRequest + '\'' +
                ", compEmployeeId='" + compEmployeeId + '\'' +
                '}';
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

    public String getTypeOfRequest() {
        return typeOfRequest;
    }

    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    public String getCompEmployeeId() {
        return compEmployeeId;
    }

    public void setCompEmployeeId(String compEmployeeId) {
        this.compEmployeeId = compEmployeeId;
    }
}
