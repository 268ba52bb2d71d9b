/*
 * One master-data entry holding an id, a type and a value as strings, set in the constructor or
 * through setters; with no toString, printing it shows the default object text.
 */
package com.talterix.lastmilemanagment.model;

public class MasterRes {
    private String Id ;
    private String Type ;
    private String Value ;

    public MasterRes(String id, String type, String value) {
        Id = id;
        Type = type;
        Value = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
