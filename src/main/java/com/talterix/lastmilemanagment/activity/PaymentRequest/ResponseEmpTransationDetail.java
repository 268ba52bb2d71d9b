/*
 * Holds one record as a flat Gson-mapped object. Each field is bound by @SerializedName to a
 * capitalized JSON key, so Gson reads and writes the fields by those keys whatever the Java field
 * names are. Nearly every value, including amounts, balances, identifiers and date-like fields, is
 * kept as raw text, so any arithmetic or date handling must parse it first. Fields are public and
 * also have getters and setters, so direct writes and setter calls change the same state.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no no-argument constructor, but Gson can still create instances when decoding without
 * running the constructor. Fields absent from the JSON then stay null rather than taking any
 * default.
 */
public class ResponseEmpTransationDetail {

    @SerializedName("Id")
    @Expose
    public String id;
    @SerializedName("PettyCashId")
    @Expose
    public String pettyCashId;
    @SerializedName("CompEmployeeId")
    @Expose
    public String compEmployeeId;
    @SerializedName("Status")
    @Expose
    public String status;
    /**
     * Amount is kept as text, so a value such as "250.50" must be parsed by the caller before any
     * sum. A null or empty value also has to be handled there.
     */
    @SerializedName("Amount")
    @Expose
    public String amount;
    @SerializedName("TypeOfRequest")
    @Expose
    public String typeOfRequest;
    @SerializedName("Mode")
    @Expose
    public String mode;
    @SerializedName("FileName")
    @Expose
    public String fileName;
    @SerializedName("FilePath")
    @Expose
    public String filePath;
    @SerializedName("Purpose")
    @Expose
    public String purpose;
    /**
     * ExpectedDate and the other date-like values are plain strings. The class neither parses them
     * nor checks their format.
     */
    @SerializedName("ExpectedDate")
    @Expose
    public String expectedDate;
    @SerializedName("AddedById")
    @Expose
    public String addedById;
    @SerializedName("Doe")
    @Expose
    public String doe;
    @SerializedName("ModifiedById")
    @Expose
    public String modifiedById;
    @SerializedName("Dom")
    @Expose
    public String dom;
    @SerializedName("RejectedById")
    @Expose
    public String rejectedById;
    @SerializedName("Dor")
    @Expose
    public String dor;
    @SerializedName("RejectRemark")
    @Expose
    public String rejectRemark;
    @SerializedName("ApprovedById")
    @Expose
    public String approvedById;
    @SerializedName("Doa")
    @Expose
    public String doa;
    @SerializedName("ApproveRemark")
    @Expose
    public String approveRemark;
    @SerializedName("CreditedById")
    @Expose
    public String creditedById;
    @SerializedName("Doc")
    @Expose
    public String doc;
    @SerializedName("CreditRemark")
    @Expose
    public String creditRemark;
    /**
     * No relation between amount, payingBalance and remainingBalance is enforced or computed here.
     * Each is stored exactly as received.
     */
    @SerializedName("PayingBalance")
    @Expose
    public String payingBalance;
    @SerializedName("RemainingBalance")
    @Expose
    public String remainingBalance;
    @SerializedName("PaymentDate")
    @Expose
    public String paymentDate;
    @SerializedName("PaymentMedium")
    @Expose
    public String paymentMedium;
    @SerializedName("RefNo")
    @Expose
    public String refNo;
    @SerializedName("UtrNo")
    @Expose
    public String utrNo;
    @SerializedName("ConcernPerson")
    @Expose
    public String concernPerson;
    @SerializedName("FileNameCredit")
    @Expose
    public String fileNameCredit;
    @SerializedName("FilePathCredit")
    @Expose
    public String filePathCredit;
    /**
     * The JSON key "Reason" lands in the field remarks, so a search for a reason field or getter
     * will not find it. getRemarks and setRemarks read and write this value.
     */
    @SerializedName("Reason")
    @Expose
    public String remarks;
    @SerializedName("ClientCode")
    @Expose
    public String clientCode;
    /**
     * IsDeleted is text, not a boolean, so a check must compare strings rather than test a flag.
     */
    @SerializedName("IsDeleted")
    @Expose
    public String isDeleted;
    @SerializedName("RefId")
    @Expose
    public String refId;
    @SerializedName("ApplicableDate")
    @Expose
    public String applicableDate;
    /**
     * Holds the nested Item objects decoded from the Items array. It is null when the key is
     * absent, so callers that iterate it should check first.
     */
    @SerializedName("Items")
    @Expose
    public List<Item> items;
    @SerializedName("FromPlace")
    @Expose
    public String fromPlace;
    @SerializedName("ToPlace")
    @Expose
    public String toPlace;
    /**
     * The key string "ConvenceMode" must match the JSON exactly, and changing it breaks the
     * mapping. The Java name transportationMode is independent of it.
     */
    @SerializedName("ConvenceMode")
    @Expose
    public String transportationMode;
    /**
     * The capitalized field name does not affect the JSON mapping, which comes from the
     * annotation. getTourDays and setTourDays access this field.
     */
    @SerializedName("TourDays")
    @Expose
    public String TourDays;


