/*
 * Groups four strings, a contact number, a user name and two client fields, set together by the
 * constructor and afterwards changeable one at a time through setters.
 */
package com.talterix.lastmilemanagment.model.Password;

public class FirstTime_post {

    /**
     * ContactNumber and UserName have no access modifier, so any class in this package can read or
     * change them directly, bypassing the setters; the client fields are private.
     */
    String ContactNumber;
    String UserName;
    private String CLIENT_ID ;
    private String CLIENT_NAME ;

    /**
     * No no-argument constructor exists, so every instance needs all four values up front.
     */
    public FirstTime_post(String contactNumber, String userName, String CLIENT_ID, String CLIENT_NAME) {
        ContactNumber = contactNumber;
        UserName = userName;
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getCLIENT_ID() {
        return CLIENT_ID;
    }

    public void setCLIENT_ID(String CLIENT_ID) {
        this.CLIENT_ID = CLIENT_ID;
    }

    public String getCLIENT_NAME() {
        return CLIENT_NAME;
    }

    public void setCLIENT_NAME(String CLIENT_NAME) {
        this.CLIENT_NAME = CLIENT_NAME;
    }

    @Override
    public String toString() {
        return "FirstTime_post{" +
                "ContactNumber='" + ContactNumber + '\'' +
                ", UserName='" + UserName + '\'' +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                '}';
    }
}
