/*
 * Request body naming a client by id and name, both set in the constructor and changeable through
 * setters; it has no toString, so logging it shows only the default object text.
 */
package com.talterix.lastmilemanagment.model;

public class MasterReq {
    private String Client_Id ;
    private String Client_Name ;

    public MasterReq(String client_Id, String client_Name) {
        Client_Id = client_Id;
        Client_Name = client_Name;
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
