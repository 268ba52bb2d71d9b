package com.talterix.lastmilemanagment.activity.PaymentRequest;

/**
 * Request body for the credited, expense and remaining totals of one employee: the same keys as
 * the request for the employee's list.
 */
public class ReqstSumCreditAmt extends ReqstAllEmpTransation {

    public ReqstSumCreditAmt(String clientId, String clientName, String compEmployeeId) {
        super(clientId, clientName, compEmployeeId);
    }
}
