/*
 * Carries employee, client, leave type and company code values as a Gson-mapped object. All five
 * values are set once through the constructor, but only the employee and client fields have
 * getters and setters, so LeaveType and CompCode can only be changed by building a new instance.
 */
package com.talterix.lastmilemanagment.model.WorkRqst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmpDataRqst {
    @SerializedName("EmployeeId")
    @Expose
    private String EmployeeId;

    @SerializedName("CLIENT_ID")
    @Expose
    private String CLIENT_ID;

    @SerializedName("CLIENT_NAME")
    @Expose
    private String CLIENT_NAME;

    @SerializedName("LeaveType")
    @Expose
    private String LeaveType;




    @SerializedName("CompCode")
    @Expose
    private String CompCode;



    /**
     * The order is employee id, client id, client name, leave type, then company code. All five
     * are strings, so swapped arguments are not caught at compile time.
     */
    public EmpDataRqst(String employeeId, String CLIENT_ID, String CLIENT_NAME, String LeaveType, String CompCode) {
        this.EmployeeId = employeeId;
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
        this.LeaveType = LeaveType;
        this.CompCode = CompCode;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getCLIENT_ID() {
        return CLIENT_ID;
    }

    public void setCLIENT_ID(String CLIENT_ID) {
        this.CLIENT_ID = CLIENT_ID;
    }

    public String getCLIENT_NAME() {
        return CLIENT_NAME;
    }

    public void setCLIENT_NAME(String CLIENT_NAME) {
        this.CLIENT_NAME = CLIENT_NAME;
    }
}