    /**
     * Assigns every field positionally from its parameter. Because nearly all parameters are
     * String, swapping two arguments still compiles and stores values in the wrong fields. The
     * list is stored by reference, so later changes to the caller's list show through getItems.
     */
    public ResponseEmpTransationDetail(String id, String pettyCashId, String compEmployeeId, String status, String amount, String typeOfRequest, String mode, String fileName, String filePath, String purpose, String expectedDate, String addedById, String doe, String modifiedById, String dom, String rejectedById, String dor, String rejectRemark, String approvedById, String doa, String approveRemark, String creditedById, String doc, String creditRemark, String payingBalance, String remainingBalance, String paymentDate, String paymentMedium, String refNo, String utrNo, String concernPerson, String fileNameCredit, String filePathCredit, String remarks, String clientCode, String isDeleted, String refId, String applicableDate, List<Item> items, String fromPlace, String toPlace, String transportationMode, String tourDays) {
        this.id = id;
        this.pettyCashId = pettyCashId;
        this.compEmployeeId = compEmployeeId;
        this.status = status;
        this.amount = amount;
        this.typeOfRequest = typeOfRequest;
        this.mode = mode;
        this.fileName = fileName;
        this.filePath = filePath;
        this.purpose = purpose;
        this.expectedDate = expectedDate;
        this.addedById = addedById;
        this.doe = doe;
        this.modifiedById = modifiedById;
        this.dom = dom;
        this.rejectedById = rejectedById;
        this.dor = dor;
        this.rejectRemark = rejectRemark;
        this.approvedById = approvedById;
        this.doa = doa;
        this.approveRemark = approveRemark;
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
        this.fileNameCredit = fileNameCredit;
        this.filePathCredit = filePathCredit;
        this.remarks = remarks;
        this.clientCode = clientCode;
        this.isDeleted = isDeleted;
        this.refId = refId;
        this.applicableDate = applicableDate;
        this.items = items;
        this.fromPlace = fromPlace;
        this.toPlace = toPlace;
        this.transportationMode = transportationMode;
        // The lower-case parameter tourDays is stored in the capitalized field TourDays.
        this.TourDays = tourDays;
    }

    public String getTourDays() {
        return TourDays;
    }

    /**
     * No this prefix is needed here because the parameter tourDays differs from the field TourDays
     * in case.
     */
    public void setTourDays(String tourDays) {
        TourDays = tourDays;
    }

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
     * Returns the value bound to the JSON key Reason, not a key named Remarks.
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

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * record's items.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference as is; a null argument leaves the record with no items
     * list.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public String getTransportationMode() {
        return transportationMode;
    }

    /**
     * Sets the value that Gson writes under the JSON key ConvenceMode when this object is
     * serialized.
     */
    public void setTransportationMode(String transportationMode) {
        this.transportationMode = transportationMode;
    }
}
