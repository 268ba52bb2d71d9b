/*
 * Gathers six strings, employee id, issue type, description, priority and two client fields, all
 * required by the single constructor and each replaceable later through its setter.
 */
package com.talterix.lastmilemanagment.model.TicketCallModel;

/**
 * No toString override exists, so printing an instance shows the default class-name-and-hash form
 * from Object.
 */
public class TicketReq {
    private String EmployeeId;
    private String IssueType ;
    private String IssueDescription ;
    private String Priority ;
    private String Client_Id ;
    private String Client_Name ;

    /**
     * Arguments are stored in the listed order without checks; since all six are strings, a call
     * that swaps two of them still compiles.
     */
    public TicketReq(String employeeId, String issueType, String issueDescription, String priority, String client_Id, String client_Name) {
        EmployeeId = employeeId;
        IssueType = issueType;
        IssueDescription = issueDescription;
        Priority = priority;
        Client_Id = client_Id;
        Client_Name = client_Name;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getIssueType() {
        return IssueType;
    }

    public void setIssueType(String issueType) {
        IssueType = issueType;
    }

    public String getIssueDescription() {
        return IssueDescription;
    }

    public void setIssueDescription(String issueDescription) {
        IssueDescription = issueDescription;
    }

    public String getPriority() {
        return Priority;
    }

    /**
     * Priority is free text; no set of allowed values is enforced here.
     */
    public void setPriority(String priority) {
        Priority = priority;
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
}
