/*
 * Request body naming an employee, a request and a client. Each @SerializedName matches its field
 * name, so renaming a field keeps the JSON keys EmployeeId, RequestId, CLIENT_ID and CLIENT_NAME
 * unchanged.
 */
package com.talterix.lastmilemanagment.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmpDelRqst {

    @SerializedName("EmployeeId")
    @Expose
    private String EmployeeId;
    @SerializedName("RequestId")
    @Expose
    private String RequestId;
    @SerializedName("CLIENT_ID")
    @Expose
    private String CLIENT_ID;
    @SerializedName("CLIENT_NAME")
    @Expose
    private String CLIENT_NAME;

    /**
     * Arguments run EmployeeId, RequestId, then the client id and name. All four are Strings, so a
     * swapped pair still compiles.
     */
    public EmpDelRqst(String EmployeeId,String RequestId,String CLIENT_ID,String CLIENT_NAME)
    {   this.EmployeeId = EmployeeId;
        this.RequestId  = RequestId;
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
    }

    @Override
    public String toString() {
        return "EmpDelRqst{" +
                "EmployeeId='" + EmployeeId + '\'' +
                ", RequestId='" + RequestId + '\'' +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                '}';
    }
}
