/*
 * Holds the header values for one save request: project, estimate, client id and name, category
 * and user, all as strings. The constructor sets all six in field order and each setter replaces
 * one without checks.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel.SaveMileStone;

public class SaveMileDefault {
    String ProjectId,EstId,ClientId,ClientName,CategoryId,UserId;

    /**
     * Six string parameters in a row, so an argument in the wrong position still compiles; the
     * order here is the field order, which toString also prints.
     */
    public SaveMileDefault(String projectId, String estId, String clientId, String clientName, String categoryId, String userId) {
        ProjectId = projectId;
        EstId = estId;
        ClientId = clientId;
        ClientName = clientName;
        CategoryId = categoryId;
        UserId = userId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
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

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null prints as 'null' and an empty string
        // as ''.
        return "SaveMileDefault{" +
                "ProjectId='" + ProjectId + '\'' +
                ", EstId='" + EstId + '\'' +
                ", ClientId='" + ClientId + '\'' +
                ", ClientName='" + ClientName + '\'' +
                ", CategoryId='" + CategoryId + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
