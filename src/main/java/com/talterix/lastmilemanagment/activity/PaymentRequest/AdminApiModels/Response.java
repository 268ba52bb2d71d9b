package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

/**
 * Status pair of the admin petty-cash responses, the same keys as the employee's; AddFund
 * answers with this object alone.
 */
public class Response extends com.talterix.lastmilemanagment.activity.PaymentRequest.Response {
}
