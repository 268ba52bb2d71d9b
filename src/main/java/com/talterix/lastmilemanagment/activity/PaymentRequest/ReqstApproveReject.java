/*
 * Holds a list of ReqstApproveRejectItems, set through the constructor or the setter. The list is
 * stored and returned by reference, so changes made through either reference are seen by the
 * other. Unlike the models around it, the field has no @SerializedName or @Expose.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ReqstApproveRejectItems;

import java.util.List;

public class ReqstApproveReject {
    private List<ReqstApproveRejectItems> reqstApproveRejectItems;

    public ReqstApproveReject(List<ReqstApproveRejectItems> reqstApproveRejectItems) {
        this.reqstApproveRejectItems = reqstApproveRejectItems;
    }

    public List<ReqstApproveRejectItems> getReqstApproveRejectItems() {
        return reqstApproveRejectItems;
    }

    public void setReqstApproveRejectItems(List<ReqstApproveRejectItems> reqstApproveRejectItems) {
        this.reqstApproveRejectItems = reqstApproveRejectItems;
    }
}
