/*
 * Request body for getCalendarLeads in LeadInterface. It names the client and the lead owner whose
 * events are requested, and Gson writes the three fields under their own names.
 */
package com.talterix.lastmilemanagment.model.view_lead_calender;

public class GetCalenderLeads{

    private String CLIENT_ID;
    private String CLIENT_NAME;
    private String LeadOwnerId;

    public GetCalenderLeads(String CLIENT_ID,String CLIENT_NAME,String LeadOwnerId)
    {
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
        this.LeadOwnerId = LeadOwnerId;
    }

    @Override
    public String toString() {
        return "GetCalenderLeads{" +
                "cLIENT_ID = '" + CLIENT_ID + '\'' +
                ",cLIENT_NAME = '" + CLIENT_NAME + '\'' +
                ",leadOwnerId = '" + LeadOwnerId + '\'' +
                "}";
    }
}
