/*
 * Gathers the values for submitting a request: employee and client identity, request and leave
 * type, date range, reason, a file as bytes, and two leave-day values. Everything is supplied at
 * construction and there are no accessors. Serialization of the annotated fields and toString are
 * therefore the only ways the values leave the object.
 */
package com.talterix.lastmilemanagment.model.WorkRqst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class EmpRqst {

    @SerializedName("EmployeeId")
    @Expose
    private String EmployeeId;

    @SerializedName("CLIENT_ID")
    @Expose
    private String CLIENT_ID;

    @SerializedName("CLIENT_NAME")
    @Expose
    private String CLIENT_NAME;

    @SerializedName("Type")
    @Expose
    private String Type;

    @SerializedName("LeaveType")
    @Expose
    private String LeaveType;

    @SerializedName("FromDate")
    @Expose
    private String FromDate;

    @SerializedName("ToDate")
    @Expose
    private String ToDate;

    @SerializedName("EmployeeReason")
    @Expose
    private String EmployeeReason;

    /**
     * By default Gson writes a byte[] as a JSON array of numbers rather than a Base64 string, so
     * the receiving side must accept that form.
     */
    @SerializedName("FileUpload")
    @Expose
    private byte[] FileUpload;

    @SerializedName("UsingLeaveDays")
    @Expose
    private String UsingLeaveDays;

    @SerializedName("LastUpdateLeaveDays")
    @Expose
    private String LastUpdateLeaveDays;

    public EmpRqst(String employeeId, String CLIENT_ID, String CLIENT_NAME, String type, String leave_type, String fromDate, String toDate, String employeeReason, byte[] fileUpload, String using_leaves, String last_update) {
        this.EmployeeId = employeeId;
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
        this.Type = type;
        this.LeaveType = leave_type;
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.EmployeeReason = employeeReason;
        this.FileUpload = fileUpload;
        this.UsingLeaveDays = using_leaves;
        this.LastUpdateLeaveDays = last_update;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte of FileUpload, so this string grows with the size of
        // the attached file.
        return "EmpRqst{" +
                "EmployeeId='" + EmployeeId + '\'' +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                ", Type='" + Type + '\'' +
                ", LeaveType='" + LeaveType + '\'' +
                ", FromDate='" + FromDate + '\'' +
                ", ToDate='" + ToDate + '\'' +
                ", EmployeeReason='" + EmployeeReason + '\'' +
                ", FileUpload=" + Arrays.toString(FileUpload) +
                ", UsingLeaveDays='" + UsingLeaveDays + '\'' +
                ", LastUpdateLeaveDays='" + LastUpdateLeaveDays + '\'' +
                '}';
    }
}
