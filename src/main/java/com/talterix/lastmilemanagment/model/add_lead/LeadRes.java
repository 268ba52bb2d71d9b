package com.talterix.lastmilemanagment.model.add_lead;

import com.talterix.lastmilemanagment.model.Result;

import java.util.List;

/**
 * Add-lead response: the status pair under "Result" and the new lead ids under "Data". Callers
 * read only the result.
 */
public class LeadRes {

    private Result Result;
    private List<LeadResDataItem> Data;

    public com.talterix.lastmilemanagment.model.Result getResult() {
        return Result;
    }

    public List<LeadResDataItem> getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "LeadRes{" +
                "Result=" + Result +
                ", Data=" + Data +
                '}';
    }
}
