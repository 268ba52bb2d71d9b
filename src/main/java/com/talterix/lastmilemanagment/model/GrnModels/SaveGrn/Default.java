/*
 * Bundles the header data of a save request: user, bill-to customer, ESTID and client strings,
 * plus ten image slots held as byte arrays for a client signature, a user signature, a user selfie
 * and seven material images. It has the same fields, constructor order and accessors as
 * SaveGrnDefault, but SaveGrn_post holds a SaveGrnDefault, not this class. Every value is stored
 * as given; nothing is validated or copied.
 */
package com.talterix.lastmilemanagment.model.GrnModels.SaveGrn;

import java.util.Arrays;

public class Default {

   String UserId;
   String BillToCustomerId;
   String ESTID;
   String ClientId;
   String ClientName;
   /**
    * Arrays are kept by reference: a caller that changes an array after passing it in, or changes
    * one returned by a getter, changes what this object holds. A null slot stays null.
    */
   byte[] ClientSignImg;
   byte[] UserSignImg;
   byte[] UserSelfieImg;
   byte[] MaterialImg1;
   byte[] MaterialImg2;
   byte[] MaterialImg3;
   byte[] MaterialImg4;
   byte[] MaterialImg5;
   byte[] MaterialImg6;
   byte[] MaterialImg7;

    /**
     * Takes all fifteen values in field order: the five strings first, then the client signature,
     * user signature and selfie images, then the seven material images in number order. Swapping
     * two byte[] arguments compiles and silently moves an image to the wrong slot.
     */
    public Default(String userId, String billToCustomerId, String ESTID, String clientId,
                   String clientName, byte[] clientSignImg, byte[] userSignImg, byte[] userSelfieImg,
                   byte[] materialImg1, byte[] materialImg2, byte[] materialImg3, byte[] materialImg4,
                   byte[] materialImg5, byte[] materialImg6, byte[] materialImg7) {
        UserId = userId;
        BillToCustomerId = billToCustomerId;
        // this. is needed here because the parameter has exactly the field's name; the other
        // assignments differ from their parameters by the case of the first letter.
        this.ESTID = ESTID;
        ClientId = clientId;
        ClientName = clientName;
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
     * Returns the stored array itself, not a copy.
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

    /**
     * Each array goes through Arrays.toString, which prints every byte as a signed decimal, so a
     * 50,000-byte image adds 50,000 numbers to the string; a null array prints as null.
     */
    @Override
    public String toString() {
        return "Default{" +
                "UserId='" + UserId + '\'' +
                ", BillToCustomerId='" + BillToCustomerId + '\'' +
                ", ESTID='" + ESTID + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientName='" + ClientName + '\'' +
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
