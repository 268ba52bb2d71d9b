/*
 * One notification or policy entry as Gson maps it from JSON: each field is tied to a JSON key
 * through SerializedName. The fields are public and also have plain getters and setters, so
 * callers may read them either way; nothing here checks or converts the values.
 */
package com.talterix.lastmilemanagment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultNotiducationData {
    /**
     * All values except addedByName are strings, so dates such as lastRevision and codes are kept
     * exactly as the server text and must be parsed by the caller.
     */
    @SerializedName("PolicyId")
    @Expose
    public String policyId;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("LastRevision")
    @Expose
    public String lastRevision;
    @SerializedName("Details")
    @Expose
    public String details;
    @SerializedName("Status")
    @Expose
    public String status;
    @SerializedName("DocPath")
    @Expose
    public String docPath;
    @SerializedName("AppliesTo")
    @Expose
    public String appliesTo;
    @SerializedName("DraftedBy")
    @Expose
    public String draftedBy;
    @SerializedName("DraftedByCode")
    @Expose
    public String draftedByCode;
    @SerializedName("Department")
    @Expose
    public String department;
    @SerializedName("AddedById")
    @Expose
    public String addedById;
    /**
     * Typed as Object, so Gson builds whatever the JSON holds here: a String for text, a Double
     * for a number, a Map or List for nested data, or null.
     */
    @SerializedName("AddedByName")
    @Expose
    public Object addedByName;
    @SerializedName("ClientName")
    @Expose
    public String clientName;
    @SerializedName("ClientCode")
    @Expose
    public String clientCode;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastRevision() {
        return lastRevision;
    }

    public void setLastRevision(String lastRevision) {
        this.lastRevision = lastRevision;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDocPath() {
        return docPath;
    }

    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }

    public String getAppliesTo() {
        return appliesTo;
    }

    public void setAppliesTo(String appliesTo) {
        this.appliesTo = appliesTo;
    }

    public String getDraftedBy() {
        return draftedBy;
    }

    public void setDraftedBy(String draftedBy) {
        this.draftedBy = draftedBy;
    }

    public String getDraftedByCode() {
        return draftedByCode;
    }

    public void setDraftedByCode(String draftedByCode) {
        this.draftedByCode = draftedByCode;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getAddedById() {
        return addedById;
    }

    public void setAddedById(String addedById) {
        this.addedById = addedById;
    }

    /**
     * Callers must check the runtime type before using the value, because it can be a String, a
     * Double, a Map, a List or null depending on the JSON.
     */
    public Object getAddedByName() {
        return addedByName;
    }

    public void setAddedByName(Object addedByName) {
        this.addedByName = addedByName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }
}
