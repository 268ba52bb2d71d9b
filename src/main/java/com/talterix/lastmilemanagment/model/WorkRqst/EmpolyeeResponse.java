/*
 * Wraps a single EmpRes under the JSON key Result, for responses that carry only the flag and
 * message without any data lists.
 */
package com.talterix.lastmilemanagment.model.WorkRqst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmpolyeeResponse {

    @SerializedName("Result")
    @Expose
    private EmpRes Result;

    public EmpRes getResult() {
        return Result;
    }

    public void setResult(EmpRes result) {
        Result = result;
    }

    @Override
    public String toString() {
        return "EmpolyeeResponse{" +
                "Result=" + Result +
                '}';
    }
}
