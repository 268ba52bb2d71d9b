/*
 * Room entity for one row in the Grn_Offline_Display table: estimate number, item, quantity, UOM,
 * and the goods, damage and short quantities. All of these are kept as text. ProjectDatabase lists
 * it among its entities, which is what makes Room create the table.
 */
package com.talterix.lastmilemanagment.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Grn_Offline_Display" )
public class GrnofflineDisplay {

    @PrimaryKey(autoGenerate = true)

    private int id;

    private String EstimateNo;

    private String Item;

    private String Qty;

    private String UOM;

    /**
     * Like the other quantities, this is stored as a String with no numeric check, so parsing is
     * left to callers.
     */
    private String GoodsQty;

    private String DamageQty;

    private String ShortQty;

    /**
     * Sets every column but id. Room reads rows back through this constructor and the setters,
     * matching parameters to fields by name.
     */
    public GrnofflineDisplay(String estimateNo, String item, String qty, String UOM, String goodsQty, String damageQty, String shortQty) {
        EstimateNo = estimateNo;
        Item = item;
        Qty = qty;
        this.UOM = UOM;
        GoodsQty = goodsQty;
        DamageQty = damageQty;
        ShortQty = shortQty;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEstimateNo() {
        return EstimateNo;
    }

    public void setEstimateNo(String estimateNo) {
        EstimateNo = estimateNo;
    }

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getUOM() {
        return UOM;
    }

    public void setUOM(String UOM) {
        this.UOM = UOM;
    }

    public String getGoodsQty() {
        return GoodsQty;
    }

    public void setGoodsQty(String goodsQty) {
        GoodsQty = goodsQty;
    }

    public String getDamageQty() {
        return DamageQty;
    }

    public void setDamageQty(String damageQty) {
        DamageQty = damageQty;
    }

    public String getShortQty() {
        return ShortQty;
    }

    public void setShortQty(String shortQty) {
        ShortQty = shortQty;
    }

    @Override
    public String toString() {
        return "GrnofflineDisplay{" +
                "id=" + id +
                ", EstimateNo='" + EstimateNo + '\'' +
                ", Item='" + Item + '\'' +
                ", Qty='" + Qty + '\'' +
                ", UOM='" + UOM + '\'' +
                ", GoodsQty='" + GoodsQty + '\'' +
                ", DamageQty='" + DamageQty + '\'' +
                ", ShortQty='" + ShortQty + '\'' +
                '}';
    }
}
