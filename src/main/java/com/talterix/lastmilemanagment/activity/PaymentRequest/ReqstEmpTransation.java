/*
 * Gson request body for an employee payment request. It carries client and employee ids, amounts,
 * the request type, a purpose and reason, travel details, a list of items, an optional image as
 * raw bytes or a file path, and payment reference fields. All fields are public and are filled by
 * one 22-argument constructor. Amounts and dates stay strings and are sent exactly as given, with
 * no parsing here. toString lists every field for logging.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class ReqstEmpTransation {

    @SerializedName("ClientId")
    @Expose
    public String clientId;
    @SerializedName("ClientName")
    @Expose
    public String clientName;
    @SerializedName("CompEmployeeId")
    @Expose
    public String compEmployeeId;
    @SerializedName("Amount")
    @Expose
    public String amount;
    @SerializedName("DynamicPayingAmount")
    @Expose
    public String dynamicPayingAmount;
    @SerializedName("RefId")
    @Expose
    public String refId;
    @SerializedName("ApplicableDate")
    @Expose
    public String applicableDate;
    @SerializedName("TypeOfRequest")
    @Expose
    public String typeOfRequest;
    @SerializedName("Purpose")
    @Expose
    public String purpose;
    @SerializedName("Reason")
    @Expose
    public String reason;
    @SerializedName("DestinationFrom")
    @Expose
    public String destinationFrom;
    @SerializedName("DestinationTo")
    @Expose
    public String destinationTo;
    @SerializedName("TourDays")
    @Expose
    public String tourDays;
    @SerializedName("ConvenceMode")
    @Expose
    public String convenceMode;
    @SerializedName("Items")
    @Expose
    public List<Item> items;
    /**
     * Gson writes a byte[] as a JSON array of numbers, one per byte, not as base64. For example,
     * bytes {1, 2} become [1,2], so a photo makes the request body many times larger than the
     * file.
     */
    @SerializedName("Image")
    @Expose
    public byte[] image;
    @SerializedName("FilePath")
    @Expose
    public String filePath;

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
    @SerializedName("PaymentDate")
    @Expose
    public String paymentDate;

    /**
     * Arguments are taken in field declaration order. Twenty of the 22 are String, so swapping two
     * of them, such as refNo and utrNo, still compiles and sends the values under the wrong keys.
     * The items list and the image array are stored by reference, so the caller's later changes to
     * them show up in this request.
     */
    public ReqstEmpTransation(String clientId, String clientName, String compEmployeeId,
                              String amount, String dynamicPayingAmount,
                              String refId,String applicableDate,String typeOfRequest,
                              String purpose,String reason,String destinationFrom,String destinationTo,
                              String tourDays,String convenceMode,List<Item> items,
                              byte[] image,String filePath,
                              String paymentMedium,String refNo,String utrNo,
                              String concernPerson,String paymentDate) {
        this.clientId = clientId;
        this.clientName = clientName;
        this.compEmployeeId = compEmployeeId;
        this.amount = amount;
        this.dynamicPayingAmount = dynamicPayingAmount;
        this.refId = refId;
        this.applicableDate = applicableDate;
        this.typeOfRequest = typeOfRequest;
        this.purpose = purpose;
        this.reason = reason;
        this.destinationFrom = destinationFrom;
        this.destinationTo = destinationTo;
        this.tourDays = tourDays;
        this.convenceMode = convenceMode;
        this.items = items;
        this.image = image;
        this.filePath = filePath;
        this.paymentMedium = paymentMedium;
        this.refNo = refNo;
        this.utrNo = utrNo;
        this.concernPerson = concernPerson;
        this.paymentDate = paymentDate;
    }

    @Override
    public String toString() {
        return "ReqstEmpTransation{" +
                "clientId='" + clientId + '\'' +
                ", clientName='" + clientName + '\'' +
                ", compEmployeeId='" + compEmployeeId + '\'' +
                ", amount='" + amount + '\'' +
                ", dynamicPayingAmount='" + dynamicPayingAmount + '\'' +
                ", refId='" + refId + '\'' +
                ", applicableDate='" + applicableDate + '\'' +
                ", typeOfRequest='" + typeOfRequest + '\'' +
                ", purpose='" + purpose + '\'' +
                ", reason='" + reason + '\'' +
                ", destinationFrom='" + destinationFrom + '\'' +
                ", destinationTo='" + destinationTo + '\'' +
                ", tourDays='" + tourDays + '\'' +
                ", convenceMode='" + convenceMode + '\'' +
                ", items=" + items +
                ", image=" + Arrays.toString(image) +
                ", filePath='" + filePath + '\'' +
                ", paymentMedium='" + paymentMedium + '\'' +
                ", refNo='" + refNo + '\'' +
                ", utrNo='" + utrNo + '\'' +
                ", concernPerson='" + concernPerson + '\'' +
                ", paymentDate='" + paymentDate + '\''+
                '}';
    }
}
