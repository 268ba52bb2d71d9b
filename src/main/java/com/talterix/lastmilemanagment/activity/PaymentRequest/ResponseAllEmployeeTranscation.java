/*
 * Gson model for a list of employee transactions: a "Response" header plus a "ResponseData" list
 * of ResponseEmpTransationDetail, the type that PaymentTypeAtapter shows. The adapter takes an
 * ArrayList, so this List has to be cast or copied into one before it is passed.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAllEmployeeTranscation {

    @SerializedName("Response")
    @Expose
    public Response response;

    @SerializedName("ResponseData")
    @Expose
    public List<ResponseEmpTransationDetail> responseData = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<ResponseEmpTransationDetail> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<ResponseEmpTransationDetail> responseData) {
        this.responseData = responseData;
    }

}
