/*
 * Carries one item's received, short and damaged quantities against a DcId and an ItemId, all as
 * strings; SaveGrn_post holds a list of these alongside its SaveGrnDefault.
 */
package com.talterix.lastmilemanagment.model.GrnModels.SaveGrn;

public class GRN_Params {

   String DcId;
   String ItemId;
   /**
    * Quantities are unchecked strings, so nothing here requires received, short and damaged to be
    * numeric or to agree with each other.
    */
   String Recieved_Qty;
   String Short_Qty;
   String Damage_Qty;

    /**
     * Arguments follow field order: DcId, ItemId, then received, short and damaged quantities. All
     * five are strings, so a swapped pair compiles without warning.
     */
    public GRN_Params(String dcId, String itemId, String recieved_Qty, String short_Qty, String damage_Qty) {
        DcId = dcId;
        ItemId = itemId;
        Recieved_Qty = recieved_Qty;
        Short_Qty = short_Qty;
        Damage_Qty = damage_Qty;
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

    @Override
    public String toString() {
        return "GRN_Params{" +
                "DcId='" + DcId + '\'' +
                ", ItemId='" + ItemId + '\'' +
                ", Recieved_Qty='" + Recieved_Qty + '\'' +
                ", Short_Qty='" + Short_Qty + '\'' +
                ", Damage_Qty='" + Damage_Qty + '\'' +
                '}';
    }
}
