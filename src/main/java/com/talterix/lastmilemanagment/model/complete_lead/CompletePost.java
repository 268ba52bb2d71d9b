/*
 * Bundles fourteen String values describing a lead activity: place and time, client, owner, lead
 * and activity ids, contact, reason, name, Lead_Whom, the main type and WhatNext. The constructor
 * sets all of them at once. The class has no getters or setters, so in the code shown the values
 * can be read back only through toString.
 */
package com.talterix.lastmilemanagment.model.complete_lead;

public class CompletePost {
    private String Lead_Where;
    private String CLIENT_NAME;
    private String LeadType_Main;
    private String WhatNext;
    private String LeadOwnerId;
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
     * All fourteen parameters are Strings, so a swapped pair such as leadId and leadActivityId
     * compiles and runs unnoticed; the parameters follow the field declaration order.
     */
    public CompletePost(String leadWhere, String clientName, String leadTypeMain, String whatNext,
                        String leadOwnerId, String leadWhen, String leadOwnerName,
                        String clientId, String leadId, String leadActivityId, String leadContact,
                        String leadReason, String leadName, String leadWhom) {
        Lead_Where = leadWhere;
        CLIENT_NAME = clientName;
        LeadType_Main = leadTypeMain;
        WhatNext = whatNext;
        LeadOwnerId = leadOwnerId;
        Lead_When = leadWhen;
        LeadOwnerName = leadOwnerName;
        CLIENT_ID = clientId;
        LeadId = leadId;
        LeadActivityId = leadActivityId;
        Lead_Contact = leadContact;
        Lead_Reason = leadReason;
        LeadName = leadName;
        Lead_Whom = leadWhom;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each in single quotes, so a null reason shows as
        // Lead_Reason='null'.
        return "CompletePost{" +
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
