/*
 * Holds one item's approve-or-reject decision under the same eight JSON keys as
 * ApproveRejectModel, so JSON written from either class can be read into the other. Values are
 * plain Strings, set together by the constructor or one at a time through setters, with no checks
 * on content.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqstApproveRejectItems {
    /**
     * The eight String parameters are taken by position, so passing id where compEmployeeId
     * belongs compiles and puts each value under the wrong JSON key. With no no-arg constructor,
     * Gson builds instances without running this one when reading JSON, and only keys present in
     * the input are set.
     */
    public ReqstApproveRejectItems(String status, String rejectedApprovedBy, String rejectedApprovedRemarks, String id, String compEmployeeId, String clientId, String clientName, String itemName) {
        this.status = status;
        this.rejectedApprovedBy = rejectedApprovedBy;
        this.rejectedApprovedRemarks = rejectedApprovedRemarks;
        this.id = id;
        this.compEmployeeId = compEmployeeId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.itemName = itemName;
    }

    @SerializedName("Status")
    @Expose
    public String status;
    /**
     * One pair of fields covers both outcomes, and nothing here clears or requires them for either
     * status.
     */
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
