/*
 * Carries an estimate id with a client id and name as three strings, set together in the
 * constructor and replaceable one by one through setters, with none checked for null or emptiness.
 * toString wraps each value in quotes, so a null field prints as EstId='null'.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel.Estimate;

public class Mile_Esti_ByProject_post {

    String EstId,ClientId,ClientName;

    public Mile_Esti_ByProject_post(String estId, String clientId, String clientName) {
        EstId = estId;
        ClientId = clientId;
        ClientName = clientName;
    }

    public String getEstId() {
        return EstId;
    }

    public void setEstId(String estId) {
        EstId = estId;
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

    @Override
    public String toString() {
        return "Mile_Esti_ByProject_post{" +
                "EstId='" + EstId + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientName='" + ClientName + '\'' +
                '}';
    }
}
