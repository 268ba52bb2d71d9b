/*
 * Carries one item row for saving: estimate and item ids, three quantity strings, a person count
 * and an image, all set in the constructor and each replaceable later. Values are stored as given,
 * with no parsing and no check relating the three quantities.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone;

import java.util.Arrays;

public class EST_PARAMS {

    String EstId,ItemId,TotalQty,DoneQty,BalanceQty,NoOfPerson;
    /**
     * The array is held by reference and not copied, so whoever passed it can still change what
     * this object holds.
     */
    byte[] ItemImg;

    /**
     * Seven parameters bind by position, six of them strings, so swapping two strings compiles and
     * fills the wrong fields.
     */
    public EST_PARAMS(String estId, String itemId, String totalQty, String doneQty, String balanceQty, String noOfPerson, byte[] itemImg) {
        EstId = estId;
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
        // Arrays.toString renders each byte as a decimal followed by a separator, so an image of n
        // bytes adds at least 3n characters.
        return "EST_PARAMS{" +
                "EstId='" + EstId + '\'' +
                ", ItemId='" + ItemId + '\'' +
                ", TotalQty='" + TotalQty + '\'' +
                ", DoneQty='" + DoneQty + '\'' +
                ", BalanceQty='" + BalanceQty + '\'' +
                ", NoOfPerson='" + NoOfPerson + '\'' +
                ", ItemImg=" + Arrays.toString(ItemImg) +
                '}';
    }
}
