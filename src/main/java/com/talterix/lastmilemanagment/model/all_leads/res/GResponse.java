package com.talterix.lastmilemanagment.model.all_leads.res;

import com.talterix.lastmilemanagment.model.Result;

/**
 * Response of the lead list, reschedule and complete calls. Reschedule and complete carry only
 * "Result"; the list call also carries the call and meeting lists under "Data".
 */
public class GResponse {

    private Result Result;
    private GResDataIteam Data;

    public com.talterix.lastmilemanagment.model.Result getResult() {
        return Result;
    }

    public void setResult(com.talterix.lastmilemanagment.model.Result result) {
        Result = result;
    }

    public GResDataIteam getData() {
        return Data;
    }

    public void setData(GResDataIteam data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "GResponse{" +
                "Result=" + Result +
                ", Data=" + Data +
                '}';
    }
}
