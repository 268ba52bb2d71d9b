/*
 * Carries one approve-or-reject decision for a single item as a Gson-mapped object. Each public
 * field is written to or read from the capitalised JSON key in its @SerializedName, and @Expose
 * keeps it included when Gson is built to skip fields without that mark. The constructor fills all
 * eight values at once, and the accessor pairs only read or replace one field. Nothing is checked,
 * so null or empty strings pass straight through. ReqApproveReject groups a list of these.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApproveRejectModel {
    /**
     * Status is free text here: this class enforces no allowed values, so whatever string the
     * caller passes is what the JSON carries.
     */
    @SerializedName("Status")
    @Expose
    public String status;
    @SerializedName("RejectedApprovedBy")
    @Expose
    public String rejectedApprovedBy;
    @SerializedName("RejectedApprovedRemarks")
    @Expose
    public String rejectedApprovedRemarks;
    @SerializedName("Id")
    @Expose
    public String id;
    @SerializedName("CompEmployeeId")
    @Expose
    public String compEmployeeId;
    @SerializedName("ClientId")
    @Expose
    public String clientId;
    @SerializedName("ClientName")
    @Expose
    public String clientName;
    @SerializedName("ItemName")
    @Expose
    public String itemName;

    /**
     * Arguments are assigned by position, and all eight parameters are Strings, so the compiler
     * cannot catch a swapped pair such as clientId and clientName.
     */
    public ApproveRejectModel(String status, String rejectedApprovedBy, String rejectedApprovedRemarks, String id, String compEmployeeId, String clientId, String clientName, String itemName) {
        this.status = status;
        this.rejectedApprovedBy = rejectedApprovedBy;
        this.rejectedApprovedRemarks = rejectedApprovedRemarks;
        this.id = id;
        this.compEmployeeId = compEmployeeId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.itemName = itemName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRejectedApprovedBy() {
        return rejectedApprovedBy;
    }

    public void setRejectedApprovedBy(String rejectedApprovedBy) {
        this.rejectedApprovedBy = rejectedApprovedBy;
    }

    public String getRejectedApprovedRemarks() {
        return rejectedApprovedRemarks;
    }

    public void setRejectedApprovedRemarks(String rejectedApprovedRemarks) {
        this.rejectedApprovedRemarks = rejectedApprovedRemarks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompEmployeeId() {
        return compEmployeeId;
    }

    public void setCompEmployeeId(String compEmployeeId) {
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

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
