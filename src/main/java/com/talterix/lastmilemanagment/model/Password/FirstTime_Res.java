/*
 * Holds three strings, OTP, Response and ContactNumber, each with a getter and setter; the class
 * declares no constructor, so Java supplies a no-argument one and all three start null.
 */
package com.talterix.lastmilemanagment.model.Password;

public class FirstTime_Res {
    String OTP;
    String Response;
    String ContactNumber;

    public String getOTP() {
        return OTP;
    }

    /**
     * Each setter stores its argument unchanged, including null or empty text.
     */
    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getResponse() {
        return Response;
    }

    public void setResponse(String response) {
        Response = response;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    @Override
    public String toString() {
        return "FirstTime_Res{" +
                "OTP='" + OTP + '\'' +
                ", GResponse='" + Response + '\'' +
                ", ContactNumber='" + ContactNumber + '\'' +
                '}';
    }
}
