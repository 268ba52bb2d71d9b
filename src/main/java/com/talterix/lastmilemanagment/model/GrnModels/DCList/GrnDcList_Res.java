/*
 * Response wrapper for a DC lookup that pairs a status Result with a list of DC entries; both
 * fields are null until set, so callers should check Result before using Data.
 */
package com.talterix.lastmilemanagment.model.GrnModels.DCList;

import com.talterix.lastmilemanagment.model.Result;

import java.util.List;

public class GrnDcList_Res {
    /**
     * The field is named Result like its type, which hides the type name inside the class, so the
     * accessors below spell out the fully qualified class.
     */
    Result   Result;
    List<GrnResDclist> Data;

    public com.talterix.lastmilemanagment.model.Result getResult() {
        return Result;
    }

    public void setResult(com.talterix.lastmilemanagment.model.Result result) {
        Result = result;
    }

    public List<GrnResDclist> getData() {
        return Data;
    }

    public void setData(List<GrnResDclist> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "GrnDcList_Res{" +
                "Result=" + Result +
                ", Data=" + Data +
                '}';
    }
}
