/*
 * Holds one payment line as Gson reads and writes it. Every value, amounts and status flags
 * included, is a String stored under the JSON key given by @SerializedName. The adapter parses
 * quantity and price itself, and it treats IsRejected "2" and IsApproved "1" as status markers
 * that choose the row colour.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @Expose
    @SerializedName("ItemName")
    public String itemName;

    @Expose
    @SerializedName("Quantity")
    public String quantity;

    @Expose
    @SerializedName("Price")
    public String price;

    @Expose
    @SerializedName("TotalPrice")
    public String totalPrice;

    @Expose
    @SerializedName("IsReturned")
    public String isReturned;

    @Expose
    @SerializedName("IsRejected")
    private String isRejected;

    /**
     * Named isAccepted in Java, but read from and written to the JSON key IsApproved, so
     * getIsAccepted returns the server's approval flag.
     */
    @Expose
    @SerializedName("IsApproved")
    private String isAccepted;

    /**
     * Not a constructor argument; it is filled only by setPettyCashId or when Gson deserializes
     * the object.
     */
    @Expose
    @SerializedName("PettyCashId")
    private String PettyCashId;

    @Expose
    @SerializedName("Id")
    private String Id;

    @Expose
    @SerializedName("Status")
    private String Status;

    /**
     * Takes every field except PettyCashId; quantity, price and totalPrice are passed as text such
     * as "3", "2.5" and "7.5".
     */
    public Item(String itemName, String quantity, String price, String totalPrice, String isReturned, String isRejected, String isAccepted, String id, String status) {
        this.itemName = itemName;
        this.quantity = quantity;
        this.price = price;
        this.totalPrice = totalPrice;
        this.isReturned = isReturned;
        this.isRejected = isRejected;
        this.isAccepted = isAccepted;
        Id = id;
        Status = status;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }



    public String getPettyCashId() {
        return PettyCashId;
    }

    public void setPettyCashId(String pettyCashId) {
        PettyCashId = pettyCashId;
    }

    public String getIsRejected() {
        return isRejected;
    }

    public void setIsRejected(String isRejected) {
        this.isRejected = isRejected;
    }

    public String getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(String isAccepted) {
        this.isAccepted = isAccepted;
    }


    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getIsReturned() {
        return isReturned;
    }

    public void setIsReturned(String isReturned) {
        this.isReturned = isReturned;
    }
}
