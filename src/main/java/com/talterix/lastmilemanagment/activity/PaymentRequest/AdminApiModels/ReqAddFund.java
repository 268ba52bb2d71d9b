/*
 * Holds the data of one fund credit for Gson to turn into or out of JSON: client, petty-cash
 * account, who credited it, the amounts, payment details and an optional attached image. The
 * constructor sets all fifteen values in one call, after which getters and setters read or replace
 * single fields. Every value except the image is kept as a String, so amounts and dates stay in
 * whatever text form the caller supplies, with no parsing or checks.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqAddFund {
    /**
     * All parameters except image are Strings assigned by position, so payingBalance and
     * remainingBalance, or refNo and utrNo, can be swapped without a compile error. A value such
     * as "1500.00" is stored exactly as given.
     */
    public ReqAddFund(String clientId, String clientName, String pettyCashId, String creditedById, String doc, String creditRemark, String payingBalance, String remainingBalance, String paymentDate, String paymentMedium, String refNo, String utrNo, String concernPerson, byte[] image, String filePath) {
        this.clientId = clientId;
        this.clientName = clientName;
        this.pettyCashId = pettyCashId;
        this.creditedById = creditedById;
        this.doc = doc;
        this.creditRemark = creditRemark;
        this.payingBalance = payingBalance;
        this.remainingBalance = remainingBalance;
        this.paymentDate = paymentDate;
        this.paymentMedium = paymentMedium;
        this.refNo = refNo;
        this.utrNo = utrNo;
        this.concernPerson = concernPerson;
        this.image = image;
        this.filePath = filePath;
    }

    @SerializedName(value = "ClientId")
    @Expose
    public String clientId;
    @SerializedName(value = "ClientName")
    @Expose
    public String clientName;
    @SerializedName("PettyCashId")
    @Expose
    public String pettyCashId;
    @SerializedName("CreditedById")
    @Expose
    public String creditedById;
    @SerializedName(value = "Doc")
    @Expose
    public String doc ;
    @SerializedName("CreditRemark")
    @Expose
    public String creditRemark;
    /**
     * PayingBalance and RemainingBalance are not linked by any calculation here. With
     * payingBalance "500" and remainingBalance "1200", the object keeps both as passed, so any
     * arithmetic has to happen before construction.
     */
    @SerializedName("PayingBalance")
    @Expose
    public String payingBalance;
    @SerializedName("RemainingBalance")
    @Expose
    public String remainingBalance;
    @SerializedName(value = "PaymentDate")
    @Expose
    public String paymentDate ;
    @SerializedName("PaymentMedium")
    @Expose
    public String paymentMedium;
    @SerializedName("RefNo")
    @Expose
    public String refNo ;
    @SerializedName("UtrNo")
    @Expose
    public String utrNo;
    @SerializedName("ConcernPerson")
    @Expose
    public String concernPerson ;
    /**
     * Gson writes a byte array as a JSON array of numbers, one per byte, so a three-byte image
     * becomes an array of three numbers. A null image is left out of the output unless Gson is set
     * to serialize nulls. The null initializer runs before the constructor body, so the
     * constructor argument always replaces it.
     */
    @SerializedName(value = "Image")
    @Expose
    public byte [] image  = null;
    @SerializedName("FilePath")
    @Expose
    public String filePath;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getPettyCashId() {
        return pettyCashId;
    }

    public void setPettyCashId(String pettyCashId) {
        this.pettyCashId = pettyCashId;
    }

    public String getCreditedById() {
        return creditedById;
    }

    public void setCreditedById(String creditedById) {
        this.creditedById = creditedById;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public String getCreditRemark() {
        return creditRemark;
    }

    public void setCreditRemark(String creditRemark) {
        this.creditRemark = creditRemark;
    }

    public String getPayingBalance() {
        return payingBalance;
    }

    public void setPayingBalance(String payingBalance) {
        this.payingBalance = payingBalance;
    }

    public String getRemainingBalance() {
        return remainingBalance;
    }

    public void setRemainingBalance(String remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentMedium() {
        return paymentMedium;
    }

    public void setPaymentMedium(String paymentMedium) {
        this.paymentMedium = paymentMedium;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getUtrNo() {
        return utrNo;
    }

    public void setUtrNo(String utrNo) {
        this.utrNo = utrNo;
    }

    public String getConcernPerson() {
        return concernPerson;
    }

    public void setConcernPerson(String concernPerson) {
        this.concernPerson = concernPerson;
    }

    public byte[] getImage() {
        return image;
    }

    /**
     * Only the array reference is stored, so later changes to that array show up in this object.
     */
    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
