/*
 * Wraps a Result together with a list of GrnResDataItems, each reachable through a getter and
 * setter.
 */
package com.talterix.lastmilemanagment.model.GrnModels.ProjectList;

import com.talterix.lastmilemanagment.model.Result;

import java.util.List;

public class Grn_Res {

    Result Result;
    List<GrnResDataItems> Data;

    /**
     * The return type is written fully qualified; it names the same Result class as the field's
     * type, whose simple name the field reuses.
     */
    public com.talterix.lastmilemanagment.model.Result getResult() {
        return Result;
    }

    public void setResult(com.talterix.lastmilemanagment.model.Result result) {
        Result = result;
    }

    public List<GrnResDataItems> getData() {
        return Data;
    }

    public void setData(List<GrnResDataItems> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "Grn_Res{" +
                "Result=" + Result +
                ", Data=" + Data +
                '}';
    }
}
