/*
 * Exposes a lead id that can only be filled by reflective deserialization, since the class has no
 * setter or constructor for it.
 */
package com.talterix.lastmilemanagment.model.add_lead;

public class LeadResDataItem {

    private String LeadId;

    public String getLeadId() {
        return LeadId;
    }
}
