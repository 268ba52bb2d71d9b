/*
 * Room entity holding one set of GRN header values for offline storage: user, bill-to customer,
 * estimate, client and challan number. It also holds signature, selfie and seven material images
 * as raw bytes. Room maps each String to a TEXT column and each byte[] to a BLOB column named
 * after the field. ProjectDao inserts, reads and clears rows of this table. Rows are built through
 * the constructor, which leaves id at 0 so the database assigns one on insert.
 */
package com.talterix.lastmilemanagment.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Arrays;

@Entity(tableName = "Grn_Default_Columns" )
public class GrnDefaultCol {

    /**
     * With autoGenerate, an id of 0 counts as unset, so each inserted object gets a new key.
     * Because the key never repeats, the DAO's REPLACE strategy adds rows here instead of
     * overwriting the earlier default.
     */
    @PrimaryKey(autoGenerate = true)

    private int id;
    private String UserId;

    private String BillToCustomerId;

    private String ESTID;

    private String ClientId;

    private String ClientName;

    /**
     * ProjectDao.getGrnDefault(String) filters on this column, so the value stored here must match
     * the challan number used when querying.
     */
    private String DcNumber;
    /**
     * Each image is stored whole inside the row as a BLOB; a null array leaves the column NULL.
     */
    private byte[] ClientSignImg;

    private byte[] UserSignImg;

    private byte[] UserSelfieImg;

    private byte[] MaterialImg1;

    private byte[] MaterialImg2;

    private byte[] MaterialImg3;

    private byte[] MaterialImg4;

    private byte[] MaterialImg5;

    private byte[] MaterialImg6;

    private byte[] MaterialImg7;



    /**
     * Takes every column except id. The id stays 0 until Room assigns it on insert and sets it
     * through setId when a row is read back.
     */
    public GrnDefaultCol(String userId, String billToCustomerId, String ESTID, String clientId, String clientName, String dcNumber, byte[] clientSignImg, byte[] userSignImg, byte[] userSelfieImg, byte[] materialImg1, byte[] materialImg2, byte[] materialImg3, byte[] materialImg4, byte[] materialImg5, byte[] materialImg6, byte[] materialImg7) {
        UserId = userId;
        BillToCustomerId = billToCustomerId;
        this.ESTID = ESTID;
        ClientId = clientId;
        ClientName = clientName;
        DcNumber = dcNumber;
        ClientSignImg = clientSignImg;
        UserSignImg = userSignImg;
        UserSelfieImg = userSelfieImg;
        MaterialImg1 = materialImg1;
        MaterialImg2 = materialImg2;
        MaterialImg3 = materialImg3;
        MaterialImg4 = materialImg4;
        MaterialImg5 = materialImg5;
        MaterialImg6 = materialImg6;
        MaterialImg7 = materialImg7;
    }

    /**
     * Room reads and writes the private fields through these getters and setters, so each
     * persisted field needs a matching pair.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getBillToCustomerId() {
        return BillToCustomerId;
    }

    public void setBillToCustomerId(String billToCustomerId) {
        BillToCustomerId = billToCustomerId;
    }

    public String getESTID() {
        return ESTID;
    }

    public void setESTID(String ESTID) {
        this.ESTID = ESTID;
    }

    public String getClientId() {
        return ClientId;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    /**
     * The byte[] getters return the stored array itself, not a copy, so a caller that changes its
     * contents changes this entity.
     */
    public byte[] getClientSignImg() {
        return ClientSignImg;
    }

    public void setClientSignImg(byte[] clientSignImg) {
        ClientSignImg = clientSignImg;
    }

    public byte[] getUserSignImg() {
        return UserSignImg;
    }

    public void setUserSignImg(byte[] userSignImg) {
        UserSignImg = userSignImg;
    }

    public byte[] getUserSelfieImg() {
        return UserSelfieImg;
    }

    public void setUserSelfieImg(byte[] userSelfieImg) {
        UserSelfieImg = userSelfieImg;
    }

    public byte[] getMaterialImg1() {
        return MaterialImg1;
    }

    public void setMaterialImg1(byte[] materialImg1) {
        MaterialImg1 = materialImg1;
    }

    public byte[] getMaterialImg2() {
        return MaterialImg2;
    }

    public void setMaterialImg2(byte[] materialImg2) {
        MaterialImg2 = materialImg2;
    }

    public byte[] getMaterialImg3() {
        return MaterialImg3;
    }

    public void setMaterialImg3(byte[] materialImg3) {
        MaterialImg3 = materialImg3;
    }

    public byte[] getMaterialImg4() {
        return MaterialImg4;
    }

    public void setMaterialImg4(byte[] materialImg4) {
        MaterialImg4 = materialImg4;
    }

    public byte[] getMaterialImg5() {
        return MaterialImg5;
    }

    public void setMaterialImg5(byte[] materialImg5) {
        MaterialImg5 = materialImg5;
    }

    public byte[] getMaterialImg6() {
        return MaterialImg6;
    }

    public void setMaterialImg6(byte[] materialImg6) {
        MaterialImg6 = materialImg6;
    }

    public byte[] getMaterialImg7() {
        return MaterialImg7;
    }

    public void setMaterialImg7(byte[] materialImg7) {
        MaterialImg7 = materialImg7;
    }

    public String getDcNumber() {
        return DcNumber;
    }

    public void setDcNumber(String dcNumber) {
        DcNumber = dcNumber;
    }

    /**
     * Prints each image with Arrays.toString, which spells out every byte, so the string grows
     * with image size; a null image prints as null. The label differs from the class name.
     */
    @Override
    public String toString() {
        return "Default_Columns_Grn{" +
                "id=" + id +
                ", UserId='" + UserId + '\'' +
                ", BillToCustomerId='" + BillToCustomerId + '\'' +
                ", ESTID='" + ESTID + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientName='" + ClientName + '\'' +
                ", DcNumber='" + DcNumber + '\'' +
                ", ClientSignImg=" + Arrays.toString(ClientSignImg) +
                ", UserSignImg=" + Arrays.toString(UserSignImg) +
                ", UserSelfieImg=" + Arrays.toString(UserSelfieImg) +
                ", MaterialImg1=" + Arrays.toString(MaterialImg1) +
                ", MaterialImg2=" + Arrays.toString(MaterialImg2) +
                ", MaterialImg3=" + Arrays.toString(MaterialImg3) +
                ", MaterialImg4=" + Arrays.toString(MaterialImg4) +
                ", MaterialImg5=" + Arrays.toString(MaterialImg5) +
                ", MaterialImg6=" + Arrays.toString(MaterialImg6) +
                ", MaterialImg7=" + Arrays.toString(MaterialImg7) +
                '}';
    }
}
