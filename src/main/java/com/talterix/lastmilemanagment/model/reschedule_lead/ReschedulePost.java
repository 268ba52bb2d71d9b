/*
 * Request body for reschedule_lead in LeadInterface, which posts to the same RescheduleLeads path
 * that complete_lead uses with a different body class. It holds fourteen string fields, set once
 * in the constructor. There are no getters or setters, so the values cannot be read or changed
 * after construction. Gson writes each field under its own name.
 */
package com.talterix.lastmilemanagment.model.reschedule_lead;

public class ReschedulePost {

    private String Lead_Where;

    private String CLIENT_NAME;

    private String LeadType_Main;

    private String WhatNext;

    private String LeadOwnerId;

    /**
     * Sent as text in whatever form the caller formats it; nothing here checks or parses it.
     */
    private String Lead_When;

    private String LeadOwnerName;

    private String CLIENT_ID;

    private String LeadId;

    private String LeadActivityId;

    private String Lead_Contact;

    private String Lead_Reason;

    private String LeadName;

    private String Lead_Whom;

    /**
     * All fourteen parameters are Strings in field order. A swapped pair, such as LeadId and
     * LeadActivityId, compiles and goes out under the wrong keys. Ids are passed as text, so they
     * serialize as JSON strings, not numbers.
     */
    public ReschedulePost(String Lead_Where, String CLIENT_NAME, String LeadType_Main, String WhatNext, String LeadOwnerId, String Lead_When, String LeadOwnerName, String CLIENT_ID, String LeadId, String LeadActivityId, String Lead_Contact, String Lead_Reason, String LeadName, String Lead_Whom) {
        this.Lead_Where = Lead_Where;
        this.CLIENT_NAME = CLIENT_NAME;
        this.LeadType_Main = LeadType_Main;
        this.WhatNext = WhatNext;
        this.LeadOwnerId = LeadOwnerId;
        this.Lead_When = Lead_When;
        this.LeadOwnerName = LeadOwnerName;
        this.CLIENT_ID = CLIENT_ID;
        this.LeadId = LeadId;
        this.LeadActivityId = LeadActivityId;
        this.Lead_Contact = Lead_Contact;
        this.Lead_Reason = Lead_Reason;
        this.LeadName = LeadName;
        this.Lead_Whom = Lead_Whom;
    }

    @Override
    public String toString() {
        return "ReschedulePost{" +
                "Lead_Where='" + Lead_Where + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                ", LeadType_Main='" + LeadType_Main + '\'' +
                ", WhatNext='" + WhatNext + '\'' +
                ", LeadOwnerId='" + LeadOwnerId + '\'' +
                ", Lead_When='" + Lead_When + '\'' +
                ", LeadOwnerName='" + LeadOwnerName + '\'' +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", LeadId='" + LeadId + '\'' +
                ", LeadActivityId='" + LeadActivityId + '\'' +
                ", Lead_Contact='" + Lead_Contact + '\'' +
                ", Lead_Reason='" + Lead_Reason + '\'' +
                ", LeadName='" + LeadName + '\'' +
                ", Lead_Whom='" + Lead_Whom + '\'' +
                '}';
    }
}
