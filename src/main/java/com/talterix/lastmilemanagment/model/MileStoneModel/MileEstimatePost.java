/*
 * Bundles a category id with a client id and name as three strings, fixed in the constructor and
 * replaceable through setters with no validation. Field and parameter names differ only by
 * first-letter case, so assignments such as CategoryId = categoryId need no this.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel;

public class MileEstimatePost {
    String CategoryId,ClientId,ClientName;

    public MileEstimatePost(String categoryId, String clientId, String clientName) {
        CategoryId = categoryId;
        ClientId = clientId;
        ClientName = clientName;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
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
        return "MileEstimatePost{" +
                "CategoryId='" + CategoryId + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientName='" + ClientName + '\'' +
                '}';
    }
}
