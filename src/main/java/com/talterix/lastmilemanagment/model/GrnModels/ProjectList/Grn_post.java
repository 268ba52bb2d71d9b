/*
 * Holds a user id and a client's id and name as three strings, set through the constructor or the
 * setters with no checking, so null values are kept as they are.
 */
package com.talterix.lastmilemanagment.model.GrnModels.ProjectList;

public class Grn_post {

    String UserId;
    String ClientId;
    String ClientName;

    public Grn_post(String userId, String clientId, String clientName) {
        UserId = userId;
        ClientId = clientId;
        ClientName = clientName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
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
     * Prints the three fields in declaration order, each quoted, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "Grn_post{" +
                "UserId='" + UserId + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientName='" + ClientName + '\'' +
                '}';
    }
}
