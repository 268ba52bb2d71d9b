/*
 * Request body for fetching the DC list of one client, holding the user, company, client id and
 * client name as strings; the constructor fills all four and the setters can change any of them
 * later.
 */
package com.talterix.lastmilemanagment.model.GrnModels.DCList;

public class GrnDcList_post {

    String UserId ;
    String CompanyId ;
    String ClientId ;
    String ClientName ;

    /**
     * Values are stored as given, with no trimming or null checks, so an empty or null id is sent
     * as it is.
     */
    public GrnDcList_post(String userId, String companyId, String clientId, String clientName) {
        UserId = userId;
        CompanyId = companyId;
        ClientId = clientId;
        ClientName = clientName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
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
     * Quotes each value, so an empty string appears as '' and a null as 'null', which keeps the
     * two apart in logs.
     */
    @Override
    public String toString() {
        return "GrnDcList_post{" +
                "UserId='" + UserId + '\'' +
                ", CompanyId='" + CompanyId + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientName='" + ClientName + '\'' +
                '}';
    }

}
