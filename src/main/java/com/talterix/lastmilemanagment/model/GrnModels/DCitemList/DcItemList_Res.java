/*
 * Response for the items of one DC, pairing a list of DcItemList rows with a status Result; both
 * fields are private and null until set.
 */
package com.talterix.lastmilemanagment.model.GrnModels.DCitemList;

import com.talterix.lastmilemanagment.model.Result;

import java.util.List;

public class DcItemList_Res {

    private List<DcItemList> Data;
    /**
     * Because the field is named Result, the simple name refers to the field inside this class, so
     * the type is written out in full here and in the accessors.
     */
    private  com.talterix.lastmilemanagment.model.Result Result ;

    public com.talterix.lastmilemanagment.model.Result getResult() {
        return Result;
    }

    public void setResult(com.talterix.lastmilemanagment.model.Result result) {
        Result = result;
    }

    public List<DcItemList> getData() {
        return Data;
    }

    public void setData(List<DcItemList> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "DcItemList_Res{" +
                "result=" + Result +
                ", data=" + Data +
                '}';
    }
}
