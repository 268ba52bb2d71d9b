/*
 * Carries one scheduled call entry: its date, time, lead and activity ids, name, contact, an
 * untyped type value and a Lead_Whom string, each with a getter and setter. There is no
 * constructor, so every field starts null until a setter runs. GResDataIteam groups these entries
 * in its Call list.
 */
package com.talterix.lastmilemanagment.model.all_leads.res;

public class CallItem {
    private String Lead_When_Date;
    private String Lead_When_Time;
    private String LeadId;
    private String LeadActivityId;
    private String Lead_Name;
    private String Lead_Contact;
    /**
     * Declared as Object rather than String, so it can hold any reference value; callers must
     * check the runtime type before casting it.
     */
    private Object Leads_Type;
    private String Lead_Whom;

    public String getLead_When_Date() {
        return Lead_When_Date;
    }

    public void setLead_When_Date(String leadWhenDate) {
        Lead_When_Date = leadWhenDate;
    }

    public String getLead_When_Time() {
        return Lead_When_Time;
    }

    public void setLead_When_Time(String leadWhenTime) {
        Lead_When_Time = leadWhenTime;
    }

    public String getLeadId() {
        return LeadId;
    }

    public void setLeadId(String leadId) {
        LeadId = leadId;
    }

    public String getLeadActivityId() {
        return LeadActivityId;
    }

    public void setLeadActivityId(String leadActivityId) {
        LeadActivityId = leadActivityId;
    }

    public String getLead_Name() {
        return Lead_Name;
    }

    public void setLead_Name(String leadName) {
        Lead_Name = leadName;
    }

    public String getLead_Contact() {
        return Lead_Contact;
    }

    public void setLead_Contact(String leadContact) {
        Lead_Contact = leadContact;
    }

    /**
     * Returns the value untyped; a cast to the wrong class throws ClassCastException in the
     * caller, not here.
     */
    public Object getLeads_Type() {
        return Leads_Type;
    }

    public void setLeads_Type(Object leadsType) {
        Leads_Type = leadsType;
    }

    public String getLead_Whom() {
        return Lead_Whom;
    }

    public void setLead_Whom(String leadWhom) {
        Lead_Whom = leadWhom;
    }

    @Override
    public String toString() {
        // Leads_Type is printed without quotes because it is not a String field; an Integer 3
        // prints as Leads_Type=3, while a null name prints as Lead_Name='null'.
        return "CallItem{" +
                "Lead_When_Date='" + Lead_When_Date + '\'' +
                ", Lead_When_Time='" + Lead_When_Time + '\'' +
                ", LeadId='" + LeadId + '\'' +
                ", LeadActivityId='" + LeadActivityId + '\'' +
                ", Lead_Name='" + Lead_Name + '\'' +
                ", Lead_Contact='" + Lead_Contact + '\'' +
                ", Leads_Type=" + Leads_Type +
                ", Lead_Whom='" + Lead_Whom + '\'' +
                '}';
    }
}
