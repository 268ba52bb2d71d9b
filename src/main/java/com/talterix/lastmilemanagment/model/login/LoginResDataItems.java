/*
 * Holds the user and client details that LoginResponse exposes through getData: codes, phone
 * numbers, names, ids, the app version, a password and an IsChangePwd value, each behind a getter
 * and setter. There is no constructor, so the String fields start null and the two int fields
 * start at 0 until set.
 */
package com.talterix.lastmilemanagment.model.login;

public class LoginResDataItems {
    private String CompCode;
    private String AppVersion;
    private String HR_Phone;
    private String UserName;
    private String EmergencyNo;
    /**
     * Stored as a primitive int, so an unset id reads as 0 rather than null, and callers cannot
     * tell a missing value from a real 0.
     */
    private int UserId;
    private String CLIENT_ID;
    private String Phone;
    private String CLIENT_NAME;
    /**
     * A plain int with no range check; any value is kept, and an unset one reads as 0.
     */
    private int IsChangePwd;
    private String Name;
    private String Password;

    public String getCompCode() {
        return CompCode;
    }

    public void setCompCode(String compCode) {
        CompCode = compCode;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getHR_Phone() {
        return HR_Phone;
    }

    public void setHR_Phone(String hrPhone) {
        HR_Phone = hrPhone;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getEmergencyNo() {
        return EmergencyNo;
    }

    public void setEmergencyNo(String emergencyNo) {
        EmergencyNo = emergencyNo;
    }

    /**
     * Returns a primitive, so callers can compare or do arithmetic on it without a null check.
     */
    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getCLIENT_ID() {
        return CLIENT_ID;
    }

    public void setCLIENT_ID(String clientId) {
        CLIENT_ID = clientId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCLIENT_NAME() {
        return CLIENT_NAME;
    }

    public void setCLIENT_NAME(String clientName) {
        CLIENT_NAME = clientName;
    }

    public int getIsChangePwd() {
        return IsChangePwd;
    }

    public void setIsChangePwd(int isChangePwd) {
        IsChangePwd = isChangePwd;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    @Override
    public String toString() {
        // String fields print in single quotes and int fields print bare, so a null Name shows as
        // Name='null' and an unset IsChangePwd shows as IsChangePwd=0.
        return "LoginResDataItems{" +
                ", AppVersion='" + AppVersion + '\'' +
                ", HR_Phone='" + HR_Phone + '\'' +
                ", UserName='" + UserName + '\'' +
                ", EmergencyNo='" + EmergencyNo + '\'' +
                ", Valid=" + UserId +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", Phone='" + Phone + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                ", IsChangePwd=" + IsChangePwd +
                ", Name='" + Name + '\'' +
                ", Password='" + Password + '\'' +
                '}';
    }
}
