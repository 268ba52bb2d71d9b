/*
 * Carries a result flag and its message, read from or written to JSON by Gson. The flag has no
 * getter, so outside code sees it only through toString.
 */
package com.talterix.lastmilemanagment.model.WorkRqst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmpRes {

    @SerializedName("Flag")
    @Expose
    private String Flag;

    @SerializedName("Flag_Msg")
    @Expose
    private String Flag_Msg;

    public String getFlag_Msg() {
        return Flag_Msg;
    }

    public void setFlag_Msg(String flag_Msg) {
        Flag_Msg = flag_Msg;
    }

    public EmpRes(String flag, String flagMsg) {
        Flag = flag;
        Flag_Msg = flagMsg;
    }


    @Override
    public String toString() {
        return "EmpRes{" +
                "Flag='" + Flag + '\'' +
                ", Flag_Msg='" + Flag_Msg + '\'' +
                '}';
    }
}
