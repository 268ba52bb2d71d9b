/*
 * Maps a record that pairs an employee with a right name and client code, together with added-by
 * and updated-by ids, the Doe and Dom values and a deletion flag. Gson fills the private fields by
 * their JSON keys through the implicit no-arg constructor, and the accessors only read or replace
 * them.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResMaster {
    @SerializedName(value = "AddedById")
    @Expose
    private String addedById;
    @SerializedName(value = "ClientCode")
    @Expose
    private String clientCode;
    @SerializedName(value = "CompEmployeeId")
    @Expose
    private String compEmployeeId;
    @SerializedName(value = "Doe")
    @Expose
    private String doe;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a string stays a String, a
     * number becomes a Double, null stays null and an object becomes a map. Callers must check the
     * type before casting.
     */
    @SerializedName(value = "Dom")
    @Expose
    private Object dom;
    @SerializedName(value = "Id")
    @Expose
    private String id;
    /**
     * Kept as a String rather than a boolean, so callers compare text instead of testing a flag.
     */
    @SerializedName(value = "IsDeleted")
    @Expose
    private String isDeleted;
    @SerializedName(value = "RightName")
    @Expose
    private String rightName;
    @SerializedName(value = "UpdatedById")
    @Expose
    private Object updatedById;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompEmployeeId() {
        return compEmployeeId;
    }

    public void setCompEmployeeId(String compEmployeeId) {
        this.compEmployeeId = compEmployeeId;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getAddedById() {
        return addedById;
    }

    public void setAddedById(String addedById) {
        this.addedById = addedById;
    }

    public String getDoe() {
        return doe;
    }

    public void setDoe(String doe) {
        this.doe = doe;
    }

    public Object getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(Object updatedById) {
        this.updatedById = updatedById;
    }

    public Object getDom() {
        return dom;
    }

    public void setDom(Object dom) {
        this.dom = dom;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }
}
