/*
 * Holds one attendance record from the last-three-punch-in reply. Gson fills each private field by
 * reflection through the implicit no-argument constructor. The getters and setters expose each
 * value as the raw string the server sent.
 */
package com.talterix.lastmilemanagment.model.punchInOutModel;

public class LastThreeAttanResponse
{
    /**
     * JSON keys must match these field names exactly, including case and underscores, or the field
     * stays null. The key is a String here, while LocationPost and PunchingModel send it as an
     * int.
     */
    private String APIKey;

    private String PunchIn;

    private String Flag;

    /**
     * Holds the server's text as-is; nothing in this class parses it, so any conversion is left to
     * the caller.
     */
    private String Date;

    private String Flag_Msg;

    private String PunchOut;

    public void setAPIKey(String APIKey){
        this.APIKey = APIKey;
    }
    public String getAPIKey(){
        return this.APIKey;
    }
    public void setPunchIn(String PunchIn){
        this.PunchIn = PunchIn;
    }
    public String getPunchIn(){
        return this.PunchIn;
    }
    public void setFlag(String Flag){
        this.Flag = Flag;
    }
    public String getFlag(){
        return this.Flag;
    }
    public void setDate(String Date){
        this.Date = Date;
    }
    public String getDate(){
        return this.Date;
    }
    public void setFlag_Msg(String Flag_Msg){
        this.Flag_Msg = Flag_Msg;
    }
    public String getFlag_Msg(){
        return this.Flag_Msg;
    }
    public void setPunchOut(String PunchOut){
        this.PunchOut = PunchOut;
    }
    public String getPunchOut(){
        return this.PunchOut;
    }

    @Override
    public String toString() {
        return "LastThreeAttanResponse{" +
                "APIKey='" + APIKey + '\'' +
                ", PunchIn='" + PunchIn + '\'' +
                ", Flag='" + Flag + '\'' +
                ", Date='" + Date + '\'' +
                ", Flag_Msg='" + Flag_Msg + '\'' +
                ", PunchOut='" + PunchOut + '\'' +
                '}';
    }
}
