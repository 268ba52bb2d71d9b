/*
 * Callbacks keyed by item position for editing, deleting, and accepting or rejecting with a
 * remark.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

public interface addPaymentInterface {
   void onItemEdited(int position);
   void onItemDelete(int position);
    void onItemAccepted(int position, String remark);
    void onItemRejected(int position, String remark);
}
