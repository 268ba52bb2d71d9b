package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.talterix.lastmilemanagment.activity.PaymentRequest.ResponseRqstEmpTransation;

/**
 * Answer to the approve/reject call: only the status pair is read, as for a submitted request.
 */
public class ResAprRej extends ResponseRqstEmpTransation {
}
