/*
 * Wraps a list of ApproveRejectModel decisions. With no @SerializedName, Gson uses the field name
 * approveRejectModels as the key.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import java.util.List;

public class ReqApproveReject {
    private List<ApproveRejectModel> approveRejectModels;

    public List<ApproveRejectModel> getApproveRejectModels() {
        return approveRejectModels;
    }

    public void setApproveRejectModels(List<ApproveRejectModel> approveRejectModels) {
        this.approveRejectModels = approveRejectModels;
    }
}
