/*
 * Room entity for one offline milestone line: the item, its total, done and balance quantities,
 * the number of people, and an item image as raw bytes. ProjectDao adds these as a list, reads
 * either whole rows or just their ItemId values, and clears the table.
 */
package com.talterix.lastmilemanagment.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Offline_MileStone_Columns")
public class MileStone_Columns {

    /**
     * The key is named mile_id rather than id. The constructor leaves it at 0, so each insert gets
     * a new value.
     */
    @PrimaryKey(autoGenerate = true)

    private int mile_id;

    private String ItemId;

    private String TotalQty;

    private String DoneQty;

    private String BalanceQty;

    private String NoOfPerson;

    /**
     * Stored as a BLOB in the row; getItemImg returns this same array, not a copy.
     */
    private byte[] ItemImg;

    public MileStone_Columns(String itemId, String totalQty, String doneQty, String balanceQty, String noOfPerson, byte[] itemImg) {
        ItemId = itemId;
        TotalQty = totalQty;
        DoneQty = doneQty;
        BalanceQty = balanceQty;
        NoOfPerson = noOfPerson;
        ItemImg = itemImg;
    }

    public int getMile_id() {
        return mile_id;
    }

    public void setMile_id(int mile_id) {
        this.mile_id = mile_id;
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

    /**
     * Leaves out ItemImg, so logging a row never prints image bytes, and labels the key Id.
     */
    @Override
    public String toString() {
        return "MileStone_Columns{" +
                "Id=" + mile_id +
                ", ItemId='" + ItemId + '\'' +
                ", TotalQty='" + TotalQty + '\'' +
                ", DoneQty='" + DoneQty + '\'' +
                ", BalanceQty='" + BalanceQty + '\'' +
                ", NoOfPerson='" + NoOfPerson + '\'' +
                '}';
    }
}
