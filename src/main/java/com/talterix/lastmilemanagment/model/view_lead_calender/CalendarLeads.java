/*
 * Reply of getCalendarLeads. Gson fills Data with the event entries and Result with the shared
 * Result model, each from the JSON key of the same name.
 */
package com.talterix.lastmilemanagment.model.view_lead_calender;

import com.talterix.lastmilemanagment.model.Result;

import java.util.List;

public class CalendarLeads{

    private List<DataItem> Data;
    /**
     * The field has the same name as its type; where a type is expected, Result still means the
     * imported class.
     */
    private Result Result;

    public void setData(List<DataItem> data){
        this.Data = data;
    }
    public List<DataItem> getData(){
        return this.Data;
    }
    public void setResult(Result result){
        this.Result = result;
    }
    public Result getResult(){
        return this.Result;
    }

    @Override
    public String toString() {
        return "CalendarLeads{" +
                "data = '" + Data + '\'' +
                ",result = '" + Result + '\'' +
                "}";
    }
}
