/*
 * Holds the remaining leave value as a string mapped from the RemainLeave key. EmpDataDetail
 * embeds it as RemainingLeaves.
 */
package com.talterix.lastmilemanagment.model.WorkRqst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemainingLeave {

    @SerializedName("RemainLeave")
    @Expose
    private String RemainLeave;

    public String getRemainLeave() {
        return RemainLeave;
    }

    public void setRemainLeave(String remainLeave) {
        RemainLeave = remainLeave;
    }


}
