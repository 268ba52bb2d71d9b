/*
 * Describes one leave type with its maximum allowance and an active marker, all kept as strings as
 * they appear in the JSON. EmpDataDetail holds a list of these under the EmployeeMaxLeave key.
 */
package com.talterix.lastmilemanagment.model.WorkRqst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeLeave {


    @SerializedName("LeaveType")
    @Expose
    private String LeaveType;

    @SerializedName("MaxLeave")
    @Expose
    private String MaxLeave;

    @SerializedName("IsActive")
    @Expose
    private String IsActive;

    public String getLeaveType() {
        return LeaveType;
    }

    public void setLeaveType(String leaveType) {
        LeaveType = leaveType;
    }

    public String getMaxLeave() {
        return MaxLeave;
    }

    public void setMaxLeave(String maxLeave) {
        MaxLeave = maxLeave;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public EmployeeLeave(String leaveType, String maxLeave, String isActive) {
        LeaveType = leaveType;
        MaxLeave = maxLeave;
        IsActive = isActive;
    }


    @Override
    public String toString() {
        // The printed label is EmployeeMaxLeave rather than the class name, matching the key under
        // which these entries appear in EmpDataDetail.
        return "EmployeeMaxLeave{" +
                "LeaveType='" + LeaveType + '\'' +
                ", MaxLeave='" + MaxLeave + '\'' +
                ", IsActive='" + IsActive + '\'' +
                '}';
    }
}
