/*
 * One calendar entry holding only Event_When; with no setter, Gson fills the private field by
 * reflection.
 */
package com.talterix.lastmilemanagment.model.view_lead_calender;

public class DataItem{

    private String Event_When;

    public String getEvent_When(){
        return this.Event_When;
    }

    @Override
    public String toString() {
        return "DataItem{" +
                "event_When = '" + Event_When + '\'' +
                "}";
    }
}
