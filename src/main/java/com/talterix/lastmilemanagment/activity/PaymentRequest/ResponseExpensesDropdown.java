package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Dropdown values (projects or funds) for the payment form. responseData is null when the key is
 * absent; callers then show the ResponseValue.
 */
public class ResponseExpensesDropdown {

    @SerializedName("Response")
    @Expose
    public Response response;

    @SerializedName("ResponseData")
    @Expose
    public List<ResponseDatum> responseData = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<ResponseDatum> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<ResponseDatum> responseData) {
        this.responseData = responseData;
    }
}
