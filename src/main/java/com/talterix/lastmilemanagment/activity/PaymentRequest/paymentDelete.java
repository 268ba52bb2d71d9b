/*
 * Delete callback that passes both the item's id and its list position.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

public interface paymentDelete {
    void onitemDelete(String id, int position);
}
