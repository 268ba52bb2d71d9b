/*
 * Records one working-type entry spanning a start and an end date, with an approver, remarks and a
 * status. The constructor sets all six values together, and setters change them one at a time. The
 * class does not override toString, so printing an instance shows the class name and hash code
 * rather than its fields.
 */
package com.talterix.lastmilemanagment.model.all_leads.res;

public class WorkingType {

    /**
     * The dates are plain Strings that are never parsed, so nothing checks that End_Date falls on
     * or after Start_Date or that either one is non-empty.
     */
    private String Start_Date;
    private String End_Date;
    private String Working_Type;
    private String ApprovedBy;
    private String Remarks;
    private String Working_Type_Status;

    /**
     * Every argument is a String, so swapping two of them, such as startDate and endDate, still
     * compiles; keep the order start, end, type, approver, remarks, status.
     */
    public WorkingType(String startDate, String endDate, String workingType, String approvedBy, String remarks, String workingTypeStatus) {
        Start_Date = startDate;
        End_Date = endDate;
        Working_Type = workingType;
        ApprovedBy = approvedBy;
        Remarks = remarks;
        Working_Type_Status = workingTypeStatus;
    }

    public String getStart_Date() {
        return Start_Date;
    }

    public void setStart_Date(String startDate) {
        Start_Date = startDate;
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public void setEnd_Date(String endDate) {
        End_Date = endDate;
    }

    public String getWorking_Type() {
        return Working_Type;
    }

    public void setWorking_Type(String workingType) {
        Working_Type = workingType;
    }

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getWorking_Type_Status() {
        return Working_Type_Status;
    }

    public void setWorking_Type_Status(String workingTypeStatus) {
        Working_Type_Status = workingTypeStatus;
    }
}
