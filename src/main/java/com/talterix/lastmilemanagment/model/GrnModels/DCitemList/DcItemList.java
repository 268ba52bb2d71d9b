/*
 * One line item of a DC: the constructor fills the id, name, total, available and UOM quantities,
 * and the damage, short and receive quantities are left null until their setters are called. All
 * quantities are strings, so any arithmetic or comparison means parsing them first.
 */
package com.talterix.lastmilemanagment.model.GrnModels.DCitemList;

public class DcItemList {

    String ItemId ;
    String ItemName ;
    String TotalQty ;
    String AvailableQty ;
    String UOMQty ;
    /**
     * These three have setters but no getters, so they are read only through toString or direct
     * field access in this package.
     */
    String damageQty ;
    String shortQty ;
    String receiveQty ;

    public void setDamageQty(String damageQty) {
        this.damageQty = damageQty;
    }

    public void setShortQty(String shortQty) {
        this.shortQty = shortQty;
    }

    public void setReceiveQty(String receiveQty) {
        this.receiveQty = receiveQty;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getTotalQty() {
        return TotalQty;
    }

    public void setTotalQty(String totalQty) {
        TotalQty = totalQty;
    }

    public String getAvailableQty() {
        return AvailableQty;
    }

    public void setAvailableQty(String availableQty) {
        AvailableQty = availableQty;
    }

    public String getUOMQty() {
        return UOMQty;
    }

    public void setUOMQty(String UOMQty) {
        this.UOMQty = UOMQty;
    }

    /**
     * Leaves damageQty, shortQty and receiveQty null, so a new item's toString shows 'null' for
     * them until they are set.
     */
    public DcItemList(String itemId, String itemName, String totalQty, String availableQty, String UOMQty) {
        ItemId = itemId;
        ItemName = itemName;
        TotalQty = totalQty;
        AvailableQty = availableQty;
        this.UOMQty = UOMQty;
    }

    /**
     * Lists all eight fields, including the three the constructor does not set, so it can show
     * whether the damage, short and receive quantities have been filled in yet.
     */
    @Override
    public String toString() {
        return "DcItemList{" +
                "ItemId='" + ItemId + '\'' +
                ", ItemName='" + ItemName + '\'' +
                ", TotalQty='" + TotalQty + '\'' +
                ", AvailableQty='" + AvailableQty + '\'' +
                ", UOMQty='" + UOMQty + '\'' +
                ", damageQty='" + damageQty + '\'' +
                ", shortQty='" + shortQty + '\'' +
                ", receiveQty='" + receiveQty + '\'' +
                '}';
    }
}
