/*
 * Wraps the status pair found under the "Response" key; ResAprRej extends this class, so both
 * answers are read the same way.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a submitted petty-cash request: only the status pair.
 */
public class ResponseRqstEmpTransation {

    /**
     * Null when the key is absent, so check it before reading responseId.
     */
    @SerializedName("Response")
    @Expose
    public Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "ResponseRqstEmpTransation{" +
                "response=" + response +
                '}';
    }
}
