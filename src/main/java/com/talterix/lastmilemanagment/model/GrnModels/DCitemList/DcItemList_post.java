/*
 * Request body for fetching the items of one DC for a client, carrying the user, company, DC id,
 * client id and client name as strings. It differs from the DC list request only by the added
 * DcId, which selects the DC whose items are wanted.
 */
package com.talterix.lastmilemanagment.model.GrnModels.DCitemList;

public class DcItemList_post {

    String UserId ;
    String CompanyId ;
    String DcId ;
    String ClientId ;
    String ClientName;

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

    public String getDcId() {
        return DcId;
    }

    public void setDcId(String dcId) {
        DcId = dcId;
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
     * Arguments are stored in the order user, company, DC, client id, client name; all are
     * strings, so swapping two of them compiles silently, and nothing checks for null or empty
     * values.
     */
    public DcItemList_post(String userId, String companyId, String dcId, String clientId, String clientName) {
        UserId = userId;
        CompanyId = companyId;
        DcId = dcId;
        ClientId = clientId;
        ClientName = clientName;
    }

    @Override
    public String toString() {
        return "DcItemList_post{" +
                "UserId='" + UserId + '\'' +
                ", CompanyId='" + CompanyId + '\'' +
                ", DcId='" + DcId + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientName='" + ClientName + '\'' +
                '}';
    }
}
