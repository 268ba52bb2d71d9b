/*
 * Declares the lead endpoints as Retrofit POST calls with Gson-built JSON bodies. complete_lead
 * and reschedule_lead share the RescheduleLeads path and the GResponse reply type, and differ only
 * in the body class.
 */
package com.talterix.lastmilemanagment.retrofit;

import com.talterix.lastmilemanagment.model.add_lead.LeadPost;
import com.talterix.lastmilemanagment.model.add_lead.LeadRes;
import com.talterix.lastmilemanagment.model.all_leads.post.CurrentLeadPost;
import com.talterix.lastmilemanagment.model.all_leads.res.GResponse;
import com.talterix.lastmilemanagment.model.complete_lead.CompletePost;
import com.talterix.lastmilemanagment.model.reschedule_lead.ReschedulePost;
import com.talterix.lastmilemanagment.model.view_lead_calender.CalendarLeads;
import com.talterix.lastmilemanagment.model.view_lead_calender.GetCalenderLeads;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LeadInterface {

    @POST("/api/Lead/AddLead")
    Call<LeadRes> addLead(@Body LeadPost post);

    /**
     * Parses its reply into GResponse, the same type as the two RescheduleLeads calls, so a change
     * to GResponse affects all three.
     */
    @POST("/api/Lead/GetLeadForListingDateWise")
    Call<GResponse> getCurrentLeads(@Body CurrentLeadPost post);

    @POST("/api/Lead/RescheduleLeads")
    Call<GResponse> complete_lead(@Body CompletePost completePost);


    @POST("/api/Lead/RescheduleLeads")
    Call<GResponse> reschedule_lead(@Body ReschedulePost completePost);


    /**
     * The path uses lowercase "lead", unlike the other paths. Retrofit sends it exactly as
     * written, so whether case matters is up to the server.
     */
    @POST("/api/lead/GetUpcomingEventUserWise")
    Call<CalendarLeads> getCalendarLeads(@Body GetCalenderLeads post);

}
