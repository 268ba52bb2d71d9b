/*
 * Holds a Gson-mapped response that bundles four things: a list of leave request records, per-type
 * maximum leave entries, a remaining-leave value and a flag-and-message result object. Each field
 * is tied to its JSON key by @SerializedName and marked @Expose, so a Gson instance set to require
 * that annotation still reads and writes it. The getters and setters only read and assign the
 * fields.
 */
package com.talterix.lastmilemanagment.model.WorkRqst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpDataDetail {

    @SerializedName("Data")
    @Expose
    private List<EmpDataRes> Data;

    @SerializedName("EmployeeMaxLeave")
    @Expose
    private List<EmployeeLeave> EmployeeMaxLeave;

    @SerializedName("RemainingLeaves")
    @Expose
    private RemainingLeave RemainingLeaves;

    @SerializedName("Result")
    @Expose
    private EmpRes Result;

    public RemainingLeave getRemainingLeaves() {
        return RemainingLeaves;
    }

    public void setRemainingLeaves(RemainingLeave remainingLeaves) {
        RemainingLeaves = remainingLeaves;
    }





    public EmpRes getResult() {
        return Result;
    }

    public void setResult(EmpRes result) {
        Result = result;
    }





    public List<EmployeeLeave> getEmployeeMaxLeave() {
        return EmployeeMaxLeave;
    }

    public void setEmployeeMaxLeave(List<EmployeeLeave> employeeMaxLeave) {
        EmployeeMaxLeave = employeeMaxLeave;
    }




    public List<EmpDataRes> getData() {
        return Data;
    }

    public void setData(List<EmpDataRes> data) {
        Data = data;
    }




    @Override
    public String toString() {
        // RemainingLeaves is left out of this string, so logs built from it show only the other
        // three fields.
        return "EmpDataDetail{" +
                "Result=" + Result +
                ", EmployeeMaxLeave=" + EmployeeMaxLeave +
                ", Data=" + Data +
                '}';
    }
}
