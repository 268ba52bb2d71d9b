/*
 * Carries one petty-cash request as Gson reads it from the admin list: every scalar value is held
 * as text, and the request's line items are a list of the shared Item type. Gson fills the fields
 * by their @SerializedName keys, so a key the server leaves out stays null. The getters and
 * setters only read and write those fields, with no checks or conversion. A caller that needs a
 * number or a date from a field must parse the string itself. Each field carries @Expose, which
 * matters when the Gson instance is built to skip fields without it; a new field added without the
 * annotation would then stay null.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest.AdminApiModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talterix.lastmilemanagment.activity.PaymentRequest.Item;

import java.util.List;

/**
 * One petty-cash request as the approver sees it. Keys follow ResponseEmpTransationDetail; the
 * remark is sent as "Reason", and the places under the request keys DestinationFrom/DestinationTo.
 */
public class ResponseDatum {

    /**
     * Id and PettyCashId come from separate keys, and neither is derived from the other here.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("PettyCashId")
    @Expose
    private String pettyCashId;
    @SerializedName("CompEmployeeId")
    @Expose
    private String compEmployeeId;
    /**
     * Status is kept as the server's text with no enum, so a comparison must match the exact
     * string, case included.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * The amount is a string, so a caller that adds or compares amounts must parse it. For
     * example, "1500.50" gives 1500.5 through Double.parseDouble, while null or an empty string
     * makes that call throw.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("TypeOfRequest")
    @Expose
    private String typeOfRequest;
    @SerializedName("Mode")
    @Expose
    private String mode;
    /**
     * FileName and FilePath are filled from their own keys and are distinct from FileNameCredit
     * and FilePathCredit below; reading one pair never fills the other.
     */
    @SerializedName("FileName")
    @Expose
    private String fileName;
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    @SerializedName("Purpose")
    @Expose
    private String purpose;
    /**
     * ExpectedDate stays in whatever text form the server sends; nothing here parses or checks it.
     */
    @SerializedName("ExpectedDate")
    @Expose
    private String expectedDate;
    @SerializedName("AddedById")
    @Expose
    private String addedById;
    /**
     * Doe, Dom, Dor, Doa and Doc each follow one of the ...ById fields and, like them, are stored
     * as the raw strings the server sends.
     */
    @SerializedName("Doe")
    @Expose
    private String doe;
    @SerializedName("ModifiedById")
    @Expose
    private String modifiedById;
    @SerializedName("Dom")
    @Expose
    private String dom;
    @SerializedName("RejectedById")
    @Expose
    private String rejectedById;
    @SerializedName("Dor")
    @Expose
    private String dor;
    /**
     * RejectRemark, ApproveRemark and CreditRemark are keys separate from Reason, so the remark
     * read through getRemarks is none of these three.
     */
    @SerializedName("RejectRemark")
    @Expose
    private String rejectRemark;
    @SerializedName("ApprovedById")
    @Expose
    private String approvedById;
    @SerializedName("Doa")
    @Expose
    private String doa;
    @SerializedName("ApproveRemark")
    @Expose
    private String approveRemark;
    /**
     * CreditedById and the payment fields after it, such as PaymentDate, PaymentMedium, RefNo and
     * UtrNo, each stay null whenever the server leaves out their key.
     */
    @SerializedName("CreditedById")
    @Expose
    private String creditedById;
    @SerializedName("Doc")
    @Expose
    private String doc;
    @SerializedName("CreditRemark")
    @Expose
    private String creditRemark;
    /**
     * PayingBalance and RemainingBalance are text like Amount and must be parsed before any
     * arithmetic between them.
     */
    @SerializedName("PayingBalance")
    @Expose
    private String payingBalance;
    @SerializedName("RemainingBalance")
    @Expose
    private String remainingBalance;
    @SerializedName("PaymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("PaymentMedium")
    @Expose
    private String paymentMedium;
    /**
     * RefNo and UtrNo are strings, so leading zeros in a reference such as "000123" survive
     * exactly as sent.
     */
    @SerializedName("RefNo")
    @Expose
    private String refNo;
    @SerializedName("UtrNo")
    @Expose
    private String utrNo;
    @SerializedName("ConcernPerson")
    @Expose
    private String concernPerson;
    @SerializedName("FileNameCredit")
    @Expose
    private String fileNameCredit;
    @SerializedName("FilePathCredit")
    @Expose
    private String filePathCredit;
    @SerializedName("Reason")
    @Expose
    private String remarks;
    @SerializedName("ClientCode")
    @Expose
    private String clientCode;
    /**
     * IsDeleted is a string, not a boolean, so a check on it compares text, and a missing key
     * leaves it null rather than false.
     */
    @SerializedName("IsDeleted")
    @Expose
    private String isDeleted;
    @SerializedName("RefId")
    @Expose
    private String refId;
    @SerializedName("ApplicableDate")
    @Expose
    private String applicableDate;
    /**
     * Items is left null, not empty, when the key is missing, so a caller must check for null
     * before looping. setItems stores the given list itself and getItems returns that same list,
     * so changes made through either reach this object.
     */
    @SerializedName("Items")
    @Expose
    private List<Item> items;
    @SerializedName("DestinationFrom")
    @Expose
    private String destinationFrom;
    @SerializedName("DestinationTo")
    @Expose
    private String destinationTo;
    @SerializedName("ConvenceMode")
    @Expose
    private String convenceMode;
    /**
     * TourDays is text, so a day count read from it needs parsing; for example, "3" gives 3
     * through Integer.parseInt.
     */
    @SerializedName("TourDays")
    @Expose
    private String tourDays;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPettyCashId() {
        return pettyCashId;
    }

    public void setPettyCashId(String pettyCashId) {
        this.pettyCashId = pettyCashId;
    }

    public String getCompEmployeeId() {
        return compEmployeeId;
    }

    public void setCompEmployeeId(String compEmployeeId) {
        this.compEmployeeId = compEmployeeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTypeOfRequest() {
        return typeOfRequest;
    }

    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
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

    public String getModifiedById() {
        return modifiedById;
    }

    public void setModifiedById(String modifiedById) {
        this.modifiedById = modifiedById;
    }

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getRejectedById() {
        return rejectedById;
    }

    public void setRejectedById(String rejectedById) {
        this.rejectedById = rejectedById;
    }

    public String getDor() {
        return dor;
    }

    public void setDor(String dor) {
        this.dor = dor;
    }

    public String getRejectRemark() {
        return rejectRemark;
    }

    public void setRejectRemark(String rejectRemark) {
        this.rejectRemark = rejectRemark;
    }

    public String getApprovedById() {
        return approvedById;
    }

    public void setApprovedById(String approvedById) {
        this.approvedById = approvedById;
    }

    public String getDoa() {
        return doa;
    }

    public void setDoa(String doa) {
        this.doa = doa;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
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

    public String getFileNameCredit() {
        return fileNameCredit;
    }

    public void setFileNameCredit(String fileNameCredit) {
        this.fileNameCredit = fileNameCredit;
    }

    public String getFilePathCredit() {
        return filePathCredit;
    }

    public void setFilePathCredit(String filePathCredit) {
        this.filePathCredit = filePathCredit;
    }

    /**
     * getRemarks returns the Reason value and is the only accessor whose name does not follow its
     * JSON key.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getApplicableDate() {
        return applicableDate;
    }

    public void setApplicableDate(String applicableDate) {
        this.applicableDate = applicableDate;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getDestinationFrom() {
        return destinationFrom;
    }

    public void setDestinationFrom(String destinationFrom) {
        this.destinationFrom = destinationFrom;
    }

    public String getDestinationTo() {
        return destinationTo;
    }

    public void setDestinationTo(String destinationTo) {
        this.destinationTo = destinationTo;
    }

    public String getConvenceMode() {
        return convenceMode;
    }

    public void setConvenceMode(String convenceMode) {
        this.convenceMode = convenceMode;
    }

    public String getTourDays() {
        return tourDays;
    }

    public void setTourDays(String tourDays) {
        this.tourDays = tourDays;
    }
}
