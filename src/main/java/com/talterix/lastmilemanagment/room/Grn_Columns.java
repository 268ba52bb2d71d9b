/*
 * Room entity for one offline GRN line: the challan id and number, the item, and its received,
 * short and damaged quantities, all stored as text. ProjectDao adds these in bulk, reads them all
 * or by DcNumber, and clears the table.
 */
package com.talterix.lastmilemanagment.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Offline_Grn_Columns")
public class Grn_Columns {

    /**
     * Generated key; the constructor leaves it at 0, so every inserted line becomes a new row even
     * under REPLACE.
     */
    @PrimaryKey(autoGenerate = true)

    private int id;

    private String DcId;

    private String ItemId;

    /**
     * Quantities are strings and nothing here checks that they are numeric, so any sum or
     * comparison must parse them first.
     */
    private String Recieved_Qty;

    private String Short_Qty;

    private String Damage_Qty;

    /**
     * getParamListByDc selects lines on this column and maps them onto GRN_Params by matching
     * column names.
     */
    private String DcNumber;

    public Grn_Columns(String dcId, String itemId, String recieved_Qty, String short_Qty, String damage_Qty, String dcNumber) {
        DcId = dcId;
        ItemId = itemId;
        Recieved_Qty = recieved_Qty;
        Short_Qty = short_Qty;
        Damage_Qty = damage_Qty;
        DcNumber = dcNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDcId() {
        return DcId;
    }

    public void setDcId(String dcId) {
        DcId = dcId;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getRecieved_Qty() {
        return Recieved_Qty;
    }

    public void setRecieved_Qty(String recieved_Qty) {
        Recieved_Qty = recieved_Qty;
    }

    public String getShort_Qty() {
        return Short_Qty;
    }

    public void setShort_Qty(String short_Qty) {
        Short_Qty = short_Qty;
    }

    public String getDamage_Qty() {
        return Damage_Qty;
    }

    public void setDamage_Qty(String damage_Qty) {
        Damage_Qty = damage_Qty;
    }

    public String getDcNumber() {
        return DcNumber;
    }

    public void setDcNumber(String dcNumber) {
        DcNumber = dcNumber;
    }

    @Override
    public String toString() {
        return "Grn_Columns{" +
                "id=" + id +
                ", DcId='" + DcId + '\'' +
                ", ItemId='" + ItemId + '\'' +
                ", Recieved_Qty='" + Recieved_Qty + '\'' +
                ", Short_Qty='" + Short_Qty + '\'' +
                ", Damage_Qty='" + Damage_Qty + '\'' +
                ", DcNumber='" + DcNumber + '\'' +
                '}';
    }
}
