/*
 * Bundles six strings supplied together at construction; with no getters or setters, the values
 * are fixed once built and no method but toString exposes them.
 */
package com.talterix.lastmilemanagment.model.Otp;

public class Otp_post {

    private String UserName ;
    private String OTP ;
    private String OldPassword ;
    private String NewPassword ;
    private String CLIENT_ID ;
    private String CLIENT_NAME ;

    /**
     * Stores each argument as given, with no null or empty checks; the fifth and sixth arguments
     * fill CLIENT_ID and CLIENT_NAME, so argument order at the call site must match.
     */
    public Otp_post(String userName, String OTP, String oldPassword, String newPassword, String CLIENT_ID, String CLIENT_NAME) {
        UserName = userName;
        this.OTP = OTP;
        OldPassword = oldPassword;
        NewPassword = newPassword;
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
    }

    @Override
    public String toString() {
        return "Otp_post{" +
                "UserName='" + UserName + '\'' +
                ", OTP='" + OTP + '\'' +
                ", OldPassword='" + OldPassword + '\'' +
                ", NewPassword='" + NewPassword + '\'' +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                '}';
    }
}
