/*
 * Maps one leave or work request record from JSON through Gson, with every value kept as a string:
 * identifiers, leave type, date range, the employee's reason, the team leader's reply and name,
 * and the application status. Instances are filled either by Gson through the field annotations or
 * by the full constructor, and are read back through getters. Two getters return an empty string
 * for a missing value, while the rest return the stored value, which may be null.
 */
package com.talterix.lastmilemanagment.model.WorkRqst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmpDataRes {



    @SerializedName("LeaveType")
    @Expose
    private String LeaveType;

    public String getLeaveType() {
        return LeaveType;
    }

    public void setLeaveType(String leaveType) {
        LeaveType = leaveType;
    }

    @SerializedName("LastUpdateLeaveDays")
    @Expose
    private String LastUpdateLeaveDays;

    public String getLastUpdateLeaveDays() {
        return LastUpdateLeaveDays;
    }

    public void setLastUpdateLeaveDays(String lastUpdateLeaveDays) {
        LastUpdateLeaveDays = lastUpdateLeaveDays;
    }

    /**
     * Held as a String here, unlike the byte array that EmpRqst sends under the same key.
     */
    @SerializedName("FileUpload")
    @Expose
    private String FileUpload;

    public String getFileUpload() {
        return FileUpload;
    }

    public void setFileUpload(String fileUpload) {
        FileUpload = fileUpload;
    }

    @SerializedName("EmployeeId")
    @Expose
    private String EmployeeId;
    @SerializedName("RequestId")
    @Expose
    private String RequestId;
    @SerializedName("Type")
    @Expose
    private String Type;
    @SerializedName("FromDate")
    @Expose
    private String FromDate;
    @SerializedName("ToDate")
    @Expose
    private String ToDate;
    @SerializedName("EmployeeReason")
    @Expose
    private String EmployeeReason;
    @SerializedName("TeamLeaderResponse")
    @Expose
    private String TeamLeaderResponse;
    @SerializedName("TeamLeaderName")
    @Expose
    private String TeamLeaderName;
    @SerializedName("ApplicationStatus")
    @Expose
    private String ApplicationStatus;

    /**
     * Lets Gson and callers create an empty instance and fill it field by field; without it, the
     * eleven-argument constructor would be the only one declared.
     */
    public EmpDataRes() {
    }

    // leaveType and lastUpdateLeaveDays are stored along with the other values
    public EmpDataRes(String employeeId, String requestId, String leaveType, String lastUpdateLeaveDays, String type, String fromDate, String toDate, String employeeReason, String teamLeaderResponse, String applicationStatus, String teamLeaderName) {
        this.EmployeeId = employeeId;
        this.RequestId = requestId;
        this.LeaveType = leaveType;
        this.LastUpdateLeaveDays = lastUpdateLeaveDays;
        this.Type = type;
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.EmployeeReason = employeeReason;
        this.TeamLeaderResponse = teamLeaderResponse;
        // The parameter list puts applicationStatus before teamLeaderName, even though the
        // assignments here go by name, so callers must pass those two arguments in that order or
        // the values swap silently.
        this.TeamLeaderName = teamLeaderName;
        this.ApplicationStatus = applicationStatus;


    }

    public String getTeamLeaderName() {
        // Returns an empty string instead of null when the leader name was absent from the JSON or
        // never set, so callers can display or compare it without a null check. The field itself
        // stays null.
        return TeamLeaderName != null ? TeamLeaderName : "";
    }

    public void setTeamLeaderName(String teamLeaderName) {
        TeamLeaderName = teamLeaderName;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getEmployeeReason() {
        return EmployeeReason;
    }

    public void setEmployeeReason(String employeeReason) {
        EmployeeReason = employeeReason;
    }

    public String getTeamLeaderResponse() {
        // Applies the same null-to-empty rule as getTeamLeaderName. The other getters return the
        // stored value unchanged.
        return TeamLeaderResponse != null ? TeamLeaderResponse : "";
    }

    public void setTeamLeaderResponse(String teamLeaderResponse) {
        TeamLeaderResponse = teamLeaderResponse;
    }

    public String getApplicationStatus() {
        return ApplicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        ApplicationStatus = applicationStatus;
    }


}
