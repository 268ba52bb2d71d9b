/*
 * Gson model for a reply made of a "Response" header object and a "ResponseData" array of
 * ResponseDatum entries. Both fields are marked @Expose, so they are kept even when Gson is set to
 * skip fields without that annotation.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels.ResponseDatum;

import java.util.ArrayList;

public class ResAdminEmpRequestDetails {

    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("ResponseData")
    @Expose
    private ArrayList<ResponseDatum> responseData = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public ArrayList<ResponseDatum> getResponseData() {
        return responseData;
    }

    public void setResponseData(ArrayList<ResponseDatum> responseData) {
        this.responseData = responseData;
    }

}
