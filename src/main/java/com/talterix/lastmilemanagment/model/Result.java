/*
 * Status block shared by several responses, holding a flag and a flag message as strings that stay
 * null until set.
 */
package com.talterix.lastmilemanagment.model;

public class Result {
    private String Flag ;
    private String Flag_Msg ;

    public void setFlag(String flag){
        this.Flag = flag;
    }
    public String getFlag(){
        return this.Flag;
    }
    public void setFlag_Msg(String flag_Msg){
        this.Flag_Msg = flag_Msg;
    }
    public String getFlag_Msg(){
        return this.Flag_Msg;
    }

    /**
     * Prints both values in quotes, so a missing flag appears as 'null' rather than an empty
     * value.
     */
    @Override
    public String toString() {
        return "Result{" +
                "flag = '" + Flag + '\'' +
                ",flag_Msg = '" + Flag_Msg + '\'' +
                "}";
    }

}
