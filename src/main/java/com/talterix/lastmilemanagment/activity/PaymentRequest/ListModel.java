package com.talterix.lastmilemanagment.activity.PaymentRequest;

/**
 * A named entry of the payment list. toString() gives the id, which the list hands to
 * paymentDelete when the entry is removed.
 */
public class ListModel {

    private String id;
    private String name;

    public ListModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return id;
    }
}
