/*
 * Describes one item line with its name, unit and several quantities kept as strings, plus four
 * flags for its state. Nothing here computes or checks a quantity, so a received, short or damaged
 * value never has to add up to qty; keeping those consistent is left to whoever sets them. The
 * flags are independent booleans, so more than one can be true at once.
 */
package com.talterix.lastmilemanagment.model.GrnModels.ProjectList;

public class Grn_list {

    String name;
    /**
     * Quantities are strings, so a value such as "12" or an empty string is stored as given; any
     * arithmetic needs parsing first.
     */
    String qty;
    String uom;
    String cqty;
    String rec_qty;
    String damage_qty;
    String short_qty;
    String itemId;
    boolean isChecked;
    boolean isFull;
    boolean isShort;
    boolean isDamaged;

    /**
     * Parameter order differs from field order: cqty comes third and uom fourth. Both are strings,
     * so a caller that passes uom third swaps the two values silently. The flags follow in the
     * order checked, full, short, damaged.
     */
    public Grn_list(String name, String qty, String cqty, String uom, String rec_qty, String damage_qty,
                    String short_qty, String itemId, boolean isChecked, boolean isFull, boolean isShort
                    , boolean isDamaged) {
        this.name = name;
        this.qty = qty;
        this.uom = uom;
        this.cqty = cqty;
        this.rec_qty = rec_qty;
        this.damage_qty = damage_qty;
        this.short_qty = short_qty;
        this.itemId = itemId;
        this.isChecked = isChecked;
        this.isFull = isFull;
        this.isShort = isShort;
        this.isDamaged = isDamaged;
    }

    public String getCqty() {
        return cqty;
    }

    public void setCqty(String cqty) {
        this.cqty = cqty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getRec_qty() {
        return rec_qty;
    }

    public void setRec_qty(String rec_qty) {
        this.rec_qty = rec_qty;
    }

    public String getDamage_qty() {
        return damage_qty;
    }

    public void setDamage_qty(String damage_qty) {
        this.damage_qty = damage_qty;
    }

    public String getShort_qty() {
        return short_qty;
    }

    public void setShort_qty(String short_qty) {
        this.short_qty = short_qty;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Boolean accessors drop the field's is-prefix, so isChecked() returns the isChecked field and
     * setChecked writes it.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    public boolean isShort() {
        return isShort;
    }

    public void setShort(boolean aShort) {
        isShort = aShort;
    }

    public boolean isDamaged() {
        return isDamaged;
    }

    public void setDamaged(boolean damaged) {
        isDamaged = damaged;
    }

    /**
     * Prints every field except cqty, with strings quoted and flags unquoted.
     */
    @Override
    public String toString() {
        return "Grn_list{" +
                "name='" + name + '\'' +
                ", qty='" + qty + '\'' +
                ", uom='" + uom + '\'' +
                ", rec_qty='" + rec_qty + '\'' +
                ", damage_qty='" + damage_qty + '\'' +
                ", short_qty='" + short_qty + '\'' +
                ", itemId='" + itemId + '\'' +
                ", isChecked=" + isChecked +
                ", isFull=" + isFull +
                ", isShort=" + isShort +
                ", isDamaged=" + isDamaged +
                '}';
    }
}
