/*
 * Carries the client, employee, record id and petty-cash id that identify one record, as private
 * Gson-mapped strings set together by the constructor.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqPopulate {
    public ReqPopulate(String clientId, String clientName, String compEmployeeId, String id, String pettyCashId) {
        this.clientId = clientId;
        this.clientName = clientName;
        this.compEmployeeId = compEmployeeId;
        this.id = id;
        // The field is spelled PettyCashId with a capital P, so it differs from the parameter and
        // needs no this. prefix; the setter relies on the same difference.
        PettyCashId = pettyCashId;
    }

    @SerializedName(value = "ClientId")
    @Expose
    private String clientId;
    @SerializedName(value = "PettyCashId")
    @Expose
    private String PettyCashId;

    public String getPettyCashId() {
        return PettyCashId;
    }

    public void setPettyCashId(String pettyCashId) {
        PettyCashId = pettyCashId;
    }

    /**
     * Fields declared after the petty-cash accessors are mapped the same way, since Gson reads the
     * annotation on every field wherever it sits in the class.
     */
    @SerializedName(value = "ClientName")
    @Expose
    private String clientName;
    @SerializedName(value = "CompEmployeeId")
    @Expose
    private String compEmployeeId;
    @SerializedName(value = "Id")
    @Expose
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
