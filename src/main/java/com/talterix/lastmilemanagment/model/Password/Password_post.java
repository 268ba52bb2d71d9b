/*
 * Groups a user name, an old and a new password and two client fields; the only constructor takes
 * all five, and setters allow each to be replaced later.
 */
package com.talterix.lastmilemanagment.model.Password;

public class Password_post {

    private String UserName;
    private String OldPassword;
    private String NewPassword ;
    private String CLIENT_ID ;
    private String CLIENT_NAME ;

    /**
     * Because this explicit constructor is declared, Java adds no no-argument one; arguments are
     * stored in order without null or empty checks, so swapping oldPassword and newPassword at a
     * call site still compiles, as all five share the type String.
     */
    public Password_post(String userName, String oldPassword, String newPassword, String CLIENT_ID, String CLIENT_NAME) {
        this.UserName = userName;
        OldPassword = oldPassword;
        NewPassword = newPassword;
        this.CLIENT_ID = CLIENT_ID;
        this.CLIENT_NAME = CLIENT_NAME;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Setters replace values with no cross-field check, such as comparing NewPassword with
     * OldPassword.
     */
    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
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
        return "Password_post{" +
                "UserName='" + UserName + '\'' +
                ", OldPassword='" + OldPassword + '\'' +
                ", NewPassword='" + NewPassword + '\'' +
                ", CLIENT_ID='" + CLIENT_ID + '\'' +
                ", CLIENT_NAME='" + CLIENT_NAME + '\'' +
                '}';
    }
}
