/*
 * Holds one estimate line as a mutable record: the constructor takes all nine values in field
 * order, getters return fields unchanged and setters replace them without checks. Quantities stay
 * strings, so nothing here parses them or relates BalanceQty to TotalQty and DoneQty.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel.Estimate;

import java.util.Arrays;

public class Mile_Esti_ByProject_list {

    String  EstId,EstimateNo,Item,ItemId,TotalQty,DoneQty,BalanceQty,NoOfPerson;
    /**
     * Kept as the caller's own array reference, since no member copies it, so later changes to
     * that array show through this object.
     */
    byte[] ItemImg;

    /**
     * Arguments bind by position: swapping two of the eight strings still compiles and fills the
     * wrong fields. Field and parameter names differ only in first-letter case, so plain
     * assignment needs no this.
     */
    public Mile_Esti_ByProject_list(String estId, String estimateNo, String item, String itemId, String totalQty, String doneQty, String balanceQty, String noOfPerson, byte[] itemImg) {
        EstId = estId;
        EstimateNo = estimateNo;
        Item = item;
        ItemId = itemId;
        TotalQty = totalQty;
        DoneQty = doneQty;
        BalanceQty = balanceQty;
        NoOfPerson = noOfPerson;
        ItemImg = itemImg;
    }

    public String getEstId() {
        return EstId;
    }

    public void setEstId(String estId) {
        EstId = estId;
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

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getTotalQty() {
        return TotalQty;
    }

    public void setTotalQty(String totalQty) {
        TotalQty = totalQty;
    }

    public String getDoneQty() {
        return DoneQty;
    }

    public void setDoneQty(String doneQty) {
        DoneQty = doneQty;
    }

    public String getBalanceQty() {
        return BalanceQty;
    }

    public void setBalanceQty(String balanceQty) {
        BalanceQty = balanceQty;
    }

    public String getNoOfPerson() {
        return NoOfPerson;
    }

    public void setNoOfPerson(String noOfPerson) {
        NoOfPerson = noOfPerson;
    }

    public byte[] getItemImg() {
        return ItemImg;
    }

    public void setItemImg(byte[] itemImg) {
        ItemImg = itemImg;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each byte as a signed decimal, e.g. {1, -2} gives "[1, -2]", and
        // a null array gives "null", so a large image makes this string very long.
        return "Mile_Esti_ByProject_list{" +
                "EstId='" + EstId + '\'' +
                ", EstimateNo='" + EstimateNo + '\'' +
                ", Item='" + Item + '\'' +
                ", ItemId='" + ItemId + '\'' +
                ", TotalQty='" + TotalQty + '\'' +
                ", DoneQty='" + DoneQty + '\'' +
                ", BalanceQty='" + BalanceQty + '\'' +
                ", NoOfPerson='" + NoOfPerson + '\'' +
                ", ItemImg=" + Arrays.toString(ItemImg) +
                '}';
    }
}
