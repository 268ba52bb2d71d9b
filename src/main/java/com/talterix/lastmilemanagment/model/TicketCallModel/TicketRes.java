/*
 * Describes one ticket with the same four issue fields as TicketReq plus a status and a resolution
 * value, all set through a six-argument constructor and changeable through setters.
 */
package com.talterix.lastmilemanagment.model.TicketCallModel;

public class TicketRes {
    private String EmployeeId ;
    private String IssueType ;
    private String IssueDescription ;
    private String Priority ;
    private String IssueStatus ;
    /**
     * Typed as Object, so it can hold a string, null or any other value; callers need an
     * instanceof check before casting it.
     */
    private Object IssueResolvedDesc;

    /**
     * Stores arguments in order with no checks; issueStatus and issueResolvedDesc are independent,
     * so nothing ties a status value to having a resolution.
     */
    public TicketRes(String employeeId, String issueType, String issueDescription, String priority, String issueStatus, Object issueResolvedDesc) {
        EmployeeId = employeeId;
        IssueType = issueType;
        IssueDescription = issueDescription;
        Priority = priority;
        IssueStatus = issueStatus;
        IssueResolvedDesc = issueResolvedDesc;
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

    public void setPriority(String priority) {
        Priority = priority;
    }

    public String getIssueStatus() {
        return IssueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        IssueStatus = issueStatus;
    }

    public Object getIssueResolvedDesc() {
        return IssueResolvedDesc;
    }

    public void setIssueResolvedDesc(Object issueResolvedDesc) {
        IssueResolvedDesc = issueResolvedDesc;
    }
}
