/*
 * Holds the owner id, date, client id and client name that go together in one lead request, set
 * all at once by the constructor and changed one by one through setters.
 */
package com.talterix.lastmilemanagment.model.all_leads.post;

public class CurrentLeadPost {
    private String LeadOwnerId;
    private String LeadDate;
    private String CLIENT_ID;
    private String CLIENT_NAME;

    /**
     * All four parameters are Strings, so the compiler cannot catch a swapped pair; keep the order
     * owner id, date, client id, client name.
     */
    public CurrentLeadPost(String leadOwnerId, String leadDate, String clientId, String clientName) {
        LeadOwnerId = leadOwnerId;
        LeadDate = leadDate;
        CLIENT_ID = clientId;
        CLIENT_NAME = clientName;
    }

    public String getLeadOwnerId() {
        return LeadOwnerId;
    }

    public void setLeadOwnerId(String leadOwnerId) {
        LeadOwnerId = leadOwnerId;
    }

    public String getLeadDate() {
        return LeadDate;
    }

    public void setLeadDate(String leadDate) {
        LeadDate = leadDate;
    }

    public String getCLIENT_ID() {
        return CLIENT_ID;
    }

    public void setCLIENT_ID(String clientId) {
        CLIENT_ID = clientId;
    }

    public String getCLIENT_NAME() {
        return CLIENT_NAME;
    }

    public void setCLIENT_NAME(String clientName) {
        CLIENT_NAME = clientName;
    }

    @Override
    public String toString() {
        // A null field still prints, inside quotes, as the text null; an unset date shows as
        // LeadDate='null'.
        return "CurrentLeadPost{" +
                "LeadOwnerId='" + LeadOwnerId + '\'' +
                ", LeadDate='" + LeadDate + '\'' +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                '}';
    }
}
