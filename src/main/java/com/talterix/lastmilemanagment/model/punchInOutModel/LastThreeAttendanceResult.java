/*
 * Wraps the last-three-punch-in reply. Gson reads the JSON array under "Result" into a list of
 * LastThreeAttanResponse records and leaves the list null if the key is absent.
 */
package com.talterix.lastmilemanagment.model.punchInOutModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastThreeAttendanceResult {

    @SerializedName("Result")
    @Expose
    public List<LastThreeAttanResponse> Result;

    public List<LastThreeAttanResponse> getResult() {
        return Result;
    }

    public void setResult(List<LastThreeAttanResponse> result) {
        Result = result;
    }

    @Override
    public String toString() {
        return "LastThreeAttendanceResult{" +
                "Result=" + Result +
                '}';
    }
}
