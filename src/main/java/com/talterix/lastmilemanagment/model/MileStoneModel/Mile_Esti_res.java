/*
 * Holds a Result and an estimate list in private fields with no setters or declared constructor,
 * so outside code can fill them only through reflection; otherwise both getters return null.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel;

import com.talterix.lastmilemanagment.model.Result;

import java.util.List;

public class Mile_Esti_res {
    private List<Mile_Esti_List> Data;
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public List<Mile_Esti_List> getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "Mile_Esti_res{" +
                "Result=" + Result +
                ", Data=" + Data +
                '}';
    }
}
