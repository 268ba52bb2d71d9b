/*
 * Wraps one Result and one LoginResDataItems behind read-only getters. It has no constructor or
 * setters, so a new instance holds null in both fields, and toString then prints Result=null,
 * Data=null.
 */
package com.talterix.lastmilemanagment.model.login;

import com.talterix.lastmilemanagment.model.Result;

public class LoginResponse {
    private Result Result;
    private LoginResDataItems Data;

    /**
     * The fully qualified return type names the same imported Result class that the field uses.
     */
    public com.talterix.lastmilemanagment.model.Result getResult() {
        return Result;
    }

    public LoginResDataItems getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "Result=" + Result +
                ", Data=" + Data +
                '}';
    }
}
