/*
 * Collects the fields of a new lead into one object: contact details, source, owner, client,
 * company, and a planned next activity with when, where and whom. There are no Gson annotations,
 * so with Gson defaults each field name, with its mixed casing, becomes the JSON key, and renaming
 * a field changes that key. All values come from the sixteen-argument constructor, and nothing
 * reads them back except toString.
 */
package com.talterix.lastmilemanagment.model.add_lead;

public class LeadPost {

    private String lead_email;
    private String CLIENT_NAME;
    private String lead_source;
    private String when;
    private String LeadOwnerId;
    private String LeadOwnerName;
    private String next_activity;
    private String CLIENT_ID;
    private String company_name;
    private String name;
    private String whom;
    private String where;
    private String meet_call_contact;
    private String LeadName;
    private String lead_designation;
    private String lead_contact;

    /**
     * Takes sixteen strings in a fixed order with no type distinction, so callers must match this
     * order exactly. The owner id and name come fifth and sixth, and CLIENT_ID comes eighth,
     * separate from CLIENT_NAME in second place.
     */
    public LeadPost(String lead_email, String CLIENT_NAME, String lead_source, String when, String leadOwnerId,
                    String leadOwnerName, String next_activity, String CLIENT_ID, String company_name, String name,
                    String whom, String where, String meet_call_contact, String leadName, String lead_designation,
                    String lead_contact) {
        super();
        this.lead_email = lead_email;
        this.CLIENT_NAME = CLIENT_NAME;
        this.lead_source = lead_source;
        this.when = when;
        this.LeadOwnerId = leadOwnerId;
        this.LeadOwnerName = leadOwnerName;
        this.next_activity = next_activity;
        this.CLIENT_ID = CLIENT_ID;
        this.company_name = company_name;
        this.name = name;
        this.whom = whom;
        this.where = where;
        this.meet_call_contact = meet_call_contact;
        this.LeadName = leadName;
        this.lead_designation = lead_designation;
        this.lead_contact = lead_contact;

    }
    @Override
    public String toString() {
        return "LeadPost{" +
                "lead_email='" + lead_email + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                ", lead_source='" + lead_source + '\'' +
                ", when='" + when + '\'' +
                ", LeadOwnerId='" + LeadOwnerId + '\'' +
                ", LeadOwnerName='" + LeadOwnerName + '\'' +
                ", next_activity='" + next_activity + '\'' +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", company_name='" + company_name + '\'' +
                ", name='" + name + '\'' +
                ", whom='" + whom + '\'' +
                ", where='" + where + '\'' +
                ", meet_call_contact='" + meet_call_contact + '\'' +
                ", LeadName='" + LeadName + '\'' +
                ", lead_designation='" + lead_designation + '\'' +
                ", lead_contact='" + lead_contact + '\'' +
                '}';
    }
}
