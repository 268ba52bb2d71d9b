/*
 * Holds the ResponseId and ResponseValue strings that Gson reads from a status object. The admin
 * Response extends this class, and ResponseRqstEmpTransation holds one of it.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status pair of the petty-cash responses. ResponseId "1" means success; ResponseValue is the
 * message shown to the user.
 */
public class Response {

    /**
     * ResponseId is text, so a success check must use equals against "1" rather than ==, and a
     * missing key leaves it null.
     */
    @SerializedName("ResponseId")
    @Expose
    public String responseId;
    @SerializedName("ResponseValue")
    @Expose
    public String responseValue;

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseValue() {
        return responseValue;
    }

    public void setResponseValue(String responseValue) {
        this.responseValue = responseValue;
    }

    @Override
    public String toString() {
        return "Response{" +
                "responseId='" + responseId + '\'' +
                ", responseValue='" + responseValue + '\'' +
                '}';
    }
}
