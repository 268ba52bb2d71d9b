/*
 * Holds the same employee id and client fields as TicketReq, without the issue details, set by one
 * three-argument constructor and editable through setters.
 */
package com.talterix.lastmilemanagment.model.TicketCallModel;

public class TicketReq1 {
    private String EmployeeId;
    private String Client_Id ;
    private String Client_Name ;

    /**
     * No no-argument constructor is available, and no argument is checked.
     */
    public TicketReq1(String employeeId, String client_Id, String client_Name) {
        EmployeeId = employeeId;
        Client_Id = client_Id;
        Client_Name = client_Name;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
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
