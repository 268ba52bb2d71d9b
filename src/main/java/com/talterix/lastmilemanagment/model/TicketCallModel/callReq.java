/*
 * Carries a user name and two client fields, all required by the single constructor and each
 * replaceable through its setter, with toString listing the three values.
 */
package com.talterix.lastmilemanagment.model.TicketCallModel;

public class callReq {

    private String UserName;
    private String Client_Id;
    private String Client_Name;

    /**
     * Values are stored as given with no checks, and Java provides no no-argument constructor
     * alongside this one.
     */
    public callReq(String userName, String client_Id, String client_Name) {
        UserName = userName;
        Client_Id = client_Id;
        Client_Name = client_Name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getClient_Id() {
        return Client_Id;
    }

    public void setClient_Id(String client_Id) {
        Client_Id = client_Id;
    }

    public String getClient_Name() {
        return Client_Name;
    }

    public void setClient_Name(String client_Name) {
        Client_Name = client_Name;
    }

    /**
     * Each value is wrapped in single quotes, so null prints as 'null'.
     */
    @Override
    public String toString(){
        return
                "Result{" +
                        "UserName = '" + UserName + '\'' +
                        ",Client_Id = '" + Client_Id + '\'' +
                        ",Client_Name = '" + Client_Name + '\'' +
                        "}";
    }
}
