/*
 * Room stores each instance as one row of MileStone_Default_Columns. On read, Room builds the
 * object through the six-argument constructor and then sets the id with setId. Apart from setId
 * the entity has only getters, so the other values can change only by building a new object.
 */
package com.talterix.lastmilemanagment.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the header values of offline milestone lines: project, estimate, client,
 * category and user. Field names are the column names ProjectDao_Impl reads and writes.
 */
@Entity(tableName = "MileStone_Default_Columns")
public class MileStoneDefaultCol {

    /**
     * With autoGenerate, an id of 0 counts as unset. A new object keeps id 0 because the
     * constructor does not take it, so it gets a fresh id from SQLite on insert.
     */
    @PrimaryKey(autoGenerate = true)

    private int id;

    private String projectID;

    private String estimateID;

    private String clientId;

    private String clientName;

    private String categoryID;

    private String userId;

    /**
     * Room matches these parameter names to the field names, so renaming a parameter without its
     * field breaks that mapping.
     */
    public MileStoneDefaultCol(String projectID, String estimateID, String clientId, String clientName, String categoryID, String userId) {
        this.projectID = projectID;
        this.estimateID = estimateID;
        this.clientId = clientId;
        this.clientName = clientName;
        this.categoryID = categoryID;
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectID() {
        return projectID;
    }

    public String getEstimateID() {
        return estimateID;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "MileStoneDefaultCol{" +
                "id=" + id +
                ", projectID='" + projectID + '\'' +
                ", estimateID='" + estimateID + '\'' +
                ", clientId='" + clientId + '\'' +
                ", clientName='" + clientName + '\'' +
                ", categoryID='" + categoryID + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
