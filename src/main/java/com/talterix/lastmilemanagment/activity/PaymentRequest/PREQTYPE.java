/*
 * Names the payment request kinds, each with display text that toString returns, so Fund yields
 * "Fund" for the adapter's RightName check.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

public enum  PREQTYPE {
    PaymentRequest("Payment Request"),
    PaymentUpdate("Payment Update"),
    Conveyance("Conveyance"),
    Fund("Fund");

    private final String text;

    PREQTYPE(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
