/*
 * Pairs a Result with a list of estimate lines, both stored by reference: getData returns the very
 * list the constructor or setter received, or null if given null.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel.Estimate;

import com.talterix.lastmilemanagment.model.Result;

import java.util.List;

public class Mile_Esti_ByProject_res {
    private Result Result;
    private List<Mile_Esti_ByProject_list> Data;

    public Mile_Esti_ByProject_res(com.talterix.lastmilemanagment.model.Result result, List<Mile_Esti_ByProject_list> data) {
        Result = result;
        Data = data;
    }

    public com.talterix.lastmilemanagment.model.Result getResult() {
        return Result;
    }

    public void setResult(com.talterix.lastmilemanagment.model.Result result) {
        Result = result;
    }

    public List<Mile_Esti_ByProject_list> getData() {
        return Data;
    }

    public void setData(List<Mile_Esti_ByProject_list> data) {
        Data = data;
    }

    @Override
    public String toString() {
        // Data prints through each element's toString, which includes every image byte, so this
        // string grows with image size.
        return "Mile_Esti_ByProject_res{" +
                "Result=" + Result +
                ", Data=" + Data +
                '}';
    }
}
