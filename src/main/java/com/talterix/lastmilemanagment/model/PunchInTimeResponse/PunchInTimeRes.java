/*
 * Pairs a shared Result object with one PunchInTimeDataItems entry, each replaced wholesale
 * through its setter; both are null on a new instance since only the default constructor exists.
 */
package com.talterix.lastmilemanagment.model.PunchInTimeResponse;

import com.talterix.lastmilemanagment.model.Result;

public class PunchInTimeRes {


    private Result Result;
    private PunchInTimeDataItems Data;

    /**
     * The fully qualified name denotes the same imported Result type the field is declared with.
     */
    public com.talterix.lastmilemanagment.model.Result getResult() {
        return Result;
    }

    public void setResult(com.talterix.lastmilemanagment.model.Result result) {
        Result = result;
    }

    public PunchInTimeDataItems getData() {
        return Data;
    }

    public void setData(PunchInTimeDataItems data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "PunchInTimeRes{" +
                "Result=" + Result +
                ", Data=" + Data +
                '}';
    }
}
