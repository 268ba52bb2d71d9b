/*
 * Holds one Id and Name pair that Gson reads from a dropdown list.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dropdown entry. The id is numeric text: callers pass it to Integer.valueOf.
 */
public class ResponseDatum {

    /**
     * Integer.valueOf turns "12" into 12 but throws NumberFormatException on null, an empty string
     * or text such as "12a", so a missing Id fails at the caller.
     */
    @SerializedName("Id")
    @Expose
    public String id;
    @SerializedName("Name")
    @Expose
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ResponseDatum{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
