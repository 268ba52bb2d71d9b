/*
 * Holds a Flag string and a Flag_Msg string through plain setters and getters; with no declared
 * constructor, a new instance starts with both null.
 */
package com.talterix.lastmilemanagment.model.TicketCallModel;

public class TicketSubmitRes {
    private String Flag;
    private String Flag_Msg;

    public void setFlag(String Flag){
        this.Flag = Flag;
    }
    public String getFlag(){
        return this.Flag;
    }
    public void setFlag_Msg(String Flag_Msg){
        this.Flag_Msg = Flag_Msg;
    }
    public String getFlag_Msg(){
        return this.Flag_Msg;
    }
    /**
     * Null fields print as 'null' in quotes.
     */
    @Override
    public String toString(){
        return
                "Result{" +
                        "flag = '" + Flag + '\'' +
                        ",flag_Msg = '" + Flag_Msg + '\'' +
                        "}";
    }

}
