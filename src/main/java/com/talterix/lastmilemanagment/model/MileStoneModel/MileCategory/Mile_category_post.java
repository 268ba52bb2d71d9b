/*
 * Groups a project id with a client id and name into one value whose three strings are set in the
 * constructor and can each be replaced later; nothing checks them.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel.MileCategory;

public class Mile_category_post {
    String ProjectId,ClientId,ClientName;

    /**
     * All three parameters are strings, so the compiler cannot catch projectId and clientId passed
     * in swapped order.
     */
    public Mile_category_post(String projectId, String clientId, String clientName) {
        ProjectId = projectId;
        ClientId = clientId;
        ClientName = clientName;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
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
        return "Mile_category_post{" +
                "ProjectId='" + ProjectId + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientName='" + ClientName + '\'' +
                '}';
    }
}
