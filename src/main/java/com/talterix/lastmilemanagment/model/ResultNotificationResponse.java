/*
 * Response that wraps the list of notification entries under the JSON key Response.
 */
package com.talterix.lastmilemanagment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultNotificationResponse {


    /**
     * The Java name differs from the JSON key, so SerializedName is what ties them; the list stays
     * null if the key is missing.
     */
    @SerializedName("Response")
    @Expose
    private List<ResultNotiducationData> resultResponse;


    public List<ResultNotiducationData> getResultResponse() {
        return resultResponse;
    }

    public void setResultResponse(List<ResultNotiducationData> resultResponse) {
        this.resultResponse = resultResponse;
    }

}
